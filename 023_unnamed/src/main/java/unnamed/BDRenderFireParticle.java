package unnamed;

/** The fire particle's renderer (drawing): a small flame billboard. */
public class BDRenderFireParticle extends BDRenderball {
	public BDRenderFireParticle() {
		// Shadow size 0, so the flame casts no shadow.
		super(0.0F);
	}
}
