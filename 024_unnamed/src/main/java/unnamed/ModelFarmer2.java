/*
 * Builds a humanoid of fifteen boxes (head, hat, body, arms, legs, a five-panel seed box, two
 * handle bars and a seeds block) on a 64×32 texture and poses it each frame. render calls
 * setRotationAngles and then draws every part at scale f5. Posing covers head and hat look, walk
 * swing, fixed handle-bar angles, idle arm sway and an arm swing driven by onGround; angles not
 * recomputed there keep their constructor values, since they persist in the parts between calls.
 */
package unnamed;

public class ModelFarmer2 extends ModelBase
{
	//fields
	public ModelRenderer Head;
	public ModelRenderer Body;
	public ModelRenderer LeftArm;
	public ModelRenderer RightArm;
	public ModelRenderer RightLeg;
	public ModelRenderer LeftLeg;
	public ModelRenderer SeedBox1;
	public ModelRenderer SeedBox2;
	public ModelRenderer SeedBox3;
	public ModelRenderer SeedBox4;
	public ModelRenderer SeedBox5;
	public ModelRenderer BoxHand1;
	public ModelRenderer BoxHand2;
	public ModelRenderer Hat;
	public ModelRenderer Seeds;
	public int heldItemRight;

	public ModelFarmer2()
	{
		// Each part below is also given setTextureSize(64, 32), matching these values.
		textureWidth = 64;
		textureHeight = 32;
		this.heldItemRight = 0;

		Head = new ModelRenderer(this, 32, 16);
		Head.addBox(-4F, -8F, -4F, 8, 8, 8);
		Head.setRotationPoint(0F, 0F, 0F);
		Head.setTextureSize(64, 32);
		// Every part's start rotation goes through setRotation; the hat's π/2 (1.570796) tilt is
		// replaced on each frame by head pitch plus 1.55.
		setRotation(Head, 0F, 0F, 0F);
		Hat = new ModelRenderer(this, 32, 0);
		Hat.addBox(-7F, -7F, 5F, 14, 14, 1);
		Hat.setRotationPoint(0F, 0F, 0F);
		Hat.setTextureSize(64, 32);
		setRotation(Hat, 1.570796F, 0F, 0F);
		Body = new ModelRenderer(this, 0, 16);
		Body.addBox(-4F, 0F, -4F, 8, 12, 4);
		Body.setRotationPoint(0F, 0F, 2F);
		Body.setTextureSize(64, 32);
		setRotation(Body, 0F, 0F, 0F);
		LeftArm = new ModelRenderer(this, 0, 0);
		LeftArm.mirror = true;
		LeftArm.addBox(0F, 0F, -2F, 4, 12, 4);
		LeftArm.setRotationPoint(4F, 0F, 0F);
		LeftArm.setTextureSize(64, 32);
		setRotation(LeftArm, 0F, 0F, 0F);
		RightArm = new ModelRenderer(this, 0, 0);
		RightArm.addBox(-4F, 0F, -2F, 4, 12, 4);
		RightArm.setRotationPoint(-4F, 0F, 0F);
		RightArm.setTextureSize(64, 32);
		setRotation(RightArm, 0F, 0F, 0F);
		RightLeg = new ModelRenderer(this, 16, 0);
		RightLeg.addBox(-2F, 0F, -2F, 4, 12, 4);
		RightLeg.setRotationPoint(-2F, 12F, 0F);
		RightLeg.setTextureSize(64, 32);
		setRotation(RightLeg, 0F, 0F, 0F);
		LeftLeg = new ModelRenderer(this, 16, 0);
		LeftLeg.mirror = true;
		LeftLeg.addBox(-2F, 0F, -2F, 4, 12, 4);
		LeftLeg.setRotationPoint(2F, 12F, 0F);
		LeftLeg.setTextureSize(64, 32);
		setRotation(LeftLeg, 0F, 0F, 0F);

		SeedBox1 = new ModelRenderer(this, 20, 16);
		SeedBox1.addBox(-3F, 0F, -2F, 6, 1, 3);
		SeedBox1.setRotationPoint(0F, 9F, -4F);
		SeedBox1.setTextureSize(64, 32);
		setRotation(SeedBox1, 0F, 0F, 0F);

		SeedBox2 = new ModelRenderer(this, 20, 16);
		SeedBox2.addBox(-3F, 2F, -2F, 6, 1, 3);
		SeedBox2.setRotationPoint(0F, 9F, -4F);
		SeedBox2.setTextureSize(64, 32);
		setRotation(SeedBox2, -1.570796F, 0F, 0F);

		// Panels 3 and 4 are 5 wide instead of 6, pivot at Z -5 instead of -4, and turn π/2 about
		// both X and Y.
		SeedBox3 = new ModelRenderer(this, 20, 16);
		SeedBox3.addBox(-3F, 3F, -2F, 5, 1, 3);
		SeedBox3.setRotationPoint(0F, 9F, -5F);
		SeedBox3.setTextureSize(64, 32);
		setRotation(SeedBox3, -1.570796F, 1.570796F, 0F);

		SeedBox4 = new ModelRenderer(this, 20, 16);
		SeedBox4.addBox(-3F, -4F, -2F, 5, 1, 3);
		SeedBox4.setRotationPoint(0F, 9F, -5F);
		SeedBox4.setTextureSize(64, 32);
		setRotation(SeedBox4, -1.570796F, 1.570796F, 0F);

		SeedBox5 = new ModelRenderer(this, 20, 16);
		SeedBox5.addBox(-3F, -2F, -2F, 6, 1, 3);
		SeedBox5.setRotationPoint(0F, 9F, -4F);
		SeedBox5.setTextureSize(64, 32);
		setRotation(SeedBox5, -1.570796F, 0F, 0F);

		// Handle-bar rotations here (π/2 yaw, 1.047198 ≈ π/3 roll) are overwritten with fixed
		// angles on every setRotationAngles call.
		BoxHand1 = new ModelRenderer(this, 20, 18);
		BoxHand1.addBox(0F, 0F, 0F, 8, 1, 1);
		BoxHand1.setRotationPoint(4F, 1F, -2F);
		BoxHand1.setTextureSize(64, 32);
		setRotation(BoxHand1, 0F, 1.570796F, 1.047198F);

		BoxHand2 = new ModelRenderer(this, 20, 18);
		BoxHand2.addBox(0F, 0F, -1F, 8, 1, 1);
		BoxHand2.setRotationPoint(-3F, 1F, -1F);
		BoxHand2.setTextureSize(64, 32);
		setRotation(BoxHand2, 0F, 1.570796F, 1.047198F);

		Seeds = new ModelRenderer(this, 24, 20);
		Seeds.addBox(-3F, -1F, 0F, 6, 3, 1);
		Seeds.setRotationPoint(0F, 8F, -5F);
		Seeds.setTextureSize(64, 32);
		setRotation(Seeds, 1.570796F, 0F, 0F);
	}

	@Override
	public void render(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		// Poses before drawing; neither the superclass render nor its setRotationAngles is called
		// in this class.
		setRotationAngles(f, f1, f2, f3, f4, f5);

		Head.render(f5);
		Body.render(f5);
		LeftArm.render(f5);
		RightArm.render(f5);
		RightLeg.render(f5);
		LeftLeg.render(f5);
		SeedBox1.render(f5);
		SeedBox2.render(f5);
		SeedBox3.render(f5);
		SeedBox4.render(f5);
		SeedBox5.render(f5);
		BoxHand1.render(f5);
		BoxHand2.render(f5);
		Hat.render(f5);
		Seeds.render(f5);
	}

	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.rotateAngleX = x;
		model.rotateAngleY = y;
		model.rotateAngleZ = z;
	}

	@Override
	public void setRotationAngles(float f, float f1, float f2, float f3, float f4, float f5)
	{
		// Converts degrees to radians, so a pitch of 45 gives about 0.785; the hat adds 1.55 to
		// its pitch to stay roughly flat.
		this.Head.rotateAngleY = f3 / (180F / (float) Math.PI);
		this.Head.rotateAngleX = f4 / (180F / (float) Math.PI);
		this.Hat.rotateAngleY = f3 / (180F / (float) Math.PI);
		this.Hat.rotateAngleX = (f4 / (180F / (float) Math.PI)) + 1.55F;
		// Adding π puts each arm opposite the other arm and the leg on its side; with f = 0 and f1
		// = 0.5 the right arm gets -0.5, left arm 0.5, right leg 0.7 and left leg -0.7.
		this.RightArm.rotateAngleX = MathHelper.cos(f * 0.6662F + (float) Math.PI) * 2.0F * f1 * 0.5F;
		this.LeftArm.rotateAngleX = MathHelper.cos(f * 0.6662F) * 2.0F * f1 * 0.5F;
		this.RightArm.rotateAngleZ = 0.0F;
		this.LeftArm.rotateAngleZ = 0.0F;
		this.RightLeg.rotateAngleX = MathHelper.cos(f * 0.6662F) * 1.4F * f1;
		this.LeftLeg.rotateAngleX = MathHelper.cos(f * 0.6662F + (float) Math.PI) * 1.4F * f1;
		this.RightLeg.rotateAngleY = 0.0F;
		this.LeftLeg.rotateAngleY = 0.0F;
		this.BoxHand2.rotateAngleX = 0;
		this.BoxHand2.rotateAngleY = 0.3708F;
		this.BoxHand2.rotateAngleZ = 1.5872F;

		this.BoxHand1.rotateAngleX = 0;
		this.BoxHand1.rotateAngleY = 0.3708F;
		this.BoxHand1.rotateAngleZ = 1.5872F;

		this.RightArm.rotateAngleY = 0.0F;
		this.LeftArm.rotateAngleY = 0.0F;

		// Idle sway from f2 rolls the arms between 0 and 0.1 and pitches them within ±0.05,
		// opposite in sign per arm.
		this.RightArm.rotateAngleZ += MathHelper.cos(f2 * 0.09F) * 0.05F + 0.05F;
		this.LeftArm.rotateAngleZ -= MathHelper.cos(f2 * 0.09F) * 0.05F + 0.05F;
		this.RightArm.rotateAngleX += MathHelper.sin(f2 * 0.067F) * 0.05F;
		this.LeftArm.rotateAngleX -= MathHelper.sin(f2 * 0.067F) * 0.05F;

		// Runs only while onGround exceeds -9990 and after the sway, so it replaces the right
		// arm's Z roll rather than adding to it; this class sets Body.rotateAngleY only to 0, so
		// unless other code changes it the pivot offsets and yaw additions here are 0.
		if (this.onGround > -9990.0F)
		{
			float var8 = this.onGround;
			this.RightArm.rotationPointZ = MathHelper.sin(this.Body.rotateAngleY) * 5.0F;
			this.LeftArm.rotationPointZ = -MathHelper.sin(this.Body.rotateAngleY) * 5.0F;
			this.RightArm.rotateAngleY += this.Body.rotateAngleY;
			this.LeftArm.rotateAngleY += this.Body.rotateAngleY;
			this.LeftArm.rotateAngleX += this.Body.rotateAngleY;
			// Eases progress as 1 - (1 - p)^4: p = 0.25 gives about 0.684 and var9 = sin(0.684π) ≈
			// 0.84, which times 1.2, plus var10, comes off the right arm's pitch.
			var8 = 1.0F - this.onGround;
			var8 *= var8;
			var8 *= var8;
			var8 = 1.0F - var8;
			float var9 = MathHelper.sin(var8 * (float) Math.PI);
			float var10 = MathHelper.sin(this.onGround * (float) Math.PI) * -(this.Head.rotateAngleX - 0.7F) * 0.75F;
			this.RightArm.rotateAngleX = (float) (RightArm.rotateAngleX - ((double) var9 * 1.2D + (double) var10));
			this.RightArm.rotateAngleY += this.Body.rotateAngleY * 2.0F;
			this.RightArm.rotateAngleZ = MathHelper.sin(this.onGround * (float) Math.PI) * -0.4F;
		}
	}
}
