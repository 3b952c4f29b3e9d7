// Stand-in for EntityItemDrop, one part's name for Minecraft 1.2.5's EntityItem.
package unnamed;

public class EntityItemDrop extends EntityItem {
	public EntityItemDrop(xd world, double x, double y, double z, aan stack) {
		super(world, x, y, z, stack);
	}
}
