// Stand-in for Minecraft 1.2.5's EntityFireball: flies from its shooter along a direction, gathering speed;
// what it hits burns and takes damage, a block it hits catches fire.
package unnamed;

import java.util.List;

public class EntityFireball extends Entity {
	public EntityLiving shootingEntity;
	public double accelerationX, accelerationY, accelerationZ;

	public EntityFireball(xd world) {
		super(world);
		setSize(1.0F, 1.0F);
	}

	public EntityFireball(xd world, EntityLiving shooter, double dx, double dy, double dz) {
		this(world);
		shootingEntity = shooter;
		setLocationAndAngles(shooter.posX, shooter.posY, shooter.posZ, shooter.rotationYaw, shooter.rotationPitch);
		// Aimed exactly; Minecraft's fireball adds a random spread to the heading.
		setHeading(dx, dy, dz);
	}

	public EntityFireball(xd world, double x, double y, double z, double dx, double dy, double dz) {
		this(world);
		setPosition(x, y, z);
		setHeading(dx, dy, dz);
	}

	private void setHeading(double dx, double dy, double dz) {
		double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (d > 0) {
			accelerationX = dx / d * 0.1D;
			accelerationY = dy / d * 0.1D;
			accelerationZ = dz / d * 0.1D;
		}
	}

	public void onUpdate() {
		super.onUpdate();
		Vec3Pos from = Vec3D.create(posX, posY, posZ), to = Vec3D.create(posX + motionX, posY + motionY, posZ + motionZ);
		RayTrace hit = worldObj.rayTraceBlocks(from, to);
		List list = worldObj.getEntitiesWithinAABBExcludingEntity(this, boundingBox.addCoord(motionX, motionY, motionZ).expand(1, 1, 1));
		for (Object o : list) {
			Entity e = (Entity) o;
			if (e.canBeCollidedWith() && e != shootingEntity && e.boundingBox.expand(0.3D, 0.3D, 0.3D).calculateIntercept(from, to) != null) {
				hit = new RayTrace(e);
				break;
			}
		}
		if (hit != null) {
			onImpact(hit);
			return;
		}
		motionX += accelerationX;
		motionY += accelerationY;
		motionZ += accelerationZ;
		setPosition(posX + motionX, posY + motionY, posZ + motionZ);
		motionX *= 0.95D;
		motionY *= 0.95D;
		motionZ *= 0.95D;
		if (ticksExisted > 600) {
			setDead();
		}
	}

	/**
	 * Here nothing explodes on impact, as Minecraft's fireball does; instead an entity that is hit
	 * burns, and a block that is hit gets fire on top.
	 */
	protected void onImpact(MovingObjectPosition hit) {
		if (hit.entityHit != null) {
			hit.entityHit.attackEntityFrom(DamageSource.causeFireballDamage(this, shootingEntity), 4);
			hit.entityHit.setFire(5);
		} else {
			int x = hit.blockX, y = hit.blockY, z = hit.blockZ;
			if (worldObj.isAirBlock(x, y + 1, z)) {
				worldObj.setBlockWithNotify(x, y + 1, z, Block.fire.bO);
			}
		}
		setDead();
	}

	public boolean canBeCollidedWith() {
		return true;
	}
}
