package unnamed;

/**
 * The hunter's dog, a wolf.
 */
public class EntityHuntersDog extends yo {
	public EntityHuntersDog(World world) {
		super(world);
	}
}
