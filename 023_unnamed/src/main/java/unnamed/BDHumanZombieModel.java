/*
 * Builds a humanoid box model with ear and cloak parts and poses it each frame for a creature
 * whose arms are held straight forward. The constructors set the geometry once. setRotationAngles
 * then rewrites the joint angles in stages: walking swing, riding, held items, the forward-arm
 * pose, sneaking, idle sway, bow aim, defending and finally attacking. A later stage overrides
 * what an earlier one set for the same joint, so stage order decides the final pose. The inherited
 * flags read there must be set before each call.
 */
package unnamed;

public class BDHumanZombieModel extends BDHumanModel {

	public BDHumanZombieModel() {
		this(0.0F);
	}

	public BDHumanZombieModel(float f) {
		this(f, 0.0F);
	}

	/**
	 * f0 shifts the rotation point of every part except the cloak along Y. f inflates each box
	 * outward, and the headwear gets f + 0.5 so it encloses the head. The two integers given to
	 * each ModelRenderer are its texture offset, so both arms share (40, 16) and both legs (0,
	 * 16), with mirror flipping the left copies.
	 */
	public BDHumanZombieModel(float f, float f0) {
		heldItemLeft = 0;
		heldItemRight = 0;
		isSneak = false;
		aimedBow = false;

		bipedCloak = new ModelRenderer(this, 0, 0);
		bipedCloak.addBox(-5F, 0.0F, -1F, 10, 16, 1, f);

		bipedEars = new ModelRenderer(this, 24, 0);
		bipedEars.setRotationPoint(0.0F, 0.0F + f0, 0.0F);
		bipedEars.addBox(-7F, -7F, -1F, 4, 4, 1, f);
		bipedEars.addBox(3F, -7F, -1F, 4, 4, 1, f);

		bipedHead = new ModelRenderer(this, 0, 0);
		bipedHead.addBox(-4F, -8F, -4F, 8, 8, 8, f);
		bipedHead.setRotationPoint(0.0F, 0.0F + f0, 0.0F);

		bipedHeadwear = new ModelRenderer(this, 32, 0);
		bipedHeadwear.addBox(-4F, -8F, -4F, 8, 8, 8, f + 0.5F);
		bipedHeadwear.setRotationPoint(0.0F, 0.0F + f0, 0.0F);

		bipedBody = new ModelRenderer(this, 16, 16);
		bipedBody.addBox(-4F, 0.0F, -2F, 8, 12, 4, f);
		bipedBody.setRotationPoint(0.0F, 0.0F + f0, 0.0F);

		bipedRightArm = new ModelRenderer(this, 40, 16);
		bipedRightArm.addBox(-3F, -2F, -2F, 4, 12, 4, f);
		bipedRightArm.setRotationPoint(-5F, 2.0F + f0, 0.0F);

		bipedLeftArm = new ModelRenderer(this, 40, 16);
		bipedLeftArm.mirror = true;
		bipedLeftArm.addBox(-1F, -2F, -2F, 4, 12, 4, f);
		bipedLeftArm.setRotationPoint(5F, 2.0F + f0, 0.0F);

		bipedRightLeg = new ModelRenderer(this, 0, 16);
		bipedRightLeg.addBox(-2F, 0.0F, -2F, 4, 12, 4, f);
		bipedRightLeg.setRotationPoint(-2F, 12F + f0, 0.0F);

		bipedLeftLeg = new ModelRenderer(this, 0, 16);
		bipedLeftLeg.mirror = true;
		bipedLeftLeg.addBox(-2F, 0.0F, -2F, 4, 12, 4, f);
		bipedLeftLeg.setRotationPoint(2F, 12F + f0, 0.0F);
	}

	@Override
	public void setRotationAngles(float f, float f1, float f2, float f3,
			float f4, float f5) {
		// Head yaw and pitch arrive in degrees, and dividing by 57.29578 (180/π) turns them into
		// radians, so 90 becomes about 1.571.
		bipedHead.rotateAngleY = f3 / 57.29578F;
		bipedHead.rotateAngleX = f4 / 57.29578F;
		bipedHeadwear.rotateAngleY = bipedHead.rotateAngleY;
		bipedHeadwear.rotateAngleX = bipedHead.rotateAngleX;
		// f is the limb swing phase and f1 its amount. Adding π puts the right arm and left leg
		// half a cycle behind their partners, so opposite arm and leg move together. Arms swing by
		// up to f1 radians (2.0 × 0.5) and legs by up to 1.4 × f1.
		bipedRightArm.rotateAngleX = MathHelper.cos(f * 0.6662F + 3.141593F) * 2.0F * f1 * 0.5F;
		bipedLeftArm.rotateAngleX = MathHelper.cos(f * 0.6662F) * 2.0F * f1 * 0.5F;
		bipedRightArm.rotateAngleZ = 0.0F;
		bipedLeftArm.rotateAngleZ = 0.0F;
		bipedRightLeg.rotateAngleX = MathHelper.cos(f * 0.6662F) * 1.4F * f1;
		bipedLeftLeg.rotateAngleX = MathHelper.cos(f * 0.6662F + 3.141593F) * 1.4F * f1;
		bipedRightLeg.rotateAngleY = 0.0F;
		bipedLeftLeg.rotateAngleY = 0.0F;

		if(isRiding) {
			bipedRightArm.rotateAngleX += -0.6283185F;
			bipedLeftArm.rotateAngleX += -0.6283185F;
			bipedRightLeg.rotateAngleX = -1.256637F;
			bipedLeftLeg.rotateAngleX = -1.256637F;
			bipedRightLeg.rotateAngleY = 0.3141593F;
			bipedLeftLeg.rotateAngleY = -0.3141593F;
		}

		// A held item halves the swing and tilts the arm forward by π/10 per unit of heldItemLeft.
		// A swing of 0.4 with value 1 gives 0.2 − 0.314 ≈ −0.114.
		if(heldItemLeft != 0) {
			bipedLeftArm.rotateAngleX = bipedLeftArm.rotateAngleX * 0.5F - 0.3141593F * (float)heldItemLeft;
		}

		if(heldItemRight != 0) {
			bipedRightArm.rotateAngleX = bipedRightArm.rotateAngleX * 0.5F - 0.3141593F * (float)heldItemRight;
		}

		bipedRightArm.rotateAngleY = 0.0F;
		bipedLeftArm.rotateAngleY = 0.0F;

		// Any swingProgress above −9990, including 0, enters this block, which replaces the
		// earlier arm angles with the straight-forward pose. At 0 both sines are 0, so the arms
		// sit at X = −π/2 with Y of −0.1 and 0.1. A swing dips and sweeps them from there.
		if (swingProgress > -9990.0F)
		{
			float f6 = MathHelper.sin(swingProgress * 3.141593F);
			float f7 = MathHelper.sin((1.0F - (1.0F - swingProgress) * (1.0F - swingProgress)) * 3.141593F);
			
			bipedRightArm.rotateAngleZ = 0.0F;
			bipedLeftArm.rotateAngleZ = 0.0F;
			bipedRightArm.rotateAngleY = -(0.1F - f6 * 0.6F);
			bipedLeftArm.rotateAngleY = 0.1F - f6 * 0.6F;
			bipedRightArm.rotateAngleX = -1.570796F;
			bipedLeftArm.rotateAngleX = -1.570796F;
			bipedRightArm.rotateAngleX -= f6 * 1.2F - f7 * 0.4F;
			bipedLeftArm.rotateAngleX -= f6 * 1.2F - f7 * 0.4F;
			bipedRightArm.rotateAngleZ += MathHelper.cos(f2 * 0.09F) * 0.05F + 0.05F;
			bipedLeftArm.rotateAngleZ -= MathHelper.cos(f2 * 0.09F) * 0.05F + 0.05F;
			bipedRightArm.rotateAngleX += MathHelper.sin(f2 * 0.067F) * 0.05F;
			bipedLeftArm.rotateAngleX -= MathHelper.sin(f2 * 0.067F) * 0.05F;
		}

		// Sneaking tips the body 0.5 rad, moves the legs back to Z 4 and up to Y 9, and lowers the
		// head to Y 1. The else branch writes the standing values back because these fields
		// persist between calls.
		if(isSneak) {
			bipedBody.rotateAngleX = 0.5F;
			bipedRightLeg.rotateAngleX -= 0.0F;
			bipedLeftLeg.rotateAngleX -= 0.0F;
			bipedRightArm.rotateAngleX += 0.4F;
			bipedLeftArm.rotateAngleX += 0.4F;
			bipedRightLeg.rotationPointZ = 4F;
			bipedLeftLeg.rotationPointZ = 4F;
			bipedRightLeg.rotationPointY = 9F;
			bipedLeftLeg.rotationPointY = 9F;
			bipedHead.rotationPointY = 1.0F;
		} else {
			bipedBody.rotateAngleX = 0.0F;
			bipedRightLeg.rotationPointZ = 0.0F;
			bipedLeftLeg.rotationPointZ = 0.0F;
			bipedRightLeg.rotationPointY = 12F;
			bipedLeftLeg.rotationPointY = 12F;
			bipedHead.rotationPointY = 0.0F;
		}

		bipedRightArm.rotateAngleZ += MathHelper.cos(f2 * 0.09F) * 0.05F + 0.05F;
		bipedLeftArm.rotateAngleZ -= MathHelper.cos(f2 * 0.09F) * 0.05F + 0.05F;
		bipedRightArm.rotateAngleX += MathHelper.sin(f2 * 0.067F) * 0.05F;
		bipedLeftArm.rotateAngleX -= MathHelper.sin(f2 * 0.067F) * 0.05F;

		if(aimedBow) {

			float f7 = 0.0F;
			float f9 = 0.0F;
			bipedRightArm.rotateAngleZ = 0.0F;
			bipedLeftArm.rotateAngleZ = 0.0F;
			bipedRightArm.rotateAngleY = -(0.1F - f7 * 0.6F) + bipedHead.rotateAngleY;
			bipedLeftArm.rotateAngleY = 0.1F - f7 * 0.6F + bipedHead.rotateAngleY + 0.4F;
			bipedRightArm.rotateAngleX = -1.570796F + bipedHead.rotateAngleX;
			bipedLeftArm.rotateAngleX = -1.570796F + bipedHead.rotateAngleX;
			bipedRightArm.rotateAngleX -= f7 * 1.2F - f9 * 0.4F;
			bipedLeftArm.rotateAngleX -= f7 * 1.2F - f9 * 0.4F;
			bipedRightArm.rotateAngleZ += MathHelper.cos(f2 * 0.09F) * 0.05F + 0.05F;
			bipedLeftArm.rotateAngleZ -= MathHelper.cos(f2 * 0.09F) * 0.05F + 0.05F;
			bipedRightArm.rotateAngleX += MathHelper.sin(f2 * 0.067F) * 0.05F;
			bipedLeftArm.rotateAngleX -= MathHelper.sin(f2 * 0.067F) * 0.05F;
		}

		if(defending) {

			float f7 = 0.0F;
			float f9 = 0.0F;
			bipedLeftArm.rotateAngleZ = -0.7F;
			bipedLeftArm.rotateAngleY = 1.2F;
			bipedLeftArm.rotateAngleX = -1.570796F + bipedHead.rotateAngleX;
			bipedLeftArm.rotateAngleX -= f7 * 1.2F - f9 * 0.4F;
			bipedLeftArm.rotateAngleZ -= MathHelper.cos(f2 * 0.09F) * 0.05F + 0.05F;
			bipedLeftArm.rotateAngleX -= MathHelper.sin(f2 * 0.067F) * 0.05F;
		}

		// Attacking runs last, so its right-arm angles win over every earlier stage. Type 0 raises
		// the arm to −2.3, and each unit of attackTime lowers it by 0.2, so attackTime 5 gives
		// −1.3. Type 1 starts at −1.5 with the arm swung out to Z 1.5. Head pitch and yaw are
		// subtracted at the end.
		if(attacking) {

			bipedRightArm.rotateAngleZ = 0.2F;

			if(attackType == 1) {

				bipedRightArm.rotateAngleZ = 1.5F;
			}

			bipedRightArm.rotateAngleY = -0.06F - bipedHead.rotateAngleY;

			if(attackType == 0) {
				bipedRightArm.rotateAngleX = -2.3F + (float)attackTime / 5F;
			}

			if(attackType == 1) {
				bipedRightArm.rotateAngleX = -1.5F + (float)attackTime / 5F;
			}

			bipedRightArm.rotateAngleX -= bipedHead.rotateAngleX;
		}

	}

}
