// Stand-in for Minecraft 1.2.5's EntityBoat: a rideable entity floating on water.
package unnamed;

public class EntityBoat extends Entity {
	public EntityBoat(xd world) {
		super(world);
		setSize(1.5F, 0.6F);
	}

	public EntityBoat(xd world, double x, double y, double z) {
		this(world);
		setPosition(x, y, z);
	}

	public boolean canBeCollidedWith() {
		return !isDead;
	}

	/**
	 * Any hit destroys it at once, dropping nothing; Minecraft's boat takes several hits.
	 */
	public boolean attackEntityFrom(DamageSource source, int amount) {
		setDead();
		return true;
	}

	public boolean interact(EntityPlayer player) {
		if (riddenByEntity == null) {
			player.mountEntity(this);
		}
		return true;
	}

	public void onUpdate() {
		super.onUpdate();
		if (!handleWaterMovement()) {
			motionY -= 0.04D;
		} else {
			motionY = 0;
		}
		moveEntity(motionX, motionY, motionZ);
		updateRiderPosition();
	}
}
