// Stand-in for Minecraft 1.2.5's EntityLiving (obfuscated acq): a living entity, with its health and the
// entities it fought.
package unnamed;

public class acq extends Entity {
	/** health */
	public int bx = 20;
	/** The entity that last hurt this one, and the one this one means to attack. */
	public acq lastAttackingEntity, attackTarget;

	public acq(xd world) {
		super(world);
	}

	/** getLastAttackingEntity */
	public acq aQ() {
		return lastAttackingEntity;
	}

	/** setAttackTarget */
	public void c(acq target) {
		attackTarget = target;
	}
}
