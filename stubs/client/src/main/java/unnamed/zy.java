// Stand-in for Minecraft 1.2.5's EntityAIHurtByTarget (obfuscated zy): the one that last hurt the entity
// becomes its attack target.
package unnamed;

public class zy extends EntityAIBase {
	private final acq owner;

	public zy(acq owner, boolean callHelp) {
		// callHelp is ignored here; Minecraft also sets nearby mobs of the same kind on the
		// attacker.
		this.owner = owner;
		a(1);
	}

	public boolean shouldExecute() {
		acq by = owner.aQ();
		return by != null && !by.isDead && by != owner.aT();
	}

	public void startExecuting() {
		owner.c(owner.aQ());
	}
}
