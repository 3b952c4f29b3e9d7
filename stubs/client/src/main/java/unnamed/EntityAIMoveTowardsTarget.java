// Stand-in for Minecraft 1.2.5's EntityAIMoveTowardsTarget under its readable name; the task is xz.
package unnamed;

public class EntityAIMoveTowardsTarget extends xz {
	public EntityAIMoveTowardsTarget(EntityLiving mover, float speed, float distance) {
		super(mover, speed, distance);
	}
}
