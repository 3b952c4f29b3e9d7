/*
 * A six-part model: a body, a tail with a fixed tilt of 0.5235988 set at construction, and four
 * legs placed at ±3 across and ±8 along. Rendering calls the pose method, then draws all six parts
 * at the given scale. Only the legs move.
 */
package tornetec.humansplus;

import unnamed.gk;
import unnamed.ho;
import unnamed.nn;
import unnamed.qp;

public class ModelHorsePass extends ho
{
  /**
   * Built in the field initializer; the constructor then sets its box and position.
   */
  public qp body = new qp(this, 0, 0);
  public qp tail;
  public qp leg1;
  public qp leg2;
  public qp leg3;
  public qp leg4;

  public ModelHorsePass()
  {
    this.body.a(-5.0F, 0.0F, -10.0F, 10, 10, 20, 0.0F);
    this.body.a(0.0F, 2.0F, 0.0F);
    this.tail = new qp(this, 40, 0);
    this.tail.a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
    this.tail.a(0.0F, 2.0F, 8.0F);
    this.tail.f = 0.5235988F;

    this.leg1 = new qp(this, 0, 0);
    this.leg1.a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
    this.leg1.a(3.0F, 12.0F, 8.0F);

    this.leg2 = new qp(this, 0, 0);
    this.leg2.a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
    this.leg2.a(-3.0F, 12.0F, 8.0F);

    this.leg3 = new qp(this, 0, 0);
    this.leg3.a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
    this.leg3.a(3.0F, 12.0F, -8.0F);

    this.leg4 = new qp(this, 0, 0);
    this.leg4.a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
    this.leg4.a(-3.0F, 12.0F, -8.0F);
  }

  // render
  public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
  {
    a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
    this.body.a(scale);
    this.tail.a(scale);
    this.leg1.a(scale);
    this.leg2.a(scale);
    this.leg3.a(scale);
    this.leg4.a(scale);
  }

  // set rotation angles
  public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
  {
    // Diagonal legs share a phase: leg1 and leg4 use the unshifted gk.b input, and leg2 and leg3
    // add 3.141593. Each value scales with limbSwingAmount, so zero leaves all four legs at 0.
    this.leg1.f = (gk.b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount);
    this.leg2.f = (gk.b(limbSwing * 0.6662F + 3.141593F) * 1.4F * limbSwingAmount);
    this.leg3.f = (gk.b(limbSwing * 0.6662F + 3.141593F) * 1.4F * limbSwingAmount);
    this.leg4.f = (gk.b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount);
  }
}
