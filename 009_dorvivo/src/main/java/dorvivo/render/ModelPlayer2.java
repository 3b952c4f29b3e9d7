/*
 * Extends xg with three cloak parts whose sizes depend on the constructor used, plus an a()
 * override that adds an off-hand swing to the superclass pose. The swing runs only when the
 * mod_MineAndBlade player hooks report isSwingingOff with weapons drawn. It reads progress through
 * getSwingOffProgress(frame), so callers must set frame before a(). The cloak parts are drawn only
 * through the three renderCloak methods.
 */
package dorvivo.render;

import unnamed.MaBPlayerHooks;
import unnamed.gk;
import unnamed.mod_MineAndBlade;
import unnamed.qp;
import unnamed.xg;

public class ModelPlayer2 extends xg
{
	/**
	 * Read only as the argument to getSwingOffProgress. It stays 0 unless a caller updates it
	 * before a().
	 */
	public float frame = 0F;
    private qp bipedCloakTop;
    private qp bipedCloakBottom;
    private qp bipedCloakBottom2;

    public ModelPlayer2()
    {
        super();
        bipedCloakTop = new qp(this, 0, 0);
        bipedCloakTop.a(-6.0F, 0.0F, 0.0F, 12, 13, 0, 0.0F);
        bipedCloakBottom = new qp(this, 0, 13);
        bipedCloakBottom.a(-6.0F, 0.0F, 10F, 8, 10, 0, 0.0F);
        bipedCloakBottom2 = new qp(this, 0, 13);
        bipedCloakBottom2.a(-6.0F, 0.0F, 0.0F, 8, 10, 0, 0.0F);
    }

    public ModelPlayer2(float f, float f1)
    {
        super(f, f1);
        bipedCloakTop = new qp(this, 0, 0);
        bipedCloakTop.a(-6.0F, 0.0F, 0.0F, 12, 11, 0, f);
        bipedCloakBottom = new qp(this, 0, 11);
        bipedCloakBottom.a(-6.0F, 0.0F, 10F, 8, 10, 0, f);
        bipedCloakBottom2 = new qp(this, 0, 13);
        bipedCloakBottom2.a(-6.0F, 0.0F, 0.0F, 8, 10, 0, f);
    }

    public ModelPlayer2(float f)
    {
        super(f);
        bipedCloakTop = new qp(this, 0, 0);
        bipedCloakTop.a(-6.0F, 0.0F, 0.0F, 12, 12, 0, f);
        bipedCloakBottom = new qp(this, 0, 11);
        bipedCloakBottom.a(-6.0F, 11.0F, 0.0F, 12, 9, 0, f);
        bipedCloakBottom2 = new qp(this, 0, 11);
        bipedCloakBottom2.a(-6.0F, 0.0F, 0.0F, 12, 9, 0, f);
    }
    
    @Override
    public void a(float f, float f1, float f2, float f3, float f4, float f5)
    {
    	super.a(f, f1, f2, f3, f4, f5);
    	
        MaBPlayerHooks mapi = mod_MineAndBlade.getPlayerHooks();
        // All three checks must pass. With no hooks, no off swing or sheathed weapons, the
        // superclass pose is left as it is.
        if(mapi != null && mapi.isSwingingOff && mapi.isWeaponsDrawn())
        {
        	float swingProgress = mapi.getSwingOffProgress(frame);
        	float swingProgressSqared = gk.c(swingProgress);
        	
        	// e.g comes from gk.c of the progress, and every offset below is built from it, so it
        	// must be set first.
        	e.g = -gk.a( swingProgressSqared * 3.141593F * 2.0F) * 0.2F;
        	this.f.e = gk.a(e.g) * 5.0F;
        	this.f.c = -gk.b(e.g) * 5.0F;
        	this.g.e = -gk.a(e.g) * 5.0F;
        	this.g.c = gk.b(e.g) * 5.0F;
        	this.g.g += e.g;
        	this.f.g += e.g;
        	this.f.f += e.g;
        	
        	// Remaps progress p to 1-(1-p)^4. For p=0.5 this gives 1-0.0625=0.9375, so the arm
        	// term rises fast early and flattens near the end.
        	swingProgress = 1.0F - swingProgress;
        	swingProgress = swingProgress*swingProgress;
        	swingProgress = swingProgress*swingProgress;
        	swingProgress = 1.0F - swingProgress;
        	
        	float armSwing = gk.a(swingProgress * 3.141593F);
        	// Fetches the raw progress again because swingProgress now holds the remapped value.
        	// The offset grows as c.f moves away from 0.7.
        	float bodyOffset = gk.a(mapi.getSwingOffProgress(frame) * 3.141593F) * -(c.f - 0.7F) * 0.75F;
        	
        	// 1.2D makes the sum a double, and the compound assignment narrows it back to float.
        	this.g.f -= (armSwing * 1.2D + bodyOffset);
        	// g.g already received e.g above, so it ends at its earlier value plus three times
        	// e.g.
        	this.g.g += e.g * 2.0F;
        	this.g.h = gk.a(mapi.getSwingOffProgress(frame) * 3.141593F) * -0.4F;
        }
    	
    }
    
    /**
     * Each renderCloak method passes f to its single part, so callers choose when and under which
     * transforms each cloak piece is drawn.
     */
    public void renderCloakTop(float f)
    {
    	bipedCloakTop.a(f);
    }
    
    public void renderCloakBottom(float f)
    {
    	bipedCloakBottom.a(f);
    }
    
    public void renderCloakBottom2(float f)
    {
    	bipedCloakBottom2.a(f);
    }
}
