/*
 * Zombie-styled variant of the archer mob: it fixes its damage and armor index, derives max health
 * from that index, and on each update lowers its armor tier as health falls before running the
 * parent update. In bright daylight under open sky it may call summonReinforcements. A distant
 * projectile hit from a player grants an achievement. On death it spawns experience scaled by lvl
 * plus random drops whose tables depend on lvl.
 */
package unnamed;

public class BDZombieArcher extends BDHumanArcher
{
    public BDZombieArcher(World world)
    {
        // attackDamage and armorIndex are assigned before init() runs, while texture and canMount
        // are set after it, so any value init gives those two is replaced.
        super(world);
        this.attackDamage = 4;
        this.armorIndex = 2;
        this.init();
        this.texture = "/mob/zombie.png";
        this.canMount = true;
    }
    
    public BDZombieArcher(World world, int level)
    {
        super(world, level);
        this.attackDamage = 4;
        this.armorIndex = 2;
        this.init();
        this.texture = "/mob/zombie.png";
        this.canMount = true;
    }
    
    @Override
	public int getMaxHealth()
    {
        // With armorIndex 2 this is 8 + 8 = 16.
        return 8 + this.armorIndex * 4;
    }
    
    @Override
    public void onHurt(DamageSource damageSource)
    {
        super.onHurt(damageSource);

        // Only a projectile whose owner is a player counts, and only horizontal X/Z distance is
        // measured; e.g. dx 30 and dz 40 give 2500, which just qualifies.
        if (damageSource.getSourceOfDamage() instanceof EntityProjectile && damageSource.getEntity() instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) damageSource.getEntity();
            double dx = player.posX - this.posX;
            double dz = player.posZ - this.posZ;

            // hit from at least 50 blocks away
            if (dx * dx + dz * dz >= 2500.0D)
            {
                player.addStat(Achievements.ARCHER_DISTANCE);
            }
        }
    }
    
    @Override
    public void updateArmorAndSummon()
    {
    	// Health bands one armorIndex wide below the maximum pick the tier: with max 16 and
    	// armorIndex 2, health under 8 gives 0, under 10 gives 1, under 12 gives 2 and under 14
    	// gives 3, while 14 or more leaves armor as it was.
    	if (this.health < this.getMaxHealth() - this.armorIndex * 4)
        {
            this.armor = 0;
        }
        else if (this.health < this.getMaxHealth() - this.armorIndex * 3)
        {
            this.armor = 1;
        }
        else if (this.health < this.getMaxHealth() - this.armorIndex * 2)
        {
            this.armor = 2;
        }
        else if (this.health < this.getMaxHealth() - this.armorIndex)
        {
            this.armor = 3;
        }
        
    	if (this.world.isDaytime())
        {
            float brightness = this.getBrightness(1.0F);

            // At brightness 1.0 the right side is 1.2, so a roll in 0 to 30 passes about 4% of
            // updates; at 0.5 or below the brightness test fails first.
            if (brightness > 0.5F && this.world.canBlockSeeTheSky(MathHelper.floor(this.posX), MathHelper.floor(this.posY), MathHelper.floor(this.posZ)) && this.rand.nextFloat() * 30.0F < (brightness - 0.4F) * 2.0F)
            {
               summonReinforcements(8);
            }
        }
        
        super.updateArmorAndSummon();
    }
    
    protected String getLivingSound()
    {
        return "mob.zombie";
    }

    @Override
	protected String getHurtSound()
    {
        return "mob.zombiehurt";
    }

    @Override
	protected String getDeathSound()
    {
        return "mob.zombiedeath";
    }

    @Override
	protected void dropFewItems(boolean recentlyHit, int lootBonus)
    { this.world.spawnEntityInWorld(new EntityXpOrb(this.world, posX, posY, posZ, lvl+2)); {
        // nextInt(2 + lootBonus) yields 0 to 1 + lootBonus items, e.g. 0 to 3 with lootBonus 2.
        int count = this.rand.nextInt(2 + lootBonus);
        for(int i2 = 0; i2 < count; i2++) {
        	dropItem(Items.baseDrop.itemId, 1);
        };
        
        // Levels 2, 3 and 4 each get a one-in-three roll for their own extra drop, counted the
        // same way as the base drop.
        if(lvl==2 && this.rand.nextInt(3)==0) {
        	 count = this.rand.nextInt(2 + lootBonus);
             for(int i2 = 0; i2 < count; i2++) {
             	dropItem(Items.levelTwoDrop.itemId, 1);
             };
        }
        if(lvl==3 && this.rand.nextInt(3)==1) {
       	 count = this.rand.nextInt(2 + lootBonus);
            for(int i2 = 0; i2 < count; i2++) {
            	dropItem(Items.levelThreeDrop.itemId, 1);
            };
       }
        if(lvl==4 && this.rand.nextInt(3)==1) {
          	 count = this.rand.nextInt(2 + lootBonus);
               for(int i2 = 0; i2 < count; i2++) {
               	dropItem(Items.levelFourDrop.itemId, 1);
               };
          }
        // The chance is 1 in (100 - lvl), e.g. 1 in 97 at level 3; lvl must stay under 100 so
        // nextInt gets a positive bound. The stack's damage value is 1 to 12.
        if(lvl>=2 && this.rand.nextInt(100-lvl)==0) {
     	   this.world.spawnEntityInWorld(new EntityItemDrop(this.world, posX, posY, posZ, new ItemStack(Items.rareDrop, 1, this.rand.nextInt(12)+1)));
        }
        }
    }

    @Override
	protected int getDropItem()
    {
        return Items.deathDrop.itemId;
    }

    @Override
	public SoundType getCreatureAttribute()
    {
        return SoundType.UNDEAD;
    }
}
