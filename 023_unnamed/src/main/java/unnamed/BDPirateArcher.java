/*
 * Defines a pirate archer mob that fires blinding arrows, spawns readily on solid ground or water
 * above y 60, and tries to board boats. When canSpawnHere finds water it sets premount, and init
 * copies premount into mount. onLivingUpdate uses mount once: it spawns and boards a boat when
 * still water lies two blocks below. lookForMount targets a nearby empty boat or a boat-riding
 * player. attackEntity calls tryMount before the inherited attack, so a close boat is boarded as
 * well as attacked.
 */
package unnamed;

import java.util.List;

public class BDPirateArcher extends BDHumanArcher
{
	/**
	 * Set by canSpawnHere when the spot is over water; only init reads it.
	 */
	boolean premount;

	public BDPirateArcher(World par1World)
	{
		super(par1World);
		this.arrowPower = 4;
		texture = "/mob/pirate.png";
		init();
		// Set after init, so this constructor starts with mount true whatever init chose.
		this.mount = true;
		this.canMount = true;
	}
	public BDPirateArcher(World par1World, int level)
	{
		super(par1World, level);
		this.arrowPower = 3;
		this.texture = "/mob/pirate.png";
		init();
		this.canMount = true;

	}
	@Override
	protected void init()
	{
		super.init();
		// mount ends up equal to premount here.
		this.mount = false;
		if(premount)
			this.mount = true;
		attackSpeed = 50;
	}

	@Override
	protected void attackEntity(Entity par1Entity, float par2)
	{
		// The result of tryMount is ignored, so the inherited attack runs whether or not boarding
		// happened.
		tryMount(par1Entity, par2);
		super.attackEntity(par1Entity, par2);
	}
	@Override
	protected BDEntityArrow shootArrow()
	{
		// Speed 1.0 with arrowPower, which is 4 or 3 depending on the constructor used.
		BDEntityArrow arrow = new BDArrowBlind(this.worldObj, this, 1.0F, this.arrowPower);
		return arrow;
	}

	@Override
	protected void dropFewItems(boolean par1, int par2)
	{
		// nextInt(3 + par2) yields 0 to 2 + par2, so with par2 = 1 between 0 and 3 arrows drop.
		int j =this.rand.nextInt(3 + par2);

		int k;

		for (k = 0; k < j; ++k)
		{
			this.dropItem(Item.arrow.shiftedIndex, 1);
		}

		j = this.rand.nextInt(3 + par2);

		for (k = 0; k < j; ++k)
		{
			// The nugget count is rolled separately, and each drop call is a stack of two, so a
			// roll of 3 gives six nuggets.
			this.dropItem(Item.goldNugget.shiftedIndex, 2);
		}
	}
	@Override
	public boolean canSpawnHere()
	{

		int i = MathHelper.floor_double(this.posX);
		int j = MathHelper.floor_double(this.boundingBox.minY);
		int k = MathHelper.floor_double(this.posZ);
				
		// Listed ground above y 60 allows the spawn outright, without the inherited spawn checks.
		if(this.posY > 60D &&
				(worldObj.getBlockId(i, j - 1, k) == Block.planks.blockID || 
				worldObj.getBlockId(i, j - 1, k) == Block.stone.blockID ||  
				worldObj.getBlockId(i, j - 1, k) == Block.wood.blockID ||
				worldObj.getBlockId(i, j - 1, k) == Block.stoneBrick.blockID ||
				worldObj.getBlockId(i, j - 1, k) == Block.dirt.blockID ||
				worldObj.getBlockId(i, j - 1, k) == Block.grass.blockID))
    		return true;
    	if(this.posY > 60D && this.worldObj.getBlockMaterial(i, j - 1, k) == Material.water)
		{
			premount = true;
    		return true;
		}
	
		// Elsewhere only one attempt in four reaches the inherited spawn rules; the rest fail.
		if(rand.nextInt(4) == 1)
			return super.canSpawnHere();
    	return false;
    }
	@Override
	public void onLivingUpdate()
	{
		// Both branches clear mount, so a boat is spawned at most once each time mount is raised.
		if(this.mount)
		{
			// block id 9 is still water
			if(this.worldObj.getBlockId((int)this.posX, (int)this.posY - 2, (int)this.posZ) == 9)
			{
				BDBoat boat = new BDBoat(worldObj);
				boat.setPosition(this.posX, this.posY, this.posZ);
				this.worldObj.spawnEntityInWorld(boat);
				this.mountEntity(boat);
				this.mount = false;
			}
			else
			{
				this.mount = false;
			}
		}
		// About once per 1000 ticks, ten smoke puffs appear in a one-block square above the feet.
		if(rand.nextInt(1000) == 1)
			for(int r = 0; r < 10; r++)
	    		this.worldObj.spawnParticle("smoke", this.posX + rand.nextFloat() - 0.5D, this.posY + 1D  + rand.nextFloat(), this.posZ + rand.nextFloat() - 0.5D, 0.0D, 0.0D, 0.0D);
		super.onLivingUpdate();
	}
	@Override
	protected void lookForMount()
	{
		// Searches only while swimming and not riding, and only on ticks where entityAge is a
		// multiple of 200.
		if(this.inWater && this.ridingEntity == null && this.entityAge % 200 == 0)
		{
			// The box is stretched along the current motion, then grown 5 horizontally and 3
			// vertically.
			List list = this.worldObj.getEntitiesWithinAABBExcludingEntity(this, this.boundingBox.addCoord(this.motionX, this.motionY, this.motionZ).expand(5D, 3D, 5D));
			double distance = 0.0D;

			for (int index = 0; index < list.size(); ++index)
			{
				Entity entity = (Entity)list.get(index);

				// The first boat in the list wins: an empty one becomes the target, a boat
				// carrying a player makes that player the target, and boats with other riders are
				// passed over.
				if (entity instanceof EntityBoat || entity instanceof BDBoat)
				{
					if(entity.riddenByEntity == null)
					{
						this.targetEntity = entity;
						break;
					}
					else if(entity.riddenByEntity instanceof EntityPlayer)
					{
						this.targetEntity = entity.riddenByEntity;
						break;
					}
				}
			}
		}
	}
	@Override
	protected boolean tryMount(Entity par1Entity, float par2)
	{
		// Within 3 units a boat is boarded directly, or, if this pirate rides nothing, the boat a
		// player sits in.
		if(par2 < 3F)
		{
			if(par1Entity instanceof EntityBoat || par1Entity instanceof BDBoat)
			{
				this.mountEntity(par1Entity);
				return true;
			}
			else if(par1Entity instanceof EntityPlayer && (par1Entity.ridingEntity instanceof EntityBoat || par1Entity.ridingEntity instanceof BDBoat)  && this.ridingEntity == null)
			{
				this.mountEntity(par1Entity.ridingEntity);
				return true;
			}			

		}
		// Out of range a boat still reports true, while a player in a boat reports false.
		if(par1Entity instanceof EntityBoat || par1Entity instanceof BDBoat)
        {
			return true;
        }
		return false;

	}
	protected String getAmbientSound()
    {
        return "mob.villager.default";
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    @Override
    protected String getHurtSound()
    {
        return "mob.villager.defaulthurt";
    }

    /**
     * Returns the sound this mob makes on death.
     */
    @Override
    protected String getDeathSound()
    {
        return "mob.villager.defaultdeath";
    }
}
