package unnamed;

/**
 * The spell-casting mob (necromancer, liche, pig mage): it wakes (isActive) when a player comes within 16
 * blocks and then hunts it, hitting it in reach and casting from range: vampiric balls that heal it, summoned
 * undead, a gravel tomb over the target, a teleport near the target, fireballs and healing; each spell has its
 * cooldown in ticks.
 */
public class BDMage extends EntityMob {
	public int level = 1;
	public boolean isBoss, isActive;
	/**
	 * Cooldowns are in ticks: summon and tomb 120 (6 s), teleport 40, vampiric 60.
	 */
	public int summonCD = 120, summonCount, gravelTombCD = 120, teleportCD = 40, teleportCount, vampiricCD = 60;

	public BDMage(xd world) {
		super(world);
		texture = bm = "/mob/necromancer.png";
		moveSpeed = cj = 0.5F;
	}

	public void onLivingUpdate() {
		updateLiving();
	}

	public void updateLiving() {
		// Once awake, the mage stays awake. isActive is saved with it.
		if (!isActive && worldObj.getClosestPlayerToEntity(this, 16.0D) != null) {
			isActive = true;
		}
		if (isActive) {
			updateWhenActive();
		}
		super.onLivingUpdate();
	}

	/** The awake mage's tick: its target is the nearest player it sees, and its blow cools down. */
	protected void updateWhenActive() {
		if (entityToAttack == null || entityToAttack.isDead) {
			// A new target is sought only when there is none or it died, within 16 blocks.
			entityToAttack = worldObj.getClosestVulnerablePlayerToEntity(this, 16.0D);
			ao = entityToAttack;
		}
		if (entityToAttack instanceof acq) {
			attackTarget = (acq) entityToAttack;
		}
		// The blow cooldown counts down only while the mage is awake.
		if (attackCooldown > 0) {
			attackCooldown--;
		}
	}

	protected void attackEntity(Entity entity, float distance) {
		// 20 ticks between blows, within 2 blocks, with the two boxes overlapping in height.
		if (attackCooldown <= 0 && distance < 2.0F && entity.boundingBox.maxY > boundingBox.minY && entity.boundingBox.minY < boundingBox.maxY) {
			attackCooldown = 20;
			attackTarget(entity);
		}
	}

	/** A blow at the target for the mage's attack strength. */
	public boolean attackTarget(Entity entity) {
		// Damage is c plus the mage's level.
		return entity.attackEntityFrom(DamageSource.causeMobDamage(this), c + level);
	}

	/** After a spell every spell waits 20 ticks more. */
	protected void increaseAllCooldowns() {
		vampiricCD += 20;
		summonCD += 20;
		gravelTombCD += 20;
		teleportCD += 20;
	}

	protected void castVampiric(nn entity, float distance, int lvl) {
		castVampiric((Entity) entity, distance, lvl);
	}

	/** A vampiric ball at the target (aim spread less with the spell's level), when its cooldown is over. */
	protected void castVampiric(Entity entity, float distance, int lvl) {
		// Does nothing while the cooldown is above 0.
		if (vampiricCD > 0) {
			return;
		}
		// Aims from the mage's middle to the target's middle.
		double dx = entity.posX - posX, dy = entity.boundingBox.minY + entity.height / 2.0F - (posY + height / 2.0F), dz = entity.posZ - posZ;
		float spread = MathHelper.sqrtFloat(distance) * 0.5F;
		// The spread grows with the square root of distance and shrinks with level. Distance 16 at
		// lvl 2 gives a deviation of 2/4 = 0.5 on x and z; y is not spread. lvl must be at least
		// 1.
		BDBallVampiric ball = new BDBallVampiric(worldObj, this, dx + rand.nextGaussian() / (lvl * 2) * spread, dy, dz + rand.nextGaussian() / (lvl * 2) * spread, lvl);
		// Starts half a block above the mage's middle.
		ball.setPosition(posX, posY + height / 2.0F + 0.5D, posZ);
		worldObj.spawnEntityInWorld(ball);
		worldObj.playSoundAtEntity(this, "random.bow", 1.0F, 1.0F);
		vampiricCD = 30;
	}

	/** An undead of the level, fighting for the mage. */
	protected void castSummon(int lvl) {
		BDSummonedUndead undead = new BDSummonedUndead(worldObj, this, lvl);
		undead.setPosition(posX, posY, posZ);
		worldObj.spawnEntityInWorld(undead);
		summonCD = 100;
		// Every summon is counted, and the count is saved.
		summonCount++;
	}

	protected void castGravel(nn entity) {
		castGravel((Entity) entity);
	}

	/** Gravel over the target's head and around it, when that space is free. */
	protected void castGravel(Entity entity) {
		// The layer is one block above the top of the target's box.
		int x = MathHelper.floor(entity.posX), y = MathHelper.floor(entity.boundingBox.maxY) + 1, z = MathHelper.floor(entity.posZ);
		int[][] at = { { 0, 0 }, { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } };
		for (int[] p : at) {
			// All five cells must be air. Otherwise nothing is placed and the cooldown stays as it
			// was.
			if (!worldObj.isAirBlock(x + p[0], y, z + p[1])) {
				return;
			}
		}
		for (int[] p : at) {
			worldObj.setBlockWithNotify(x + p[0], y, z + p[1], Block.gravel.blockID);
		}
		// 420 ticks is 21 seconds.
		gravelTombCD = 420;
	}

	protected boolean castTeleport(nn entity) {
		return castTeleport((Entity) entity);
	}

	/** To a free place on the ground up to 8 blocks from the target; false if the place drawn is not free. */
	protected boolean castTeleport(Entity entity) {
		// Uniform within ±8 blocks of the target in x and z.
		double x = entity.posX + (rand.nextDouble() - 0.5D) * 16.0D, z = entity.posZ + (rand.nextDouble() - 0.5D) * 16.0D;
		int bx = MathHelper.floor(x), bz = MathHelper.floor(z);
		// Scans down from the target's feet to the first solid block. The mage lands on top of it.
		for (int y = MathHelper.floor(entity.posY); y > 0; y--) {
			int id = worldObj.getBlockId(bx, y - 1, bz);
			if (id != 0 && Block.blocksList[id] != null && Block.blocksList[id].blockMaterial.isSolid()) {
				double ox = posX, oy = posY, oz = posZ;
				setPosition(x, y, z);
				// If the spot overlaps blocks or liquid, the mage is put back where it was.
				if (!worldObj.getCollidingBoundingBoxes(this, boundingBox).isEmpty() || worldObj.isAnyLiquid(boundingBox)) {
					setPosition(ox, oy, oz);
					return false;
				}
				// The sound plays at the spot the mage left.
				worldObj.playSoundEffect(ox, oy, oz, "mob.endermen.portal", 1.0F, 1.0F);
				teleportCD = 70;
				teleportCount++;
				return true;
			}
		}
		// With no solid ground in the column, the mage does not move.
		return false;
	}

	protected void castFireBall(nn entity, float distance) {
		castFireBall((Entity) entity, distance);
	}

	/** A small fireball at the target. */
	protected void castFireBall(Entity entity, float distance) {
		double dx = entity.posX - posX, dy = entity.boundingBox.minY + entity.height / 2.0F - (posY + height / 2.0F), dz = entity.posZ - posZ;
		EntitySmallFireball ball = new EntitySmallFireball(worldObj, this, dx, dy, dz);
		ball.setPosition(posX, posY + height / 2.0F + 0.5D, posZ);
		worldObj.spawnEntityInWorld(ball);
		// Uses the melee cooldown: 30 ticks before the next blow.
		attackCooldown = 30;
	}

	/** Heals 3 a level. */
	public void castHeal(int lvl) {
		// For example, lvl 2 heals 6.
		heal(3 * lvl);
	}

	/** The item the mage holds (what a pick-block gives). */
	public ItemStack getPickedResult() {
		// null means nothing is held.
		return null;
	}

	public ItemStack getHeldItem() {
		return getPickedResult();
	}

	public void b(ady tag) {
		super.b(tag);
		tag.a("active", isActive);
		tag.a("summons", summonCount);
	}

	public void a(ady tag) {
		super.a(tag);
		isActive = tag.o("active");
		summonCount = tag.f("summons");
	}
}
