// Stand-in for EntityXpOrb, one part's spelling of Minecraft 1.2.5's EntityXPOrb.
package unnamed;

public class EntityXpOrb extends EntityXPOrb {
	public EntityXpOrb(xd world, double x, double y, double z, int value) {
		super(world, x, y, z, value);
	}
}
