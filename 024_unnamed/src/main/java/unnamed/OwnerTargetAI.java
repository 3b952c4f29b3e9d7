/*
 * Runs only when tameable.G_() holds and tameable.ah() returns an owner. It then reads target from
 * owner.aQ() and accepts it through a(target, false). On c() it passes target to c.c before
 * calling super.c().
 */
package unnamed;

public class OwnerTargetAI extends rn
{
  wd tameable;
  acq target;

  public OwnerTargetAI(wd par1EntityTameable)
  {
    super(par1EntityTameable, 32.0F, false);
    tameable = par1EntityTameable;
    a(1);
  }

  public boolean a()
  {
    if (!tameable.G_())
    {
      return false;
    }

    acq owner = tameable.ah();
    if (owner == null)
    {
      return false;
    }

    target = owner.aQ();
    return a(target, false);
  }

  @Override
  public void c()
  {
    c.c(target);
    super.c();
  }
}
