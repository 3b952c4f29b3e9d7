/*
 * Defines a boss spellcaster built on BDMage whose level and health grow with world difficulty, so
 * at difficulty 2 it is level 7 with 240 health. On each call, attackEntity uses the distance f to
 * decide which melee strike and spells to try, then counts the spell cooldowns down. Death reports
 * the kill through onBossKilled, spawns experience and grants an achievement to a killing player.
 */
package unnamed;

public class BDLiche extends BDMage {

	public BDLiche(World world) {
		super(world);
		texture = "/mob/liche.png";
		level = 5 + world.difficulty;
		isBoss = true;
	}
	
	@Override
	public int getMaxHealth()
	{
		return 200 + worldObj.difficulty * 20;
	}

	@Override
	protected String getLivingSound() {
		return "mob.zombie";
	}

	@Override
	protected String getHurtSound() {
		return "mob.zombiehurt";
	}

	@Override
	protected String getDeathSound() {
		return "mob.zombiehurt";
	}

	@Override
	protected void attackEntity(Entity entity, float f) {

		// A melee hit needs the cooldown spent, a distance under 2 and overlapping vertical
		// extents. This method sets attackCooldown to 20 but does not count it down.
		if(attackCooldown <= 0 && f < 2F && entity.boundingBox.maxY > this.boundingBox.minY && entity.boundingBox.minY < this.boundingBox.maxY) {

			attackCooldown = 20;
			attackTarget(entity);
		}

		if(f < 15F) {
			castVampiric(entity, f, 8);
		}

		// Spell cooldowns are tested with < 0 and decremented only at the end of this method, so a
		// cooldown that reaches 0 still waits one more call.
		if(summonCD < 0 && f < 10F && summonCount < 4){
			castSummon(2);
		}

		if(gravelTombCD < 0 && f > 2F) {
			castGravel(entity);
		}

		if(teleportCD < 0 && f < 8F && teleportCount < 40) {
			castTeleport(entity);
		}

		gravelTombCD--;
		vampiricCD--;
		summonCD--;
		teleportCD--;
	}

	@Override
	public void onDeath(DamageSource damagesource) {
		mod_betterDungeons.onBossKilled(worldObj, posX, posY, posZ, 5);
		worldObj.spawnEntityInWorld(new EntityXpOrb(worldObj , posX, posY, posZ, 100));
		if(damagesource.getEntity() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)damagesource.getEntity();
			player.addStat(mod_betterDungeons.licheAchievement, 1);
		}
		super.onDeath(damagesource);

	}

	@Override
	public void updateLiving() {
		super.updateLiving();
	}

	public int getSpellCount() {
		return 2;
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
		return Items.ingotGold.itemID;
	}

	@Override
	protected void dropFewItems(boolean flag, int i) {
		worldObj.spawnEntityInWorld(new EntityXpOrb(worldObj, posX, posY, posZ, 50));
		// i widens each random count, since nextInt(3 + i) gives 0 to 2 + i drops, and each
		// dropItem call here adds 2 diamonds.
		int j = rand.nextInt(3 + i);
		for(int k = 0; k < j; k++)
			dropItem(Items.diamond.itemID, 2);

		j = rand.nextInt(5 + i);
		for(int l = 0; l < j; l++)
			dropItem(Items.speckledMelon.itemID, 1);

		j = rand.nextInt(3 + i);
		for(int k = 0; k < j; k++)
			dropItem(Items.bone.itemID, 2);

		j = rand.nextInt(2);
		for(int k = 0; k < j; k++)
			dropItem(Items.book.itemID, 1);

	}

	@Override
	protected void updateWhenActive() {
		if(isActive) {
			super.updateWhenActive();
		}
	}

	@Override
	public ItemStack getPickedResult() {
		return defaultHeldItem;
	}

	/**
	 * Get this Entity's EnumCreatureAttribute
	 */
	@Override
	public EnumCreatureAttribute getCreatureAttribute() {
		return EnumCreatureAttribute.UNDEAD;
	}

	/**
	 * getPickedResult returns this one shared stack to every caller.
	 */
	private static final ItemStack defaultHeldItem = new ItemStack(Items.bow, 1);

}
