package unnamed;

/** The portal's model (drawing): a ring of blocks around a flat disc. */
public class BDModelPortal extends ModelBase {
	public final qp ring = new qp(this, 0, 0), disc = new qp(this, 0, 16);

	public BDModelPortal() {
		ring.addBox(-8F, -16F, -1F, 16, 32, 2, 0F);
		// Depth 0 makes the disc a flat plane inside the ring.
		disc.addBox(-6F, -14F, 0F, 12, 28, 0, 0F);
	}

	/**
	 * Draws only the ring; the disc is drawn by renderPortal, so the two are drawn apart.
	 */
	public void render(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		ring.render(f5);
	}

	public void renderPortal(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		disc.render(f5);
	}
}
