/*
 * Configures a BDMage subclass with its own texture path, sound keys, drop rolls and a close-range
 * attack routine. When killed it reports to mod_betterDungeons and adds a bz to this.k. It also
 * grants necromancerAchievement if the damage source's a() is a yw, and then hands off to the
 * superclass.
 */
package unnamed;

public class BDNecromancer extends BDMage
{
  public BDNecromancer(xd world)
  {
    super(world);
    this.bm = "/mob/necromancer.png";
    // c becomes 6 plus world.q, for example 8 when q is 2; d() below likewise returns 120 when k.q
    // is 2.
    this.c = (6 + world.q);
  }
  
  @Override
  public int d()
  {
    return 100 + this.k.q * 10;
  }
  
  @Override
  protected boolean b_()
  {
    return true;
  }
  
  @Override
  protected String m()
  {
    return "mob.zombie";
  }
  
  @Override
  protected String n()
  {
    return "mob.zombiehurt";
  }
  
  @Override
  protected String o()
  {
    return "mob.zombiehurt";
  }
  
  @Override
  public boolean a(md damageSource, int amount)
  {
    return super.a(damageSource, amount);
  }
  
  @Override
  public void a(md damageSource)
  {
    mod_betterDungeons.onBossKilled(this.k, this.o, this.p, this.q, 4);
    
    this.k.a(new bz(this.k, this.o, this.p, this.q, 50));
    if ((damageSource.a() instanceof yw))
    {
      yw pl = (yw)damageSource.a();
      pl.a(mod_betterDungeons.necromancerAchievement, 1);
    }
    super.a(damageSource);
  }
  
  @Override
  public void e()
  {
    super.e();
  }
  
  public int au()
  {
    return this.k.q;
  }
  
  @Override
  protected void a(nn entity, float distance)
  {
    // A melee hit needs bE at or below 0, distance under 2, and both e/b comparisons on the two y
    // values to hold, an overlap test between two ranges; a hit resets bE to 20.
    if ((this.bE <= 0) && (distance < 2.0F) && (entity.y.e > this.y.b) && (entity.y.b < this.y.e))
    {
      this.bE = 20;
      c(entity);
      if ((entity instanceof acq)) {
        ((acq)entity).b(new alg(aad.k.H, 300, 5));
      }
    }
    if (distance < 15.0F) {
      castVampiric(entity, distance, 6);
    }
    // summonCD must fall below zero, so a value of 0 waits one more call; the two decrements below
    // run on every call, whether or not anything was cast.
    if ((this.summonCD < 0) && (distance < 10.0F) && (this.summonCount < 4)) {
      castSummon(1);
    }
    this.vampiricCD -= 1;
    this.summonCD -= 1;
  }
  
  @Override
  public void b(ady tag)
  {
    super.b(tag);
  }
  
  @Override
  public void a(ady tag)
  {
    super.a(tag);
  }
  
  @Override
  protected int f()
  {
    return yr.p.bQ;
  }
  
  @Override
  protected void a(boolean recentlyHit, int lootingLevel)
  {
    this.k.a(new bz(this.k, this.o, this.p, this.q, 50));
    // Each count is bounded by nextInt, so with lootingLevel 0 the four loops give up to 2, 4, 2
    // and 1 drops; the last roll ignores lootingLevel.
    int i = this.U.nextInt(3 + lootingLevel);
    for (int j = 0; j < i; j++) {
      b(yr.n.bQ, 2);
    }
    i = this.U.nextInt(5 + lootingLevel);
    for (int j = 0; j < i; j++) {
      b(yr.bB.bQ, 1);
    }
    i = this.U.nextInt(3 + lootingLevel);
    for (int j = 0; j < i; j++) {
      b(yr.aX.bQ, 2);
    }
    i = this.U.nextInt(2);
    for (int j = 0; j < i; j++) {
      b(yr.aL.bQ, 1);
    }
  }
  
  @Override
  protected void w()
  {
    if (this.G) {
      super.w();
    }
  }
  
  @Override
  public aan ae()
  {
    // Returns the same static instance on every call.
    return defaultHeldItem;
  }
  
  @Override
  public bk s()
  {
    return bk.b;
  }
  
  private static final aan defaultHeldItem = new aan(yr.k, 1);
}
