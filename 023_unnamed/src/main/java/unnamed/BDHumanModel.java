package unnamed;

/**
 * The armoured humanoid's model (drawing): a biped whose parts the subclasses may build their own way, posed
 * by what the mob holds and does (riding, sneaking, aiming a bow, defending with its shield, attacking), with
 * its armour drawn over it by tier.
 */
public class BDHumanModel extends ModelBase {
	public qp bipedHead, bipedHeadwear, bipedBody, bipedRightArm, bipedLeftArm, bipedRightLeg, bipedLeftLeg, bipedEars, bipedCloak;
	public int heldItemLeft, heldItemRight;
	public boolean isSneak, aimedBow, defending, attacking;
	public int attackType, attackTime;

	public BDHumanModel() {
		bipedCloak = new qp(this, 0, 0);
		bipedCloak.addBox(-5F, 0F, -1F, 10, 16, 1, 0F);
		bipedEars = new qp(this, 24, 0);
		bipedEars.addBox(-3F, -6F, -1F, 6, 6, 1, 0F);
		bipedHead = new qp(this, 0, 0);
		bipedHead.addBox(-4F, -8F, -4F, 8, 8, 8, 0F);
		bipedHeadwear = new qp(this, 32, 0);
		// The same box as the head, grown by 0.5 so it sits over it.
		bipedHeadwear.addBox(-4F, -8F, -4F, 8, 8, 8, 0.5F);
		bipedBody = new qp(this, 16, 16);
		bipedBody.addBox(-4F, 0F, -2F, 8, 12, 4, 0F);
		bipedRightArm = new qp(this, 40, 16);
		bipedRightArm.addBox(-3F, -2F, -2F, 4, 12, 4, 0F);
		// The shoulder pivot sits 5 out from the centre and 2 down.
		bipedRightArm.setRotationPoint(-5F, 2F, 0F);
		bipedLeftArm = new qp(this, 40, 16);
		// Mirrored, so the left arm reuses the right arm's texture area, flipped.
		bipedLeftArm.mirror = true;
		bipedLeftArm.addBox(-1F, -2F, -2F, 4, 12, 4, 0F);
		bipedLeftArm.setRotationPoint(5F, 2F, 0F);
		bipedRightLeg = new qp(this, 0, 16);
		bipedRightLeg.addBox(-2F, 0F, -2F, 4, 12, 4, 0F);
		bipedRightLeg.setRotationPoint(-2F, 12F, 0F);
		bipedLeftLeg = new qp(this, 0, 16);
		bipedLeftLeg.mirror = true;
		bipedLeftLeg.addBox(-2F, 0F, -2F, 4, 12, 4, 0F);
		// The hip pivots sit 2 either side at height 12, under the 12-tall body.
		bipedLeftLeg.setRotationPoint(2F, 12F, 0F);
	}

	public void render(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		setRotationAngles(f, f1, f2, f3, f4, f5);
		// Headwear is drawn last, over the head.
		qp[] parts = { bipedHead, bipedBody, bipedRightArm, bipedLeftArm, bipedRightLeg, bipedLeftLeg, bipedHeadwear };
		for (qp part : parts) {
			part.render(f5);
		}
		// Armour is drawn only for the mod's humanoids.
		if (entity instanceof BDHumanBase) {
			renderArmor((BDHumanBase) entity, f, f1, f2, f3, f4, f5);
		}
	}

	public void setRotationAngles(float f, float f1, float f2, float f3, float f4, float f5) {
		// Degrees to radians: 57.29578 is 180/π.
		bipedHead.rotateAngleY = f3 / 57.29578F;
		bipedHead.rotateAngleX = f4 / 57.29578F;
		// Walk swing: amplitude f1 for arms (2*0.5) and 1.4*f1 for legs. Each limb is π out of
		// phase with the other limb on its side, and with its mirror on the other side.
		bipedRightArm.rotateAngleX = MathHelper.cos(f * 0.6662F + (float) Math.PI) * 2.0F * f1 * 0.5F;
		bipedLeftArm.rotateAngleX = MathHelper.cos(f * 0.6662F) * 2.0F * f1 * 0.5F;
		bipedRightLeg.rotateAngleX = MathHelper.cos(f * 0.6662F) * 1.4F * f1;
		bipedLeftLeg.rotateAngleX = MathHelper.cos(f * 0.6662F + (float) Math.PI) * 1.4F * f1;
	}

	/** The armour over the parts, by the mob's tier. */
	public void renderArmor(BDHumanBase human, float f, float f1, float f2, float f3, float f4, float f5) {
		// Any tier above 0 draws the head overlay again.
		if (human.armor > 0) {
			bipedHeadwear.render(f5);
		}
	}
}
