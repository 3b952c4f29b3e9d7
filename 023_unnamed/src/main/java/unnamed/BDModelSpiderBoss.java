/*
 * Builds a spider model of a head, a neck, a body and eight legs, all pivoted at the height held
 * in pivotY, and draws it through the seven-argument a. That method first calls the six-argument
 * a, which sets the head from the look angles and rebuilds every leg's g and h from fixed base
 * values plus walking offsets. It then casts the entity to BDSpiderBoss. While inEgg is false
 * every part is drawn; while it is true only the body is drawn, after a shift on the y axis.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class BDModelSpiderBoss extends ho
{
  public qp spiderHead;
  public qp spiderNeck;
  public qp spiderBody;
  public qp spiderLeg1;
  public qp spiderLeg2;
  public qp spiderLeg3;
  public qp spiderLeg4;
  public qp spiderLeg5;
  public qp spiderLeg6;
  public qp spiderLeg7;
  public qp spiderLeg8;
  
  public BDModelSpiderBoss()
  {
    float boxInflate = 0.0F;
    // pivotY is added to the y argument of every part's second a call, so changing it moves all
    // eleven parts together.
    int pivotY = 15;
    
    this.spiderHead = new qp(this, 32, 4);
    // boxInflate is passed as the last argument of each of the eleven box calls, so one change
    // here affects every part.
    this.spiderHead.a(-4.0F, -4.0F, -8.0F, 8, 8, 8, boxInflate);
    this.spiderHead.a(0.0F, 0 + pivotY, -3.0F);
    this.spiderNeck = new qp(this, 0, 0);
    this.spiderNeck.a(-3.0F, -3.0F, -3.0F, 6, 6, 6, boxInflate);
    this.spiderNeck.a(0.0F, pivotY, 0.0F);
    this.spiderBody = new qp(this, 0, 12);
    this.spiderBody.a(-5.0F, -4.0F, -6.0F, 10, 8, 12, boxInflate);
    this.spiderBody.a(0.0F, 0 + pivotY, 9.0F);
    
    this.spiderLeg1 = new qp(this, 18, 0);
    // Odd legs pivot at x -4 with a box spanning -15 to 1, and even legs pivot at x 4 spanning -1
    // to 15, so each pair mirrors; the pairs' z pivots step from 2 down to -1.
    this.spiderLeg1.a(-15.0F, -1.0F, -1.0F, 16, 2, 2, boxInflate);
    this.spiderLeg1.a(-4.0F, 0 + pivotY, 2.0F);
    
    this.spiderLeg2 = new qp(this, 18, 0);
    this.spiderLeg2.a(-1.0F, -1.0F, -1.0F, 16, 2, 2, boxInflate);
    this.spiderLeg2.a(4.0F, 0 + pivotY, 2.0F);
    
    this.spiderLeg3 = new qp(this, 18, 0);
    this.spiderLeg3.a(-15.0F, -1.0F, -1.0F, 16, 2, 2, boxInflate);
    this.spiderLeg3.a(-4.0F, 0 + pivotY, 1.0F);
    
    this.spiderLeg4 = new qp(this, 18, 0);
    this.spiderLeg4.a(-1.0F, -1.0F, -1.0F, 16, 2, 2, boxInflate);
    this.spiderLeg4.a(4.0F, 0 + pivotY, 1.0F);
    
    this.spiderLeg5 = new qp(this, 18, 0);
    this.spiderLeg5.a(-15.0F, -1.0F, -1.0F, 16, 2, 2, boxInflate);
    this.spiderLeg5.a(-4.0F, 0 + pivotY, 0.0F);
    
    this.spiderLeg6 = new qp(this, 18, 0);
    this.spiderLeg6.a(-1.0F, -1.0F, -1.0F, 16, 2, 2, boxInflate);
    this.spiderLeg6.a(4.0F, 0 + pivotY, 0.0F);
    
    this.spiderLeg7 = new qp(this, 18, 0);
    this.spiderLeg7.a(-15.0F, -1.0F, -1.0F, 16, 2, 2, boxInflate);
    this.spiderLeg7.a(-4.0F, 0 + pivotY, -1.0F);
    
    this.spiderLeg8 = new qp(this, 18, 0);
    this.spiderLeg8.a(-1.0F, -1.0F, -1.0F, 16, 2, 2, boxInflate);
    this.spiderLeg8.a(4.0F, 0 + pivotY, -1.0F);
  }
  
  @Override
  public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    
    // The cast is unconditional, so any entity passed here must be a BDSpiderBoss.
    BDSpiderBoss spider = (BDSpiderBoss)entity;
    if (!spider.inEgg)
    {
      this.spiderHead.a(scale);
      this.spiderNeck.a(scale);
      this.spiderLeg1.a(scale);
      this.spiderLeg2.a(scale);
      this.spiderLeg3.a(scale);
      this.spiderLeg4.a(scale);
      this.spiderLeg5.a(scale);
      this.spiderLeg6.a(scale);
      this.spiderLeg7.a(scale);
      this.spiderLeg8.a(scale);
    }
    else
    {
      // only the body is drawn while in the egg
      GL11.glTranslatef(0.0F, 0.25F, 0.0F);
    }
    // The body is drawn outside the branch, so it appears in both states, shifted by 0.25 while in
    // the egg.
    this.spiderBody.a(scale);
  }
  
  @Override
  public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    this.spiderHead.g = (netHeadYaw / 57.29578F);
    this.spiderHead.f = (headPitch / 57.29578F);
    
    // 0.7853982 is π/4; legs 1, 2, 7 and 8 take ±0.785 and legs 3 to 6 take ±0.581 (0.74 of it),
    // with the odd legs negative.
    float legTilt = 0.7853982F;
    this.spiderLeg1.h = (-legTilt);
    this.spiderLeg2.h = legTilt;
    this.spiderLeg3.h = (-legTilt * 0.74F);
    this.spiderLeg4.h = (legTilt * 0.74F);
    this.spiderLeg5.h = (-legTilt * 0.74F);
    this.spiderLeg6.h = (legTilt * 0.74F);
    this.spiderLeg7.h = (-legTilt);
    this.spiderLeg8.h = legTilt;
    
    // yawOffset is -0.0, so adding or subtracting it changes nothing; with legYawStep π/8 the base
    // g is ±0.785 for legs 1, 2, 7 and 8 and ±0.393 for legs 3 to 6, and legs 5 and 6 take the
    // opposite signs from legs 3 and 4.
    float yawOffset = -0.0F;
    float legYawStep = 0.3926991F;
    this.spiderLeg1.g = (legYawStep * 2.0F + yawOffset);
    this.spiderLeg2.g = (-legYawStep * 2.0F - yawOffset);
    this.spiderLeg3.g = (legYawStep * 1.0F + yawOffset);
    this.spiderLeg4.g = (-legYawStep * 1.0F - yawOffset);
    this.spiderLeg5.g = (-legYawStep * 1.0F + yawOffset);
    this.spiderLeg6.g = (legYawStep * 1.0F - yawOffset);
    this.spiderLeg7.g = (-legYawStep * 2.0F + yawOffset);
    this.spiderLeg8.g = (legYawStep * 2.0F - yawOffset);
    
    // The four swing terms share a doubled frequency and differ only by phase offsets of 0, π, π/2
    // and 3π/2, so the leg pairs move out of step; limbSwingAmount 0 makes every swing and lift 0.
    float swing1 = -(gk.b(limbSwing * 0.6662F * 2.0F + 0.0F) * 0.4F) * limbSwingAmount;
    float swing2 = -(gk.b(limbSwing * 0.6662F * 2.0F + 3.141593F) * 0.4F) * limbSwingAmount;
    float swing3 = -(gk.b(limbSwing * 0.6662F * 2.0F + 1.570796F) * 0.4F) * limbSwingAmount;
    float swing4 = -(gk.b(limbSwing * 0.6662F * 2.0F + 4.712389F) * 0.4F) * limbSwingAmount;
    // The lift terms use the single frequency and Math.abs, so each lift takes the sign of
    // limbSwingAmount.
    float lift1 = Math.abs(gk.a(limbSwing * 0.6662F + 0.0F) * 0.4F) * limbSwingAmount;
    float lift2 = Math.abs(gk.a(limbSwing * 0.6662F + 3.141593F) * 0.4F) * limbSwingAmount;
    float lift3 = Math.abs(gk.a(limbSwing * 0.6662F + 1.570796F) * 0.4F) * limbSwingAmount;
    float lift4 = Math.abs(gk.a(limbSwing * 0.6662F + 4.712389F) * 0.4F) * limbSwingAmount;
    
    // These += steps add to bases assigned with = earlier in this same call, so values do not
    // build up from frame to frame; if the base assignments came after this, or were dropped, the
    // offsets would pile up call after call.
    this.spiderLeg1.g += swing1;
    this.spiderLeg2.g += -swing1;
    this.spiderLeg3.g += swing2;
    this.spiderLeg4.g += -swing2;
    this.spiderLeg5.g += swing3;
    this.spiderLeg6.g += -swing3;
    this.spiderLeg7.g += swing4;
    this.spiderLeg8.g += -swing4;
    
    // As with the swings, each pair gets the same lift with opposite signs.
    this.spiderLeg1.h += lift1;
    this.spiderLeg2.h += -lift1;
    this.spiderLeg3.h += lift2;
    this.spiderLeg4.h += -lift2;
    this.spiderLeg5.h += lift3;
    this.spiderLeg6.h += -lift3;
    this.spiderLeg7.h += lift4;
    this.spiderLeg8.h += -lift4;
  }
}
