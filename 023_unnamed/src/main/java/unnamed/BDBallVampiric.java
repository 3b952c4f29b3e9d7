/*
 * A BDBaseBall that the base tick speeds up by its acceleration each tick, and whose impact moves
 * health from the target to the shooter; lvl stays 1 for the world-only constructor.
 */
package unnamed;

/** The vampiric ball: the living thing it hits loses lvl/2+1 health, which the one that cast it gains. */
public class BDBallVampiric extends BDBaseBall {
	int lvl = 1;

	public BDBallVampiric(World world) {
		super(world);
		setSize(0.3F, 0.3F);
	}

	public BDBallVampiric(World world, EntityLiving shooter, double dx, double dy, double dz, int lvl) {
		super(world, shooter);
		setSize(0.3F, 0.3F);
		setLocationAndAngles(shooter.posX, shooter.posY, shooter.posZ, shooter.rotationYaw, shooter.rotationPitch);
		// The direction is normalised, so the ball gains 0.1 block per tick per tick along it,
		// whatever the length of the given vector.
		double d = MathHelper.sqrt(dx * dx + dy * dy + dz * dz);
		accelerationX = dx / d * 0.1D;
		accelerationY = dy / d * 0.1D;
		accelerationZ = dz / d * 0.1D;
		this.lvl = lvl;
		canPassWater = false;
	}

	protected void func_40071_a(RayTrace hit) {
		if (hit.entityHit instanceof EntityLiving && hit.entityHit != shootingEntity) {
			int amount = lvl / 2 + 1;
			// The shooter heals only when the blow lands and the shooter is not null; for example
			// lvl 5 deals and heals 3, ignoring armour.
			if (hit.entityHit.attackEntityFrom(DamageSource.causeThrownDamage(this, shootingEntity).setDamageBypassesArmor(), amount) && shootingEntity != null) {
				shootingEntity.heal(amount);
			}
		}
		setDead();
	}

	public float getBallSize() {
		return 0.3F;
	}

	public String getTexture() {
		return "/bdimg/vampBall.png";
	}
}
