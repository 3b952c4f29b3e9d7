// Stand-in for the Minecraft 1.2.5 server's TileEntityChest: a chest's 27 slots, and the chests beside it
// (b, c, d, e: north, east, west, south) once i() has looked.
package net.minecraft.server;

/**
 * Unlike the real chest, its slots are never saved or loaded.
 */
public class TileEntityChest extends TileEntity implements IInventory {
	private final ItemStack[] items = new ItemStack[27];
	public boolean a;
	public TileEntityChest b, c, d, e;

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public ItemStack splitStack(int slot, int count) {
		ItemStack stack = items[slot];
		if (stack == null) {
			return null;
		}
		if (stack.count <= count) {
			items[slot] = null;
			return stack;
		}
		return stack.a(count);
	}

	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	public String getName() {
		return "container.chest";
	}

	public int getMaxStackSize() {
		return 64;
	}

	/** checkForAdjacentChests */
	public void i() {
		a = true;
		b = chest(x, y, z - 1);
		c = chest(x + 1, y, z);
		d = chest(x - 1, y, z);
		e = chest(x, y, z + 1);
	}

	private TileEntityChest chest(int x, int y, int z) {
		TileEntity te = world.getTileEntity(x, y, z);
		return te instanceof TileEntityChest ? (TileEntityChest) te : null;
	}
}
