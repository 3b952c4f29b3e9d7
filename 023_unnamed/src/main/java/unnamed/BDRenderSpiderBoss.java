package unnamed;

/** The spider boss's renderer (drawing): its model at twice a spider's size. */
public class BDRenderSpiderBoss extends RenderLiving {
	public BDRenderSpiderBoss() {
		// A shadow of 2.0 to match the larger model.
		super(new BDModelSpiderBoss(), 2.0F);
	}
}
