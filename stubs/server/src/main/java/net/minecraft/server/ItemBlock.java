// Stand-in for the Minecraft 1.2.5 server's ItemBlock: the item form of a block, under the block's id.
package net.minecraft.server;

public class ItemBlock extends Item {
	public ItemBlock(int id) {
		super(id);
	}

	/** The block's id. */
	public int a() {
		return id;
	}

	/** The block metadata an item of this damage places. */
	public int filterData(int damage) {
		return 0;
	}

	public String getName() {
		return Block.byId[id].getName();
	}

	/** Places the block beside face `face` of the block at x, y, z, with the metadata filterData gives. */
	public boolean interactWith(ItemStack stack, EntityHuman player, World world, int x, int y, int z, int face) {
		// Unlike the server, this never places into a clicked snow layer.
		int[][] sides = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };
		x += sides[face][0];
		y += sides[face][1];
		z += sides[face][2];
		Block block = Block.byId[id];
		if (stack.count == 0 || !block.canPlace(world, x, y, z)) {
			return false;
		}
		if (world.setTypeIdAndData(x, y, z, id, filterData(stack.getData()))) {
			block.postPlace(world, x, y, z, player);
			stack.count--;
		}
		return true;
	}
}
