/*
 * Builds seven qp parts once in the constructor, then poses and draws them on each frame. The
 * entity overload of a() only forwards to render(), which first calls the six-float a() to set
 * this frame's pose and then calls a(scale) on every part. The pose step derives part fields from
 * limb swing, age, yaw and pitch, then adjusts them by the flags i, field_1279_h, field_1278_i, h
 * and t. Part fields persist between calls, so a value not rewritten in the current branch keeps
 * its earlier setting.
 */
package unnamed;

public class ModelDeliveryman extends xg
{

	qp Head;
	qp Body;
	qp LeftHand;
	qp RightHand;
	qp RightLeg;
	qp LeftLeg;
	qp New_Shape;
	public boolean field_1279_h;
	public boolean field_1278_i;
	public boolean t;

	public ModelDeliveryman()
	{
	    // This value is passed as the last argument to every six-number a() call below.
	    float unused = 0.0F;

	    Head = new qp(this, 0, 0);
	    Head.a(-4F, -8F, -4F, 8, 8, 8, unused);
	    Head.a(0F, 2F, -4F);
	    Head.f = 0.34907F;
	    Body = new qp(this, 16, 16);
	    Body.a(-4F, 0F, -4F, 8, 12, 4, unused);
	    Body.a(0F, 1F, -2F);
	    Body.f = 0.34907F;
		Body.h = 0.0F;
	    LeftHand = new qp(this, 40, 16);
	    LeftHand.a(0F, 0F, -2F, 4, 12, 4, unused);
	    LeftHand.a(4F, 2F, -4F);
	    RightHand = new qp(this, 40, 16);
	    RightHand.a(-4F, 0F, -2F, 4, 12, 4, unused);
	    RightHand.a(-4F, 2F, -4F);
	    RightLeg = new qp(this, 0, 16);
	    RightLeg.a(-2F, 0F, -2F, 4, 12, 4, unused);
	    RightLeg.a(-2F, 12F, 0F);
	    LeftLeg = new qp(this, 0, 16);
	    LeftLeg.a(-2F, 0F, -2F, 4, 12, 4, unused);
	    LeftLeg.a(2F, 12F, 0F);
	    New_Shape = new qp(this, 32, 0);
	    New_Shape.a(-4F, 0F, 0F, 8, 10, 6, unused);
	    New_Shape.a(0F, 1F, -2F);
	    New_Shape.f = 0.34907F;
	}

	public void render(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
        // Posing must come first so the parts are drawn with this frame's values, not the previous
        // frame's.
        a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        Head.a(scale);
        Body.a(scale);
        LeftHand.a(scale);
        RightHand.a(scale);
        RightLeg.a(scale);
        LeftLeg.a(scale);
        New_Shape.a(scale);
	}
	
	@Override
	public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// The entity argument is ignored; only the float arguments are used.
		this.render(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}

	@Override
	public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Dividing by 57.29578F (180/π) turns a degree value into radians.
		Head.g = netHeadYaw / 57.29578F;
		Head.f = headPitch / 57.29578F + 0.45f;
        // The extra π in one side's argument sets the two hands half a cycle apart.
        RightHand.f = gk.b(limbSwing * 0.6662F + 3.141593F) * 1.0F * limbSwingAmount * 0.5F;
        LeftHand.f = gk.b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount * 0.5F;
        RightHand.h = 0.0F;
        LeftHand.h = 0.0F;
        RightLeg.f = gk.b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        LeftLeg.f = gk.b(limbSwing * 0.6662F + 3.141593F) * 1.4F * limbSwingAmount;
        RightLeg.g = 0.0F;
        LeftLeg.g = 0.0F;

        // When i is set, the legs' swing is replaced by fixed values: f becomes −2π/5 and g
        // becomes ±π/10. The hands are only offset by −π/5.
        if(this.i)
        {
            RightHand.f += -0.6283185F;
            LeftHand.f += -0.6283185F;
            RightLeg.f = -1.256637F;
            LeftLeg.f = -1.256637F;
            RightLeg.g = 0.3141593F;
            LeftLeg.g = -0.3141593F;
        }

        if(this.field_1279_h)
        {
            // This keeps a tenth of the swing and then subtracts π/10.
            LeftHand.f = LeftHand.f * 0.1F - 0.3141593F;
        }

        if(this.field_1278_i)
        {
            RightHand.f = RightHand.f * 0.1F - 0.3141593F;
        }

        RightHand.g = 0.0F;
        LeftHand.g = 0.0F;

        // arm swing while attacking
        if(this.h > -9990F)
        {
            // The block runs only when h is above −9990.
            float swing = this.h;
            Body.g = gk.a(gk.c(swing) * 3.141593F * 2.0F) * 0.2F;
            RightHand.e = gk.a(Body.g) * 5F;
            RightHand.c = -gk.b(Body.g) * 5F;
            LeftHand.e = -gk.a(Body.g) * 5F;
            LeftHand.c = gk.b(Body.g) * 5F;
            RightHand.g += Body.g;
            LeftHand.g += Body.g;
            LeftHand.f += Body.g;
            // These steps compute 1 − (1 − h)^4; for h = 0.5 this gives 1 − 0.0625 = 0.9375.
            swing = 1.0F - this.h;
            swing *= swing;
            swing *= swing;
            swing = 1.0F - swing;
            float armSwing = gk.a(swing * 3.141593F);
            // This reads Head.f, so it relies on Head.f having been set earlier in this method.
            float headSwing = gk.a(this.h * 3.141593F) * -(Head.f - 0.7F) * 0.75F;
            RightHand.f = (float)(RightHand.f - (armSwing * 1.2D + headSwing));
            RightHand.g += Body.g * 2.0F;
            RightHand.h = gk.a(this.h * 3.141593F) * -0.4F;
        }

        if (this.t)
        {
            // This branch sets only Body.f, Head.d and the legs' d and e. Head.e, the rest of
            // Body, New_Shape and the hands' c, d and e keep whatever was set before.
            Body.f = 0.5f;
            RightLeg.f -= 0.0f;
            LeftLeg.f -= 0.0f;
            RightHand.f += 0.4f;
            LeftHand.f += 0.4f;
            RightLeg.e = 4f;
            LeftLeg.e = 4f;
            RightLeg.d = 9f;
            LeftLeg.d = 9f;
            Head.d = 1f;
        }
        else
        {
        	Head.d = 1.5f;
        	Head.e = -5.0F;
            Body.f = Head.f;
            Body.e = -3.0F;
            Body.d = 0.5F;

            New_Shape.d = 1F;
            New_Shape.e = -3.5F;
            // Body and New_Shape copy Head.f, so all three share one f value on this path.
            New_Shape.f = Head.f;

            // These values overwrite the hand c and e fields written in the attack block.
            RightHand.e = -4.0F;
            LeftHand.e = -4.0F;
            RightHand.d = 1F;
            LeftHand.d = 1F;
            RightHand.c = -4F;
            LeftHand.c = 4F;
            RightHand.f += 0.0F;
            LeftHand.f += 0.0F;
            RightLeg.e = 0f;
            LeftLeg.e = 0f;
            RightLeg.d = 12f;
            LeftLeg.d = 12f;
        }

        // idle arm sway
        RightHand.h += gk.b(ageInTicks * 0.09F) * 0.01F + 0.05F;
        // The opposite sign mirrors the right hand's change. The constant 0.05 keeps the two hands
        // offset even when the time-based term is zero.
        LeftHand.h -= gk.b(ageInTicks * 0.09F) * 0.01F + 0.05F;
        RightHand.f += gk.a(ageInTicks * 0.067F) * 0.01F;
        LeftHand.f -= gk.a(ageInTicks * 0.067F) * 0.01F;
	}
}
