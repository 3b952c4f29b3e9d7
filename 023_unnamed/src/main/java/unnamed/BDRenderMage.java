package unnamed;

/** The mages' renderer (drawing): a biped in the mage's own texture. */
public class BDRenderMage extends RenderLiving {
	public BDRenderMage() {
		// Every mage shares one plain biped with a shadow of 0.5.
		super(new ModelBiped(), 0.5F);
	}
}
