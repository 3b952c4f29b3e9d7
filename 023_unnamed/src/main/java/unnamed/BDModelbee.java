/*
 * Builds a bee from four box parts and draws them at scale f5, after setting the wings' flap from
 * f2.
 */
package unnamed;

/** The bee's model (drawing): body, head, stinger and two wings that beat with its age. */
public class BDModelbee extends ModelBase {
	public final qp body = new qp(this, 0, 0), head = new qp(this, 0, 10), leftWing = new qp(this, 20, 0), rightWing = new qp(this, 20, 0);

	public BDModelbee() {
		body.addBox(-2F, -2F, -3F, 4, 4, 6, 0F);
		head.addBox(-1.5F, -1.5F, -6F, 3, 3, 3, 0F);
		leftWing.addBox(0F, 0F, -1F, 6, 0, 3, 0F);
		rightWing.addBox(-6F, 0F, -1F, 6, 0, 3, 0F);
	}

	public void render(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		setRotationAngles(f, f1, f2, f3, f4, f5);
		body.render(f5);
		head.render(f5);
		leftWing.render(f5);
		rightWing.render(f5);
	}

	public void setRotationAngles(float f, float f1, float f2, float f3, float f4, float f5) {
		// Only f2 drives the flap. The left wing tilts between -0.8 and 0.8 radians, and the right
		// wing takes the negated angle so the pair beat mirrored.
		leftWing.rotateAngleZ = MathHelper.cos(f2 * 1.8F) * 0.8F;
		rightWing.rotateAngleZ = -leftWing.rotateAngleZ;
	}
}
