/*
 * A boss that holds a fixed base point, fights the nearest player, and after its defeat builds a
 * stair and a reward chest before removing itself. While not defeated, updateAI picks a target,
 * jumps to a spot west of the base every 150 ticks, spawns BDSubdit minions and fires fireballs.
 * attackEntityFrom lets only fireball and explosion damage through, one point per hit, and sets
 * defeated once health is 1 or less. From then on updateAI calls stairwayToHeaven every 21 ticks,
 * and each call adds a step, clears part of the door wall and, at the top, places the chest once.
 */
package unnamed;

public class BDPyramidBoss extends LivingEntity
{
	/**
	 * stairway is the step's offset from the base on both x and y, and stairwayCount counts stair
	 * calls and ends the sequence; stairwayToHeaven raises both together, so they stay equal.
	 */
	int stairway = 0;
	int stairwayDelay = 0;
	int stairwayCount = 0;
	/**
	 * Cleared once the reward chest is placed, so the chest, loot, XP orb, achievement and
	 * onBossKilled happen only once.
	 */
	boolean chest = true;

	private boolean defeated;
	int maxHealth;
    public int courseChangeCooldown;
    public double waypointX; //Direction it wants to fly at?
    public double waypointY;
    public double waypointZ;
    private Entity targetedEntity; //The player it wants to attack
    private int aggroCooldown;
    public int prevAttackCounter;
    public int attackCounter; //Counts down to the next fire charge
    public int timeToSpawnSubdit;

    public BDPyramidBoss(World world)
    {
        super(world);
        texture = "/mob/esfinge.png";
        shadowSize = 0.5F;
        renderDistance = 4.0F;
        setSize(3.0F, 3.0F);
        
        // Difficulty 2 gives 20, and reaching defeat at health 1 then takes 19 fireball or
        // explosion hits.
        maxHealth = 10 + (world.difficulty*5);
        health = maxHealth;
        
		this.persistenceRequired = true;
		baseX = (int)posX;
		baseY = (int)posY;
		baseZ = (int)posZ;
    }

    @Override
    public void handleHealthUpdate(int i)
    {
    }
    
    public int baseX, baseY, baseZ;
    
    /**
     * Sets the point that the stair, the door strip, the teleport spots and the first minion are
     * measured from.
     */
    public void roots(int x, int y, int z)
    {
    	baseX = x;
    	baseY = y;
    	baseZ = z;
    }

    
    protected Entity findPlayerToAttack() //Players only, no other dwellers :c
    {
    	EntityPlayer entityplayer = world.getClosestPlayerToEntity(this, 30D);
    	
    	if(entityplayer != null)
            return entityplayer;
    	else
    		return null;
    }
    
    public void stairwayToHeaven()
    {
    	// The top is reached when the block at base x+stairway-1, base y+stairway-1 is air, or
    	// once 27 steps are done; after the chest is placed, this branch builds nothing.
    	if(world.isAirBlock(baseX + stairway-1, baseY + stairway-1, baseZ) || stairwayCount >= 27)
        {//Chest
        	if(chest)
        	{
        		world.setBlockId(baseX + stairway+3, baseY + stairway, baseZ, Blocks.stairBlock.blockId);
        		world.setBlockWithId(baseX + stairway+3, baseY + 1 + stairway, baseZ, Blocks.chestBlock.blockId);
        		TileEntityChest tileentitychest = (TileEntityChest)world.getTileEntity(baseX + stairway+3, baseY + 1 + stairway, baseZ);
        		if(tileentitychest != null)
        		{
        			// Loot goes into fixed slots: slot 5 gets 1 to 5 lootFirst and slot 7 gets 10
        			// to 59 lootSecond.
        			ItemStack itemstack = new ItemStack(Items.lootFirst, rand.nextInt(5)+1);
        			tileentitychest.setInventorySlotContents(5, itemstack);
        			itemstack = new ItemStack(Items.lootSecond, rand.nextInt(50)+10);
        			tileentitychest.setInventorySlotContents(7, itemstack);
        		}
        		world.setBlockId(baseX + stairway+3, baseY + 2 + stairway, baseZ, 0);
        		world.setBlockId(baseX + stairway+3, baseY + 3 + stairway, baseZ, 0);
        		world.spawnEntity((new EntityXPOrb(world, baseX + stairway+3, baseY + 3 + stairway, baseZ, 100)));
        		ModLoader.getMinecraftInstance().thePlayer.addStat(mod_betterDungeons.pyramidBossAchievement, 1);
        		chest = false;
        		
                mod_betterDungeons.onBossKilled(world, this.posX, this.posY, this.posZ, 0);
        	}
        }
        else
        {
        	// A normal step puts a stair at base x+stairway+3, base y+stairway with three air
        	// blocks above it, so stairway 2 places the stair at x+5, y+2 and clears y+3 to y+5.
        	world.setBlockId(baseX + stairway+3, baseY + stairway, baseZ, Blocks.stairBlock.blockId);
        	world.setBlockId(baseX + stairway+3, baseY +1 + stairway, baseZ, 0);
        	world.setBlockId(baseX + stairway+3, baseY +2 + stairway, baseZ, 0);
        	world.setBlockId(baseX + stairway+3, baseY +3 + stairway, baseZ, 0);
        }

        // Calls with counts 0 to 27 clear a 29-block strip at y+6, z from -14 to +14, one x column
        // further each time, starting at x-25; the call with count 28 removes the boss instead.
        if(stairwayCount < 28)
        {//Opening main door
	    	for(int i = 0; i < 15; i++)
	    	{
		        world.setBlockWithId(baseX + stairway-25, baseY + 6, baseZ + i, 0);
		        world.setBlockWithId(baseX + stairway-25, baseY + 6, baseZ - i, 0);
	    	}
        }
        else
        {
        	//Poof
    		setDead(DamageSource.generic);
            onDeath();
        }
        
        

    	stairway++;
    	stairwayCount++;
    }

    /**
     * Death handling reaches the base only at health 0 or below, and that includes the call from
     * stairwayToHeaven.
     */
    @Override
    public void onDeath()
    {
    	if(health <= 0)
    	{
    		super.onDeath();
    	}
    }
    
    protected void updateAI() //Movement, attack s, the basics.
    {
    	// After defeat there is no fighting: stairwayDelay counts up to 20 and the next tick
    	// resets it and builds a step, so one call every 21 ticks and 29 calls in all.
    	if(defeated)
    	{
    		if(stairwayDelay < 20)
    		{
    			stairwayDelay++;
    		}
    		else
    		{
    			stairwayDelay = 0;
    			stairwayToHeaven();
    		}
    	}
    	else
    	{
    		if(world.difficulty == 0)
    		{
    		}
    		prevAttackCounter = attackCounter;
	        if(targetedEntity != null && targetedEntity.isDead)
	        {
	            targetedEntity = null;
	        }
	        // Because of the short-circuit, aggroCooldown only counts down while a target is held;
	        // it is reset to 20 when a target is found, so the closest player within 40 blocks is
	        // chosen again about every 21 ticks.
	        if(targetedEntity == null || aggroCooldown-- <= 0)
	        {
	            targetedEntity = world.getClosestPlayerToEntity(this, 40D);
	            if(targetedEntity != null)
	            {
	                aggroCooldown = 20;
	            }
	        }
	        double d4 = 30D;
	        if(targetedEntity != null && targetedEntity.getDistanceSqToEntity(this) < d4 * d4)
	        {
	        	// Every 150 ticks the boss jumps to base x-23. Difficulty 2 picks a z offset of 0
	        	// or ±5, and the other difficulties also allow ±10.
	        	if(ticksExisted % 150 == 0)
                {//Teleport to a random spot in front of the base
	        		int e;
	        		if(world.difficulty == 2)
	        		{
	        			e = rand.nextInt(3);
	        		}
	        		else
	        		{
	        			e = rand.nextInt(5);
	        		}
		        	switch(e)
		        	{
		        	case 0:
			        	this.setSpawn(baseX-23, baseY, baseZ);
		        		break;
		        	case 1:
			        	this.setSpawn(baseX-23, baseY, baseZ+5);
		        		break;
		        	case 2:
			        	this.setSpawn(baseX-23, baseY, baseZ-5);
		        		break;
		        	case 3:
			        	this.setSpawn(baseX-23, baseY, baseZ+10);
		        		break;
		        	case 4:
			        	this.setSpawn(baseX-23, baseY, baseZ-10);
		        		break;
		        	}
                }
	            double d5 = targetedEntity.posX - posX; //Position related stuff
	            double d6 = (targetedEntity.boundingBox.minY + (double)(targetedEntity.height / 2.0F)) - (posY + (double)(height / 2.0F));
	            double d7 = targetedEntity.posZ - posZ;
	            rotationYawHead = rotationYaw = -(float)Math.atan2(d5, d7) * 180F / 3.141593F;
	            if(canEntityBeSeen(targetedEntity))
	            {
	                // The minion interval shrinks by 120 ticks per difficulty level: 600 at
	                // difficulty 0 and 360 at difficulty 2.
	                if(timeToSpawnSubdit >= 600-(world.difficulty*120))
	                {
	                	timeToSpawnSubdit = 0;
	                	BDSubdit etp = new BDSubdit(world);
	                	etp.setSpawn(baseX, baseY, baseZ); //Minions
	                	world.spawnEntity(etp);
		                // Low health adds minions at the target's x. Below 10 health on difficulty
		                // above 1 adds one, and below 3 adds another, so difficulty 3 at health 2
		                // spawns three.
		                if(health < 10 && world.difficulty > 1)
		                {
		                	etp = new BDSubdit(world);
		                	etp.setSpawn(targetedEntity.posX, posY, posZ);
		                	world.spawnEntity(etp);
		                }
		                if(health < 3)
		                {
		                	etp = new BDSubdit(world);
		                	etp.setSpawn(targetedEntity.posX, posY, posZ);
		                	world.spawnEntity(etp);
		                }
	                }
	                timeToSpawnSubdit++;
	                attackCounter--;
	                // After each shot the counter is reset to 70 minus 10 per difficulty level, so
	                // difficulty 2 fires every 50 ticks while the target is in sight.
	                if(attackCounter <= 0)
	                {
	                	world.playSound(this, "mob.zombiepig.zpigangry", getSoundVolume(), (rand.nextFloat() - rand.nextFloat()) * 0.2F + 1.0F);
	                    // It is aimed from the boss's center to the target's center, but starts 4
	                    // blocks out along the look direction and 0.5 above mid-height.
	                    EntityFireball entityfireball = new EntityFireball(world, this, d5, d6, d7);
	                    double d8 = 4D;
	                    Vec3D vec3d = getLook(1.0F);
	                    entityfireball.posX = posX + vec3d.x * d8;
	                    entityfireball.posY = posY + (double)(height / 2.0F) + 0.5D;
	                    entityfireball.posZ = posZ + vec3d.z * d8;
	                    world.spawnEntity(entityfireball);
	                    attackCounter = 70-(world.difficulty*10);
	                }
	            }
	        }
	        else
	        {
	            rotationYawHead = rotationYaw = -(float)Math.atan2(motionX, motionZ) * 180F / 3.141593F;
	        }
        }
    	ticksExisted++;
    }
    
    @Override
    protected void onDeathUpdate()
    {
    	if(isDead)
    	{
    		super.onDeathUpdate();
    	}
    }

    private boolean isCourseTraversable(double d, double d1, double d2, double d3)
    {
        double d4 = (waypointX - posX) / d3;
        double d5 = (waypointY - posY) / d3;
        double d6 = (waypointZ - posZ) / d3;
        AxisAlignedBB axisalignedbb = boundingBox.copy();
        for(int i = 1; (double)i < d3; i++)
        {
            axisalignedbb.offset(d4, d5, d6);
            if(world.getCollidingBoundingBoxes(this, axisalignedbb).size() > 0)
            {
                return false;
            }
        }

        return true;
    }

    protected int getDropItemId()
    {
        return Items.lootFirst.itemId;
    }

    @Override
    public boolean attackEntityFrom(DamageSource damagesource, int i)
    {
    	if(!defeated)
    	{
	        boolean flag = false;
	        // Each counted hit removes one point whatever the amount i is.
	        if((damagesource.damageType == "fireball" || damagesource.damageType == "explosion") && health >= 1)
	        {
	            health--;
	            world.setEntityState(this, (byte)2);
	            onDamage();
                knockBack(this, 0, 1D, 0D);
                onAttackHit();
	            flag = true;
	        }
	        // Defeat starts at health 1 or below, and the death sound plays only if this call did
	        // damage.
	        if(health <= 1)
	        {
	        	if(flag)
	        	{
		        	world.playSound(this, getDeathSound(), getSoundVolume(), (rand.nextFloat() - rand.nextFloat()) * 0.2F + 1.0F);
	        	}
	        	defeated = true;
	        }
	        else
	        {
	        	if(flag)
	        	{
		        	world.playSound(this, getHurtSound(), getSoundVolume(), (rand.nextFloat() - rand.nextFloat()) * 0.2F + 1.0F);
	        	}
	        }
    	}
        return true;
    }

    public boolean canBeCollidedWith()
    {
        return false;
    }

    public boolean canBePushed()
    {
        return false;
    }

    @Override
    public void	writeEntityToNBT(NBTTagCompound nbttagcompound)
    {
    	// Besides the base entity data, only the base position is saved; the defeat and stair progress start over after loading.
    	super.writeEntityToNBT(nbttagcompound);
    	nbttagcompound.setInteger("basex", baseX);
    	nbttagcompound.setInteger("basey", baseY);
    	nbttagcompound.setInteger("basez", baseZ);
    }
    
    @Override
    public void	readEntityFromNBT(NBTTagCompound nbttagcompound)
    {
    	super.readEntityFromNBT(nbttagcompound);
    	baseX = nbttagcompound.getInteger("basex");
    	baseY = nbttagcompound.getInteger("basey");
    	baseZ = nbttagcompound.getInteger("basez");
    	
    }

	@Override
	public int getMaxHealth()
	{
		return maxHealth;
	}
}
