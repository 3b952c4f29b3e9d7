// Stand-in for TargetingEntity, one part's name for Minecraft 1.2.5's EntityCreature as the entity with a target
// (entityToAttack, obfuscated ao); EntityCreature extends it.
package unnamed;

public class TargetingEntity extends RevengeableMob {
	public Entity entityToAttack;
	/** entityToAttack */
	public nn ao;
	private nn seenTarget;

	public TargetingEntity(xd world) {
		super(world);
	}

	public void sync() {
		super.sync();
		if (ao != seenTarget) {
			entityToAttack = ao instanceof Entity ? (Entity) ao : null;
		} else if (entityToAttack != (ao instanceof Entity ? ao : null)) {
			ao = entityToAttack;
		}
		seenTarget = ao;
	}
}
