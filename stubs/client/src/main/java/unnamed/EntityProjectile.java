// Stand-in for EntityProjectile, one part's name for Minecraft 1.2.5's EntityArrow: shot from an entity at a
// speed, it flies with gravity, hurts the first entity in its way (twice when critical) and sticks in the first
// solid block, where a player may pick it up; stuck arrows go after 1200 ticks.
package unnamed;

import java.util.List;

public class EntityProjectile extends nm {
	public Entity shootingEntity;
	public boolean fromPlayer, critical, arrowCritical, inGround;
	public int shake, arrowShake, ticksInGround;
	protected double damage = 2.0D;

	public EntityProjectile(xd world) {
		super(world);
		setSize(0.5F, 0.5F);
	}

	public EntityProjectile(xd world, EntityLiving shooter, float speed) {
		this(world);
		shootingEntity = shooter;
		fromPlayer = shooter instanceof EntityPlayer;
		setLocationAndAngles(shooter.posX, shooter.posY + shooter.getEyeHeight(), shooter.posZ, shooter.rotationYaw, shooter.rotationPitch);
		motionX = -MathHelper.sin(rotationYaw / 180F * (float) Math.PI) * MathHelper.cos(rotationPitch / 180F * (float) Math.PI);
		motionZ = MathHelper.cos(rotationYaw / 180F * (float) Math.PI) * MathHelper.cos(rotationPitch / 180F * (float) Math.PI);
		motionY = -MathHelper.sin(rotationPitch / 180F * (float) Math.PI);
		setThrowableHeading(motionX, motionY, motionZ, speed * 1.5F, 1.0F);
	}

	/** Aims along the direction at the speed, spread by the inaccuracy. */
	public void setThrowableHeading(double x, double y, double z, float speed, float inaccuracy) {
		double d = Math.sqrt(x * x + y * y + z * z);
		x = x / d + rand.nextGaussian() * 0.0075D * inaccuracy;
		y = y / d + rand.nextGaussian() * 0.0075D * inaccuracy;
		z = z / d + rand.nextGaussian() * 0.0075D * inaccuracy;
		motionX = x * speed;
		motionY = y * speed;
		motionZ = z * speed;
		prevRotationYaw = rotationYaw = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
		prevRotationPitch = rotationPitch = (float) (Math.atan2(y, Math.sqrt(x * x + z * z)) * 180.0D / Math.PI);
		ticksInGround = 0;
		u = rotationYaw;
		v = rotationPitch;
		r = motionX;
		s = motionY;
		t = motionZ;
	}

	public void shoot(double x, double y, double z, float speed, float inaccuracy) {
		setThrowableHeading(x, y, z, speed, inaccuracy);
	}

	public void onUpdate() {
		super.onUpdate();
		if (shake > 0) {
			shake--;
		}
		// A stuck arrow stays stuck even if its block goes; the game's arrow then falls free.
		if (inGround) {
			if (++ticksInGround >= 1200) {
				setDead();
			}
			return;
		}
		Vec3Pos from = Vec3D.create(posX, posY, posZ), to = Vec3D.create(posX + motionX, posY + motionY, posZ + motionZ);
		RayTrace hit = worldObj.rayTraceBlocks(from, to, false, true);
		if (hit != null) {
			to = hit.hitVec;
		}
		List list = worldObj.getEntitiesWithinAABBExcludingEntity(this, boundingBox.addCoord(motionX, motionY, motionZ).expand(1.0D, 1.0D, 1.0D));
		double best = 0;
		for (Object o : list) {
			Entity e = (Entity) o;
			if (e.canBeCollidedWith() && e != shootingEntity) {
				RayTrace h = e.boundingBox.expand(0.3D, 0.3D, 0.3D).calculateIntercept(from, to);
				if (h != null && (best == 0 || from.distanceTo(h.hitVec) < best)) {
					best = from.distanceTo(h.hitVec);
					hit = new RayTrace(e);
				}
			}
		}
		if (hit != null && hit.entityHit != null) {
			int amount = (int) Math.ceil(Math.sqrt(motionX * motionX + motionY * motionY + motionZ * motionZ) * damage);
			if (critical) {
				amount += rand.nextInt(amount / 2 + 2);
			}
			if (hit.entityHit.attackEntityFrom(DamageSource.causeArrowDamage(this, shootingEntity == null ? this : shootingEntity), amount)) {
				setDead();
			} else {
				motionX *= -0.1D;
				motionY *= -0.1D;
				motionZ *= -0.1D;
			}
		} else if (hit != null) {
			setPosition(hit.hitVec.xCoord, hit.hitVec.yCoord, hit.hitVec.zCoord);
			inGround = true;
			shake = arrowShake = 7;
			critical = arrowCritical = false;
			motionX = motionY = motionZ = 0;
		} else {
			setPosition(posX + motionX, posY + motionY, posZ + motionZ);
			// The drag is always air drag; the game's arrow slows more in water.
			motionX *= 0.99D;
			motionY = motionY * 0.99D - 0.05D;
			motionZ *= 0.99D;
		}
		r = motionX;
		s = motionY;
		t = motionZ;
	}

	public boolean canBeCollidedWith() {
		return false;
	}

	/** onUpdate, as the world calls it: the flight is onUpdate's alone, not nm's besides. */
	public void J_() {
		onUpdate();
	}

	public void onCollideWithPlayer(EntityPlayer player) {
		onPickup(player);
	}

	/** A player touched it: a stuck arrow a player shot goes into the player's inventory. */
	public void onPickup(EntityPlayer player) {
		if (inGround && fromPlayer && shake <= 0 && player.inventory.addItemStackToInventory(new ItemStack(Item.arrow, 1))) {
			player.onItemPickup(this, 1);
			setDead();
		}
	}
}
