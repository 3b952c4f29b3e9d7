/*
 * Defines the archer variant on BDHumanArcher. It repeats the skeleton's kill check, armor-tier
 * update and drop table, but sets c to 4, sets canMount and uses a base of 8 in d(). armorIndex is
 * not assigned here, so d() and the e() thresholds depend on the value the superclass holds.
 */
package unnamed;

public class BDSkeletonArcher extends BDHumanArcher
{
	public BDSkeletonArcher(xd par1World)
	{
		// The cast means the xd passed in must be a World instance, or a ClassCastException is
		// thrown.
		super((World) par1World);
		c = 4;
		init();
		bm = "/mob/skeleton.png";
		canMount = true;
	}

	public BDSkeletonArcher(xd par1World, int lvl)
	{
		super((World) par1World, lvl);
		c = 4;
		init();
		bm = "/mob/skeleton.png";
		canMount = true;
	}

	@Override
	public int d()
	{
		return 8+armorIndex*4;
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
	
			if (dx * dx + dz * dz >= 2500.0D)
			{
				player.a(dp.v);
			}
		}
	}

	@Override
	public void e()
	{
		// Each threshold step is armorIndex wide below d(). bx at or above d() - armorIndex leaves
		// armor unchanged. Example: with armorIndex 1, d() is 12, and bx below 8 gives tier 0.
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

		int index = U.nextInt(2+par2);

		for (int i = 0; i < index; ++i)
		{
			b(yr.aX.bQ, 1);
		}

		if(lvl == 2 && U.nextInt(3) == 0)
		{
			index = U.nextInt(2+par2);
			for(int j = 0; j < index; ++j)
				b(yr.o.bQ, 1);
		}

		if(lvl == 3 && U.nextInt(3) == 1)
		{
			index = U.nextInt(2+par2);
			for(int j = 0; j < index; ++j)
				b(yr.p.bQ, 1);
		}

		if(lvl == 4 && U.nextInt(3) == 1)
		{
			index = U.nextInt(2+par2);
			for(int j = 0; j < index; ++j)
				b(yr.n.bQ, 1);
		}

		// Same odds as the skeleton: 1 in (100 - lvl), so lvl must stay below 100 to keep the
		// bound positive.
		if (lvl >= 2 && U.nextInt(100 - lvl) == 0)
		{
			k.a(new fq(k, o, p, q, new aan(yr.bs, 1, U.nextInt(12) + 1)));
		}
	}

	@Override
	protected int f()
	{
		return yr.bm.bQ;
	}

	@Override
	public bk s()
	{
		return bk.b;
	}
}
