// Stand-in for the Minecraft 1.2.5 server's EntityItem: a stack lying in the world.
package net.minecraft.server;

public class EntityItem extends Entity {
	public ItemStack itemStack;
	/** Ticks before a player may pick the stack up. */
	public int pickupDelay;

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		setPosition(x, y, z);
		itemStack = stack;
	}
}
