// Stand-in for Minecraft 1.2.5's EntityXPOrb under its readable name; the members are on bz.
package unnamed;

public class EntityXPOrb extends bz {
	public EntityXPOrb(xd world, double x, double y, double z, int value) {
		super(world, x, y, z, value);
	}
}
