/*
 * Builds a humanoid model from nine parts and sets their per-frame values before drawing. The
 * constructor gives every part a texture offset and a box. All parts except the cape and the extra
 * part also get a second a call, whose vertical argument is shifted by deltaY. Rendering through
 * the seven-argument a first runs the six-float a to recompute values, then draws seven parts with
 * the same f5. The extra and cape parts are drawn only by renderEars and renderCloak. The flags
 * field_1279_h, field_1278_i, shieldBlock and altBodyPose are read only inside the six-float a, so
 * callers set them before rendering.
 */
package tornetec.humansplus;

import unnamed.gk;
import unnamed.ho;
import unnamed.nn;
import unnamed.qp;

public class ModelMale extends ho
{
    public qp humanHead;
    public qp humanHeadwear;
    public qp humanBody;
    public qp humanRightArm;
    public qp humanLeftArm;
    public qp humanRightLeg;
    public qp humanLeftLeg;
    public qp humanExtra;
    public qp humanCape;

    public boolean field_1279_h;
    public boolean field_1278_i;
    
    public boolean altBodyPose;
    public boolean mounted;
	public boolean shieldBlock;

    /**
     * Same as ModelMale(0.0F, 0.0F).
     */
    public ModelMale()
    {
    	this(0.0F);
    }

    public ModelMale(float modelSize)
    {
    	this(modelSize, 0.0F);
    }

    public ModelMale(float modelSize, float deltaY)
    {
        field_1279_h = false;
        field_1278_i = false;
        altBodyPose = false;
        mounted = false;
    	shieldBlock = false;

        humanCape = new qp(this, 0, 0);
        humanCape.a(-5.0F, 0.0F, -1.0F, 10, 16, 1, modelSize);

        humanExtra = new qp(this, 24, 0);
        humanExtra.a(-3.0F, -6.0F, -1.0F, 6, 6, 1, modelSize);

        humanHead = new qp(this, 0, 0);
        humanHead.a(-4F, -8.0F, -4F, 8, 8, 8, modelSize);
        humanHead.a(0.0F, 0.0F + deltaY, 0.0F);

        // Headwear repeats the head's box with modelSize raised by 0.5, and takes its texture from
        // offset (32, 0).
        humanHeadwear = new qp(this, 32, 0);
		humanHeadwear.a(-4F, -8.0F, -4F, 8, 8, 8, modelSize + 0.5F);
		humanHeadwear.a(0.0F, 0.0F + deltaY, 0.0F);

        humanBody = new qp(this, 16, 16);
        humanBody.a(-4F, 0.0F, -2F, 8, 12, 4, modelSize);
        humanBody.a(0.0F, 0.0F + deltaY, 0.0F);

        humanRightArm = new qp(this, 40, 16);
        humanRightArm.a(-3F, -2.0F, -2F, 4, 12, 4, modelSize);
        humanRightArm.a(-5F, 2.0F + deltaY, 0.0F);

        humanLeftArm = new qp(this, 40, 16);
        // Only the left arm and the left leg set i. They share texture offsets (40, 16) and (0,
        // 16) with their right counterparts.
        humanLeftArm.i = true;
        humanLeftArm.a(-1F, -2.0F, -2F, 4, 12, 4, modelSize);
        humanLeftArm.a(5F, 2.0F + deltaY, 0.0F);

        humanRightLeg = new qp(this, 0, 16);
        humanRightLeg.a(-2F, 0.0F, -2F, 4, 12, 4, modelSize);
        humanRightLeg.a(-2F, 12.0F + deltaY, 0.0F);

        humanLeftLeg = new qp(this, 0, 16);
        humanLeftLeg.i = true;
        humanLeftLeg.a(-2F, 0.0F, -2F, 4, 12, 4, modelSize);
        humanLeftLeg.a(2F, 12.0F + deltaY, 0.0F);
    }

    @Override
    public void a(nn entity, float f,
			   float f1, float f2, float f3, float f4, float f5) {
		// The six-float a runs first, so every part below is drawn with the values it has just
		// set.
		a(f, f1, f2, f3, f4, f5);
        humanHead.a(f5);
        humanBody.a(f5);
        humanRightArm.a(f5);
        humanLeftArm.a(f5);
        humanRightLeg.a(f5);
        humanLeftLeg.a(f5);
        humanHeadwear.a(f5);
	}
    
    @Override
    public void a(float f, float f1, float f2, float f3, float f4, float f5)
    {
        // Dividing by 57.29578 (180/π) puts f3 and f4 on a radian scale. Headwear copies the
        // result so both head boxes share the same values.
        humanHead.g = f3 / 57.29578F;
        humanHead.f = f4 / 57.29578F;
        humanHeadwear.g = humanHead.g;
        humanHeadwear.f = humanHead.f;
        float swingProgress = h;

        // The right arm and the left leg add 3.141593 (π) to the argument, while the left arm and
        // the right leg do not, so diagonal limbs share a phase. The arms scale by 2.0 * 0.5 = 1.0
        // times f1 and the legs by 1.4 times f1, so with f1 = 0 all four are 0.
        humanRightArm.f = gk.b(f * 0.6662F + 3.141593F) * 2.0F * f1 * 0.5F;
        humanLeftArm.f = gk.b(f * 0.6662F) * 2.0F * f1 * 0.5F;
        humanRightArm.h = 0.0F;
        humanLeftArm.h = 0.0F;

        humanRightLeg.f = gk.b(f * 0.6662F) * 1.4F * f1;
        humanLeftLeg.f = gk.b(f * 0.6662F + 3.141593F) * 1.4F * f1;
        humanRightLeg.g = 0.0F;
        humanLeftLeg.g = 0.0F;

        // When the inherited i is set, both arms get -0.6283185 (π/5) added, and the legs are
        // overwritten with fixed values that replace the swing values just computed.
        if(i)
        {
            humanRightArm.f += -0.6283185F;
            humanLeftArm.f += -0.6283185F;
            humanRightLeg.f = -1.256637F;
            humanLeftLeg.f = -1.256637F;
            humanRightLeg.g = 0.3141593F;
            humanLeftLeg.g = -0.3141593F;
        }
        // Halves the left arm's value and subtracts 0.3141593 (π/10), so for example 0.4 becomes
        // -0.114.
        if(field_1279_h)
        {
            humanLeftArm.f = humanLeftArm.f * 0.5F - 0.3141593F;
        }

        if(field_1278_i)
        {
            humanRightArm.f = humanRightArm.f * 0.5F - 0.3141593F;
        }
        
        humanRightArm.g = 0.0F;
        humanLeftArm.g = 0.0F;
        // Runs whenever swingProgress, read from the inherited h, is above -9990. A value of -9990
        // or below skips the whole block.
        if (swingProgress > -9990F)
        {
            float f6 = swingProgress;
            humanBody.g = gk.a(gk.c(f6) * 3.141593F * 2.0F) * 0.2F;
            humanRightArm.e = gk.a(humanBody.g) * 5F;
            humanRightArm.c = -gk.b(humanBody.g) * 5F;
            humanLeftArm.e = -gk.a(humanBody.g) * 5F;
            humanLeftArm.c = gk.b(humanBody.g) * 5F;
            humanRightArm.g += humanBody.g;
            humanLeftArm.g += humanBody.g;
            humanLeftArm.f += humanBody.g;
            // f6 becomes 1 - (1 - swingProgress)^4. For swingProgress 0.5 the steps are 0.5,
            // squared 0.25, squared 0.0625, giving 0.9375.
            f6 = 1.0F - swingProgress;
            f6 *= f6;
            f6 *= f6;
            f6 = 1.0F - f6;
            float f7 = gk.a(f6 * 3.141593F);
            float f10 = gk.a(swingProgress * 3.141593F) * -(humanHead.f - 0.7F) * 0.75F;
            // The compound assignment narrows the double result back to float.
            humanRightArm.f -= (double)f7 * 1.2D + (double)f10;
            humanRightArm.g += humanBody.g * 2.0F;
            humanRightArm.h = gk.a(swingProgress * 3.141593F) * -0.4F;
        
        }
        // shieldBlock takes precedence over altBodyPose. Only the final else resets the body, leg
        // and head values, so values set by the first two branches stay on the parts until a call
        // reaches it. The else also zeroes humanBody.g and both arms' h, overriding the swing
        // block for that frame, but the arms keep the humanBody.g already added to their g.
        if(shieldBlock)
        {
            humanLeftArm.h = 20F;
            humanLeftArm.c -= 2F;
        	humanLeftArm.f += 20F;
        }
        else if(altBodyPose)
        {
        	humanBody.f = 20F;
        	humanHead.e = 2F;
        }
        else
        {
            humanLeftArm.h = 0.0F;
            humanRightArm.h = 0.0F;
            humanBody.g = 0.0F;
            humanBody.f = 0.0F;
            humanBody.e = 0;
            humanRightLeg.e = 0;
            humanLeftLeg.e = 0;
            humanRightLeg.d = 12;
            humanLeftLeg.d = 12;
            humanHead.d = 0;
            humanHead.e = 0;
        }
        
        // Applied after every branch, so it adds on top of the shield values and the reset values
        // alike. The right arm's h gains exactly the amount the left arm's h loses.
        humanRightArm.h += gk.b(f2 * 0.09F) * 0.05F + 0.05F;
        humanLeftArm.h -= gk.b(f2 * 0.09F) * 0.05F + 0.05F;
        humanRightArm.f += gk.a(f2 * 0.067F) * 0.05F;
        humanLeftArm.f -= gk.a(f2 * 0.067F) * 0.05F;
    }

    public void renderEars(float f)
    {
        // Reads the head's g and f as left by the last six-float a call, so that call must run
        // first for the two parts to match.
        humanExtra.g = humanHead.g;
        humanExtra.f = humanHead.f;
        humanExtra.c = 0F;
        humanExtra.d = 0F;
        humanExtra.a(f);
    }

    public void renderCloak(float f)
    {
        humanCape.a(f);
    }
}
