// Stand-in for Minecraft 1.2.5's ModelBiped (obfuscated xg): head, body, arms and legs; nothing is drawn.
package unnamed;

public class xg extends ho {
	/** bipedHead, bipedHeadwear, bipedBody, bipedRightArm, bipedLeftArm, bipedRightLeg, bipedLeftLeg (h and i
	 * are ModelBase's swing progress and riding flag) */
	public qp c, d, e, f, g, a, b;
	/** heldItemLeft, heldItemRight */
	public int q, r;

	public xg() {
		this(0.0F);
	}

	public xg(float grow) {
		this(grow, 0.0F);
	}

	public xg(float grow, float yOffset) {
		// The arguments are ignored and the parts get no boxes, unlike ModelBiped.
		c = new qp(this, 0, 0);
		d = new qp(this, 32, 0);
		e = new qp(this, 16, 16);
		f = new qp(this, 40, 16);
		g = new qp(this, 40, 16);
		a = new qp(this, 0, 16);
		b = new qp(this, 0, 16);
	}
}
