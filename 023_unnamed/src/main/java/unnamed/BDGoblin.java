/*
 * Level-based goblin built on BDHumanBase, with randomized size and greenish tint. It may ride a
 * worm or bee that it spawns on its first update, or look for a nearby mount. Its weapon,
 * experience and item drops depend on lvl.
 */
package unnamed;

import java.util.List;

public class BDGoblin extends BDHumanBase
{

    public BDGoblin(World world)
    {
        super(world);
        armorIndex = 3;
        variant=2;
        init();
        // One in three goblins spawns with a mount; the shield chance is 1 in (50 - lvl*4), so lvl
        // 4 gives 1 in 34.
        if(rand.nextInt(3)==0){
        	mount=true;
        }
        if (rand.nextInt(50-lvl*4) == 0)
        {
            shied = true;
        }
        
    }

    /**
     * Takes the given level, never despawns and always starts with a mount.
     */
    public BDGoblin(World world, int level)
    {
        super(world);
        armorIndex = 3;
        variant=2;
        lvl = level;
        despawn = false;
        mount=true;
        init();
        if (rand.nextInt(50-lvl*4) == 0)
        {
            shied = true;
        }
        
    }

    @Override
	protected float getSpeedFactor() {
		return 0.2f;
	}
    
    @Override
    public int getExperienceValue()
    {
        return 350;
    }
    
    protected void init()
    {
        sizeX = 0.7F;
        // Height factor lies between 0.4 and about 0.73, and the collision height is twice that;
        // the colour keeps green near 1 while red and blue drop, and super.init runs after these
        // fields are set.
        sizeY = 0.4F + rand.nextFloat() / 3F;
        sizeZ = 0.7F;
        setSize(0.7F, sizeY * 2.0F);
        colorG = 1.0F - rand.nextFloat() / 10F;
        colorR = 0.8F - rand.nextFloat() / 3F;
        colorB = 0.8F - rand.nextFloat() / 3F;
        renderEars=true;
        canMount=true;
        texture = "/mob/goblin.png";
        sneak = true;
        super.init();

    }
    public int getMaxHealth()
    {
        // With armorIndex 3 this gives 17.
        return 5 + armorIndex * 4;
    }
    public int getAttackDamage()
    {
        return 2;
    }

    public void updateLiving(){
    	// Runs once: four in five times it creates and rides a BDWormSwamp, otherwise a BDBees;
    	// clearing mount stops repeats.
    	if(mount){
    		if(rand.nextInt(5)!=0){
    			BDWormSwamp es = new BDWormSwamp(world);
        		es.setPosition(posX, posY, posZ);
        		world.spawnEntityInWorld(es);
        		mountEntity(es);
    		}
    		else{
    			BDBees bs = new BDBees(world);
    			bs.setPosition(posX,posY, posZ);
    			world.spawnEntityInWorld(bs);
    			mountEntity(bs);
    		}
    		mount=false;
    	}
    	super.updateLiving();
    }
    
    @Override
    public boolean attackEntityFrom(DamageSource damagesource, int i)
    {
    	// The one-in-ten check guards only the smoke loop; damage is always passed on to the base
    	// class.
    	if(rand.nextInt(10)==0)
    	for(int k=0;k<10;k++){
    		world.spawnParticle("largesmoke", posX+rand.nextFloat()-0.5, posY+1+rand.nextFloat(), posZ+rand.nextFloat()-0.5, 0, 0, 0);
    	}
    	return super.attackEntityFrom(damagesource, i);
    }
    
    public boolean canSpawnHere()
    {
        // Spawning is allowed only below height 60 and outside dimension 0.
        if (posY < 60D && world.dimensionId!=0)
        {
            return true;
        } else
        {
            return false;
        }
    }
    @Override
    protected String getLivingSound()
    {
        return "mob.ghast.moan";
    }
    @Override
    protected String getHurtSound()
    {
        return "mob.ghast.scream";
    }
    @Override
    protected String getDeathSound()
    {
        return "mob.ghast.death";
    }
    protected void dropFewItems(boolean flag, int i)
    {
    	// The experience orb is worth 6 + lvl; at levels 2 to 4, a coin flip then drops 0 to i + 1
    	// shards of the matching tier.
    	world.spawnEntityInWorld(new EntityXpOrb(world,posX, posY, posZ, 6+lvl));
    	if(rand.nextInt(2)==0){
	    	if(lvl==2){
	    	int k=rand.nextInt(2 + i);
			for(int l = 0; l < k; l++)
				{
	                dropItem(Items.shardTier2.id, 1);
				}
	    	}
	    	if(lvl==3){
		    	int k=rand.nextInt(2 + i);
				for(int l = 0; l < k; l++)
					{
		                dropItem(Items.shardTier3.id, 1);
					}
		    	}
	    	if(lvl==4){
		    	int k=rand.nextInt(2 + i);
				for(int l = 0; l < k; l++)
					{
		                dropItem(Items.shardTier4.id, 1);
					}
		    	}
    	}
    	if(lvl>=2){
    		// At level 2 or higher, a 1 in (40 - lvl) roll drops one treasure stack with a damage
    		// value from 1 to 12.
    		if( rand.nextInt(40-lvl)==0)
    			world.spawnEntityInWorld(new EntityItemDrop(world, posX, posY, posZ, new ItemStack(Items.treasure,1,rand.nextInt(12)+1)));
    	}
    	
    }
    
    protected void lookForMount()
    {
        // Rescans only when no rider is present and either no mount is targeted or lookTimer is a
        // multiple of 200.
        if (riddenByEntity == null && (((targetMount == null) || (lookTimer % 200 == 0))))
        {
            List list = world.getEntitiesWithinAABBExcludingEntity(this, boundingBox.addCoord(motionX, motionY, motionZ).expand(searchRatio, 4.0D, (searchRatio)));
            double d = 0.0D;
            for (int j = 0; j < list.size(); j++)
            {
               
               
                Entity entityliving = (Entity) list.get(j);
                // Takes the first matching worm, zombie-like entity or bee in list order, not the
                // nearest; if that entity already carries a rider, the rider is targeted only when
                // it is a player.
                if((entityliving instanceof BDWorm || entityliving instanceof EntityZombieLike || entityliving instanceof BDBees)){

	                if (entityliving.ridingEntity != null)
	                {
	                	if (entityliving.ridingEntity instanceof EntityPlayer)
	                	{
	                		targetMount = entityliving.ridingEntity;
	                		return;
	                	}
	                } else
	                {
	                	targetMount = entityliving;
	                	return;
	                }
                }

            }

        }
    }

    protected boolean tryMount(Entity entityliving, float f)
    {
        // Mounts only when the distance f is below 3 and the entity is one of the same three
        // kinds.
        if (f < 3F && (entityliving instanceof BDWorm || entityliving instanceof EntityZombieLike || entityliving instanceof BDBees))
        {
            mountEntity(entityliving);
            return true;
        }
        return false;
    }
    protected int getDropItem()
    {
        return Items.goblinDrop.id;
    }

   
    
	@Override
	public SoundType getStepSound() {
		return SoundType.normal;
	}

	@Override
    public ItemStack getHeldItem()
    {
		// lvl 0 gives a club, 1 and 2 a knife, 3 a spear and 4 an axe; any other level also gets a
		// spear.
		switch(lvl){
			case 0:
				return new ItemStack(Items.clubWeapon, 1);
			case 1:
				return new ItemStack(Items.knifeWeapon, 1);
			case 2:
				return new ItemStack(Items.knifeWeapon, 1);
			case 3:
				return new ItemStack(Items.spearWeapon, 1);
			case 4:
				return new ItemStack(Items.axeWeapon, 1);
		}
		return new ItemStack(Items.spearWeapon, 1);
    }
    

}
