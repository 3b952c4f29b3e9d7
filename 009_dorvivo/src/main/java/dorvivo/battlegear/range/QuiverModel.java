/*
 * Quiver model built from five boxes in the constructor; the seven-argument a(entity, ...) runs
 * the inherited setup, then draws every part with scale f5. Parts hold their rotation in f, g and
 * h, set through setRotation.
 */
package dorvivo.battlegear.range;

import unnamed.ho;
import unnamed.nn;
import unnamed.qp;

public class QuiverModel extends ho
{
    qp QuiverMain;
    qp QuiverleftCorner;
    qp QuiverRightCorner;
    qp QuiverTop;
    qp QuiverBase;
  
  public QuiverModel()
  {
    // These match the b(64, 32) given to each part, so change them together.
    l = 64;
    m = 32;
    
      QuiverMain = new qp(this, 0, 0);
      QuiverMain.a(-6.5F, 1.5F, 2F, 6, 3, 2);
      QuiverMain.a(0F, 0F, 0F);
      QuiverMain.b(64, 32);
      QuiverMain.i = true;
      // -0.7853982 is minus a quarter pi, a 45 degree tilt about z shared by the main, top and
      // base pieces.
      setRotation(QuiverMain, 0F, 0F, -0.7853982F);
      QuiverleftCorner = new qp(this, 0, 11);
      QuiverleftCorner.a(-2F, 6.4F, 2F, 1, 1, 2);
      QuiverleftCorner.a(0F, 0F, 0F);
      QuiverleftCorner.b(64, 32);
      QuiverleftCorner.i = true;
      // 0.2617994 and 1.308997 are pi/12 and 5pi/12, that is 15 and 75 degrees.
      setRotation(QuiverleftCorner, 0F, 0F, 0.2617994F);
      QuiverRightCorner = new qp(this, 6, 11);
      QuiverRightCorner.a(6.1F, 3.5F, 2F, 1, 1, 2);
      QuiverRightCorner.a(0F, 0F, 0F);
      QuiverRightCorner.b(64, 32);
      QuiverRightCorner.i = true;
      setRotation(QuiverRightCorner, 0F, 0F, 1.308997F);
      QuiverTop = new qp(this, 0, 18);
      QuiverTop.a(-1F, 1.5F, 2F, 1, 3, 2);
      QuiverTop.a(0F, 0F, 0F);
      QuiverTop.b(64, 32);
      QuiverTop.i = true;
      setRotation(QuiverTop, 0F, 0F, -0.7853982F);
      QuiverBase = new qp(this, 0, 6);
      QuiverBase.a(-7.4F, 2F, 2F, 1, 2, 2);
      QuiverBase.a(0F, 0F, 0F);
      QuiverBase.b(64, 32);
      QuiverBase.i = true;
      setRotation(QuiverBase, 0F, 0F, -0.7853982F);
  }
  
  public void a(nn entity, float f, float f1, float f2, float f3, float f4, 
          float f5)
  {
    super.a(entity, f, f1, f2, f3, f4, f5);
    // Calls the six-float override, which only forwards to super.
    a(f, f1, f2, f3, f4, f5);
    
    QuiverMain.a(f5);
    QuiverleftCorner.a(f5);
    QuiverRightCorner.a(f5);
    QuiverTop.a(f5);
    QuiverBase.a(f5);
  }
  
  private void setRotation(qp model, float x, float y, float z)
  {
    model.f = x;
    model.g = y;
    model.h = z;
  }

@Override
public void a(float f, float f1, float f2, float f3, float f4, float f5) {
	super.a(f, f1, f2, f3, f4, f5);
}
  
  
}
