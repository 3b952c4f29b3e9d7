/*
 * Zombie-derived mob that holds a bow, has 20 maximum health and shoots projectiles at the nearest
 * suitable player within 18 blocks. attackEntity fires only when the target is under 10 away and
 * the inherited attackCooldown is 0, then resets it to 60. The despawn flag, set only by the
 * two-argument constructor and kept in NBT, holds back AI until the inherited activated field is
 * set. In bright daylight under open sky the mob may catch fire before the inherited living update
 * runs.
 */
package unnamed;

public class BDPigArcher extends EntityZombie {

    private static final ItemStack defaultHeldItem = new ItemStack(Items.bow, 1);
    private boolean despawn = false;

    public BDPigArcher(World world) {
        super(world);
        texture = "/mob/pigzombie.png";
        // Difficulty 2 gives attack strength 7.
        attackStrength = 5 + world.difficulty;

    }

    public BDPigArcher(World world, boolean despawn) {
        super(world);
        texture = "/mob/pigzombie.png";
        attackStrength = 5 + world.difficulty;
        this.despawn = despawn;
    }

    @Override
    protected void updateAITasks() {
        // With despawn set the mob idles until activated; otherwise the inherited AI always runs.
        if (despawn) {
            if (!activated) {
                return;
            }
            super.updateAITasks();
        } else {
            super.updateAITasks();
        }
    }

    /**
     * Only the closest player is tested, so a farther suitable player is never chosen; null means
     * no target.
     */
    protected Entity findAttackTarget() {
        EntityPlayer entityplayer = worldObj.getClosestPlayerToEntity(this, 18D);
 
        if (entityplayer != null && isSuitableTarget(entityplayer)) {
            return entityplayer;
        }
        return null;
    }

    @Override
    public int getMaxHealth() {
        return 20;
    }

     protected String getLivingSound() {
        return "mob.zombiepig.zpig";
    }

     @Override
     protected String getHurtSound() {
        return "mob.zombiepig.zpighurt";
    }

     @Override
     protected String getDeathSound() {
        return "mob.zombiepig.zpigdeath";
    }

     @Override
     public boolean damage(DamageSource damagesource, int i) {
        return super.damage(damagesource, i);
    }

     @Override
     public void onDeath(DamageSource damagesource) {
        super.onDeath(damagesource);
    }

     @Override
     public void updateLiving() {
        if (worldObj.isDaytime()) {
            float f = getBrightness(1.0F);

            // At brightness 1.0 the roll must beat 1.2 out of 30, a 4% chance per call.
            if (f > 0.5F && worldObj.canBlockSeeTheSky(MathHelper.floor
                                (posX), MathHelper.floor(posY), MathHelper.floor(posZ))
                && rand.nextFloat() * 30F < (f - 0.4F) * 2.0F) {
                setFire(8);
            }
        }

        super.updateLiving();
    }

     protected void attackEntity(Entity entity, float f) {
        if (f < 10F) {
            double d = entity.posX - posX;
            double d1 = entity.posZ - posZ;

            if (attackCooldown == 0) {
                EntityProjectile entityarrow = new EntityProjectile(worldObj, this, 1.0f);
                double d2 = (entity.posY + (double) entity.getEyeHeight()) - 0.69999998807907104D - entityarrow.posY;
                // Lift grows with horizontal distance to arc the shot: a target 5 blocks away adds
                // 1.0 to the vertical aim.
                float f1 = MathHelper.sqrt(d * d + d1 * d1) * 0.2F;
                worldObj.playSoundAtEntity(this, "random.bow", 1.0F, 1.0F / (rand.nextFloat() * 0.4F + 0.8F));
                worldObj.spawnEntityInWorld(entityarrow);
                entityarrow.shoot(d, d2 + (double) f1, d1, 1.6F, 12F);
                attackCooldown = 60;
            }

            // Turning toward the target happens on every in-range call, even while the bow is
            // cooling down.
            rotationYaw = (float) ((Math.atan2(d1, d) * 180D) / 3.1415927410125732D) - 90F;
            isAttacking = true;
        }
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound nbttagcompound) {
        super.writeEntityToNBT(nbttagcompound);
        nbttagcompound.setBoolean("despawn", despawn);
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound nbttagcompound) {
        despawn = nbttagcompound.getBoolean("despawn");
        super.readEntityFromNBT(nbttagcompound);
    }

     protected int getDropItemId() {
        return Items.arrow.id;
    }

     protected void dropFewItems(boolean flag, int i) {
        // nextInt is exclusive, so with i = 1 this drops 0 to 3 arrows; feathers below are rolled
        // independently.
        int k = rand.nextInt(3 + i);

        for (int j = 0; j < k; j++) {
            dropItem(Items.arrow.id, 1);
        }

        k = rand.nextInt(3 + i);

        for (int j = 0; j < k; j++) {
            dropItem(Items.feather.id, 2);
        }
    }

    @Override
    public ItemStack getHeldItem() {
        return defaultHeldItem;
    }

    public SoundType getCreatureAttribute() {
        return SoundType.zombie;
    }
}
