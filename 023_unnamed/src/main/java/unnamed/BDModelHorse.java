/*
 * Builds a horse from box parts hung at fixed rotation points and draws them. render first sets
 * the leg swing from f and f1 through setRotationAngles, then draws body, neck, head, tail and the
 * four legs at scale f5.
 */
package unnamed;

/** The horse's model (drawing): body, neck, head, four legs and a tail. */
public class BDModelHorse extends ModelBase {
	public final qp body = new qp(this, 0, 0), neck = new qp(this, 0, 20), head = new qp(this, 30, 0), tail = new qp(this, 44, 0);
	public final qp[] legs = { new qp(this, 0, 32), new qp(this, 0, 32), new qp(this, 0, 32), new qp(this, 0, 32) };

	public BDModelHorse() {
		body.addBox(-5F, -4F, -10F, 10, 8, 20, 0F);
		body.setRotationPoint(0F, 8F, 0F);
		neck.addBox(-2F, -8F, -2F, 4, 10, 4, 0F);
		neck.setRotationPoint(0F, 4F, -9F);
		head.addBox(-3F, -4F, -7F, 6, 5, 8, 0F);
		head.setRotationPoint(0F, -4F, -9F);
		tail.addBox(-1F, 0F, 0F, 2, 8, 2, 0F);
		tail.setRotationPoint(0F, 5F, 10F);
		for (int n = 0; n < 4; n++) {
			legs[n].addBox(-1.5F, 0F, -1.5F, 3, 12, 3, 0F);
			// Legs 0 and 1 stand at the front (z -8) and 2 and 3 at the back (z 8); even indices
			// sit at x -3 and odd ones at x 3.
			legs[n].setRotationPoint(n % 2 == 0 ? -3F : 3F, 12F, n < 2 ? -8F : 8F);
		}
	}

	public void render(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		setRotationAngles(f, f1, f2, f3, f4, f5);
		body.render(f5);
		neck.render(f5);
		head.render(f5);
		tail.render(f5);
		for (int n = 0; n < 4; n++) {
			legs[n].render(f5);
		}
	}

	public void setRotationAngles(float f, float f1, float f2, float f3, float f4, float f5) {
		for (int n = 0; n < 4; n++) {
			// n % 3 == 0 holds only for legs 0 and 3, so these diagonal legs swing in phase and
			// legs 1 and 2 swing opposite them. The swing scales with f1, so the legs hang still
			// when f1 is 0.
			legs[n].rotateAngleX = MathHelper.cos(f * 0.6662F + (n % 3 == 0 ? 0F : (float) Math.PI)) * 1.4F * f1;
		}
	}
}
