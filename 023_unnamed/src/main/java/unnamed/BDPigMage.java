/*
 * Caster mob with 80 maximum health whose attackEntity chooses actions from target distance f, its
 * own health and per-spell counters. The counters count calls, not time: all drop by one at the
 * end of every attackEntity call, and a spell may fire once its counter is below zero. Melee adds
 * weakness, health under 40 triggers a vampiric projectile and, under 20, a random teleport near
 * the target, while above 35 it throws small fireballs; it also summons undead up to four times.
 * Every action that fires also calls the inherited increaseAllCooldowns.
 */
package unnamed;

public class BDPigMage extends BDMage {

    private static final ItemStack defaultHeldItem = new ItemStack(Items.bow, 1);
    
    protected int vampiricCD = 60;
    protected int summonCD = 120;
    protected int gravelTombCD = 120;
    protected int teleportCD = 40;
    int fireballCD = 60;

    
    /**
     * Raised only by castSummon here; attackEntity stops summoning once it reaches 4.
     */
    public int summonCount;

    /**
     * Tomb charges for castGravel: one is used per placed tomb, and a call that finds 0 refills to
     * 3 first.
     */
    int gravel = 3;

    public BDPigMage(World world) {

        super(world);
        texture = "/mob/pigMage.png";
    }

    @Override
    public int getMaxHealth() {

        return 80;
    }

    @Override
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
    public void onDeath(DamageSource damagesource) {
        // Spawns an XP orb of value 50 before the inherited death handling.
        worldObj.spawnEntityInWorld(new EntityXpOrb(worldObj, posX, posY, posZ, 50));
        super.onDeath(damagesource);
    }

    @Override
    protected void attackEntity(Entity entity, float f) {
        // Melee needs the cooldown done, distance under 2 and vertically overlapping boxes; it
        // resets attackCooldown to 20 and gives weakness for 300 ticks at amplifier 5.
        if (attackCooldown <= 0 && f < 2.0F
                && entity.boundingBox.maxY > boundingBox.minY
                && entity.boundingBox.minY < boundingBox.maxY) {
            attackCooldown = 20;
            attackEntityAsMob(entity);
            if (entity instanceof EntityLiving) {
                ((EntityLiving) entity).addPotionEffect(new PotionEffect(Potion.weakness.id, 300, 5));
            }
            increaseAllCooldowns();
        }

        // No counter check here: under 15 blocks with health below 40 the vampiric cast is entered
        // every call, castVampiric gates the projectile on vampiricCD, and increaseAllCooldowns
        // still runs each time.
        if (f < 15.0F && health < 40) {
            castVampiric(entity, f, 10);
            increaseAllCooldowns();
        }
        // The checks are separate ifs, so one call can run several actions, for example melee,
        // vampiric and summon at health 30; teleport (under 20) and fireball (over 35) exclude
        // each other.
        if (summonCD < 0 && f < 10.0F && summonCount < 4) {
            castSummon(0);
            increaseAllCooldowns();
        }

        if (teleportCD < 0 && f < 8.0F && health < 20) {
            castTeleport(entity);
            increaseAllCooldowns();
        }
        if (fireballCD < 0 && f < 8.0F && health > 35) {
            castFireBall(entity, f);
            increaseAllCooldowns();
        }



        // Decrements run after the casts, so a counter just reset to 30 leaves this call at 29.
        gravelTombCD--;
        vampiricCD--;
        summonCD--;
        teleportCD--;
        fireballCD--;
    }

    @Override
    protected void castVampiric(Entity entity, float f, int lvl) {
        double d = entity.posX - posX;
        double d1;
        d1 = entity.boundingBox.minY + (entity.height / 2.0f) - (posY + (height / 2.0f));

        if (vampiricCD <= 0) {
            // Aim spread scales with the square root of distance: f = 9 gives 1.5.
            float d3 = MathHelper.sqrtFloat(f) * 0.5F;
            worldObj.playSoundAtEntity(this, "random.bow", 1.0F, 1.0F / (rand.nextFloat() * 0.4F + 0.8F));
            double d2 = entity.posZ - posZ;
            // Horizontal jitter shrinks as lvl grows: at lvl 10 each offset gets a Gaussian sample
            // divided by 20, times the spread.
            BDBallVampiric entityarrow = new BDBallVampiric(worldObj, this, d + (rand.nextGaussian() / (lvl * 2)) * d3, d1, d2 + (rand.nextGaussian() / (lvl * 2)) * d3, lvl);
            worldObj.spawnEntityInWorld(entityarrow);
            // The projectile's height is moved to half a block above the mob's centre after it is
            // spawned.
            entityarrow.posY = posY + (height / 2.0f) + 0.5;
            vampiricCD = 30;
            for (int i = 0; i < 3; i++) {
                worldObj.spawnParticle("spell", posX + rand.nextFloat() - 0.5, posY + 0.5 + rand.nextFloat() - 0.5, posZ + rand.nextFloat() - 0.5, 0.0D, 0.0D, 0.0D);
            }
        }
        rotationYaw = (float) ((Math.atan2(d1, d) * 180D) / 3.1415927410125732D) - 90F;
        isAttacking = true;
    }

    @Override
    protected void castSummon(int lvl) {
        // Particle count is 2 * lvl, so the lvl 0 summon from attackEntity shows none.
        for (int i = 0; i < 2 * lvl; i++) {
            worldObj.spawnParticle("mobSpell", posX + rand.nextFloat() - 0.5, posY + 0.5 + rand.nextFloat() - 0.5, posZ + rand.nextFloat() - 0.5, 0.0D, 0.0D, 0.0D);
        }
        BDSummonedUndead entS = new BDSummonedUndead(worldObj, this, lvl);
        entS.setPosition(posX, posY, posZ);
        worldObj.spawnEntityInWorld(entS);
        // With 100 here, attackEntity allows the next summon after 101 more decrements.
        summonCD = 100;
        summonCount++;
    }

    @Override
    protected void castGravel(Entity entity) {
        if (gravel == 0) {
            gravel = 3;

        }
        // Placement needs block id 0 at all five cells one above the target's top, the centre and
        // its four horizontal neighbours; all five then become gravel.
        if (gravel > 0 && worldObj.getBlockId((int) entity.posX, MathHelper.floor(entity.boundingBox.maxY) + 1, (int) entity.posZ) == 0 && worldObj.getBlockId((int) entity.posX + 1, MathHelper.floor(entity.boundingBox.maxY) + 1, (int) entity.posZ) == 0 && worldObj.getBlockId((int) entity.posX - 1, MathHelper.floor(entity.boundingBox.maxY) + 1, (int) entity.posZ) == 0 && worldObj.getBlockId((int) entity.posX, MathHelper.floor(entity.boundingBox.maxY) + 1, (int) entity.posZ + 1) == 0 && worldObj.getBlockId((int) entity.posX, MathHelper.floor(entity.boundingBox.maxY) + 1, (int) entity.posZ - 1) == 0) {
            worldObj.setBlock((int) entity.posX - 1, MathHelper.floor(entity.boundingBox.maxY) + 1, (int) entity.posZ, BlocksRegistry.gravel.blockId);
            worldObj.setBlock((int) entity.posX + 1, MathHelper.floor(entity.boundingBox.maxY) + 1, (int) entity.posZ, BlocksRegistry.gravel.blockId);
            worldObj.setBlock((int) entity.posX, MathHelper.floor(entity.boundingBox.maxY) + 1, (int) entity.posZ + 1, BlocksRegistry.gravel.blockId);
            worldObj.setBlock((int) entity.posX, MathHelper.floor(entity.boundingBox.maxY) + 1, (int) entity.posZ - 1, BlocksRegistry.gravel.blockId);
            worldObj.setBlock((int) entity.posX, MathHelper.floor(entity.boundingBox.maxY) + 1, (int) entity.posZ, BlocksRegistry.gravel.blockId);
            gravel--;
        }
        if (gravel == 0) {
            gravelTombCD = 420;
        }

    }

    @Override
    public void castHeal(int lvl) {
        for (int i = 0; i < 2; i++) {
            worldObj.spawnParticle("heart", posX + rand.nextFloat() - 0.5, posY + 0.5 + rand.nextFloat() - 0.5, posZ + rand.nextFloat() - 0.5, 0.0D, 0.0D, 0.0D);
        }
        // Adds 3 health per lvl, so lvl 4 adds 12.
        health += 3 * lvl;
    }

    @Override
    protected boolean castTeleport(Entity entity) {
        // Candidate spot is within 8 blocks of the target on X and Z, at the target's height.
        double newx = entity.posX + (rand.nextDouble() - 0.5D) * 16D;
        double newy = entity.posY;
        double newz = entity.posZ + (rand.nextDouble() - 0.5D) * 16D;
        double oldX = posX;
        double oldY = posY;
        double oldZ = posZ;
        boolean canTeleport = false;
        // Position fields are set directly so the block checks use the candidate; on failure
        // setPosition restores the old spot.
        posX = newx;
        posY = newy;
        posZ = newz;

        int blockX = MathHelper.floor(this.posX);
        int blockY = MathHelper.floor(this.posY);
        int blockZ = MathHelper.floor(this.posZ);
        if (this.worldObj.blockExists(blockX, blockY, blockZ)) {
            boolean foundGround = false;

            // Steps down until the block below is solid or y reaches 0, moving posY along so the
            // mob lands on top of that block.
            while (!foundGround && blockY > 0) {
                int blockId = this.worldObj.getBlockId(blockX, blockY - 1, blockZ);
                if (blockId != 0 && (BlocksRegistry.blocksList[blockId].blockMaterial.isSolid())) {
                    foundGround = true;
                } else {
                    --this.posY;
                    --blockY;
                }
            }
            if (foundGround) {
                setPosition(this.posX, this.posY, this.posZ);

                // The landing counts only if the bounding box meets no colliding boxes and no
                // liquid.
                if (this.worldObj.getCollidingBoundingBoxes(this, this.boundingBox).size() == 0 && !this.worldObj.isAnyLiquid(this.boundingBox)) {
                    canTeleport = true;
                }
            }
        }

        if (!canTeleport) {
            // teleportCD is not reset on failure, so attackEntity can try again on the next call.
            setPosition(oldX, oldY, oldZ);
            return false;
        } else {
            int numParticles = 128;

            for (int i = 0; i < numParticles; ++i) {
                // p runs from 0 to 1 over the 128 particles, spreading them along the line from
                // old to new position.
                double p = i / (numParticles - 1.0);
                float vx = (this.rand.nextFloat() - 0.5F) * 0.2F;
                float vy = (this.rand.nextFloat() - 0.5F) * 0.2F;
                float vz = (this.rand.nextFloat() - 0.5F) * 0.2F;
                double px = oldX + (this.posX - oldX) * p + (this.rand.nextDouble() - 0.5D) * this.width * 2.0D;
                double py = oldY + (this.posY - oldY) * p + this.rand.nextDouble() * this.height;
                double pz = oldZ + (this.posZ - oldZ) * p + (this.rand.nextDouble() - 0.5D) * this.width * 2.0D;
                this.worldObj.spawnParticle("portal", px, py, pz, vx, vy, vz);
            }

            this.worldObj.playSoundEffect(oldX, oldY, oldZ, "mob.endermen.portal", 1.0F, 1.0F);
            this.worldObj.playSoundAtEntity(this, "mob.endermen.portal", 1.0F, 1.0F);
            this.teleportCD = 70;
        }
        return true;

    }

    @Override
    protected void castFireBall(Entity entity, float f) {
        double d = entity.posX - posX;
        double d1;
        d1 = entity.boundingBox.minY + (entity.height / 2.0f) - (posY + (height / 2.0f));

        float d3 = MathHelper.sqrtFloat(f) * 0.5F;
        worldObj.playSoundAtEntity(this, "random.bow", 1.0F, 1.0F / (rand.nextFloat() * 0.4F + 0.8F));
        double d2 = entity.posZ - posZ;

        EntitySmallFireball entityarrow = new EntitySmallFireball(worldObj, this, d + (rand.nextGaussian() / 2d) * d3, d1, d2 + (rand.nextGaussian() / 2d) * d3);
        worldObj.spawnEntityInWorld(entityarrow);
        entityarrow.posY = posY + (height / 2.0f) + 0.5;
        attackCooldown = 30;
        // Within 5 blocks there is a 1 in 4 chance of a second fireball with fresh jitter.
        if(f <5 && rand.nextInt(4) == 0){
            entityarrow = new EntitySmallFireball(worldObj, this, d + (rand.nextGaussian() / 2d) * d3, d1, d2 + (rand.nextGaussian() / 2d) * d3);
            worldObj.spawnEntityInWorld(entityarrow);
            entityarrow.posY = posY + (height / 2.0f) + 0.5;
        }
        for (int i = 0; i < 10; i++) {
            worldObj.spawnParticle("lava", posX + rand.nextFloat() - 0.5, posY + 0.5 + rand.nextFloat() - 0.5, posZ + rand.nextFloat() - 0.5, 0.0D, 0.0D, 0.0D);
        }

        rotationYaw = (float) ((Math.atan2(d1, d) * 180D) / 3.1415927410125732D) - 90F;
        // attackCooldown was also set to 30, so a fireball delays melee as well.
        fireballCD = 30;
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound nbttagcompound) {
        super.writeEntityToNBT(nbttagcompound);
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound nbttagcompound) {
        super.readEntityFromNBT(nbttagcompound);
    }

    @Override
    protected int getDropItemId() {
        return Items.goldIngot.id;
    }

    @Override
    protected void dropFewItems(boolean flag, int i) {
        // nextInt is exclusive: with i = 0 this makes up to 2 nugget drops and at most 1 ingot
        // drop.
        int k = rand.nextInt(3 + i);
        for (int j = 0; j < k; j++) {
            dropItem(Items.goldNugget.id, 2);
        }
        k = rand.nextInt(2 + i);
        for (int j = 0; j < k; j++) {
            dropItem(Items.goldIngot.id, 1);
        }
    }

    @Override
    public ItemStack getHeldItem() {
        return defaultHeldItem;
    }

    @Override
    public SoundType getCreatureAttribute() {
        return SoundType.zombie;
    }
}
