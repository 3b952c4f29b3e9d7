/*
 * A summoned mob whose lvl of 0, 1 or 2 chooses its texture and sounds; any other value falls back
 * to skeleton sounds. It keeps its summoner. Hits it lands use a damage source built from the
 * summoner and add 4 × lvl to the summoner's bx. Damage whose a() is the summoner is refused. When
 * the summoner is a BDMage, the target comes from its aT, and bc lowers its summonCount.
 */
package unnamed;

public class BDSummonedUndead extends yy {

	public BDSummonedUndead(xd world, acq summoner,int level) {
		super(world);
		lvl = level;
		if(lvl==0){
		this.bm = "/mob/pigman.png";
		}if(lvl==1){
			this.bm = "/mob/skeleton.png";
		}if(lvl==2){
			this.bm = "/mob/zombie.png";
		}
		this.cj = 0.5F;
		// For example, world.q 2 with lvl 1 gives c 7.
		this.c = world.q + 2+ lvl*3;
		this.summoner = summoner;
		
	}

	acq summoner;

	@Override
	public int d()
	{
		return 20;
	}

    

	public int au()
	{
		return this.k.q;
	}

	@Override
	public void e() {
		super.e();
	}
	 int lvl = 0;
	 
	protected String m()
	{
		if(lvl==0)
			return "mob.pig";
		if(lvl==1)
			return "mob.skeleton";
		if(lvl==2)
			return "mob.zombie";
		return "mob.skeleton";
			
	}

	@Override
	protected String n()
	{
		if(lvl==0)
			return "mob.pig";
		if(lvl==1)
			return "mob.skeletonhurt";
		if(lvl==2)
			return "mob.zombiehurt";
		return "mob.skeletonhurt";

	}

	@Override
	protected String o()
	{
		if(lvl==0)
			return "mob.pigdead";
		if(lvl==1)
			return "mob.skeletondeadt";
		if(lvl==2)
			return "mob.zombiedead";
		return "mob.skeletondead";
	}

	protected int f()
	{
		return yr.aX.bQ;
	}



	@Override
	public boolean c(nn target)
	{
		
		if (target.a(md.a(this.summoner), this.c))
		{
			// Only on a landed hit, and lvl 0 adds nothing.
			this.summoner.bx+=4*lvl;
			return true;
		}
		return false;
	}

	@Override
	public boolean a(md damageSource, int amount)
	{
		
		// A hit from the summoner returns false without calling super.a. Any other hit that
		// super.a accepts returns true, and a yw attacker that is not this, i or j is stored in
		// ao.
		if(damageSource.a()!=summoner){
		if (super.a(damageSource, amount))
		{
			nn attacker = damageSource.a();
			
			if((this.i != attacker) && (this.j != attacker))
			{
				if (attacker != this)
				{
					if(attacker instanceof yw){
						this.ao = attacker;
					}
				}

				return true;
			}
			else
				return true;
		}
		else
		{
			return false;
		}
		}
		return false;
	}
	@Override
	protected nn h()
    {
	
        if(summoner instanceof BDMage){
        	return ((BDMage) summoner).aT();
        }
       else 
			return super.h();
        
    }
	@Override 
	public void bc(){
		
		if(summoner instanceof BDMage){
			BDMage mage = (BDMage)summoner;
			// Runs before super.bc, so a BDMage summoner's count drops by one per bc call.
			mage.summonCount--;
		}
		super.bc();
	}
	
	public bk s()
	{
		return bk.b;
	}
	
}
