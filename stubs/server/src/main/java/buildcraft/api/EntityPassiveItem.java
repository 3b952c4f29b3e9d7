// Stand-in for the pipe API's EntityPassiveItem: its own copy of a stack, travelling through pipes.
package buildcraft.api;

import net.minecraft.server.EntityItem;
import net.minecraft.server.Facing;
import net.minecraft.server.ItemStack;
import net.minecraft.server.World;

public class EntityPassiveItem {
	public World world;
	public double posX, posY, posZ;
	public ItemStack item;
	public float speed = 0.01F;
	public boolean removed;

	public EntityPassiveItem(World world, double x, double y, double z, ItemStack item) {
		this.world = world;
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		this.item = item.cloneItemStack();
	}

	/** The item leaves the pipes. */
	public void remove() {
		removed = true;
	}

	/** The item leaves the pipes and falls into the world, moving the given way. */
	public EntityItem toEntityItem(Orientations dir) {
		remove();
		EntityItem e = new EntityItem(world, posX, posY, posZ, item);
		if (dir != Orientations.Unknown) {
			e.motX = Facing.b[dir.ordinal()] * 0.1D;
			e.motY = Facing.c[dir.ordinal()] * 0.1D;
			e.motZ = Facing.d[dir.ordinal()] * 0.1D;
		}
		world.addEntity(e);
		return e;
	}
}
