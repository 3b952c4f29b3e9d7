/*
 * Builds a chicken-like model of nine parts in the constructor and draws it through the
 * seven-argument a. That method first calls the six-argument a, which sets head, bill, leg and
 * wing values from the movement and look inputs, and only then draws. When the inherited flag i is
 * set, head, bill and neck are drawn in one pushed matrix and the rest at half scale in another,
 * and the saddle is skipped. Otherwise every part is drawn unscaled, and the saddle is drawn only
 * when the BDPollo entity reports saddled.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class BDModelPollo extends ho
{
  public qp head;
  public qp body;
  public qp rightLeg;
  public qp leftLeg = new qp(this, 0, 0);
  public qp rightWing;
  public qp leftWing;
  public qp bill;
  public qp neck;
  public qp saddle;
  
  public BDModelPollo()
  {
    // leftLeg was created in its field initializer, so the constructor only configures it, while
    // every other part is created here.
    this.leftLeg.a(-1.0F, 0.0F, -3.0F, 3, 13, 5);
    this.leftLeg.a(1.0F, 11.0F, 0.0F);
    this.leftLeg.b(64, 32);
    this.leftLeg.i = true;
    setRotation(this.leftLeg, 0.0174533F, 0.0F, 0.0F);
    this.rightLeg = new qp(this, 0, 0);
    this.rightLeg.a(-2.0F, 0.0F, -3.0F, 3, 13, 5);
    this.rightLeg.a(-1.0F, 11.0F, 0.0F);
    this.rightLeg.b(64, 32);
    this.rightLeg.i = true;
    setRotation(this.rightLeg, 0.0F, 0.0F, 0.0F);
    
    this.body = new qp(this, 17, 0);
    this.body.a(-4.0F, 0.0F, -7.0F, 8, 9, 12);
    this.body.a(0.0F, 3.0F, 0.0F);
    this.body.b(64, 32);
    this.body.i = true;
    setRotation(this.body, 0.0F, 0.0F, 0.0F);
    
    this.neck = new qp(this, 54, 0);
    this.neck.a(-1.0F, -8.0F, -2.0F, 2, 10, 2);
    this.neck.a(0.0F, 3.0F, -6.0F);
    this.neck.b(64, 32);
    this.neck.i = true;
    setRotation(this.neck, 0.0F, 0.0F, 0.0F);
    
    this.head = new qp(this, 0, 19);
    this.head.a(-2.0F, -3.0F, -4.0F, 4, 4, 6);
    this.head.a(0.0F, -5.0F, -7.0F);
    this.head.b(64, 32);
    this.head.i = true;
    setRotation(this.head, 0.0F, 0.0F, 0.0F);
    
    this.bill = new qp(this, 19, 3);
    this.bill.a(-1.0F, -1.0F, -6.0F, 2, 2, 2);
    this.bill.a(0.0F, -5.0F, -7.0F);
    this.bill.b(64, 32);
    this.bill.i = true;
    setRotation(this.bill, 0.0F, 0.0F, 0.0F);
    
    this.leftWing = new qp(this, 20, 21);
    this.leftWing.a(-1.0F, 0.0F, -5.0F, 12, 1, 10);
    this.leftWing.a(3.0F, 5.0F, 0.0F);
    this.leftWing.b(64, 32);
    this.leftWing.i = true;
    // The -80.0F written into leftWing.h, and the 80.0F later written into rightWing.h, last only
    // until the first six-argument a call, which replaces both wing h values on every call.
    setRotation(this.leftWing, 0.0F, 0.0F, -80.0F);
    
    this.rightWing = new qp(this, 20, 21);
    this.rightWing.a(-11.0F, 0.0F, -5.0F, 12, 1, 10);
    this.rightWing.a(-3.0F, 5.0F, 0.0F);
    this.rightWing.b(64, 32);
    this.rightWing.i = true;
    
    this.saddle = new qp(this, 39, 0);
    this.saddle.a(0.0F, 0.0F, 0.0F, 6, 1, 6);
    this.saddle.a(-3.0F, 2.9F, -3.0F);
    this.saddle.b(64, 32);
    this.saddle.i = true;
    // Although it sits after the saddle block, this call sets rightWing; the saddle itself gets no
    // setRotation call.
    setRotation(this.rightWing, 0.0F, 0.0F, 80.0F);
  }
  
  @Override
  public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    if (this.i)
    {
      // child: head drawn separately, body shrunk to half size
      float childScaleDivisor = 2.0F;
      GL11.glPushMatrix();
      // The push keeps this translation on head, bill and neck only; with scale 0.0625 the shift
      // is (0, 0.7125, 0.225).
      GL11.glTranslatef(0.0F, 0.4F + 5.0F * scale, 0.1F + 2.0F * scale);
      this.head.a(scale);
      this.bill.a(scale);
      this.neck.a(scale);
      GL11.glPopMatrix();
      GL11.glPushMatrix();
      // 1 / 2 gives 0.5 on every axis, and the translate below runs inside this scaled matrix, so
      // 24 * scale (1.5 for scale 0.0625) moves only 0.75 in the outer frame.
      GL11.glScalef(1.0F / childScaleDivisor, 1.0F / childScaleDivisor, 1.0F / childScaleDivisor);
      GL11.glTranslatef(0.0F, 24.0F * scale, 0.0F);
      
      this.body.a(scale);
      this.rightLeg.a(scale);
      this.leftLeg.a(scale);
      this.rightWing.a(scale);
      this.leftWing.a(scale);
      GL11.glPopMatrix();
    }
    else
    {
      // The cast happens only in this branch, so here the entity must be a BDPollo or a
      // ClassCastException is thrown before anything is drawn.
      BDPollo pollo = (BDPollo)entity;
      this.head.a(scale);
      this.bill.a(scale);
      this.neck.a(scale);
      this.body.a(scale);
      this.rightLeg.a(scale);
      this.leftLeg.a(scale);
      
      this.rightWing.a(scale);
      this.leftWing.a(scale);
      if (pollo.saddled) {
        this.saddle.a(scale);
      }
    }
  }
  
  private void setRotation(qp model, float x, float y, float z)
  {
    model.f = x;
    model.g = y;
    model.h = z;
  }
  
  @Override
  public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    // degrees to radians
    this.head.f = (-(headPitch / 57.29578F));
    this.head.g = (netHeadYaw / 57.29578F);
    // bill copies the head values so both turn together; neck gets no update and keeps its
    // constructor values.
    this.bill.f = this.head.f;
    this.bill.g = this.head.g;
    this.rightLeg.f = (gk.b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount);
    // The 3.141593 (π) offset puts leftLeg half a cycle from rightLeg; with limbSwingAmount 0 both
    // values are 0.
    this.leftLeg.f = (gk.b(limbSwing * 0.6662F + 3.141593F) * 1.4F * limbSwingAmount);
    // 1.3962634 is 80 degrees in radians; the two wings take opposite signs of the same term, so
    // they mirror each other.
    this.leftWing.h = (ageInTicks - 1.3962634F);
    this.rightWing.h = (-ageInTicks + 1.3962634F);
  }
}
