// Stand-in for Minecraft 1.2.5's ModelBiped (drawing): the biped's parts.
package unnamed;

/**
 * Builds six biped boxes; headwear, ears and cloak stay null and no pivots are set, unlike the
 * game's.
 */
public class ModelBiped extends ModelBase {
	public qp bipedHead, bipedHeadwear, bipedBody, bipedRightArm, bipedLeftArm, bipedRightLeg, bipedLeftLeg, bipedEars, bipedCloak;
	public int heldItemLeft, heldItemRight;
	public boolean isSneak, aimedBow;

	public ModelBiped() {
		this(0.0F);
	}

	public ModelBiped(float f) {
		bipedHead = new qp(this, 0, 0);
		bipedHead.addBox(-4F, -8F, -4F, 8, 8, 8, f);
		bipedBody = new qp(this, 16, 16);
		bipedBody.addBox(-4F, 0F, -2F, 8, 12, 4, f);
		bipedRightArm = new qp(this, 40, 16);
		bipedRightArm.addBox(-3F, -2F, -2F, 4, 12, 4, f);
		bipedLeftArm = new qp(this, 40, 16);
		bipedLeftArm.addBox(-1F, -2F, -2F, 4, 12, 4, f);
		bipedRightLeg = new qp(this, 0, 16);
		bipedRightLeg.addBox(-2F, 0F, -2F, 4, 12, 4, f);
		bipedLeftLeg = new qp(this, 0, 16);
		bipedLeftLeg.addBox(-2F, 0F, -2F, 4, 12, 4, f);
	}
}
