/*
 * Builds a humanoid figure from fifteen boxes (head, body, two arms, two legs, a hat, a carried
 * seed box of five panels with two handle bars, and a seeds block) and poses it each frame. Both
 * render paths call setRotationAngles first, which recomputes the pose from walk swing, head yaw
 * and pitch, the riding, arm and sneak flags, swing progress and time, then draw every part with
 * the same last argument. Pose state lives in the parts' own angle and pivot fields between calls,
 * so each value a branch changes is either recomputed every call or reset in the opposite branch.
 */
package unnamed;

public class ModelFarmer extends EntityModel
{
	// fields
	public boolean field_1279_h;
	/**
	 * When true, the same halving and π/10 subtraction is applied to the right arm.
	 */
	public boolean field_1278_i;
	/**
	 * Selects the crouched or upright branch of setRotationAngles; both branches write the same
	 * pivots, so turning it off restores the upright pose.
	 */
	public boolean isSneak;

	ModelRenderer Head;
	ModelRenderer Body;
	ModelRenderer LeftHand;
	ModelRenderer RightHand;
	ModelRenderer RightLeg;
	ModelRenderer LeftLeg;
	ModelRenderer SeedBox1;
	ModelRenderer SeedBox2;
	ModelRenderer SeedBox3;
	ModelRenderer SeedBox4;
	ModelRenderer SeedBox5;
	ModelRenderer BoxHand1;
	ModelRenderer BoxHand2;
	ModelRenderer Hat;
	ModelRenderer Seeds;

	public ModelFarmer()
	{
		float scale = 0.0F;

		Head = new ModelRenderer(this, 32, 16);
		Head.addBox(-4F, -8F, -4F, 8, 8, 8, scale);
		Head.setRotationPoint(0F, 0F, 0F);

		Body = new ModelRenderer(this, 0, 16);
		Body.addBox(-4F, 0F, -4F, 8, 12, 4, scale);
		Body.setRotationPoint(0F, 0F, 2F);
		
		LeftHand = new ModelRenderer(this, 0, 0);
		// Mirrored so the left arm reuses the right arm's texture region at (0, 0); the left leg
		// does the same with region (16, 0).
		LeftHand.mirror = true;
		LeftHand.addBox(0F, 0F, -2F, 4, 12, 4, scale);
		LeftHand.setRotationPoint(4F, 0F, 0F);

		RightHand = new ModelRenderer(this, 0, 0);
		RightHand.addBox(-4F, 0F, -2F, 4, 12, 4, scale);
		RightHand.setRotationPoint(-4F, 0F, 0F);
		setRotation(RightHand, 0F, 0F, 0F);

		RightLeg = new ModelRenderer(this, 16, 0);
		RightLeg.addBox(-2F, 0F, -2F, 4, 12, 4, scale);
		RightLeg.setRotationPoint(-2F, 12F, 0F);

		LeftLeg = new ModelRenderer(this, 16, 0);
		LeftLeg.mirror = true;
		LeftLeg.addBox(-2F, 0F, -2F, 4, 12, 4, scale);
		LeftLeg.setRotationPoint(2F, 12F, 0F);

		// All five seed-box panels share pivot (0, 9, -5) and texture region (20, 16) and differ
		// only in box offset and rotation: -1.5708 (about -π/2) about X turns a panel on edge, and
		// panels 3 and 4 also turn π/2 about Y to face sideways.
		SeedBox1 = new ModelRenderer(this, 20, 16);
		SeedBox1.addBox(-3F, 0F, -2F, 6, 1, 3, scale);
		SeedBox1.setRotationPoint(0F, 9F, -5F);

		SeedBox2 = new ModelRenderer(this, 20, 16);
		SeedBox2.addBox(-3F, 2F, -2F, 6, 1, 3, scale);
		SeedBox2.setRotationPoint(0F, 9F, -5F);
		SeedBox2.rotateAngleX = -1.5708F;

		SeedBox3 = new ModelRenderer(this, 20, 16);
		SeedBox3.addBox(-3F, 3F, -2F, 6, 1, 3, scale);
		SeedBox3.setRotationPoint(0F, 9F, -5F);
		SeedBox3.rotateAngleX = -1.5708F;
		SeedBox3.rotateAngleY = 1.5708F;

		SeedBox4 = new ModelRenderer(this, 20, 16);
		SeedBox4.addBox(-3F, -4F, -2F, 6, 1, 3, scale);
		SeedBox4.setRotationPoint(0F, 9F, -5F);
		SeedBox4.rotateAngleX = -1.5708F;
		SeedBox4.rotateAngleY = 1.5708F;
		SeedBox5 = new ModelRenderer(this, 20, 16);
		SeedBox5.addBox(-3F, -2F, -2F, 6, 1, 3, scale);
		SeedBox5.setRotationPoint(0F, 9F, -5F);
		SeedBox5.rotateAngleX = -1.5708F;

		// The rotations given to both handle bars here are overwritten by fixed values on every
		// setRotationAngles call, so only their boxes and pivots persist.
		BoxHand1 = new ModelRenderer(this, 20, 18);
		BoxHand1.addBox(-4F, 0F, 0F, 8, 1, 1, scale);
		BoxHand1.setRotationPoint(3F, 4F, -5F);
		BoxHand1.rotateAngleX = 0F;
		BoxHand1.rotateAngleY = 1.5708F;
		BoxHand1.rotateAngleZ = 1.0472F;

		BoxHand2 = new ModelRenderer(this, 20, 18);
		BoxHand2.addBox(-4F, 0F, 0F, 8, 1, 1, scale);
		BoxHand2.setRotationPoint(-4F, 4F, -5F);
		BoxHand2.rotateAngleX = 0F;
		BoxHand2.rotateAngleY = 1.5708F;
		BoxHand2.rotateAngleZ = 1.0472F;

		Hat = new ModelRenderer(this, 32, 0);
		Hat.addBox(-7F, -7F, 5F, 14, 14, 1, scale);
		Hat.setRotationPoint(0F, 0F, 0F);
		// This π/2 tilt lasts only until the first setRotationAngles call, which sets head pitch
		// plus 1.55.
		Hat.rotateAngleX = 1.5708F;

		Seeds = new ModelRenderer(this, 24, 20);
		Seeds.addBox(-3F, -1F, 0F, 6, 3, 1, scale);
		Seeds.setRotationPoint(0F, 8F, -6F);
		Seeds.rotateAngleX = 1.5708F;
	}

	/**
	 * Poses the parts from the six values and draws all fifteen with par7, like render but without
	 * an entity and without calling super.render.
	 */
	public void renxder(float par2, float par3, float par4, float par5, float par6, float par7)
	{
		this.setRotationAngles(par2, par3, par4, par5, par6, par7);

		this.Head.render(par7);
		this.Body.render(par7);
		this.LeftHand.render(par7);
		this.RightHand.render(par7);
		this.RightLeg.render(par7);
		this.LeftLeg.render(par7);
		this.SeedBox1.render(par7);
		this.SeedBox2.render(par7);
		this.SeedBox3.render(par7);
		this.SeedBox4.render(par7);
		this.SeedBox5.render(par7);
		this.BoxHand1.render(par7);
		this.BoxHand2.render(par7);
		this.Hat.render(par7);
		this.Seeds.render(par7);
	}

	@Override
	public void render(Entity entity, float par2, float par3, float par4, float par5, float par6, float par7)
	{
		// The superclass render runs before posing; setRotationAngles then calls the superclass
		// version before its own steps.
		super.render(entity, par2, par3, par4, par5, par6, par7);

		this.setRotationAngles(par2, par3, par4, par5, par6, par7);

		this.Head.render(par7);
		this.Body.render(par7);
		this.LeftHand.render(par7);
		this.RightHand.render(par7);
		this.RightLeg.render(par7);
		this.LeftLeg.render(par7);
		this.SeedBox1.render(par7);
		this.SeedBox2.render(par7);
		this.SeedBox3.render(par7);
		this.SeedBox4.render(par7);
		this.SeedBox5.render(par7);
		this.BoxHand1.render(par7);
		this.BoxHand2.render(par7);
		this.Hat.render(par7);
		this.Seeds.render(par7);
	}

	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.rotateAngleX = x;
		model.rotateAngleY = y;
		model.rotateAngleZ = z;
	}
	
	/**
	 * Recomputes the pose each call: par2 is the swing phase, par3 its strength, par4 a running
	 * time for idle sway, and par5 and par6 head yaw and pitch in degrees.
	 */
	@Override
	public void setRotationAngles(float par2, float par3, float par4, float par5, float par6, float par7) 
	{
		super.setRotationAngles(par2, par3, par4, par5, par6, par7);

		// Both handle bars get the same fixed angles every frame, replacing the constructor
		// values.
		this.BoxHand2.rotateAngleX = 0;
		this.BoxHand2.rotateAngleY = 0.3708F;
		this.BoxHand2.rotateAngleZ = 1.5872F;

		this.BoxHand1.rotateAngleX = 0;
		this.BoxHand1.rotateAngleY = 0.3708F;
		this.BoxHand1.rotateAngleZ = 1.5872F;
		
		// Dividing by 180/π turns degrees into radians, so a yaw of 90 gives about 1.5708; the hat
		// follows the head and adds 1.55 to its pitch to stay roughly flat.
		this.Head.rotateAngleY = par5 / (180F / (float) Math.PI);
		this.Head.rotateAngleX = par6 / (180F / (float) Math.PI);
		this.Hat.rotateAngleY = par5 / (180F / (float) Math.PI);
		this.Hat.rotateAngleX = par6 / (180F / (float) Math.PI) + 1.55F;

		// Adding π flips the cosine, so each arm swings opposite the other arm and the leg on its
		// side; with par2 = 0 and par3 = 1 the right arm gets -1.0, left arm 1.0, right leg 1.4
		// and left leg -1.4.
		this.RightHand.rotateAngleX = MathHelper.cos(par2 * 0.6662F + (float) Math.PI) * 2.0F * par3 * 0.5F;
		this.LeftHand.rotateAngleX = MathHelper.cos(par2 * 0.6662F) * 2.0F * par3 * 0.5F;
		this.RightHand.rotateAngleZ = 0.0F;
		this.LeftHand.rotateAngleZ = 0.0F;

		this.RightLeg.rotateAngleX = MathHelper.cos(par2 * 0.6662F) * 1.4F * par3;
		this.LeftLeg.rotateAngleX = MathHelper.cos(par2 * 0.6662F + (float) Math.PI) * 1.4F * par3;
		this.RightLeg.rotateAngleY = 0.0F;
		this.LeftLeg.rotateAngleY = 0.0F;

		// Riding subtracts π/5 from each arm's swing angle but overwrites the legs' X with -2π/5
		// and Y with ±π/10.
		if (this.isRiding)
		{
			this.RightHand.rotateAngleX += -(float) Math.PI / 5F;
			this.LeftHand.rotateAngleX += -(float) Math.PI / 5F;
			this.RightLeg.rotateAngleX = -(float) Math.PI * 2F / 5F;
			this.LeftLeg.rotateAngleX = -(float) Math.PI * 2F / 5F;
			this.RightLeg.rotateAngleY = (float) Math.PI / 10F;
			this.LeftLeg.rotateAngleY = -(float) Math.PI / 10F;
		}

		if (this.field_1279_h)
		{
			this.LeftHand.rotateAngleX = this.LeftHand.rotateAngleX * 0.5F - (float) Math.PI / 10F;
		}

		if (this.field_1278_i)
		{
			this.RightHand.rotateAngleX = this.RightHand.rotateAngleX * 0.5F - (float) Math.PI / 10F;
		}

		this.RightHand.rotateAngleY = 0.0F;
		this.LeftHand.rotateAngleY = 0.0F;

		// onGround acts as swing progress and the block runs only while it exceeds -9990; at 0.5,
		// body yaw = sin(√0.5·2π)·0.2 ≈ -0.193, and the arm pivots move around a radius of 5 to
		// follow it.
		if (this.onGround > -9990.0F)
		{
			float var8 = this.onGround;
			this.Body.rotateAngleY = MathHelper.sin(MathHelper.sqrt(var8) * (float) Math.PI * 2.0F) * 0.2F;
			this.RightHand.rotationPointZ = MathHelper.sin(this.Body.rotateAngleY) * 5.0F;
			this.RightHand.rotationPointX = -MathHelper.cos(this.Body.rotateAngleY) * 5.0F;
			this.LeftHand.rotationPointZ = -MathHelper.sin(this.Body.rotateAngleY) * 5.0F;
			this.LeftHand.rotationPointX = MathHelper.cos(this.Body.rotateAngleY) * 5.0F;
			this.RightHand.rotateAngleY += this.Body.rotateAngleY;
			this.LeftHand.rotateAngleY += this.Body.rotateAngleY;
			this.LeftHand.rotateAngleX += this.Body.rotateAngleY;
			// Eases progress as 1 - (1 - p)^4, so 0.5 becomes 0.9375 and var9 = sin(0.9375π) ≈
			// 0.196; var10 grows as head pitch drops below 0.7, and both are taken off the right
			// arm's pitch.
			var8 = 1.0F - this.onGround;
			var8 *= var8;
			var8 *= var8;
			var8 = 1.0F - var8;
			float var9 = MathHelper.sin(var8 * (float) Math.PI);
			float var10 = MathHelper.sin(this.onGround * (float) Math.PI) * -(this.Head.rotateAngleX - 0.7F) * 0.75F;
			this.RightHand.rotateAngleX= (float) (this.RightHand.rotateAngleX - (var9 * 1.2D + var10));
			this.RightHand.rotateAngleY += this.Body.rotateAngleY * 2.0F;
			this.RightHand.rotateAngleZ = MathHelper.sin(this.onGround * (float) Math.PI) * -0.4F;
		}

		// Crouching tips the body 0.5, lowers the leg pivots to Y 9 and moves them back to Z 4,
		// and drops head and hat to Y 1.
		if (this.isSneak)
		{
			this.Body.rotateAngleX = 0.5F;
			this.RightLeg.rotateAngleX -= 0.0F;
			this.LeftLeg.rotateAngleX -= 0.0F;

			this.RightHand.rotateAngleX += 0.4F;
			this.LeftHand.rotateAngleX += 0.4F;

			this.RightLeg.rotationPointZ = 4.0F;
			this.LeftLeg.rotationPointZ = 4.0F;
			this.RightLeg.rotationPointY = 9.0F;
			this.LeftLeg.rotationPointY = 9.0F;
			this.Head.rotationPointY = 1.0F;
			this.Hat.rotationPointY = 1.0F;
		}
		else
		{
			this.Body.rotateAngleX = 0.0F;
			this.RightLeg.rotationPointZ = 0.0F;
			this.LeftLeg.rotationPointZ = 0.0F;
			this.RightLeg.rotationPointY = 12.0F;
			this.LeftLeg.rotationPointY = 12.0F;
			this.Head.rotationPointY = 0.0F;
			this.Hat.rotationPointY = 0.0F;
		}

		// Idle sway from par4 rolls the arms between 0 and 0.1 and pitches them within ±0.05,
		// opposite in sign for the left arm; running last, it adds onto every earlier branch.
		this.RightHand.rotateAngleZ += MathHelper.cos(par4 * 0.09F) * 0.05F + 0.05F;
		this.LeftHand.rotateAngleZ -= MathHelper.cos(par4 * 0.09F) * 0.05F + 0.05F;
		this.RightHand.rotateAngleX += MathHelper.sin(par4 * 0.067F) * 0.05F;
		this.LeftHand.rotateAngleX -= MathHelper.sin(par4 * 0.067F) * 0.05F;
	}
}
