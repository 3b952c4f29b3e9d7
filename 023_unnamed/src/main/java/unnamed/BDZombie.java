/*
 * A BDHumanBase with armorIndex 2 and zombie texture and sounds. lvl drives the drops, the
 * achievement and the item that ae returns. Both constructors call init and have a 1-in-(50 − lvl)
 * chance to set shied. The lvl value is saved under the tag "lvl", and loading it calls init again
 * after restoring the level.
 */
package unnamed;

public class BDZombie extends BDHumanBase {
	

	public BDZombie(xd world) {
		super(world);
		this.armorIndex = 2;
		this.c = 4;
		init();
		
		this.bm = "/mob/zombie.png";
		if(U.nextInt(50-lvl) ==0){
			shied = true;
			}
	}
	public BDZombie(xd world, int lev) {
		super(world, lev);
		this.armorIndex = 2;
		this.c = 5;
		init();
		this.bm = "/mob/zombie.png";
		if(U.nextInt(50-lvl) ==0){
			shied = true;
			}
		
	}

	@Override
	public int d()
	{
		// With armorIndex 2 this gives 28.
		return 20 + armorIndex*4;
	}
	
	@Override
	public int au(){
		return 2;
	}

	@Override
	public void e() {
		super.e();
	}
	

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
		return "mob.zombiedeath";
	}

	
	
	
	@Override
	protected void a(boolean prevWasHit,int looting)
	{
		// At lvl 4, diamondZombieAchievement goes to the h of ModLoader.getMinecraftInstance().
		if(lvl==4)
ModLoader.getMinecraftInstance().h.a(mod_betterDungeons.diamondZombieAchievement, 1);
		
		
		this.k.a(new bz(this.k, this.o, this.p, this.q, lvl+4));
		// Between 0 and 1 + looting b calls of yr.bB; with looting 0, that is 0 or 1.
		int j = this.U.nextInt(2 + looting);
		int k;

		for (k = 0; k < j; ++k)
		{
			this.b(yr.bB.bQ, 1);
		}
		
		// Levels 2, 3 and 4 each get a 1-in-2 chance of one more roll of the same size, for yr.o,
		// yr.p or yr.n respectively.
		if(lvl==2&&this.U.nextInt(2)==1){
			j = this.U.nextInt(2 + looting);
			for (k = 0; k < j; ++k)
			{
				this.b(yr.o.bQ, 1);
			}
		}

		if(lvl==3&&this.U.nextInt(2)==1){
			j = this.U.nextInt(2 + looting);
			for (k = 0; k < j; ++k)
			{
				this.b(yr.p.bQ, 1);
			}
		}
		
		if(lvl==4&&this.U.nextInt(2)==1){
			j = this.U.nextInt(2 + looting);
			for (k = 0; k < j; ++k)
			{
				this.b(yr.n.bQ, 1);
			}
		}
		
		
	
		
		// From lvl 2 up there is a 1-in-(80 − lvl) chance of an fq holding yr.bs with a damage of
		// 1 to 12.
		if(lvl>=2)
		if(this.U.nextInt(80-lvl)==0){
			this.k.a(new fq(this.k, this.o, this.p, this.q, new aan(
		            yr.bs, 1, this.U.nextInt(12)+1)));
		}
	}
	@Override
	public void b(ady tagCompound)
    {
        super.b(tagCompound);
        tagCompound.a("lvl", this.lvl);
    }
	@Override
	public void a(ady tagCompound)
    {
        super.a(tagCompound);
        this.lvl = tagCompound.f("lvl");
        this.init();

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
		// Levels 0 and 1 give yr.r, 2 gives yr.q, 3 gives yr.G, 4 gives yr.z, and any other level
		// falls back to yr.G.
		switch(this.lvl){
		case 0:
        return new aan(yr.r, 1);
		case 1:
	        return new aan(yr.r, 1);
		case 2:
	        return new aan(yr.q, 1);
		case 3:
	        return new aan(yr.G, 1);
		case 4:
	        return new aan(yr.z, 1);
		}
		return new aan(yr.G, 1);
    }
	
}
