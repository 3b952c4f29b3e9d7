// Stand-in for Minecraft 1.2.5's EntityWolf under its readable name; the members are on yo.
package unnamed;

public class EntityWolf extends yo {
	public EntityWolf(xd world) {
		super(world);
	}
}
