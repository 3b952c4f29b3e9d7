// Stand-in for Minecraft 1.2.5's EntityZombie.
package unnamed;

public class EntityZombie extends EntityZombieLike {
	public EntityZombie(World world) {
		super(world);
	}
	public EntityZombie(xd world) {
		super(world);
	}
}
