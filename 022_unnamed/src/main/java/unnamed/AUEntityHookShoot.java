/*
 * Each tick the hook either flies or, once pulling is set, drags its thrower toward itself. While
 * flying it checks living entities in the box its next step sweeps, then ray-traces blocks along
 * that step, then moves on. It dies once it is more than range from where it started. A block hit
 * parks the hook on the hit point and sets pulling. On later ticks the player is moved a block a
 * tick until within 1.5 blocks.
 */
package unnamed;

/**
 * The hook of the hookshot: it flies straight from the player for its range; biting a block it pulls the
 * player to it, hitting an entity it does 2 damage (and the sticky one pulls the entity back to the player).
 */
public class AUEntityHookShoot extends Entity {
	private EntityPlayer thrower;
	private int range;
	private boolean sticky;
	/**
	 * The launch point; range is measured as straight distance from here.
	 */
	private double startX, startY, startZ;
	public boolean pulling;

	public AUEntityHookShoot(World world) {
		super(world);
		setSize(0.25F, 0.25F);
	}

	public AUEntityHookShoot(World world, EntityPlayer thrower, int range, boolean sticky) {
		this(world);
		this.thrower = thrower;
		this.range = range;
		this.sticky = sticky;
		Vec3Pos look = thrower.getLookVec();
		setPosition(thrower.posX, thrower.posY + thrower.getEyeHeight(), thrower.posZ);
		startX = posX;
		startY = posY;
		startZ = posZ;
		// getLookVec gives a unit vector, so the hook covers one block a tick.
		motionX = look.xCoord;
		motionY = look.yCoord;
		motionZ = look.zCoord;
	}

	public void onUpdate() {
		super.onUpdate();
		// A hook built by the world-only constructor has no thrower and dies on its first tick.
		if (thrower == null || thrower.isDead) {
			setDead();
			return;
		}
		if (pulling) {
			double dx = posX - thrower.posX, dy = posY - thrower.posY, dz = posZ - thrower.posZ, d = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (d < 1.5D) {
				thrower.fallDistance = 0;
				setDead();
				return;
			}
			// Dividing by d makes a one-block step: a player 10 blocks off arrives in about 9
			// ticks.
			thrower.motionX = dx / d;
			thrower.motionY = dy / d;
			thrower.motionZ = dz / d;
			thrower.setPosition(thrower.posX + thrower.motionX, thrower.posY + thrower.motionY, thrower.posZ + thrower.motionZ);
			thrower.fallDistance = 0;
			return;
		}
		Vec3Pos from = Vec3D.create(posX, posY, posZ), to = Vec3D.create(posX + motionX, posY + motionY, posZ + motionZ);
		RayTrace hit = worldObj.rayTraceBlocks(from, to);
		// Entities are tested before the block hit, so an entity in this step wins over a wall.
		for (Object o : worldObj.getEntitiesWithinAABBExcludingEntity(this, boundingBox.addCoord(motionX, motionY, motionZ).expand(0.5D, 0.5D, 0.5D))) {
			Entity e = (Entity) o;
			if (e != thrower && e instanceof EntityLiving) {
				e.attackEntityFrom(DamageSource.causeThrownDamage(this, thrower), 2);
				if (sticky) {
					e.setPosition(thrower.posX, thrower.posY, thrower.posZ);
				}
				setDead();
				return;
			}
		}
		if (hit != null) {
			setPosition(hit.hitVec.xCoord, hit.hitVec.yCoord, hit.hitVec.zCoord);
			pulling = true;
			return;
		}
		setPosition(posX + motionX, posY + motionY, posZ + motionZ);
		if (getDistance(startX, startY, startZ) > range) {
			setDead();
		}
	}
}
