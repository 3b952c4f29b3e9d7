/*
 * Defines a golem mob on tl. Both constructors fill the task lists bT and bU with prioritized
 * entries, and the second also stores lvl. c starts a counter at 10; each e() call lowers it and
 * ab reports it. a(md) awards an achievement, plays a sound and spawns a bz before calling the
 * superclass handler. a(boolean, int) rolls the golem's own drops.
 */
package unnamed;

public class BDSmallGolem extends tl
{
	int lvl = 0;
	
	public BDSmallGolem(xd world)
	{
		super(world);
		bT = new nb();
		bT.a(1, new ax(this, 0.25F, true));
		bT.a(2, new xz(this, 0.22F, 32F));
		bT.a(3, new ob(this, yw.class, 6F));
		bU = new nb();
		bU.a(1, new zy(this, false));
		bU.a(2, new amf(this, yw.class, 16.0F, 0, false, true));
	}
	
	public BDSmallGolem(xd world, int i)
	{
		super(world);
		lvl = i;
		bT = new nb();
		bT.a(1, new ax(this, 0.25F, true));
		bT.a(2, new xz(this, 0.22F, 32F));
		bT.a(3, new ob(this, yw.class, 6F));
		bU = new nb();
		bU.a(1, new zy(this, false));
		bU.a(2, new amf(this, yw.class, 16.0F, 0, false, true));
	}
	
	@Override
	public int d()
	{
		// lvl 5 with k.q at 0 gives 50 + 50 + 0 = 100; each unit of k.q adds 10.
		return 50+lvl*10+(k.q*10);
	}
	
	public boolean i()
    {
        return false;
    }
	
	@Override
	protected void w()
    {
        if (G)
        {
            super.w();
        }
    }
	
	@Override
	public void a(md par1DamageSource)
	{
		if (par1DamageSource.a() instanceof yw)
        {
            yw player = (yw)par1DamageSource.a();
            player.a(mod_betterDungeons.GolemAchievement, 1);
        }
		
		// The last value is (1 + (a - b) * 0.2) * 0.7 with a and b in [0,1), so it falls between
		// 0.56 and 0.84.
		k.a(o, p+1, q, "random.explode", 4F, (1.0F + (k.r.nextFloat() - k.r.nextFloat()) * 0.2F) * 0.7F);
		k.a(new bz(k, o, p, q, 40));
		super.a(par1DamageSource);
	}
	
	@Override
	protected void a(boolean par1, int par2)
    {
        int count = 0;
        int extraCount = 0;
        
        // The rolls are independent: 1 in 10 for up to par2+1 yr.M, 1 in 20 for up to par2+2 yr.bc
        // calls, and lvl 5 always adds up to 3*par2+1 more yr.M.
        if(U.nextInt(10) == 0)
        {
        	count = U.nextInt(2+par2);
        	for(int i = 0; i < count; ++i)
        		b(yr.M.bQ, 1);
        }
        
        if(U.nextInt(20) == 0)
        {
        	extraCount = U.nextInt(3+par2);
        	for(int i = 0; i < extraCount; ++i)
        		b(yr.bc.bQ, 2);
        }
        
        if(lvl == 5)
    	{
        	count = U.nextInt(2+par2*3);
        	for(int i = 0; i < count; ++i)
        		b(yr.M.bQ, 1);
    	}
        
        // nextInt(5) == 1 gives the superclass drops a 1 in 5 chance.
        if(U.nextInt(5) == 1)
        	super.a(par1, par2);
    }
	
	public boolean c(nn target)
    {
        attackAnim = 10;
        k.a(this, (byte)4);
        // Damage ranges from 7 to 21. The 0.4 added to s applies only on a hit, but the sound
        // plays either way.
        boolean hit = target.a(md.a(this), 7 + U.nextInt(15));

        if (hit)
        {
            target.s += 0.40000000596046448D;
        }

        k.a(this, "mob.irongolem.throw", 1.0F, 1.0F);
        return hit;
    }
	
	public int ab()
    {
        return attackAnim;
    }
	
	private int attackAnim;
	
	@Override
	public void e()
	{
		// The counter stops at zero, so ab reads 10 right after c and reaches 0 after ten e()
		// calls.
		if (attackAnim > 0)
        {
            --attackAnim;
        }
		
		super.e();
	}
}
