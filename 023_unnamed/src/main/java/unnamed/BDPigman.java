/*
 * Melee zombie variant whose level, 0 to 4, sets its armour texture, stats, held weapon and loot.
 * initPigman derives armorIndex, attack strength and full health from lvl and world difficulty, so
 * it must run after lvl is known: both constructors call it, and readEntityFromNBT calls it after
 * restoring lvl while keeping the saved health. updateLiving maps health to a displayed armour
 * tier and advances the swing counter, attackEntity starts swings, toggles the shield and hits at
 * close range, and AI runs only once the inherited activated field is set.
 */
package unnamed;

public class BDPigman extends EntityZombie {

    private int armorIndex = 6;
    private int lvl = 0;
    public String armorTexture = "/armor/cloth_1.png";
    /**
     * Displayed armour tier; it starts at 4 and updateLiving never sets it back to 4.
     */
    public int armor = 4;
    /**
     * Shield chance at construction is 1 in (15 - 2 * lvl), so 1 in 9 at lvl 3.
     */
    public boolean shied = false;
     /**
      * Swing counter: updateLiving clears it and attacking once it passes 10, so one swing spans
      * 12 updates.
      */
     public int attackAnim = 0;
    public boolean attacking = false;
    byte attackType = 0;

    public boolean defending = false;
    public BDPigman(World world, int lvl) {
        super(world);
        this.moveSpeed = 0.5F;
        this.lvl = lvl;
        this.attackStrength = 10;
        initPigman();
        if (rand.nextInt(15 - lvl * 2) == 0) {
            shied = true;
        }
    }

    public BDPigman(World world) {
        super(world);
        this.moveSpeed = 0.5F;
        this.attackStrength = 10;
        // nextInt(4) gives 0 to 3, so the diamond level 4 comes only from the other constructor.
        lvl = rand.nextInt(4);
        initPigman();
        if (rand.nextInt(15 - lvl * 2) == 0) {
            shied = true;
        }
    }

    private void initPigman() {
        switch (lvl) {
            case 1:
                armorTexture = "/armor/chain_1.png";
                break;
            case 2:
                armorTexture = "/armor/iron_1.png";
                break;
            case 3:
                armorTexture = "/armor/gold_1.png";
                break;
            case 4:
                armorTexture = "/armor/diamond_1.png";
                break;
            default:
                armorTexture = "/armor/cloth_1.png";
                break;
        }
        // From the base 6: lvl 2 and difficulty 2 give 10, so getMaxHealth() returns 40 + 40 = 80.
        armorIndex = lvl + 6 + worldObj.difficulty;
        attackStrength = 10 + lvl + worldObj.difficulty;
        // Resets to full health, which is why readEntityFromNBT saves health around this call.
        health = getMaxHealth();



    }

    @Override
    public int getMaxHealth() {
        return 40 + (armorIndex * 4);
    }

    @Override
    public void updateLiving() {
        // With armorIndex 10 and maximum 80: health under 40 gives tier 0, under 50 tier 1, under
        // 60 tier 2, under 70 tier 3, and 70 or more leaves the tier unchanged.
        if (health < getMaxHealth() - armorIndex * 4) {
            armor = 0;
        } else if (health < getMaxHealth() - armorIndex * 3) {
            armor = 1;
        } else if (health < getMaxHealth() - armorIndex * 2) {
            armor = 2;
        } else if (health < getMaxHealth() - armorIndex) {
            armor = 3;
        }

        if (this.attacking) {
            if (this.attackAnim > 10) {
                attackAnim = 0;
                attacking = false;
            } else {
                attackAnim++;
            }
        }
        if (worldObj.isDaytime()) {
            float f = getBrightness(1.0F);

            if (f > 0.5F && worldObj.canBlockSeeTheSky(MathHelper.floor
                                (posX), MathHelper.floor(posY), MathHelper.floor(posZ))
                && rand.nextFloat() * 30F < (f - 0.4F) * 2.0F) {
                setFire(8);
            }
        }

        super.updateLiving();
    }

    protected void attackEntity(Entity entity, float f) {
        // Ranges scale with the summed widths: swings start below 2.9 times it, the shield branch
        // below 2.5, and hits land below 2.2.
        if (attackCooldown <= 0 && f < (width + entity.width) * 2.9f) {
            if (!attacking && !defending) {
                this.attacking = true;
                attackType = (byte) rand.nextInt(2);
            }

            // Only reachable when the first branch was skipped for defending, so a close target
            // makes a defending pigman swing and drop its shield.
            if (!attacking && f < (width + entity.width) * 2.5f) {
                this.attacking = true;
                attackType = (byte) rand.nextInt(2);
                toogleBlocking();
            }
            if (f < (width + entity.width) * 2.2f) {
                // A hit sets attackCooldown to 15, which also blocks the swing logic above until
                // it falls back to 0.
                attackCooldown = 15;
                attackEntityAsMob(entity);
            }
        }
        // Shielded pigmen also toggle at random, 1 in 300 per call, even out of range.
        if (shied && rand.nextInt(300) == 0) {
            toogleBlocking();
        }
    }

    @Override
    public void onDeath(DamageSource damagesource) {
        // XP grows with level: lvl 3 gives 25; dropFewItems spawns a further orb of lvl + 10.
        worldObj.spawnEntityInWorld(new EntityXpOrb(worldObj, posX, posY, posZ, 10+lvl*5));
        super.onDeath(damagesource);
    }

    protected String getLivingSound() {
        return "mob.zombie";
    }
    
    @Override
    protected String getHurtSound() {
        return "mob.zombiehurt";
    }

    @Override
    protected String getDeathSound() {
        return "mob.zombiedeath";
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound nbttagcompound) {
        super.writeEntityToNBT(nbttagcompound);
        nbttagcompound.setInteger("lvl", lvl);

    }

    @Override
    public void readEntityFromNBT(NBTTagCompound nbttagcompound) {
        super.readEntityFromNBT(nbttagcompound);
        lvl = nbttagcompound.getInteger("lvl");
        int saved = health;
        initPigman();
        health = saved;
    }

    @Override
    protected void updateAITasks() {
        if (activated) {
            super.updateAITasks();
        }
    }

    protected void toogleBlocking() {
        if (shied) {
            if (defending) {
                // Raising the shield costs 0.1 speed and lowering it gives it back, so a defending
                // pigman moves at 0.4 from the base 0.5.
                moveSpeed = (float) (moveSpeed+0.1);
            } else {
                moveSpeed = (float) (moveSpeed-0.1);
            }
            defending = ! defending;
        }
    }

    protected void dropFewItems(boolean flag, int i) {
        this.worldObj.spawnEntityInWorld(new EntityXpOrb(this.worldObj, posX, posY, posZ, lvl + 10));
        int k = rand.nextInt(2 + i);

        for (int j = 0; j < k; j++) {
            dropItem(Items.string.id, 1);
        }

        k = rand.nextInt(4 + i);

        for (int j = 0; j < k; j++) {
            dropItem(Items.feather.id, 2);
        }

        if (lvl == 2) {
            k = rand.nextInt(4 + i);
            for (int j = 0; j < k; j++) {
                dropItem(Items.ironIngot.id, 2);
            }
        }

        if (lvl == 3) {
            k = rand.nextInt(4 + i);
            for (int j = 0; j < k; j++) {
                dropItem(Items.goldIngot.id, 2);
            }
        }

        if (lvl == 4) {
            k = rand.nextInt(4 + i);
            for (int j = 0; j < k; j++) {
                dropItem(Items.diamond.id, 2);
            }
        }

        // Skull chance 1 in (15 - lvl), 1 in 12 at lvl 3, with a damage value from 1 to 12.
        if (lvl >= 2 && rand.nextInt(15 - lvl) == 0) {
            this.worldObj.spawnEntityInWorld(new EntityItemDrop(this.worldObj, posX, posY, posZ, new ItemStack(Items.skull, 1, rand.nextInt(12) + 1)));
        }

    }

    protected int getDropItemId() {
        return Items.feather.id;
    }

    public SoundType getCreatureAttribute() {
        return SoundType.zombie;
    }

    @Override
    public ItemStack getHeldItem() {
        switch (lvl) {
            case 0:
                return new ItemStack(Items.woodenSword, 1);
            case 1:
                return new ItemStack(Items.woodenSword, 1);
            case 2:
                return new ItemStack(Items.woodenSword, 1);
            case 3:
                return new ItemStack(Items.ironSword, 1);
            case 4:
                return new ItemStack(Items.diamondSword, 1);
            default:
                return new ItemStack(Items.ironSword, 1);
        }
    }
}
