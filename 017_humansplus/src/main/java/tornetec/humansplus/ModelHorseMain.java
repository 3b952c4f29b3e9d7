/*
 * A nine-part model laid out once in the constructor with fixed offsets and tilts. Rendering calls
 * the pose method, then draws every part at the given scale. Posing touches only four parts: the
 * two wings get h straight from ageInTicks with opposite signs, and both bags get the same swing
 * from limbSwing. The head, ears, neck and unicorn keep the values set at construction.
 */
package tornetec.humansplus;

import unnamed.gk;
import unnamed.ho;
import unnamed.nn;
import unnamed.qp;

public class ModelHorseMain extends ho
{
  /**
   * Created in the field initializer, which runs before the constructor body that configures it.
   */
  public qp head = new qp(this, 0, 0);
  public qp ear1;
  public qp ear2;
  public qp neck;
  public qp rightwing;
  public qp leftwing;
  public qp unicorn;
  public qp bag1;
  public qp bag2;

  public ModelHorseMain()
  {
    this.head.a(-2.5F, 0.0F, -5.5F, 5, 5, 11, 0.0F);
    this.head.a(0.0F, -5.5F, -13.8F);
    // 0.3490658 (π/9) is shared by the head, ears and unicorn so they keep one tilt; the neck uses
    // 0.5235988 (π/6).
    this.head.f = 0.3490658F;
    this.unicorn = new qp(this, 50, 0);
    this.unicorn.a(-2.5F, 0.0F, -5.5F, 0, 8, 3, 0.0F);
    this.unicorn.a(2.5F, -15.0F, -11.0F);
    this.unicorn.f = 0.3490658F;
    this.ear1 = new qp(this, 0, 0);
    this.ear1.a(-0.5F, 0.0F, -1.0F, 1, 2, 2, 0.0F);
    this.ear1.a(1.8F, -8.0F, -11.0F);
    this.ear1.f = 0.3490658F;
    this.ear2 = new qp(this, 0, 0);
    this.ear2.a(-0.5F, 0.0F, -1.0F, 1, 2, 2, 0.0F);
    this.ear2.a(-1.8F, -8.0F, -11.0F);
    // Only ear2 and leftwing set i, the left-right pairs being otherwise placed at mirrored x
    // offsets.
    this.ear2.i = true;
    this.ear2.f = 0.3490658F;

    this.neck = new qp(this, 0, 10);
    this.neck.a(-2.0F, 0.0F, -4.0F, 4, 14, 8, 0.0F);
    this.neck.a(0.0F, -5.0F, -12.0F);
    this.neck.f = 0.5235988F;

    this.rightwing = new qp(this, 34, 0);
    this.rightwing.a(0.0F, 0.0F, -5.0F, 1, 20, 12, 0.5F);
    this.rightwing.a(-6.6F, 2.5F, 0.0F);

    this.leftwing = new qp(this, 34, 0);
    this.leftwing.a(-1.0F, 0.0F, -5.0F, 1, 20, 12, 0.5F);
    this.leftwing.a(6.6F, 2.5F, 0.0F);
    this.leftwing.i = true;

    this.bag1 = new qp(this, 22, 0);
    this.bag1.a(0.0F, 0.0F, 0.0F, 8, 8, 3, -0.5F);
    this.bag1.a(-7.5F, 3.0F, 10.0F);
    // Both bags get g of 1.5707963 (π/2) and differ only in their x position.
    this.bag1.g = 1.5707963F;

    this.bag2 = new qp(this, 22, 0);
    this.bag2.a(0.0F, 0.0F, 0.0F, 8, 8, 3, -0.5F);
    this.bag2.a(4.5F, 3.0F, 10.0F);
    this.bag2.g = 1.5707963F;
  }

  // render
  public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
  {
    a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
    this.head.a(scale);
    this.ear1.a(scale);
    this.ear2.a(scale);
    this.neck.a(scale);
    this.unicorn.a(scale);
    this.rightwing.a(scale);
    this.leftwing.a(scale);
    this.bag1.a(scale);
    this.bag2.a(scale);
  }

  // set rotation angles
  public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
  {
    // ageInTicks is used unscaled and unwrapped, with opposite signs on the two wings.
    this.rightwing.h = ageInTicks;
    this.leftwing.h = (-ageInTicks);
    // Both bags get the same value, so they swing together. The amount scales with limbSwingAmount /
    // 10.
    this.bag1.f = (gk.b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount / 10.0F);
    this.bag2.f = (gk.b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount / 10.0F);
  }
}
