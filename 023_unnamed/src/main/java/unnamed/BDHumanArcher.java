/*
 * A ranged BDHumanBase that shoots arrows in a two-phase cycle. attackEntity sets aiming with a
 * short draw countdown, then fires when attackTime reaches zero and resets the countdown to
 * attackSpeed. The aiming flag and attackTime are shared with attackEntityFrom, which cancels a
 * draw on non-projectile damage, and with getHeldItem, which chooses the shown item from them.
 * Damage is reduced by level in both init and a(tag).
 */
package unnamed;

public class BDHumanArcher extends BDHumanBase
{
	public BDHumanArcher(World world) 
	{
        super(world);
        armorIndex = 3;
        init();
        shied = false;
    }

    public BDHumanArcher(World world, int i)
    {
        super(world, i);
        despawn = false;
        armorIndex = 3;
        init();
        shied = false;
    }

	protected float range = 10F;
	
	@Override
	protected void init()
	{
		super.init();
		// The net reduction is lvl minus lvl/2 rounded down, e.g. lvl 5 lowers damage by 3.
		damage -= lvl;
		damage += lvl / 2;
		attackSpeed = 60;
	}

	@Override
	public void a(ady tag)
	{
		super.a(tag);
		// Applies the same level-based reduction as init after the base handler has run.
		damage -= lvl;
		damage += lvl / 2;
	}
    
	@Override
	public boolean attackEntityFrom(DamageSource damagesource, int i)
    {
		if(aiming && !damagesource.isProjectile())
		{
			// A non-projectile hit while drawing cancels the shot and forces a 25-tick wait.
			attackTime = 25;
			aiming = false;
		}
		return super.attackEntityFrom(damagesource, i);
    }
	
	protected void attackEntity(Entity entity, float f)
	{
		if(!tryMount(entity, f));
		if(f < range)
		{
			if(attackTime <= 15)
			{
				aiming = true;
			}
			double d = entity.posX - posX;
			double d1 = entity.posZ - posZ;
            if (this.attackTime == 0)
            {
                if (aiming)
                {
                	BDEntityArrow entityarrow = this.shootArrow();
                	// Arrows fired at a target below the archer are flagged critical.
                	if(entity.posY < posY)
                	{
                		entityarrow.critical = true;
                	}
                    double d2 = (entity.posY + entity.getEyeHeight() - 0.699999988079071D) - entityarrow.posY;
                    // Adds lift in proportion to horizontal distance to offset arrow drop, e.g. a
                    // target 10 blocks away raises the aim by 2.
                    float f1 = MathHelper.sqrt_double(d * d + d1 * d1) * 0.2F;
                    worldObj.playSoundAtEntity(this, "random.bow", 1.0F, 1.0F / (rand.nextFloat() * 0.4F + 0.8F));
                    worldObj.spawnEntityInWorld(entityarrow);
                    entityarrow.setThrowableHeading(d, d2 + (double)f1, d1, 1.6F, 12.0F);
                    attackTime = attackSpeed;
                    aiming = false;
                }else
                {
                	aiming = true;
                	attackTime = 15;
                }
            }

            // Turns the archer toward the target using only the horizontal offset.
            this.rotationYaw = (float)(Math.atan2(d1, d) * 180D / (float)Math.PI) - 90.0F;
            faceTarget = true;
		}
	}
	
	protected BDEntityArrow shootArrow()
	{
        // The arrow carries half the archer's damage.
        return new BDEntityArrow(worldObj, this, 1.0f, damage/2);
	}

	protected int getDropItem()
	{
		return Item.arrow.shiftedIndex;
	}
	
	@Override
	public ItemStack getHeldItem()
    {
		if(!aiming)
		{
			return new ItemStack(Item.bow, 1);
		}else
		{
			// The item damage value steps from 1 to 3 as the shot nears: 1 at attackTime 10 or
			// more, 2 at 5 to 9, 3 below 5.
			if(attackTime < 5)
			{
				return new ItemStack(mod_betterDungeons.shied, 1, 3);
			}else if(attackTime < 10)
			{
				return new ItemStack(mod_betterDungeons.shied, 1, 2);
			}else
			{
				return new ItemStack(mod_betterDungeons.shied, 1, 1);
			}
		}
    }
}
