package unnamed;

/**
 * The arrow sentry: a standing turret that shoots an arrow every 40 ticks at the nearest mob within 16 blocks,
 * while it has arrows (64 to start); hit, it breaks.
 */
public class AUEntitySentry extends Entity {
	public int arrows = 64;
	private int cooldown;

	public AUEntitySentry(World world) {
		super(world);
		setSize(0.8F, 1.5F);
	}

	public void onUpdate() {
		super.onUpdate();
		// The cooldown starts at 0, so it can fire on its first tick. With no arrows left it never
		// fires.
		if (--cooldown > 0 || arrows <= 0) {
			return;
		}
		EntityMob target = null;
		// Searches 16 blocks level and 4 up and down.
		for (Object o : worldObj.getEntitiesWithinAABB(EntityMob.class, boundingBox.expand(16.0D, 4.0D, 16.0D))) {
			EntityMob m = (EntityMob) o;
			if (target == null || getDistanceToEntity(m) < getDistanceToEntity(target)) {
				target = m;
			}
		}
		if (target != null) {
			EntityProjectile arrow = new EntityProjectile(worldObj);
			arrow.shootingEntity = this;
			// Shot from 1.2 above its feet, at the target's eyes.
			arrow.setPosition(posX, posY + 1.2D, posZ);
			arrow.setThrowableHeading(target.posX - posX, target.posY + target.getEyeHeight() - (posY + 1.2D), target.posZ - posZ, 1.6F, 2.0F);
			worldObj.spawnEntityInWorld(arrow);
			arrows--;
			// Set only after a shot. With no target it searches again every tick.
			cooldown = 40;
		}
	}

	public boolean canBeCollidedWith() {
		return true;
	}

	public boolean attackEntityFrom(DamageSource source, int amount) {
		// Any damage at all removes it.
		setDead();
		return true;
	}

	protected void writeEntityToNBT(NBTTagCompound tag) {
		tag.setInteger("Arrows", arrows);
	}

	protected void readEntityFromNBT(NBTTagCompound tag) {
		arrows = tag.getInteger("Arrows");
	}
}
