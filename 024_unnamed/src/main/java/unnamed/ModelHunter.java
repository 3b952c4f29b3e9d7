/*
 * Poses and draws a humanoid figure made of nine qp fields: head, a second head layer, body, two
 * arms, two legs, a cloak and a quiver. The acq overload reads an EntityHunter's fighting, hurt
 * and swinging flags and its attack cooldown. It writes fixed values into the parts and records
 * its choices in aimedBow, Hurt, reloading and heldItemLeft. The six-float overload reads those
 * fields to layer degree-converted head angles and terms driven by limbSwing and ageInTicks on
 * top. The seven-argument overload runs the six-float overload and then passes the scale to every
 * part, so the acq overload must run first for its flags to count.
 */
package unnamed;

public class ModelHunter extends ho {
    public qp Head;
    public qp Headwear;
    public qp Body;
    public qp RightArm;
    public qp LeftArm;
    public qp RightLeg;
    public qp LeftLeg;
    public qp Cloak;
    public qp Quiver;

    /**
     * Nonzero values pull the matching arm's f down by π/10 per unit after halving it; the acq
     * overload sets heldItemLeft to 2 while swinging and to 0 otherwise.
     */
    public int heldItemLeft;
    public int heldItemRight;
    /**
     * Written from attackCoolDown by the acq overload and read only in the aimed branch of the
     * six-float overload.
     */
    boolean reloading = false;

    public boolean isSneak;
    /**
     * Copies isFighting from the last acq call and selects the branch of the six-float overload.
     */
    public boolean aimedBow;
    /**
     * Left true only when isHurt() held and isSwinging did not; in the non-aimed branch it raises
     * Cloak's cap from 0.5 to 0.6 and pins Head.f.
     */
    public boolean Hurt;

    public ModelHunter() {
        // Passes 0 as par1, the value every part's last argument is based on.
        this(0.0F);
    }

    public ModelHunter(float par1) {
        heldItemLeft = 0;
        heldItemRight = 0;
        isSneak = false;
        aimedBow = false;
        l = 64;
        m = 64;

        Head = (new qp(this, 0, 0));
        Head.a(-4F, -8F, -4F, 8, 8, 8, par1);
        Head.a(0F, 0F, 0F);

        Headwear = new qp(this, 32, 0);
        // Same numbers as Head except the last argument is 0.5 larger; Cloak below uses par1 minus
        // 0.3 instead.
        Headwear.a(-4F, -8F, -4F, 8, 8, 8, par1 + 0.5F);
        Headwear.a(0F, 0F, 0F);

        Body = new qp(this, 16, 16);
        Body.a(-4F, 0F, -2F, 8, 12, 4, par1);
        Body.a(0F, 0F, 0F);

        RightArm = new qp(this, 40, 16);
        RightArm.a(-3F, -2F, -2F, 4, 12, 4, par1);
        RightArm.a(-5F, 2F, 0.0F);

        LeftArm = new qp(this, 40, 16);
        // Only the left arm and left leg set i; the right ones share the same two constructor ints
        // but leave i untouched.
        LeftArm.i = true;
        LeftArm.a(-1F, -2F, -2F, 4, 12, 4, par1);
        LeftArm.a(5F, 2F, 0.0F);

        RightLeg = new qp(this, 0, 16);
        RightLeg.a(-2F, 0F, -2F, 4, 12, 4, par1);
        RightLeg.a(-2F, 12F, 0F);

        LeftLeg = new qp(this, 0, 16);
        LeftLeg.i = true;
        LeftLeg.a(-2F, 0F, -2F, 4, 12, 4, par1);
        LeftLeg.a(2F, 12F, 0.0F);

        Cloak = new qp(this, 0, 33);
        Cloak.a(-5F, 2F, 1.5F, 10, 19, 1, par1 - 0.3F);
        Cloak.a(0F, 0F, 0F);

        Quiver = new qp(this, 34, 33);
        Quiver.a(-6F, -1F, 2.4F, 3, 10, 2, par1);
        Quiver.a(0F, 0F, 0F);
        // The six chained calls alternate two int pairs: those with 23,33 pass 0 as the sixth
        // argument, those with 23,28 pass 0 as the fourth.
        Quiver.a(23, 33).a(-7F, -8F, 2.7F, 5, 13, 0, par1);
        Quiver.a(23, 28).a(-4.5F, -8F, 0.4F, 0, 13, 5, par1);
        Quiver.a(23, 33).a(-6F, -8F, 3.5F, 5, 13, 0, par1);
        Quiver.a(23, 28).a(-3.5F, -8F, 0.9F, 0, 13, 5, par1);
        Quiver.a(23, 33).a(-8F, -8F, 3.7F, 5, 13, 0, par1);
        Quiver.a(23, 28).a(-5.5F, -8F, 1.1F, 0, 13, 5, par1);
    }

    @Override
    public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Poses through the six-float overload before drawing, so the drawn values include this
        // call's limbSwing and ageInTicks terms; entity itself is not read.
        a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        Head.a(scale);
        Body.a(scale);
        RightArm.a(scale);
        LeftArm.a(scale);
        RightLeg.a(scale);
        LeftLeg.a(scale);

        Headwear.a(scale);
        Cloak.a(scale);
        Quiver.a(scale);
    }

    public void a(acq entity, float limbSwing, float limbSwingAmount, float partialTick) {
        // Throws ClassCastException for any acq that is not an EntityHunter.
        EntityHunter entityhunter = (EntityHunter)entity;

        if (entityhunter.isFighting) {
            aimedBow = true;
            Hurt = false;
            // Body.g is copied into Quiver, Cloak and both legs, and offset for the arms:
            // RightArm.g = -1.3 + 1.2 = -0.1, LeftArm.g = -1.0 + 1.2 = 0.2.
            Body.g = 1.2F;
            Body.h = 0.105F;
            Body.f = 0.105F;

            Quiver.g = Body.g;
            Quiver.f = 0.0F;
            // Gives -0.52 + 0.105 = -0.415.
            Quiver.h = -0.52F + Body.h;
            Cloak.g = Body.g;
            Cloak.f = 0.05F + Body.f;
            Cloak.h = 0.0F;

            RightLeg.g = Body.g;
            LeftLeg.g = Body.g;
            RightLeg.f = 0.2F;
            LeftLeg.f = -0.2F;
            RightLeg.h = 0.2F;
            LeftLeg.h = -0.2F;
            LeftLeg.e = - 1.5F;
            LeftLeg.c = 0.5F;
            RightLeg.e = 2.5F;
            RightLeg.c = -1.0F;
            RightArm.g = -1.3F + Body.g;
            LeftArm.g = -1.0F + Body.g;
            RightArm.f = -1.57F;
            LeftArm.f = -1.5F;
            RightArm.h = 0.0F;
            LeftArm.h = 0.0F;
            RightArm.c = -3.0F;
            LeftArm.e = -5.0F;
            LeftArm.c = 1.0F;
            Head.d = 0.0F;
            Head.e = 0.0F;
            Headwear.d = Head.d;
            Headwear.e = Head.e;
            Body.d = 0.0F;
            Body.e = 0F;
            Cloak.d = 0F;
            Cloak.e = 0F;
            Quiver.d = 0F;
            Quiver.e = 0F;
            LeftArm.d = 2.0F;
            RightArm.d = 2.0F;

            // A cooldown of 1 or more turns on reloading; below 1 it clears the flag and returns
            // RightArm to e 0 and f -1.57, the value the reloading code clamps to.
            if (entityhunter.attackCoolDown >= 1) {
                reloading = true;
            } else if (entityhunter.attackCoolDown < 1) {
                reloading = false;
                RightArm.e = 0.0F;
                RightArm.f = -1.57F;
            }
        } else
        {
            // Resets the values the fighting pose changed, so switching out of fighting leaves no
            // leftover angles.
            aimedBow = false;
            Hurt = false;
            Body.f = 0.0F;
            Body.g = 0.0F;
            Body.h = 0.0F;

            Quiver.f = 0.0F;
            Quiver.g = 0.0F;
            Quiver.h = -0.52F;
            Cloak.f = 0.15F;
            Cloak.g = 0.0F;
            Cloak.h = 0.0F;

            Head.c = 0.0F;
            Head.d = 0.0F;
            Head.e = 0.0F;
            Headwear.c = Head.c;
            Headwear.d = Head.d;
            Headwear.e = Head.e;
            Body.d = 0.0F;
            Body.e = 0F;

            Quiver.d = 0F;
            Quiver.e = 0F;
            Cloak.d = 0F;
            Cloak.e = 0F;
            RightLeg.f = 0.0F;
            RightLeg.g = 0.0F;
            RightLeg.h = 0.0F;
            LeftLeg.f = 0.0F;
            LeftLeg.g = 0.0F;
            LeftLeg.h = 0.0F;
            LeftLeg.e = 0.0F;
            LeftLeg.c = 2.0F;
            RightLeg.e = 0.0F;
            RightLeg.c = -2.0F;
            RightArm.g = 0.0F;
            LeftArm.g = 0.0F;
            RightArm.g = 0.0F;
            LeftArm.g = 0.0F;
            RightArm.f = 0.0F;
            LeftArm.f = 0.0F;
            LeftArm.c = 5.0F;
            LeftArm.d = 2.0F;
            LeftArm.e = 0.0F;
            RightArm.c = -5.0F;
            RightArm.d = 2.0F;
            RightArm.e = 0.0F;
        }

        // Runs after either pose, so its values override them; Cloak.f becomes 0.05 + 0.34907 =
        // 0.39907.
        if (entityhunter.isHurt())
        {
            Hurt = true;
            Body.f = 0.34907F;
            Cloak.f = 0.05F + Body.f;
            Quiver.f = Body.f;
            Head.d = 2.0F;
            Head.e = -4.0F;
            Headwear.d = Head.d;
            Headwear.e = Head.e;
            Body.d = 1.0F;
            Body.e = -4.0F;
            Cloak.d = Body.d;
            Cloak.e = Body.e;

            Quiver.d = Body.d;
            Quiver.e = Body.e;
            RightArm.f = 0.0F;
            RightArm.g = -0.6F;
            RightArm.h = -0.9F;
            LeftArm.c = 4.0F;
            LeftArm.d = 4.0F;
            LeftArm.e = -4.0F;
            RightArm.c = -3.0F;
            RightArm.d = 4.0F;
            RightArm.e = -4.0F;
        }

        // Checked last, so swinging clears Hurt even when isHurt() held, sending the six-float
        // overload down its not-hurt branch.
        if (entityhunter.isSwinging)
        {
            Hurt = false;
            RightArm.g = 0.0F;
            LeftArm.g = 0.0F;
            heldItemLeft = 2;
        } else
        {
            heldItemLeft = 0;
        }
    }

    @Override
    public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (aimedBow) {
            // Dividing by 57.29578 (180/π) turns the degree inputs into radians; Headwear copies
            // Head so both stay aligned.
            Head.g = netHeadYaw / 57.29578F;
            Head.f = headPitch / 57.29578F;
            Headwear.g = Head.g;
            Headwear.f = Head.f;

            // Legs keep the ±0.2 base from the fighting pose, with limbSwing scaled by 1.6662 and
            // π added to the left leg's argument.
            RightLeg.f = 0.2F + gk.b(limbSwing * 1.6662F) * 1.4F * limbSwingAmount;
            LeftLeg.f = -0.2F + gk.b(limbSwing * 1.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
            RightLeg.h = 0.2F + gk.b(limbSwing * 1.6662F) * 1.4F * limbSwingAmount;
            LeftLeg.h = -0.2F + gk.b(limbSwing * 1.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;

            // RightArm.f restarts at -1.57 each call, but RightArm.h is decremented from whatever
            // the acq overload left (0 while fighting). If f ends above -1.57, both f and h are
            // reset, so f leaves this block at -1.57 or below.
            if (reloading) {
                RightArm.f = -1.57F;
                RightArm.f -= gk.b(ageInTicks * 0.19F) * scale * 30.0F;
                RightArm.h -= gk.b(ageInTicks * 0.19F) * scale * 10.0F;
                RightArm.e = 4F + gk.b(RightArm.f) * 1.0F;
                if (RightArm.f > -1.57F) {
                    RightArm.f = -1.57F;
                    RightArm.h = 0.0F;
                }
            }
         } else
        {
                // Yaw is tracked in both branches; pitch is tracked only when not hurt.
                Head.g = netHeadYaw / 57.29578F;
                Headwear.g = Head.g;

                if (!Hurt) {
                    Head.f = headPitch / 57.29578F;
                    Headwear.f = Head.f;
                    RightArm.f = gk.b(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
                    RightArm.h = 0.0F;
                    Cloak.f = 0.05F;
                    // Capped at 0.5; Quiver follows Cloak, taking half of it as g.
                    Cloak.f = gk.c(limbSwing * 0.0662F) * limbSwingAmount;
                    if (Cloak.f > 0.5F) {
                       Cloak.f = 0.5F;
                    }
                    Quiver.f = Cloak.f;
                    Quiver.g = Cloak.f / 2.0F;
                } else
                    {
                    Cloak.f = 0.36F;
                    // Hurt branch uses a 0.36 base and a 0.6 cap.
                    Cloak.f = 0.36F + gk.c(limbSwing * 0.0662F) * limbSwingAmount;
                    if (Cloak.f > 0.6F) {
                        Cloak.f = 0.6F;
                    }
                    Quiver.f = Cloak.f;
                    Quiver.g = Cloak.f / 2.0F;
                    Head.f = 0.34907F;
                    Headwear.f = Head.f;
                }

                LeftArm.f = gk.b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
                LeftArm.h = 0.0F;
                RightLeg.f = gk.b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
                LeftLeg.f = gk.b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
                RightLeg.g = 0.0F;
                LeftLeg.g = 0.0F;
        }
        if (heldItemLeft != 0) {
            // Example: heldItemLeft 2 and LeftArm.f 0.4 gives 0.2 - 0.628 = -0.428.
            LeftArm.f = LeftArm.f * 0.5F - ((float) Math.PI / 10F) * (float) heldItemLeft;
        }
        if (heldItemRight != 0) {
            RightArm.f = RightArm.f * 0.5F - ((float) Math.PI / 10F) * (float) heldItemRight;
        }

        // These terms add onto values assigned earlier in this call or by the acq overload. Fields
        // not reassigned here, such as Cloak.f in the aimed branch, grow on each repeat call
        // unless the acq overload runs in between.
        RightArm.h += gk.b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        LeftArm.h -= gk.b(ageInTicks * 0.09F) * 0.05F + 0.05F;
        RightArm.f += gk.a(ageInTicks * 0.067F) * 0.05F;
        LeftArm.f -= gk.a(ageInTicks * 0.067F) * 0.05F;
        Cloak.f += gk.b(ageInTicks * 0.03F) * 0.04F + 0.05F;
        Quiver.f += gk.b(ageInTicks * 0.03F) * 0.04F + 0.05F;
        Quiver.h += gk.b(ageInTicks * 0.02F) * 0.01F + 0.01F;
    }
}
