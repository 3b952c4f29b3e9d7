// Stand-in for Minecraft 1.2.5's EntitySkeleton.
package unnamed;

public class EntitySkeleton extends EntityMob {
	public EntitySkeleton(World world) {
		super(world);
	}
}
