/*
 * Level-scaled human mob that hits with weakness, can start its life mounted, and goes after
 * boats. init turns premount into the mount flag, and the first updateLiving that sees mount set
 * spawns the steed from getMount at the pirate's position and rides it. When the pirate is in
 * water, lookForMount targets a free boat or a player riding one, and tryMount boards it once
 * close. On death it calls mod_betterDungeons.onBossKilled with value 4 and gives an achievement
 * to a player who killed a level 4 pirate.
 */
package unnamed;

import java.util.List;

public class BDPirate extends BDHumanBase {

    /**
     * Set by canSpawnHere over block id 9; only init reads it.
     */
    boolean premount = false;

    public BDPirate(World world) {
        super(world);
        armorIndex = 4;
        this.attackStrength = 10;
        init();
        texture = "/mob/pirate.png";
        attackSpeed = 30;
        canMount = true;
        if (rand.nextInt(20 - lvl * 3) == 0) {
            shied = true;
        }
    }

    public BDPirate(World world, int lvl) {
        super(world, lvl);
        armorIndex = 4;
        this.attackStrength = 8;
        init();
        texture = "/mob/pirate.png";

        canMount = true;
        // Shield chance is 1 in (20 - 3 * lvl), 1 in 8 at lvl 4.
        if (rand.nextInt(20 - lvl * 3) == 0) {
            shied = true;
        }

    }
  
    @Override
    protected void init() {
        super.init();
        // mount is cleared after the parent init, so the pirate starts mounted only if premount
        // was already true when init runs.
        mount = false;
        if (premount) {
            mount = true;
        }
    }

    @Override
    public int getMaxHealth() {
        // With armorIndex 4 this gives 25 + 16 = 41.
        return 25 + (armorIndex * 4);
    }
    @Override
    public void updateLiving() {
        if (mount) {
            Entity steed = getMount();
            steed.setPosition(posX, posY, posZ);
            this.worldObj.spawnEntityInWorld(steed);
            this.mountEntity(steed);
            // Cleared so the steed is spawned and mounted just once.
            mount = false;
        }


        // Smoke puff on 1 in 1000 updates.
        if (rand.nextInt(1000) == 1) {

            for (int i = 0; i < 10; i++) {
                worldObj.spawnParticle("smoke", posX + rand.nextFloat() - 0.5, posY + 1 + rand.nextFloat(), posZ + rand.nextFloat() - 0.5, 0.0D, 0.0D, 0.0D);
            }
        }
        super.updateLiving();
    }

    @Override
    protected Entity getMount() {
        // Block id 9 two below the feet selects a boat; otherwise the parent decides.
        if (worldObj.getBlockId((int) posX, (int) posY - 2, (int) posZ) == 9) {
            return new BDBoat(worldObj);
        }
        return super.getMount();
    }

    @Override
    public boolean damage(DamageSource damagesource, int i) {
        // Splash on 1 in 10 hits; damage always goes through to the parent.
        if (rand.nextInt(10) == 0) {
            for (int n = 0; n < 10; n++) {
                worldObj.spawnParticle("splash", posX + rand.nextFloat() - 0.5, posY + 1 + rand.nextFloat(), posZ + rand.nextFloat() - 0.5, 0.0D, 0.0D, 0.0D);
            }
        }
        return super.damage(damagesource, i);
    }

    @Override
    public boolean attackEntityAsMob(Entity entity) {
        // Weakness lasts 50 ticks per level at amplifier 4, so none at lvl 0, before the normal
        // hit.
        if (entity instanceof EntityLiving) {
            ((EntityLiving) entity).addPotionEffect(new PotionEffect(Potion.weakness.id, 50 * lvl, 4));
        }
        return super.attackEntityAsMob(entity);
    }

    @Override
    public boolean canSpawnHere() {
        // Four in five checks fail at once.
        if (rand.nextInt(5) == 0) {
            int i = MathHelper.floor(posX);
            int j = MathHelper.floor(boundingBox.minY);
            int k = MathHelper.floor(posZ);
            // Above y 60 on one of these six ground blocks, spawning is allowed without the
            // parent's check.
            if (posY > 60 && (worldObj.getBlockId(i, j - 1, k) == BlocksRegistry.sand.blockId
                    || worldObj.getBlockId(i, j - 1, k) == BlocksRegistry.grass.blockId
                    || worldObj.getBlockId(i, j - 1, k) == BlocksRegistry.snow.blockId
                    || worldObj.getBlockId(i, j - 1, k) == BlocksRegistry.clay.blockId
                    || worldObj.getBlockId(i, j - 1, k) == BlocksRegistry.stone.blockId
                    || worldObj.getBlockId(i, j - 1, k) == BlocksRegistry.dirt.blockId)) {
                return true;
            }

            // Above y 60 on block id 9 the pirate spawns with premount set.
            if (posY > 60 && worldObj.getBlockId(i, j - 1, k) == 9) {
                premount = true;
                return true;
            }
            // Anywhere else only 1 in 20 calls reach the parent's check.
            if (rand.nextInt(4) == 1) {
                return super.canSpawnHere();
            }
        }
        return false;
    }

    @Override
    public void onDeath(DamageSource damagesource) {

        mod_betterDungeons.onBossKilled(worldObj, posX, posY, posZ, 4);
        worldObj.spawnEntityInWorld(new EntityXpOrb(worldObj, posX, posY, posZ, 50));
        // The achievement needs a player as the source entity and lvl 4.
        if(damagesource.getEntity() instanceof EntityPlayer && lvl ==4  ){
             EntityPlayer player = (EntityPlayer) damagesource.getEntity();
             player.addStat(mod_betterDungeons.diamondPirateAchievement, 1);
        }
        super.onDeath(damagesource);
    }

    @Override
    protected void dropFewItems(boolean flag, int i) {
        // This orb, lvl + 6, is separate from the 50-point orb spawned in onDeath.
        this.worldObj.spawnEntityInWorld(new EntityXpOrb(this.worldObj, posX, posY, posZ, lvl + 6));

        int k = rand.nextInt(2 + i);

        for (int j = 0; j < k; j++) {
            dropItem(Items.stick.id, 1);
        }

        if (lvl == 2) {
            k = rand.nextInt(2 + i);
            for (int j = 0; j < k; j++) {
                dropItem(Items.ironIngot.id, 1);
            }
        }

        if (lvl == 3) {
            k = rand.nextInt(2 + i);
            for (int j = 0; j < k; j++) {
                dropItem(Items.goldIngot.id, 1);
            }
        }

        if (lvl == 4) {
            k = rand.nextInt(2 + i);
            for (int j = 0; j < k; j++) {
                dropItem(Items.diamond.id, 1);
            }
        }

        // Skull chance 1 in (40 - lvl), 1 in 36 at lvl 4.
        if (lvl >= 2 && rand.nextInt(40 - lvl) == 0) {
            this.worldObj.spawnEntityInWorld(new EntityItemDrop(this.worldObj, posX, posY, posZ, new ItemStack(Items.skull, 1, rand.nextInt(12) + 1)));
        }
    }

    @Override
    protected void lookForMount() {
        // Searches only when in water, not riding and with no target.
        if (!inWater || (ridingEntity != null) || ((targetEntity != null)) || !((targetEntity == null || this.ticksExisted % 200 == 0))) {
            return;
        }
        List list =
                worldObj.getEntitiesWithinAABBExcluding(this, boundingBox.expand(5D, 3D, 5D));

        double closest = 0;

        // First match in the box wins: a free boat becomes the target, or the player riding a
        // boat; boats ridden by anything else are skipped.
        for (int i = 0; i < list.size(); i++) {

            Entity entity = (Entity) list.get(i);
            if (entity instanceof EntityBoat || entity instanceof BDBoat) {
                if (entity.riddenByEntity == null) {
                    targetEntity = entity;
                    return;
                } else if ((entity.riddenByEntity instanceof EntityPlayer)) {
                    targetEntity = entity.riddenByEntity;
                    return;
                }

            }
        }
    }

    @Override
    protected boolean tryMount(Entity entity, float distance) {
        // Within 2.2 times the summed widths a boat is boarded, or a player's ride is taken when
        // the pirate rides nothing; either way targetEntity is cleared.
        if (distance < (width + entity.width) * 2.2f) {
            if ((entity instanceof EntityBoat || entity instanceof BDBoat)) {
                this.mountEntity(entity);
                targetEntity = null;
                return true;
            } else if ((entity instanceof EntityPlayer && entity.ridingEntity != null)) {
                if (this.ridingEntity == null) {
                    this.mountEntity(entity.ridingEntity);
                    targetEntity = null;
                    return true;
                }
            }
        }
        // Boats return true even out of reach; other targets out of reach or unboardable return
        // false.
        if (entity instanceof EntityBoat || entity instanceof BDBoat) {
            return true;

        }
        return false;
    }

    protected int getDropItemId() {
        return Items.pirateLoot.id;
    }

    @Override
    public SoundType getCreatureAttribute() {
        return SoundType.villager;
    }

    @Override
    public ItemStack getHeldItem() {
        switch (lvl) {
            case 0:
                return new ItemStack(Items.woodenAxe, 1);
            case 1:
                return new ItemStack(Items.stoneSword, 1);
            case 2:
                return new ItemStack(Items.stoneSword, 1);
            case 3:
                return new ItemStack(Items.goldAxe, 1);
            case 4:
                return new ItemStack(Items.diamondAxe, 1);
            default:
                return new ItemStack(Items.goldAxe, 1);
        }
    }

    protected String getLivingSound() {
        return "mob.villager.default";
    }

    @Override
    protected String getHurtSound() {
        return "mob.villager.defaulthurt";
    }

    @Override
    protected String getDeathSound() {
        return "mob.villager.defaultdeath";
    }
}
