package unnamed;

import java.util.List;

/**
 * The armoured humanoid the dungeon mobs are made of (skeletons, zombies, dwarves, goblins, pirates and their
 * archers). Its level (0-4) sets its melee damage and, in the subclasses, its weapon and drops; its armour tier
 * (armor, 4 = full) is worn down by the subclasses as its health falls; a shield (shied) turns away one blow in
 * three from the front. It can ride worms, bees and boats it comes near (canMount), or a steed made for it when
 * it spawns (mount).
 */
public class BDHumanBase extends EntityMob {
	public int lvl;
	/** Health each armour tier is worth, per subclass. */
	public int armorIndex = 1;
	/** Armour tier worn, 0 (none) to 4 (full); the renderer draws it. */
	public int armor = 4;
	public boolean shied;
	public boolean despawn = true;
	/** Melee damage, from the attack damage and the level (init). */
	public int damage;
	public int attackDamage;
	/** Ticks between blows. */
	public int attackSpeed = 20;
	public boolean aiming, faceTarget;
	/** Make a steed and ride it on the next tick. */
	public boolean mount;
	public boolean canMount;
	public int arrowPower = 2;
	public float sizeX = 1.0F, sizeY = 1.0F, sizeZ = 1.0F;
	public float colorR = 1.0F, colorG = 1.0F, colorB = 1.0F;
	public boolean renderEars, sneak;
	public int variant;
	public Entity targetMount, targetEntity;
	public int lookTimer;
	public double searchRatio = 5.0D;
	public double prevX, prevY, prevZ;

	public BDHumanBase(xd world) {
		// Wild spawn: a random level. despawn is set back to true after the other constructor
		// cleared it, so this order matters.
		this(world, world == null ? 0 : levelFor(world.rand));
		despawn = true;
	}

	public BDHumanBase(xd world, int lvl) {
		super(world);
		this.lvl = lvl;
		// Mobs made with a given level stay in the world. The one-argument constructor reverses
		// this.
		despawn = false;
		init();
	}

	/** A level for a mob met in the wild: low levels are the common ones. */
	private static int levelFor(java.util.Random rand) {
		// Out of 15 draws: level 0 takes 5, 1 takes 4, 2 takes 3, 3 takes 2, 4 takes 1. So a third
		// are level 0 and 1/15 are level 4.
		int n = rand.nextInt(15);
		return n < 5 ? 0 : n < 9 ? 1 : n < 12 ? 2 : n < 14 ? 3 : 4;
	}

	/** Stats from the level: full health, melee damage, speed, experience. Subclasses call it again after setting their own. */
	protected void init() {
		// For example, attack damage 3 at lvl 2 gives 5.
		damage = getAttackDamage() + lvl;
		moveSpeed = cj = 0.5F + getSpeedFactor();
		// Experience is 5 + 2 per level: lvl 4 gives 13.
		experienceValue = aI = getExperienceValue();
		setEntityHealth(d());
		// Every init puts the armour back to full.
		armor = 4;
	}

	protected float getSpeedFactor() {
		return 0.25F;
	}

	public int getExperienceValue() {
		return 5 + lvl * 2;
	}

	public int getAttackDamage() {
		// An attackDamage of 0 or less falls back to c.
		return attackDamage > 0 ? attackDamage : c;
	}

	public SoundType getStepSound() {
		return SoundType.normal;
	}

	protected int getDropItemId() {
		return getDropItem();
	}

	protected int getDropItem() {
		return 0;
	}

	protected boolean u() {
		return despawn;
	}

	public boolean getCanSpawnHere() {
		return canSpawnHere();
	}

	public boolean canSpawnHere() {
		return worldObj != null && worldObj.getCollidingBoundingBoxes(this, boundingBox).isEmpty() && !worldObj.isAnyLiquid(boundingBox);
	}

	public boolean attackEntityFrom(DamageSource source, int amount) {
		return damage(source, amount);
	}

	/** Hurt: a shield held toward the one who hits turns away one blow in three. */
	public boolean damage(DamageSource source, int amount) {
		Entity by = source.getEntity();
		// Unblockable damage and damage with no entity source always get through the shield.
		if (shied && by != null && !source.isUnblockable() && rand.nextInt(3) == 0) {
			// Yaw toward the hitter in degrees, less 90 to match entity yaw.
			float toward = (float) (Math.atan2(by.posZ - posZ, by.posX - posX) * 180.0D / Math.PI) - 90.0F;
			// Folds the gap between facing and hitter into 0..180, and blocks within 60 either
			// side. For example, toward 350 with yaw 10 gives 20, which is blocked.
			float off = Math.abs(((toward - rotationYaw) % 360.0F + 540.0F) % 360.0F - 180.0F);
			if (off < 60.0F) {
				worldObj.playSoundAtEntity(this, "random.break", 0.5F, 1.5F);
				// A blocked blow does no damage, and onHurt is not called.
				return false;
			}
		}
		boolean hurt = super.attackEntityFrom(source, amount);
		if (hurt) {
			onHurt(source);
		}
		return hurt;
	}

	/** The mob was hurt by the source. */
	public void onHurt(DamageSource source) {
	}

	protected void attackEntity(Entity target, float distance) {
		// Strikes only within 2 blocks when the two boxes overlap in height.
		if (attackTime <= 0 && distance < 2.0F && target.boundingBox.maxY > boundingBox.minY && target.boundingBox.minY < boundingBox.maxY) {
			attackTime = bE = attackSpeed;
			attackEntityAsMob(target);
		}
	}

	public boolean attackEntityAsMob(Entity target) {
		return target.attackEntityFrom(DamageSource.causeMobDamage(this), damage);
	}

	public void onLivingUpdate() {
		updateLiving();
	}

	/** The living tick: armour, steed, then the mob's own. */
	public void updateLiving() {
		// The steed is built, placed on the mob, spawned, then mounted. The flag is cleared so
		// this happens once.
		if (mount) {
			Entity steed = getMount();
			steed.setPosition(posX, posY, posZ);
			worldObj.spawnEntityInWorld(steed);
			mountEntity(steed);
			mount = false;
		}
		updateArmorAndSummon();
		lookTimer++;
		if (canMount && ridingEntity == null) {
			lookForMount();
		}
		// Saved before super moves the mob, so these hold the position at the start of this tick.
		prevX = posX;
		prevY = posY;
		prevZ = posZ;
		super.onLivingUpdate();
	}

	/** Armour tier by health, and what the mob calls up: the subclasses' part. */
	public void updateArmorAndSummon() {
	}

	/** In full daylight under the sky the undead archers burn for the seconds given. */
	public void summonReinforcements(int seconds) {
		setFire(seconds);
	}

	/** The steed made for a mob that spawns mounted: a boat on water, else a worm. */
	protected Entity getMount() {
		// Being in water at that moment picks the boat.
		if (inWater) {
			return new BDBoat(worldObj);
		}
		return new BDWorm(worldObj);
	}

	/** Every 200 ticks, the nearest worm, bee or boat within 5 blocks is tried as a mount. */
	protected void lookForMount() {
		// Runs only on ticks where entityAge is a multiple of 200, 0 included.
		if (entityAge % 200 != 0) {
			return;
		}
		// The box reaches 5 out and 3 up and down, but tryMount needs under 3 blocks, so farther
		// picks wait for a later check.
		List list = worldObj.getEntitiesWithinAABBExcludingEntity(this, boundingBox.expand(5.0D, 3.0D, 5.0D));
		Entity best = null;
		for (Object o : list) {
			Entity e = (Entity) o;
			if (isMount(e) && e.riddenByEntity == null && (best == null || getDistanceToEntity(e) < getDistanceToEntity(best))) {
				best = e;
			}
		}
		if (best != null) {
			tryMount((nn) best, getDistanceToEntity(best));
		}
	}

	private static boolean isMount(Entity e) {
		return e instanceof BDWorm || e instanceof BDBees || e instanceof EntityBoat || e instanceof BDBoat;
	}

	protected boolean tryMount(nn entity, float distance) {
		// Anything that is not an Entity is refused.
		return entity instanceof Entity && tryMount((Entity) entity, distance);
	}

	/** Rides the entity when it is a free mount within 3 blocks. */
	protected boolean tryMount(Entity entity, float distance) {
		// A mob already riding something does not switch mounts.
		if (distance < 3.0F && isMount(entity) && entity.riddenByEntity == null && ridingEntity == null) {
			mountEntity(entity);
			return true;
		}
		return false;
	}

	public void b(ady tag) {
		super.b(tag);
		tag.a("lvl", lvl);
		tag.a("shied", shied);
	}

	public void a(ady tag) {
		super.a(tag);
		// Only lvl and shied are saved, so damage and experience are rebuilt here from the loaded
		// level.
		lvl = tag.f("lvl");
		shied = tag.o("shied");
		damage = getAttackDamage() + lvl;
		experienceValue = aI = getExperienceValue();
	}
}
