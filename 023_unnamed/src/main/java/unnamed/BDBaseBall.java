package unnamed;

import java.util.List;

/**
 * The magic ball the mod's spells and mobs throw: it flies along its motion, gathering its acceleration, and
 * on the first block or entity it meets calls its impact (func_40071_a), which each ball fills in. Balls that
 * cannot pass water go out in it; a ball lives 200 ticks. The renderer draws getTexture() at getBallSize().
 */
public class BDBaseBall extends Entity {
	public EntityLiving shootingEntity;
	public double accelerationX, accelerationY, accelerationZ;
	/** Bounces off blocks (the ball's impact decides) rather than stopping. */
	public boolean rebotable;
	public boolean canPassWater = true;
	public int age;

	public BDBaseBall(World world) {
		super(world);
		setSize(0.5F, 0.5F);
	}

	public BDBaseBall(World world, EntityLiving shooter) {
		this(world);
		shootingEntity = shooter;
	}

	public void onUpdate() {
		super.onUpdate();
		// Age counts up first, so the ball dies on its 201st tick. In water it dies before moving.
		if (++age > 200 || !canPassWater && isInWater()) {
			setDead();
			return;
		}
		Vec3Pos from = Vec3D.create(posX, posY, posZ), to = Vec3D.create(posX + motionX, posY + motionY, posZ + motionZ);
		// Liquid stops the ray only for balls that cannot pass water.
		RayTrace hit = worldObj.rayTraceBlocks(from, to, !canPassWater, false);
		// The box covers this tick's path plus 1 block each way, so entities along a fast path are
		// found.
		List list = worldObj.getEntitiesWithinAABBExcludingEntity(this, boundingBox.addCoord(motionX, motionY, motionZ).expand(1.0D, 1.0D, 1.0D));
		double best = Double.MAX_VALUE;
		for (Object o : list) {
			Entity e = (Entity) o;
			// The shooter is never hit. Living things count even when they are not collidable.
			if (e != shootingEntity && (e.canBeCollidedWith() || e instanceof EntityLiving)) {
				// Boxes are grown by 0.3. The nearest entity intercept replaces the block hit from
				// the ray.
				RayTrace h = e.boundingBox.expand(0.3D, 0.3D, 0.3D).calculateIntercept(from, to);
				if (h != null && from.distanceTo(h.hitVec) < best) {
					best = from.distanceTo(h.hitVec);
					hit = new RayTrace(e);
				}
			}
		}
		if (hit != null) {
			func_40071_a(hit);
			// If the impact killed the ball, the tick stops here. A ball kept alive by its impact
			// keeps moving.
			if (isDead) {
				return;
			}
		}
		// Acceleration adds up every tick, so speed keeps growing until impact or old age.
		motionX += accelerationX;
		motionY += accelerationY;
		motionZ += accelerationZ;
		setPosition(posX + motionX, posY + motionY, posZ + motionZ);
		r = motionX;
		s = motionY;
		t = motionZ;
	}

	/** The ball hit a block or an entity. */
	protected void func_40071_a(RayTrace hit) {
		setDead();
	}

	public float getBallSize() {
		return 0.5F;
	}

	public String getTexture() {
		return "/bdimg/ball.png";
	}

	public void onCollideWithPlayer(EntityPlayer player) {
		onPickup(player);
	}

	/** A player touched the ball. */
	public void onPickup(EntityPlayer player) {
	}

	public boolean canBeCollidedWith() {
		return true;
	}

	/**
	 * Hitting the ball sends it along the hitter's look and makes a living hitter its owner, so it
	 * will not hit that one. Damage with no entity source is refused.
	 */
	public boolean attackEntityFrom(DamageSource source, int amount) {
		Entity by = source.getEntity();
		if (by != null) {
			Vec3Pos look = by.getLookVec();
			motionX = look.xCoord;
			motionY = look.yCoord;
			motionZ = look.zCoord;
			accelerationX = motionX * 0.1D;
			accelerationY = motionY * 0.1D;
			accelerationZ = motionZ * 0.1D;
			if (by instanceof EntityLiving) {
				shootingEntity = (EntityLiving) by;
			}
			return true;
		}
		return false;
	}
}
