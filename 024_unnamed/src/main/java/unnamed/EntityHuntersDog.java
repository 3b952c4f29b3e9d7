package unnamed;

/**
 * The hunter's dog, a wolf: tamed, it goes for what attacks its owner.
 */
public class EntityHuntersDog extends yo {
	public EntityHuntersDog(World world) {
		super(world);
		// Added at priority 1 after the superclass constructor has run.
		targetTasks.a(1, new OwnerTargetAI(this));
	}
}
