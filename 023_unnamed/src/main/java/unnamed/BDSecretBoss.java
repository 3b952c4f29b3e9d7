package unnamed;

/**
 * The slime boss of the ocean chamber: a slime of the given size (box, health size*size*2, blow size). It leaps
 * at the nearest player; hit hard it splits, each piece half its size, down to size 1. The last one killed by a
 * player gives the slime-boss achievement.
 */
public class BDSecretBoss extends EntityMob {
	public int size;
	private int jumpDelay;

	public BDSecretBoss(World world) {
		this(world, 4);
	}

	public BDSecretBoss(World world, int size) {
		super(world);
		setSlimeSize(size);
		texture = bm = "/mob/slime.png";
	}

	public void setSlimeSize(int size) {
		this.size = size;
		// The box edge is 0.6 per size unit: size 4 gives 2.4 blocks.
		setSize(0.6F * size, 0.6F * size);
		c = attackStrength = size;
		experienceValue = aI = size * 4;
		setEntityHealth(d());
	}

	public int getMaxHealth() {
		// Grows with the square of the size: size 4 has 32, size 8 has 128.
		return size * size * 2;
	}

	public void onLivingUpdate() {
		super.onLivingUpdate();
		// The delay counts down only on ground ticks, and a leap needs a target.
		if (onGround && --jumpDelay <= 0 && entityToAttack != null) {
			// The next leap comes 10 to 29 ground ticks later.
			jumpDelay = 10 + rand.nextInt(20);
			faceEntity(entityToAttack, 10.0F, 20.0F);
			double dx = entityToAttack.posX - posX, dz = entityToAttack.posZ - posZ, d = Math.sqrt(dx * dx + dz * dz);
			motionY = 0.42D;
			// Straight above or below the target, the old sideways motion is kept rather than
			// dividing by zero.
			if (d > 0) {
				motionX = dx / d * 0.3D;
				motionZ = dz / d * 0.3D;
			}
			r = motionX;
			s = motionY;
			t = motionZ;
		}
	}

	public void onDeath(DamageSource source) {
		if (size > 1) {
			// The bound is drawn again on each pass. Two pieces always come; a third comes only
			// when the third draw gives 1.
			for (int n = 0; n < 2 + rand.nextInt(2); n++) {
				// Integer halving: 4 gives 2, then 1; 5 gives 2. A size 1 piece never splits.
				BDSecretBoss piece = new BDSecretBoss(worldObj, size / 2);
				// Pieces sit at x offsets of -size/4, 0 and +size/4.
				piece.setLocationAndAngles(posX + (n - 1) * size / 4.0D, posY + 0.5D, posZ, rand.nextFloat() * 360.0F, 0);
				worldObj.spawnEntityInWorld(piece);
			}
		} else if (source.getEntity() instanceof EntityPlayer) {
			((EntityPlayer) source.getEntity()).addStat(mod_betterDungeons.slimeBossAchievement, 1);
		}
		// Only a slime of size 7 or more reaches this; one made at the default size 4 never does.
		if (size >= 7) {
			mod_betterDungeons.onBossKilled(worldObj, posX, posY, posZ, 2);
		}
		super.onDeath(source);
	}

	protected int getDropItemId() {
		return Item.slimeBall.shiftedIndex;
	}

	protected String getHurtSound() {
		return "mob.slime";
	}

	protected String getDeathSound() {
		return "mob.slime";
	}

	public void b(ady tag) {
		super.b(tag);
		tag.a("Size", size);
	}

	public void a(ady tag) {
		setSlimeSize(tag.f("Size"));
		super.a(tag);
	}
}
