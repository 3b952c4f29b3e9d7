/*
 * Builds an eleven-part model whose fixed angles are written into f, g and h in the constructor,
 * and draws it through the seven-argument a. That method calls the superclass version and then the
 * six-argument a, which only forwards to the superclass. It then draws ten parts in field order
 * and finally draws Nose under a colour taken from the entity's attackCounter, which requires the
 * entity to be a BDPyramidBoss.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class BDModelesfinge extends ho
{
  /**
   * WolfHead is the only part created in a field initializer; the constructor only configures it.
   */
  qp WolfHead = new qp(this, 0, 0);
  qp Body;
  qp Mane;
  qp Leg1;
  qp Leg2;
  qp Leg3;
  qp Leg4;
  qp Tail;
  qp Ear1;
  qp Ear2;
  qp Nose;
  
  public BDModelesfinge()
  {
    this.WolfHead.a(-3.0F, -3.0F, -2.0F, 6, 6, 4);
    // WolfHead, Ear1 and Ear2 share the second-call values (0, 3.5, -7), and Nose uses (0.5, 3.5,
    // -7), so these parts sit almost at one pivot.
    this.WolfHead.a(0.0F, 3.5F, -7.0F);
    this.WolfHead.f = 0.0F;
    this.WolfHead.g = 0.0F;
    this.WolfHead.h = 0.0F;
    this.WolfHead.i = false;
    this.Body = new qp(this, 18, 14);
    this.Body.a(-4.0F, -2.0F, -3.0F, 6, 9, 6);
    this.Body.a(1.0F, 4.0F, 0.0F);
    // Body, Mane, Leg3, Leg4 and Tail are the only parts given non-zero f, g or h values, for
    // example Mane's 1.5708 (π/2); every part has i set to false.
    this.Body.f = 0.99484F;
    this.Body.g = 0.0F;
    this.Body.h = 0.0F;
    this.Body.i = false;
    
    this.Mane = new qp(this, 21, 0);
    this.Mane.a(-4.0F, -3.0F, -3.0F, 8, 6, 7);
    this.Mane.a(0.0F, 4.0F, -3.0F);
    this.Mane.f = 1.5708F;
    this.Mane.g = 0.0F;
    this.Mane.h = 0.0F;
    this.Mane.i = false;
    this.Leg1 = new qp(this, 0, 18);
    this.Leg1.a(-1.0F, 0.0F, -1.0F, 2, 2, 8);
    this.Leg1.a(-3.5F, 9.0F, -1.0F);
    this.Leg1.f = 0.0F;
    this.Leg1.g = 0.0F;
    this.Leg1.h = 0.0F;
    this.Leg1.i = false;
    this.Leg2 = new qp(this, 0, 18);
    this.Leg2.a(-1.0F, 0.0F, -1.0F, 2, 2, 8);
    this.Leg2.a(3.5F, 9.0F, -1.0F);
    this.Leg2.f = 0.0F;
    this.Leg2.g = 0.0F;
    this.Leg2.h = 0.0F;
    this.Leg2.i = false;
    this.Leg3 = new qp(this, 0, 18);
    this.Leg3.a(-1.0F, 0.0F, -1.0F, 2, 8, 2);
    this.Leg3.a(-1.5F, 7.0F, -4.0F);
    this.Leg3.f = -0.7854F;
    this.Leg3.g = 0.0F;
    this.Leg3.h = 0.89012F;
    this.Leg3.i = false;
    this.Leg4 = new qp(this, 0, 18);
    this.Leg4.a(-1.0F, 1.0F, -1.0F, 2, 8, 2);
    this.Leg4.a(1.5F, 6.0F, -4.0F);
    this.Leg4.f = -1.06465F;
    this.Leg4.g = -0.7854F;
    this.Leg4.h = 0.0F;
    this.Leg4.i = false;
    
    this.Tail = new qp(this, 9, 18);
    this.Tail.a(-1.0F, 0.0F, -1.0F, 2, 8, 2);
    this.Tail.a(0.0F, 6.0F, 6.0F);
    this.Tail.f = 1.13007F;
    this.Tail.g = 0.0F;
    this.Tail.h = 0.0F;
    this.Tail.i = false;
    
    this.Ear1 = new qp(this, 16, 14);
    this.Ear1.a(-3.0F, -5.0F, 0.0F, 2, 2, 1);
    this.Ear1.a(0.0F, 3.5F, -7.0F);
    this.Ear1.f = 0.0F;
    this.Ear1.g = 0.0F;
    this.Ear1.h = 0.0F;
    this.Ear1.i = false;
    this.Ear2 = new qp(this, 16, 14);
    this.Ear2.a(1.0F, -5.0F, 0.0F, 2, 2, 1);
    this.Ear2.a(0.0F, 3.5F, -7.0F);
    this.Ear2.f = 0.0F;
    this.Ear2.g = 0.0F;
    this.Ear2.h = 0.0F;
    this.Ear2.i = false;
    
    this.Nose = new qp(this, 0, 10);
    this.Nose.a(-2.0F, 0.0F, -5.0F, 3, 3, 4);
    this.Nose.a(0.5F, 3.5F, -7.0F);
    this.Nose.f = 0.0F;
    this.Nose.g = 0.0F;
    this.Nose.h = 0.0F;
    this.Nose.i = false;
  }
  
  @Override
  public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    this.WolfHead.a(scale);
    this.Body.a(scale);
    this.Mane.a(scale);
    this.Leg1.a(scale);
    this.Leg2.a(scale);
    this.Leg3.a(scale);
    this.Leg4.a(scale);
    this.Tail.a(scale);
    this.Ear1.a(scale);
    this.Ear2.a(scale);
    // The cast comes after ten parts have been drawn, so an entity that is not a BDPyramidBoss
    // throws a ClassCastException midway through drawing.
    BDPyramidBoss pyramid = (BDPyramidBoss)entity;
    // nose tints red while the attack counter is low
    float rr = pyramid.attackCounter < 30 ? pyramid.attackCounter / 30.0F : 1.0F;
    // attackCounter 15 gives rr 0.5 and colour (1, 0.5, 0.5); attackCounter 0 gives (1, 0, 0); 30
    // or more gives (1, 1, 1).
    GL11.glColor3f(1.0F, rr, rr);
    this.Nose.a(scale);
  }
  
  @Override
  public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    // This only forwards, so the class computes no pose of its own.
    super.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
  }
}
