/*
 * Defines a skeleton mob on BDHumanBase. The constructors set its fields and roll a shield flag.
 * In e(), bx is compared against thresholds below d() to pick an armor tier from 0 to 3, and then
 * the superclass e() runs. The same armor value is what BDSkeletonModel.renderArmor reads to
 * choose which pieces to draw. a(boolean, int) spawns a bz sized by lvl and rolls drops that
 * depend on lvl.
 */
package unnamed;

public class BDSkeleton extends BDHumanBase
{
	public BDSkeleton(xd par1World)
	{
		super(par1World);
		c = 3;
		armorIndex = 1;
		init();
		bm = "/mob/skeleton.png";
		
		// The shield chance is 1 in (50 - lvl*4): 1 in 50 at lvl 0 and 1 in 34 at lvl 4. lvl must
		// stay below 13 or nextInt gets a non-positive bound and throws.
		if(U.nextInt(50 - lvl*4) == 0)
			shied = true;
	}
	
	public BDSkeleton(xd par1World, int lvl)
	{
		super(par1World, lvl);
		c = 3;
		armorIndex = 1;
		init();
		bm = "/mob/skeleton.png";
		
		if(U.nextInt(50 - lvl*4) == 0)
			shied = true;
	}
	
	@Override
	public int d()
	{
		return 20+armorIndex*4;
	}
	
	@Override
	public int au()
	{
		return 2;
	}
	
	@Override
	public void a(md par1DamageSource)
	{
		super.a(par1DamageSource);
		
		// Achievement for a projectile kill from at least 50 blocks away
		
		if (par1DamageSource.b() instanceof nm && par1DamageSource.a() instanceof yw)
		{
			yw player = (yw)par1DamageSource.a();
			double dx = player.o - o;
			double dz = player.q - q;
	
			// 2500 is 50 squared, so the x-z distance is checked without a square root; the height
			// difference is ignored.
			if (dx * dx + dz * dz >= 2500.0D)
			{
				player.a(dp.v);
			}
		}
	}
	
	@Override
	public void e()
	{
		// With armorIndex 1, d() is 24. bx below 20 gives armor 0, 20 gives 1, 21 gives 2 and 22
		// gives 3. At 23 or more, armor keeps its previous value.
		if(bx<d() - armorIndex*4)
			armor = 0;
		else if(bx<d() - armorIndex*3)
			armor = 1;
		else if(bx<d() - armorIndex*2)
			armor = 2;
		else if(bx<d() - armorIndex*1)
			armor = 3;
		super.e();
	}

    protected String m()
    {
        return "mob.skeleton";
    }

    @Override
    protected String n()
    {
        return "mob.skeletonhurt";
    }

    @Override
    protected String o()
    {
        return "mob.skeletonhurt";
    }
    
    @Override
    protected void a(boolean par1, int par2)
    {
    	k.a(new bz(k, o, p, q, lvl+2));
    	
        // nextInt(2+par2) yields 0 to par2+1 drops.
        int count = U.nextInt(2+par2);
        int j;

        for (j = 0; j < count; ++j)
        {
            this.b(yr.aX.bQ, 1);
        }
        
        // Each of lvl 2, 3 and 4 gets one extra 1 in 3 roll for its own item, with the same count
        // range.
        if(lvl == 2 && U.nextInt(3) == 0)
        {
        	count = U.nextInt(2+par2);
        	for(j = 0; j < count; ++j)
        		this.b(yr.o.bQ, 1);
        }
        
        if(lvl == 3 && U.nextInt(3) == 1)
        {
        	count = U.nextInt(2+par2);
        	for(j = 0; j < count; ++j)
        		this.b(yr.p.bQ, 1);
        }
        
        if(lvl == 4 && U.nextInt(3) == 1)
        {
        	count = U.nextInt(2+par2);
        	for(j = 0; j < count; ++j)
        		this.b(yr.n.bQ, 1);
        }
        
        // For lvl 2 and up the chance is 1 in (100 - lvl), e.g. 1 in 98 at lvl 2; the aan's third
        // value runs from 1 to 12.
        if (lvl >= 2 && U.nextInt(100 - lvl) == 0)
        {
            this.k.a(new fq(k, o, p, q, new aan(yr.bs, 1, U.nextInt(12)+1)));
        }
    }
    
    protected int f()
    {
        return yr.bm.bQ;
    }
    
    @Override
    public bk s()
    {
        return bk.b;
    }
    @Override
    public aan ae()
    {
    	// Levels 0 and 1 share yr.r, and any level outside 0 to 4 falls back to yr.G, the same as
    	// level 3.
    	switch(lvl)
		{
			case 0: return new aan(yr.r, 1);
			case 1: return new aan(yr.r, 1);
			case 2: return new aan(yr.q, 1);
			case 3: return new aan(yr.G, 1);
			case 4: return new aan(yr.z, 1);
			default: return new aan(yr.G, 1);
		}
	}
}
