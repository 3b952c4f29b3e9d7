// Stand-in for the pipe-power API's EntityPassiveItem: a stack travelling in a pipe, at its place.
package buildcraft.api;

import net.minecraft.server.ItemStack;
import net.minecraft.server.World;

public class EntityPassiveItem {
	public World world;
	public double x, y, z;
	public ItemStack item;

	public EntityPassiveItem(World world, double x, double y, double z, ItemStack item) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.item = item.cloneItemStack();
	}
}
