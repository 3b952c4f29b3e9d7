/*
 * Horse renderer: the second model goes to the superclass constructor with 0.5, and the first
 * model goes to a.
 */
package tornetec.humansplus;

import unnamed.acq;
import unnamed.fe;
import unnamed.ho;

public class RenderHorse extends fe {
	
	public RenderHorse(ho modelbase, ho modelbase1) {
		super(modelbase1, 0.5F);
		this.a(modelbase);
	}

	protected int b(acq entityliving, int i, float f)
    {
        return this.setWoolColorAndRender((Horse)entityliving, i, f);
    }

    /**
     * Ignores all of its arguments, passes one fixed texture path to a, and always returns 1.
     */
    protected int setWoolColorAndRender(Horse entityhorse, int i, float f)
    {
    	this.a("/humansplus/mobs/peaceful/mHorseA.png");
    	return 1;
    }
}
