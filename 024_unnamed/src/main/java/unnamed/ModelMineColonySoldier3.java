/*
 * Builds a soldier figure from qp parts and poses it with a spear, sword, shield or bow. The
 * constructor creates every part once. On each frame, the render method a(nn, ...) runs the
 * superclass render, calls the pose method a(float, ...), and then renders all seventeen parts at
 * the given scale. The pose method reads only this object's flags. a(acq, ...) sets those flags
 * from the soldier's status and held item, so it must run before posing; otherwise every flag
 * stays false and only the shared head, leg and arm defaults are applied. toolArm picks an arm by
 * the same bow flag.
 */
package unnamed;

public class ModelMineColonySoldier3 extends ho implements
		IMineColonyModel {
	// fields
	qp Head;
	qp HeadWear;
	qp HelmetParts;
	qp Body;
	qp BodyArmor;
	qp RightShoulder;
	qp RightArm;
	qp LeftShoulder;
	qp LeftArm;
	qp RightLeg;
	qp RightLegArmor;
	qp LeftLeg;
	qp LeftLegArmor;
	qp Shield;
	qp Spear;
	qp Scabbard;
	qp Quiver;

	// Weapon type
	boolean melee;
	/**
	 * These weapon flags, with melee above, are written together by a(acq, ...). Each of its
	 * branches sets all six, so melee and ranged are never both true and no value survives from an
	 * earlier item.
	 */
	boolean ranged;
	boolean spear;
	boolean sword;
	boolean shield;
	boolean bow;
	/**
	 * Becomes true only when the soldier's status equals actionCombat, and selects the combat
	 * variant of each weapon pose.
	 */
	boolean inCombat = false;

	/**
	 * When nonzero, the pose method halves RightArm.f and subtracts 0.31415927 per unit: f 0.2
	 * with value 1 gives 0.1 - 0.314 = -0.214. Later weapon branches that assign RightArm.f
	 * replace this result.
	 */
	public int heldItemRight;

	/**
	 * Chains to the two-argument constructor with scale 0 and yOffset 0.
	 */
	public ModelMineColonySoldier3() {
		this(0.0F);
	}

	public ModelMineColonySoldier3(float scale) {
		this(scale, 0.0F);
	}

	/**
	 * scale is added to every box that takes one, and armor, headwear and weapon boxes keep fixed
	 * offsets from it (BodyArmor at scale + 0.53F, for example). The base Head, Body, shoulder and
	 * leg boxes, and the first Scabbard and Spear boxes, take no scale.
	 */
	public ModelMineColonySoldier3(float scale, float yOffset) {
		l = 128;
		m = 64;
		Head = new qp(this, 0, 0); // Head
		Head.a(-4F, -8F, -4F, 8, 8, 8);
		Head.a(0.0F, 0.0F, 0.0F);
		setRotation(Head, 0F, 0F, 0F);
		// Shares Head's origin and pivot but is one unit taller. The pose method copies Head's g
		// and f into it so the two stay aligned.
		HeadWear = new qp(this, 32, 0); // Head Wear
		HeadWear.a(-4F, -8F, -4F, 8, 9, 8, scale + 0.4F);
		HeadWear.a(0.0F, 0.0F, 0.0F);
		setRotation(HeadWear, 0F, 0F, 0F);
		// Each frame HelmetParts receives Head's g and f, which keeps the helmet aligned with the
		// head.
		HelmetParts = new qp(this, 65, 11); // Helmet Details
		HelmetParts.a(-4.5F, -5.5F, -4.5F, 9, 1, 9, scale + 0.3F);
		HelmetParts.a(0.0F, 0.0F, 0.0F);
		HelmetParts.a(65, 0).a(-4.5F, -4.5F, -4.5F, 9, 5, 4, scale + 0.01F);
		HelmetParts.a(46, 59).a(-0.5F, -10.0F, -2.0F, 1, 2, 3, scale - 0.3F);
		HelmetParts.a(28, 53).a(-0.5F, -12.5F, -4.0F, 1, 3, 8, scale);
		HelmetParts.a(34, 60).a(-0.5F, -11.5F, 3.0F, 1, 2, 2, scale - 0.01F);
		HelmetParts.a(35, 60).a(-0.5F, -10.5F, 4.0F, 1, 2, 2, scale - 0.02F);
		Body = new qp(this, 16, 16); // Body
		Body.a(-4F, 0F, -2F, 8, 12, 4);
		Body.a(0.0F, 0.0F, 0.0F);
		setRotation(Body, 0F, 0F, 0F);
		BodyArmor = new qp(this, 82, 22); // Body Armor
		BodyArmor.a(-4F, 0F, -2F, 8, 12, 4, scale + 0.53F);
		BodyArmor.a(0.0F, 0.0F, 0.0F);
		setRotation(BodyArmor, 0F, 0F, 0F);
		// Shoulder and arm share the pivot (-5, 2, 0). The arm box starts at y 2, overlapping the
		// lower part of the shoulder box, which spans -2 to 5. Poses mostly copy arm angles onto
		// the shoulder so both move as one limb.
		RightShoulder = new qp(this, 40, 18); // Right Shoulder
		RightShoulder.a(-3F, -2F, -2F, 4, 7, 4);
		RightShoulder.a(-5F, 2F, 0.0F);
		setRotation(RightShoulder, 0F, 0F, 0F);
		RightArm = new qp(this, 40, 29); // Right Arm
		RightArm.a(-3F, 2F, -2F, 4, 8, 4, scale - 0.01F);
		RightArm.a(-5F, 2F, 0.0F);
		setRotation(RightArm, 0F, 0F, 0F);
		LeftShoulder = new qp(this, 40, 18); // Left Shoulder
		// The left-side parts set i = true before their boxes are added; the right-side parts do
		// not.
		LeftShoulder.i = true;
		LeftShoulder.a(-1F, -2F, -2F, 4, 7, 4);
		LeftShoulder.a(5F, 2F, 0.0F);
		// The start value -0.14 matches the default the pose method gives LeftArm.h and
		// LeftShoulder.h.
		setRotation(LeftShoulder, 0F, 0F, -0.14F);
		LeftArm = new qp(this, 40, 29); // Left Arm
		LeftArm.i = true;
		LeftArm.a(-1F, 2F, -2F, 4, 8, 4, scale - 0.01F);
		LeftArm.a(5F, 2F, 0.0F);
		setRotation(LeftArm, 0F, 0F, -0.14F);
		RightLeg = new qp(this, 0, 16); // Right Leg
		RightLeg.a(-2F, 0F, -2F, 4, 12, 4);
		RightLeg.a(-2F, 12F, 0.0F);
		setRotation(RightLeg, 0F, 0F, 0F);
		// Repeats the leg box and pivot with scale + 0.51F. The pose method copies the leg's f
		// onto it so armor and leg swing together.
		RightLegArmor = new qp(this, 65, 22); // Right Leg Armor
		RightLegArmor.a(-2F, 0F, -2F, 4, 12, 4, scale + 0.51F);
		RightLegArmor.a(-2F, 12F, 0.0F);
		setRotation(RightLeg, 0F, 0F, 0F);
		LeftLeg = new qp(this, 0, 16); // Left Leg
		LeftLeg.i = true;
		LeftLeg.a(-2F, 0F, -2F, 4, 12, 4);
		LeftLeg.a(2F, 12F, 0.0F);
		setRotation(LeftLeg, 0F, 0F, 0F);
		LeftLegArmor = new qp(this, 65, 22); // Left Leg Armor
		LeftLegArmor.i = true;
		LeftLegArmor.a(-2F, 0F, -2F, 4, 12, 4, scale + 0.51F);
		LeftLegArmor.a(2F, 12F, 0.0F);
		setRotation(LeftLeg, 0F, 0F, 0F);
		// Holster
		Scabbard = new qp(this, 0, 49);
		// The pose method writes only Scabbard.g (from Body.g), so the π/4 f set below stays for
		// the model's lifetime.
		Scabbard.a(4.01f, 6f, -8.5f, 1, 12, 3);
		Scabbard.a(0.0f, 0.0f, 0.0f); // Rotation Point
		setRotation(Scabbard, (float) (Math.PI / 4), 0f, 0f); // Rotate
		Scabbard.a(0, 62).a(4, 18, -7.5f, 1, 1, 1, scale);
		// End Holster
		// Spear
		Spear = new qp(this, 60, 27);
		// The -0.595 h and zero origin set here are the rest values that the no-spear and ranged
		// branches restore.
		Spear.a(-3f, -15f, 2.5f, 1, 29, 1);
		Spear.a(0.0f, 0.0f, 0.0f); // Rotation Point
		setRotation(Spear, 0, 0, (float) -0.595);
		Spear.a(60, 57).a(-3f, 13.9f, 2.5f, 1, 1, 1, scale - 0.2f);
		Spear.a(60, 60).a(-3f, 14.5f, 2.5f, 1, 1, 1, scale - 0.1f);
		Spear.a(60, 60).a(-3f, 15f, 2.5f, 1, 3, 1, scale - 0.2f);
		Spear.a(56, 24).a(-3.5f, 13.5f, 2.0f, 2, 1, 2, scale - 0.3f);
		Spear.a(58, 25).a(-3f, -15f, 2.5f, 1, 1, 1, scale + 0.1f);
		// End Spear
		// Arrows
		Quiver = new qp(this, 65, 52);
		// Quiver keeps the -0.595 h set here; each frame the pose method overwrites only its g and
		// f, both from Body.g.
		Quiver.a(-6.01f, -1f, 2.4f, 3, 10, 2, scale);
		Quiver.a(0.0f, 0.0f, 0.0f); // Rotation Point
		setRotation(Quiver, 0, 0, (float) -0.595); // Rotate Offset
		Quiver.a(49, 42).a(-7f, -8f, 2.9f, 5, 13, 0, scale);
		Quiver.a(49, 37).a(-4.5f, -8f, 0.4f, 0, 13, 5, scale);
		Quiver.a(49, 42).a(-6f, -8f, 3.45f, 5, 13, 0, scale);
		Quiver.a(49, 37).a(-3.5f, -8f, 0.9f, 0, 13, 5, scale);
		Quiver.a(49, 42).a(-8f, -8f, 3.65f, 5, 13, 0, scale);
		Quiver.a(49, 37).a(-5.5f, -8f, 1.1f, 0, 13, 5, scale);

		// End Arrows
		// Shield
		Shield = new qp(this, "Shield");
		// Shield takes LeftArm's pivot (5, 2, 0) and its -0.14 h, so it starts aligned with the
		// left arm. The pose method later moves it to a held or stowed position.
		Shield.a(5F, 2F, 0.0F);
		setRotation(Shield, 1.57F, 0F, -0.14F);
		Shield.a(0, 32).a(3f, -5f, -8f, 1, 11, 6, scale);
		Shield.a(31, 32).a(2.5f, -5f, -2f, 1, 10, 2, scale);
		Shield.a(24, 32).a(2.5f, -5f, -10f, 1, 10, 2, scale);
		Shield.a(18, 52).a(2.5f, -6f, -9f, 1, 1, 8, scale);
		Shield.a(8, 54).a(2.5f, 5f, -9f, 1, 2, 8, scale);
		Shield.a(8, 32).a(2.5f, 9f, -7f, 1, 1, 4, scale);
		Shield.a(8, 44).a(2.5f, 7f, -8f, 1, 2, 6, scale);
		Shield.a(16, 35).a(3.3f, -2.5f, -6.5f, 1, 5, 3, scale);
		// End Shield
	}

	@Override
	public void a(nn entity, float limbSwing,
			float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scale) {
		super.a(entity, limbSwing, limbSwingAmount, ageInTicks,
				netHeadYaw, headPitch, scale);
		// Posing happens before rendering, so every part is drawn with this frame's angles. All
		// parts render on every call; unused weapons are only moved to stowed positions by the
		// pose method.
		a(limbSwing, limbSwingAmount, ageInTicks,
				netHeadYaw, headPitch, scale);
		Head.a(scale);
		HeadWear.a(scale);
		HelmetParts.a(scale);
		Body.a(scale);
		BodyArmor.a(scale);
		RightShoulder.a(scale);
		RightArm.a(scale);
		LeftShoulder.a(scale);
		LeftArm.a(scale);
		RightLeg.a(scale);
		RightLegArmor.a(scale);
		LeftLeg.a(scale);
		LeftLegArmor.a(scale);
		Scabbard.a(scale);
		Spear.a(scale);
		Quiver.a(scale);
		Shield.a(scale);
	}

	/**
	 * Writes x, y and z to the part's f, g and h. Only the constructor calls it.
	 */
	private void setRotation(qp model, float x, float y, float z) {
		model.f = x;
		model.g = y;
		model.h = z;
	}

	// Check the current settings from the entity
	public void a(acq entity, float partialTicks,
			float swingSpeed, float swingAmount) {
		// The cast throws ClassCastException when the entity is not an EntityMineColonySoldier.
		EntityMineColonySoldier entitysoldier = (EntityMineColonySoldier) entity;
		// Only actionCombat turns combat on. actionOrders and any other status both clear it, so
		// any other status value reads as not in combat.
		if (entitysoldier.myStatus == entitysoldier.actionCombat) {
			this.inCombat = true;
		} else if (entitysoldier.myStatus == entitysoldier.actionOrders) {
			this.inCombat = false;
		} else {
			this.inCombat = false;
		}

		// No held item gives a spear-and-shield melee pose.
		if (entitysoldier.heldItem == null) {
			this.melee = true;
			this.ranged = false;
			this.spear = true;
			this.sword = false;
			this.shield = true;
			this.bow = false;
		} else if (entitysoldier.heldItem.a() instanceof lx) {
			this.melee = true;
			this.ranged = false;
			this.sword = true;
			this.spear = false;
			this.shield = true;
			this.bow = false;
		} else if (entitysoldier.heldItem.a() instanceof mm) {
			this.melee = false;
			this.ranged = true;
			this.spear = false;
			this.sword = false;
			this.shield = false;
			this.bow = true;
		} else {
			this.melee = true;
			this.ranged = false;
			this.spear = false;
			this.sword = false;
			this.shield = true;
			this.bow = false;
		}
	}

	@Override
	public void a(float limbSwing, float limbSwingAmount,
			float ageInTicks, float netHeadYaw, float headPitch,
			float scale) {
		super.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw,
				headPitch, scale);
		// Dividing by 57.29578 (180/π) turns degrees into radians; a yaw of 90 gives about 1.571.
		this.Head.g = netHeadYaw / 57.29578F;
		this.Head.f = headPitch / 57.29578F;
		this.HeadWear.g = this.Head.g;
		this.HeadWear.f = this.Head.f;
		this.HelmetParts.g = this.Head.g;
		this.HelmetParts.f = this.Head.f;
		// Body.g is read here before the melee and ranged branches below reassign it, so
		// BodyArmor, Quiver, Spear and Scabbard take the value left by the previous call.
		this.BodyArmor.g = this.Body.g;
		this.Quiver.g = this.Body.g;
		this.Quiver.f = -this.Body.g;
		this.Spear.g = this.Body.g;
		this.Spear.f = -this.Body.g;
		this.Scabbard.g = this.Body.g;

		/* Set default positions */
		// Arm 1 Default
		if (this.heldItemRight != 0)
			this.RightArm.f = this.RightArm.f * 0.5f - 0.31415927f
					* this.heldItemRight;
		// These set the default outward tilt, +0.14 on the right arm and -0.14 on the left, and
		// each shoulder copies its arm. Weapon branches below build on or replace these values.
		this.RightArm.h = 0.14f;
		this.RightShoulder.h = this.RightArm.h;
		// Arm 2
		this.LeftArm.h = -0.14f;
		this.LeftShoulder.h = this.LeftArm.h;

		/* Walking */
		this.RightLeg.f = gk.b(limbSwing * 0.6662F)
				* 1.4F * limbSwingAmount;
		// The left leg's argument is offset by 3.141593 from the right's. Both amplitudes scale by
		// 1.4 * limbSwingAmount, so limbSwingAmount 0 gives f = 0 on both legs.
		this.LeftLeg.f = gk.b(limbSwing * 0.6662F + 3.141593F)
				* 1.4F * limbSwingAmount;
		this.RightLegArmor.f = this.RightLeg.f;
		this.LeftLegArmor.f = this.LeftLeg.f;

		/* Main animation */
		
		
		if (this.melee) {
			/* Defaults - Arms */
			this.Body.g = 0f;
			// Resets body and right-side g each frame so values from a previous sword swing or bow
			// pose do not persist.
			this.RightArm.g = 0f;
			this.RightShoulder.g = 0f;
			this.LeftShoulder.g = 0f;

			/* Spear Defaults */
			if (this.spear) {
				// Spear grip moves the right arm to (-5.9, 8, 4) with f -1.57, whatever the combat
				// state.
				this.RightArm.c = -5.9f;
				this.RightArm.d = 8f;
				this.RightArm.e = 4f;
				this.RightArm.f = -1.57f;
				this.RightShoulder.f = 0f;
				if (this.inCombat) {
					this.Spear.h = 0f;
					this.Spear.f = -1.57f;
					this.Spear.c = -2f;
					this.Spear.d = 4f;
					this.Spear.e = -4f;
					// The swing block runs only while h is above -9990.
					if (this.h > -9990.0F) {
						this.RightShoulder.f = 0f;
						this.RightArm.e = 4f;
						float swing = this.h;
						this.Body.g = gk.a(gk.c(swing) * 3.141593F * 2.0F) * 0.2F;
						// swing becomes 1 - (1 - h)^4 through two squarings; for example, h 0.5
						// gives 1 - 0.0625 = 0.9375.
						swing = 1.0F - this.h;
						swing *= swing;
						swing *= swing;
						swing = 1.0F - swing;
						float swingLift = gk.a(swing * 3.141593F);
						float headSwing = gk.a(this.h * 3.141593F)
								* -(this.Head.f - 0.7F) * 0.75F;
						this.RightShoulder.f = gk.a(this.h
								* 3.141593F)
								* -0.4F;
						// Arm and spear receive the same e offset from RightShoulder.f, so the
						// spear follows the thrusting arm.
						this.RightArm.e += gk.a(this.RightShoulder.f) * 5.0F;
						this.Spear.e += gk.a(this.RightShoulder.f) * 5.0F;
					}
				} else {
					// Outside combat the spear is placed at (-3, 9, -1.5) with f -3.1, and the
					// right arm is held at e 4.
					this.Spear.f = -3.1f;
					this.Spear.h = 0f;
					this.Spear.c = -3f;
					this.Spear.d = 9f;
					this.Spear.e = -1.5f;
					this.RightShoulder.f = 0f;
					this.RightArm.e = 4f;
					
				}
			} else {
				// With no spear, the spear gets the constructor's rest values back (h -0.595, zero
				// origin), and the right arm returns to its constructor pivot (-5, 2, 0).
				this.Spear.f = 0.0f;
				this.Spear.g = 0.0f;
				this.Spear.h = -0.595f;
				this.Spear.c = 0.0f;
				this.Spear.d = 0.0f;
				this.Spear.e = 0.0f;
				this.RightArm.c = -5.0f;
				this.RightArm.d = 2.0f;
				this.RightArm.e = 0.0f;
				this.RightArm.f = 0.0f;
				this.RightShoulder.f = 0f;
				// Uses the same offset argument as the left leg, at amplitude 2.0F * 0.5F = 1.0
				// times limbSwingAmount against the legs' 1.4.
				this.RightArm.f = gk.b(limbSwing * 0.6662F + 3.141593F) * 2.0F * limbSwingAmount * 0.5F;
				this.RightShoulder.f = this.RightArm.f;
				// Adds idle sway from ageInTicks on top of the 0.14 default tilt and the walk
				// swing. The shoulder copies the arm after each step.
				this.RightArm.h += gk.b(ageInTicks * 0.09F) * 0.05F + 0.05F;
				this.RightShoulder.h = this.RightArm.h;
				this.RightArm.f += gk.a(ageInTicks * 0.067F) * 0.05F;
				this.RightShoulder.f = this.RightArm.f;
			}
			// A sword implies spear is false, so this branch starts from the empty-hand right-arm
			// pose set just above.
			if (this.sword) {
				if (this.inCombat) {
					if (this.h > -9990.0F) {
						// Zeroes both arms' g and h and the left arm's f, so the strike starts
						// from a neutral stance.
						this.RightArm.h = 0f;
						this.RightArm.g = 0f;
						this.RightShoulder.h = 0f;
						this.RightShoulder.g = 0f;
						
						this.LeftArm.h = 0f;
						this.LeftArm.g = 0f;
						this.LeftArm.f = 0f;
						this.LeftShoulder.h = 0f;
						this.LeftShoulder.g = 0f;
						this.LeftShoulder.f = 0f;
						
						float swing = this.h;
						this.Body.g = gk.a(gk.c(swing) * 3.141593F * 2.0F) * 0.2F;
						
						this.RightArm.e = gk.a(this.Body.g) * 5.0F;
						this.RightArm.c = -gk.b(this.Body.g) * 5.0F;
						this.RightShoulder.e = gk.a(this.Body.g) * 5.0F;
						this.RightShoulder.c = -gk.b(this.Body.g) * 5.0F;
						this.RightArm.g += this.Body.g;
						this.RightShoulder.g += this.Body.g;
						// Uses the same 1 - (1 - h)^4 curve as the spear swing. The arm and
						// shoulder f then drop by swingLift * 1.2 + headSwing.
						swing = 1.0F - this.h;
						swing *= swing;
						swing *= swing;
						swing = 1.0F - swing;
						float swingLift = gk.a(swing * 3.141593F);
						float headSwing = gk.a(this.h * 3.141593F) * -(this.Head.f - 0.7F) * 0.75F;
						this.RightArm.f = (float) (this.RightArm.f - (swingLift * 1.2 + headSwing));
						this.RightArm.g += this.Body.g * 2.0F;
						this.RightArm.h = gk.a(this.h * 3.141593F) * -0.4F;
						this.RightShoulder.f = (float) (this.RightShoulder.f - (swingLift * 1.2 + headSwing));
						this.RightShoulder.g += this.Body.g * 2.0F;
						this.RightShoulder.h = gk.a(this.h * 3.141593F) * -0.4F;
					}
				}
				// Runs for every sword pose after the combat block, so the right arm and shoulder
				// always end with g and e at 0.
				this.RightArm.g = 0f;
				this.RightShoulder.g = this.RightArm.g;
				this.RightArm.e = 0f;
				this.RightShoulder.e = this.RightArm.e;
			}
			if (this.shield) {
				if (this.inCombat) { // Close Combat
					// Combat moves shield and left arm together to about (8, 8, 2) with g 0.7, and
					// raises the arm to f -1.57.
					this.Shield.f = 0.0f;
					this.Shield.g = 0.7f;
					this.Shield.h = 0.0f;
					this.Shield.c = 8.0f;
					this.Shield.d = 8.0f;
					this.Shield.e = 1.9f;
					this.LeftArm.f = -1.57f;
					this.LeftArm.g = 0.7f;
					this.LeftArm.h = 0.0f;
					this.LeftArm.c = 8.0f;
					this.LeftArm.d = 8.0f;
					this.LeftArm.e = 2.5f;
				} else { // Defense
					// Defense returns the left arm to its constructor pivot (5, 2, 0) and gives
					// the shield a base f of 1.57 beside it.
					this.Shield.f = 1.57f;
					this.Shield.g = 0.0f;
					this.Shield.h = -0.05f;
					this.Shield.c = 5.0f;
					this.Shield.d = 2.0f;
					this.Shield.e = 0.0f;
					this.LeftArm.f = 0.0f;
					this.LeftArm.g = 0.0f;
					this.LeftArm.h = -0.14f;
					this.LeftArm.c = 5.0f;
					this.LeftArm.d = 2.0f;
					this.LeftArm.e = 0.0f;
					// Subtracts the idle sway on the left, mirroring the right arm's addition, and
					// copies it into Shield.h so the shield tilts with the arm.
					this.LeftArm.h -= gk.b(ageInTicks * 0.09F) * 0.05F + 0.05F;
					this.LeftShoulder.h = this.LeftArm.h;
					this.Shield.h = this.LeftArm.h;
					this.LeftArm.f -= gk.a(ageInTicks * 0.067F) * 0.05F;
					this.LeftShoulder.f = this.LeftArm.f;
					// The left arm swings with the right leg's argument, and the shield's f adds
					// that same swing to its 1.57 base.
					this.LeftArm.f = gk.b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
					this.LeftShoulder.f = this.LeftArm.f;
					this.Shield.f += this.LeftArm.f;
				}
			} else { // No shield
				// With no shield, the stowed shield values are identical to those the ranged
				// branch uses.
				this.Shield.f = 0.0f;
				this.Shield.g = -1.57f;
				this.Shield.h = 0.3f;
				this.Shield.c = -3.0f;
				this.Shield.d = 3.0f;
				this.Shield.e = 1.5f;
				this.LeftArm.f = 0.0f;
				this.LeftArm.g = 0.0f;
				this.LeftArm.h = -0.14f;
				this.LeftArm.c = 5.0f;
				this.LeftArm.d = 2.0f;
				this.LeftArm.e = 0.0f;
				this.LeftArm.h -= gk.b(ageInTicks * 0.09F) * 0.05F + 0.05F;
				this.LeftShoulder.h = this.LeftArm.h;
				this.LeftArm.f -= gk.a(ageInTicks * 0.067F) * 0.05F;
				this.LeftShoulder.f = this.LeftArm.f;
				this.LeftArm.f = gk.b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
				this.LeftShoulder.f = this.LeftArm.f;
			}
		}
		// This is a separate if rather than an else; a(acq, ...) never sets melee and ranged
		// together.
		if (this.ranged) {
			// Hide spear and shield when not in use //
			this.Spear.f = 0.0f;
			this.Spear.g = 0.0f;
			this.Spear.h = -0.595f;
			this.Spear.c = 0.0f;
			this.Spear.d = 0.0f;
			this.Spear.e = 0.0f;
			this.Shield.f = 0.0f;
			this.Shield.g = -1.57f;
			this.Shield.h = 0.3f;
			this.Shield.c = -3.0f;
			this.Shield.d = 3.0f;
			this.Shield.e = 1.5f;
			// Walking
			this.RightArm.f = 0.0F;
			this.RightArm.c = -5.0f;
			this.RightArm.d = 2.0f;
			this.RightArm.e = 0.0F;
			this.RightShoulder.f = 0.0F;
			this.RightShoulder.e = 0.0F;
			this.Body.g = 0.0f;
			this.RightArm.f = gk.b(limbSwing * 0.6662F + 3.141593F) * 2.0F * limbSwingAmount * 0.5F;
			this.RightShoulder.f = this.RightArm.f;
			this.RightArm.h += gk.b(ageInTicks * 0.09F) * 0.05F + 0.05F;
			this.RightShoulder.h = this.RightArm.h;
			this.RightArm.f += gk.a(ageInTicks * 0.067F) * 0.05F;
			this.RightShoulder.f = this.RightArm.f;

			this.LeftArm.f = 0.0F;
			this.LeftArm.g = 0.0F;
			this.LeftArm.h = -0.14F;
			this.LeftArm.c = 5.0F;
			this.LeftArm.d = 2.0F;
			this.LeftArm.e = 0.0F;
			this.LeftArm.h -= gk.b(ageInTicks * 0.09F) * 0.05F + 0.05F;
			this.LeftShoulder.h = this.LeftArm.h;
			this.LeftArm.f -= gk.a(ageInTicks * 0.067F) * 0.05F;
			this.LeftShoulder.f = this.LeftArm.f;
			this.LeftArm.f = gk.b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
			this.LeftShoulder.f = this.LeftArm.f;

			// In combat, a bow raises both arms to f -1.57 with differing g (0.3 left, -0.6
			// right). Outside combat, the left arm loses its walk swing and sway, and the right
			// arm's f and g are zeroed while its sway in h stays.
			if (this.bow) {
				if (this.inCombat) { // Range combat
					this.LeftArm.f = -1.57F;
					this.LeftShoulder.f = this.LeftArm.f;
					this.LeftArm.h = 0.0F;
					this.LeftShoulder.h = this.LeftArm.h;
					this.LeftArm.g = 0.3F;
					this.LeftShoulder.g = this.LeftArm.g;
					this.RightArm.f = -1.57F;
					this.RightShoulder.f = this.RightArm.f;
					this.RightArm.g = -0.6F;
					this.RightShoulder.g = this.RightArm.g;
				} else {
					this.LeftArm.f = 0.0F;
					this.LeftShoulder.f = this.LeftArm.f;
					this.LeftArm.h = -0.14F;
					this.LeftShoulder.h = this.LeftArm.h;
					this.LeftArm.g = 0f;
					this.LeftShoulder.g = this.LeftArm.g;
					this.RightArm.f = 0f;
					this.RightShoulder.f = this.RightArm.f;
					this.RightArm.g = 0f;
					this.RightShoulder.g = this.RightArm.g;
					this.RightArm.e = 0f;
				}
			} else {
				// Ranged without a bow returns both arms to f 0 with the ±0.14 default tilt.
				this.LeftArm.f = 0.0F;
				this.LeftShoulder.f = this.LeftArm.f;
				this.LeftArm.h = -0.14F;
				this.LeftShoulder.h = this.LeftArm.h;
				this.RightArm.f = 0f;
				this.RightShoulder.f = this.RightArm.f;
				this.RightArm.h = 0.14f;
				this.RightShoulder.h = this.RightArm.h;
			}			
		}
	}
	
	@Override
	public qp toolArm() {
		// Returns LeftArm only when the bow flag is set and RightArm otherwise, so the result
		// follows the last a(acq, ...) call.
		if (this.bow) {
			return this.LeftArm;
		}
		return this.RightArm;
	}
}
