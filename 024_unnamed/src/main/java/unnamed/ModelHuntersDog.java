/*
 * Poses and draws a four-legged figure with head, muzzle, body, mane, collar, tail and four legs
 * as qp fields. The acq overload reads an EntityHuntersDog and uses af() to choose between two
 * sets of part values. It also applies per-part values from the entity's d methods and may set a
 * GL colour. The six-float overload copies degree-converted head angles to head and muzzle. The
 * seven-argument overload runs the six-float overload, then draws; when k is set it uses GL11
 * matrix pushes to draw the head group and the rest of the body separately.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ModelHuntersDog extends ho {
    public qp HeadMain;
    public qp Muzzle;
    public qp Body;
    public qp Leg1;
    public qp Leg2;
    public qp Leg3;
    public qp Leg4;
    qp Tail;
    qp Mane;
    public qp Collar;

    public ModelHuntersDog() {
        l = 64;
        m = 64;
        float f = 0.0F;
        // f1 feeds only HeadMain's second value; Muzzle repeats 13.5 as a literal, so change both
        // together.
        float f1 = 13.5F;

        HeadMain = new qp(this, 0, 0);
        HeadMain.a(-3.0F, -3.0F, -2.0F, 6, 6, 4, f);
        HeadMain.a(-1.0F, f1, -7.0F);

        Muzzle = new qp(this, 31, 31);
        Muzzle.a(-2.0F, 0.0F, -5.0F, 3, 3, 4, f + 0.3F);
        Muzzle.a(-0.5F, 13.5F, -7.0F);

        Body = new qp(this, 18, 14);
        Body.a(-4.0F, -2.0F, -3.0F, 6, 9, 6, f);
        Body.a(0.0F, 14.0F, 2.0F);

        Mane = new qp(this, 21, 0);
        Mane.a(-4.0F, -3.0F, -3.0F, 8, 6, 7, f);
        Mane.a(-1.0F, 14.0F, 2.0F);

        Collar = new qp(this, 0, 30);
        Collar.a(-4.0F, -3.0F, -3.0F, 8, 1, 7, f + 0.2F);
        Collar.a(-1.0F, 14.0F, -3.0F);

        Leg1 = new qp(this, 0, 18);
        Leg1.a(-1.0F, 0.0F, -1.0F, 2, 8, 2, f);
        Leg1.a(-2.5F, 16.0F, 7.0F);

        Leg2 = new qp(this, 0, 18);
        Leg2.i = true;
        Leg2.a(-1.0F, 0.0F, -1.0F, 2, 8, 2, f);
        Leg2.a(0.5F, 16.0F, 7.0F);

        Leg3 = new qp(this, 0, 18);
        Leg3.a(-1.0F, 0.0F, -1.0F, 2, 8, 2, f);
        Leg3.a(-2.5F, 16.0F, -4.0F);

        Leg4 = new qp(this, 0, 18);
        Leg4.i = true;
        Leg4.a(-1.0F, 0.0F, -1.0F, 2, 8, 2, f);
        Leg4.a(0.5F, 16.0F, -4.0F);

        Tail = new qp(this, 9, 18);
        Tail.a(-1.0F, 0.0F, -1.0F, 2, 8, 2, f);
        Tail.a(-1.0F, 12.0F, 8.0F);

        HeadMain.a(16, 14).a(-3.0F, -5.0F, 0.0F, 2, 2, 1, f);
        HeadMain.a(16, 14).a(1.0F, -5.0F, 0.0F, 2, 2, 1, f);
        HeadMain.a(0, 10).a(-1.5F, 0.0F, -5.0F, 3, 3, 4, f);
        // Three calls step the first argument (-3, -0.5, 2) and three step the third (-2, 0, 2),
        // each passing f minus 0.3.
        Collar.a(0, 50).a(-3F, -3F, -4F, 1, 1, 9,  f - 0.3F);
        Collar.a(0, 50).a(-0.5F, -3F, -4F, 1, 1, 9, f - 0.3F);
        Collar.a(0, 50).a(2F, -3F, -4F, 1, 1, 9, f - 0.3F);
        Collar.a(2, 39).a(-5F, -3F, -2F, 10, 1, 1, f - 0.3F);
        Collar.a(2, 39).a(-5F, -3F, 0F, 10, 1, 1, f - 0.3F);
        Collar.a(2, 39).a(-5F, -3F, 2F, 10, 1, 1, f - 0.3F);
    }

    @Override
    public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The six-float overload called next also calls its super version first.
        super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Each push/pop pair keeps that group's transform from reaching the other group or later
        // drawing. Because glScalef runs before glTranslatef, the 24*scale shift applies in halved
        // space and moves the body group by 12*scale.
        if (k)
        {
            float scaleFactor = 2.0F;
            GL11.glPushMatrix();
            GL11.glTranslatef(0.0F, 5.0F * scale, 2.0F * scale);
            HeadMain.b(scale);
            Muzzle.b(scale);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glScalef(1.0F / scaleFactor, 1.0F / scaleFactor, 1.0F / scaleFactor);
            GL11.glTranslatef(0.0F, 24.0F * scale, 0.0F);
            Body.a(scale);
            Leg1.a(scale);
            Leg2.a(scale);
            Leg3.a(scale);
            Leg4.a(scale);
            Tail.b(scale);
            Mane.a(scale);
            Collar.a(scale);
            GL11.glPopMatrix();
        } else
        {
            HeadMain.b(scale);
            Muzzle.b(scale);
            Body.a(scale);
            Leg1.a(scale);
            Leg2.a(scale);
            Leg3.a(scale);
            Leg4.a(scale);
            Tail.b(scale);
            Mane.a(scale);
            Collar.a(scale);
        }
    }

    public void a(acq par1EntityLiving, float limbSwing, float limbSwingAmount, float partialTick) {
        EntityHuntersDog entity = (EntityHuntersDog)par1EntityLiving;

        // The tail's g is zero while am() holds; otherwise it follows limbSwing.
        if (entity.am())
        {
            Tail.g = 0.0F;
        } else
        {
            Tail.g = gk.b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        }
        // The three-float calls and f values set here persist on the parts, so the else branch
        // must reassign every one of them.
        if (entity.af()) {
            Mane.a(-1F, 16F, -3F);
            Mane.f = 1.2566371F;
            Mane.g = 0;
            Collar.a(-1F, 16F, -3F);
            Collar.f = Mane.f;
            Collar.g = 0;
            Body.a(0F, 18F, 0);
            Body.f = 0.7853982F;
            Tail.a(-1F, 21F, 6F);
            Leg1.a(-2.5F, 22F, 2F);
            Leg1.f = 4.712389F;
            Leg2.a(0.5F, 22F, 2F);
            Leg2.f = 4.712389F;
            Leg3.f = 5.811947F;
            Leg3.a(-2.49F, 17F, -4F);
            Leg4.f = 5.811947F;
            Leg4.a(0.51F, 17F, -4F);
        } else {
            // Body, Collar, Tail and the legs get the constructor's numbers back, but Mane gets z
            // -3 where the constructor used 2.
            Body.a(0F, 14F, 2F);
            Body.f = (float) (Math.PI / 2D);
            Mane.a(-1F, 14F, -3F);
            Mane.f = Body.f;
            Collar.a(-1F, 14F, -3F);
            Collar.f = Body.f;
            Tail.a(-1F, 12F, 8F);
            Leg1.a(-2.5F, 16F, 7F);
            Leg2.a(0.5F, 16F, 7F);
            Leg3.a(-2.5F, 16F, -4F);
            Leg4.a(0.5F, 16F, -4F);
            Leg1.f = gk.b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
            Leg2.f = gk.b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
            Leg3.f = gk.b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
            Leg4.f = gk.b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        }
        // Each part passes a different second argument to d: 0 for the head, -0.08 for mane and
        // collar, -0.16 for the body and -0.2 for the tail.
        float headAngle = entity.d(partialTick) + entity.d(partialTick, 0.0F);
        HeadMain.h = headAngle;
        Muzzle.h = HeadMain.h;
        Mane.h = entity.d(partialTick, -0.08F);
        Collar.h = Mane.h;
        Body.h = entity.d(partialTick, -0.16F);
        Tail.h = entity.d(partialTick, -0.2F);

        if (entity.aj()) {
            // One value for all three channels, left set as the GL colour for whatever draws next.
            float tint = entity.a(partialTick) * entity.c(partialTick);
            GL11.glColor3f(tint, tint, tint);
        }
    }

    @Override
    public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // 57.29578 is 180/π, converting degrees to radians; Muzzle copies HeadMain so the two turn
        // together.
        HeadMain.f = headPitch / 57.29578F;
        HeadMain.g = netHeadYaw / 57.29578F;
        Muzzle.f = HeadMain.f;
        Muzzle.g = HeadMain.g;
        // Takes ageInTicks unscaled, replacing any earlier value of Tail.f.
        Tail.f = ageInTicks;
    }
}
