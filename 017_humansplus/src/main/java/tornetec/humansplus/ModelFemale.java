/*
 * A seven-part humanoid model that is built once and posed each frame. The constructor passes f
 * into each part's box call (f minus 0.4 for the arms) and adds f1 to every pivot's y value.
 * Rendering first calls the six-float pose method, then draws each part at f5, with headwear last.
 * Posing sets walk swing from f and f1 and head turn from f3 and f4, then layers the riding, two
 * arm flags, swing and sneak adjustments in that order, each acting on what the step before it
 * set.
 */
package tornetec.humansplus;

import unnamed.gk;
import unnamed.ho;
import unnamed.nn;
import unnamed.qp;

public class ModelFemale extends ho
{
    public qp femaleHead;
    public qp bipedHeadwear;
    public qp bipedBody;
    public qp femaleRightArm;
    public qp femaleLeftArm;
    public qp femaleRightLeg;
    public qp femaleLeftLeg;
    public boolean field_1279_h;
    public boolean field_1278_i;
    public boolean isSneak;

    public ModelFemale()
    {
        this(0.0F);
    }

    public ModelFemale(float f)
    {
        this(f, 0.0F);
    }

    public ModelFemale(float f, float f1)
    {
        field_1279_h = false;
        field_1278_i = false;
        isSneak = false;
        femaleHead = new qp(this, 0, 0);
		// The head and headwear share texture origin 0,0 and identical geometry.
		femaleHead.a(-4F, -8F, -4F, 8, 8, 8, f);
		femaleHead.a(0.0F, 0.0F + f1, 0.0F);
		bipedHeadwear = new qp(this, 0, 0);
		bipedHeadwear.a(-4F, -8F, -4F, 8, 8, 8, f);
		bipedHeadwear.a(0.0F, 0.0F + f1, 0.0F);
		bipedBody = new qp(this, 16, 16);
		bipedBody.a(-4F, 0.0F, -2F, 8, 12, 3, f);
		bipedBody.a(0.0F, 0.0F + f1, 0.0F);
		femaleRightArm = new qp(this, 40, 16);
		femaleRightArm.a(-1F, -2F, -2F, 3, 12, 3, f - 0.4F);
		femaleRightArm.a(0.0F, 2.0F + f1, 0.0F);
		femaleLeftArm = new qp(this, 40, 16);
		// i is set on the left arm and left leg only, each sharing its texture origin with its
		// right-side counterpart.
		femaleLeftArm.i = true;
		femaleLeftArm.a(-1F, -2F, -2F, 3, 12, 3, f - 0.4F);
		femaleLeftArm.a(2.0F, 2.0F + f1, 0.0F);
		femaleRightLeg = new qp(this, 0, 16);
		femaleRightLeg.a(-2F, 0.0F, -2F, 3, 12, 3, f);
		femaleRightLeg.a(-1F, 12F + f1, 0.0F);
		femaleLeftLeg = new qp(this, 0, 16);
		femaleLeftLeg.i = true;
		femaleLeftLeg.a(-2F, 0.0F, -2F, 3, 12, 3, f);
		femaleLeftLeg.a(2.0F, 12F + f1, 0.0F);
    }

    // render
    public void a(nn entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        a(f, f1, f2, f3, f4, f5);
		femaleHead.a(f5);
		bipedBody.a(f5);
		femaleRightArm.a(f5);
		femaleLeftArm.a(f5);
		femaleRightLeg.a(f5);
		femaleLeftLeg.a(f5);
		bipedHeadwear.a(f5);
    }

    // set rotation angles
    public void a(float f, float f1, float f2, float f3, float f4, float f5)
    {
        // Dividing by 57.29578, which is 180/π, turns f3 and f4 from degrees into radians; the
        // headwear copies the head so both turn together.
        femaleHead.g = f3 / 57.29578F;
		femaleHead.f = f4 / 57.29578F;
		bipedHeadwear.g = femaleHead.g;
		bipedHeadwear.f = femaleHead.f;
		// The right arm and the left leg use the gk.b input offset by 3.141593, while the left arm
		// and right leg use the unshifted input; the arms are damped by 0.7 relative to the legs.
		femaleRightArm.f = gk.b(f * 0.6662F + 3.141593F) * 2.0F * f1 * 0.7F;
		femaleLeftArm.f = gk.b(f * 0.6662F) * 2.0F * f1 * 0.7F;
		femaleRightArm.h = 0.0F;
		femaleLeftArm.h = 0.0F;
		femaleRightLeg.f = gk.b(f * 0.6662F) * 1.4F * f1;
		femaleLeftLeg.f = gk.b(f * 0.6662F + 3.141593F) * 1.4F * f1;
		femaleRightLeg.g = 0.0F;
		femaleLeftLeg.g = 0.0F;
		// riding
		if(i)
        {
			// The arms are adjusted with += so they keep their walk swing, while the legs are
			// overwritten so they drop it.
			femaleRightArm.f += -0.6283185F;
			femaleLeftArm.f += -0.6283185F;
			femaleRightLeg.f = -1.256637F;
			femaleLeftLeg.f = -1.256637F;
			femaleRightLeg.g = 0.3141593F;
			femaleLeftLeg.g = -0.3141593F;
        }
        if(field_1279_h)
        {
			// Halves the current angle and then lowers it by 0.3141593; for example, 0.2 becomes
			// -0.2141593.
			femaleLeftArm.f = femaleLeftArm.f * 0.5F - 0.3141593F;
        }
        if(field_1278_i)
        {
			femaleRightArm.f = femaleRightArm.f * 0.5F - 0.3141593F;
        }
		femaleRightArm.g = 0.0F;
		femaleLeftArm.g = 0.0F;
        // swing progress
        if(h > -9990F)
        {
            float f6 = h;
            // The arm pivots c and e below are recomputed from this body twist times 5, so this
            // line must run first.
            bipedBody.g = gk.a(gk.c(f6) * 3.141593F * 2.0F) * 0.2F;
            femaleRightArm.e = gk.a(bipedBody.g) * 5F;
            femaleRightArm.c = -gk.b(bipedBody.g) * 5F;
            femaleLeftArm.e = -gk.a(bipedBody.g) * 5F;
            femaleLeftArm.c = gk.b(bipedBody.g) * 5F;
            femaleRightArm.g += bipedBody.g;
            femaleLeftArm.g += bipedBody.g;
            femaleLeftArm.f += bipedBody.g;
            // f6 becomes 1 - (1 - h)^4; for example, h = 0.5 gives 1 - 0.0625 = 0.9375, which then
            // feeds f7.
            f6 = 1.0F - h;
            f6 *= f6;
            f6 *= f6;
            f6 = 1.0F - f6;
            float f7 = gk.a(f6 * 3.141593F);
            float f8 = gk.a(h * 3.141593F) * -(femaleHead.f - 0.7F) * 0.75F;
            femaleRightArm.f -= f7 * 1.2 + f8;
            femaleRightArm.g += bipedBody.g * 2.0F;
            femaleRightArm.h = gk.a(h * 3.141593F) * -0.4F;
        }
        if(isSneak)
        {
			// The else branch restores body tilt, leg pivots and head offset, because these part
			// fields persist between calls.
			bipedBody.f = 0.5F;
			femaleRightLeg.f -= 0.0F;
			femaleLeftLeg.f -= 0.0F;
			femaleRightArm.f += 0.4F;
			femaleLeftArm.f += 0.4F;
			femaleRightLeg.e = 4F;
			femaleLeftLeg.e = 4F;
			femaleRightLeg.d = 9F;
			femaleLeftLeg.d = 9F;
			femaleHead.d = 1.0F;
        } else
        {
			bipedBody.f = 0.0F;
			femaleRightLeg.e = 0.0F;
			femaleLeftLeg.e = 0.0F;
			femaleRightLeg.d = 12F;
			femaleLeftLeg.d = 12F;
			femaleHead.d = 0.0F;
        }
		// The sway from f2 is applied last with opposite signs on the two arms, so it adds on top
		// of every pose above.
		femaleRightArm.h += gk.b(f2 * 0.09F) * 0.05F + 0.05F;
		femaleLeftArm.h -= gk.b(f2 * 0.09F) * 0.05F + 0.05F;
		femaleRightArm.f += gk.a(f2 * 0.067F) * 0.05F;
		femaleLeftArm.f -= gk.a(f2 * 0.067F) * 0.05F;
    }
}
