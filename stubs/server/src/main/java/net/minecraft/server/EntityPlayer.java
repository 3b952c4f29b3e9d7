// Stand-in for the Minecraft 1.2.5 server's EntityPlayer: a player logged in to the server, with the
// connection the server sends it packets on, and the block actions its client asks for.
package net.minecraft.server;

public class EntityPlayer extends EntityHuman {
	public NetServerHandler netServerHandler;

	public EntityPlayer(World world, String name) {
		super(world, name);
		netServerHandler = new NetServerHandler(this);
	}

	/** The player uses the stack on face `face` of the block at x, y, z. */
	public boolean useItem(ItemStack stack, int x, int y, int z, int face) {
		return Item.byId[stack.id].interactWith(stack, this, world, x, y, z, face);
	}

	/**
	 * A right click with the stack in hand on face `face` of the block at x, y, z, in Forge's order: the item's
	 * onItemUseFirst, then the block's interact, then the item's use on the block.
	 */
	public boolean rightClick(int x, int y, int z, int face) {
		ItemStack stack = U();
		if (stack != null && stack.getItem().onItemUseFirst(stack, this, world, x, y, z, face)) {
			return true;
		}
		Block block = Block.byId[world.getTypeId(x, y, z)];
		if (block != null && block.interact(world, x, y, z, this)) {
			return true;
		}
		return stack != null && stack.getItem().interactWith(stack, this, world, x, y, z, face);
	}

	/** The player breaks the block at x, y, z: it goes, and drops what it drops. */
	public void breakBlock(int x, int y, int z) {
		// Unlike the server, the block goes at once, with no tool or harvest check, and drops with
		// full chance and no fortune.
		Block block = Block.byId[world.getTypeId(x, y, z)];
		int meta = world.getData(x, y, z);
		if (block != null && world.setTypeId(x, y, z, 0)) {
			block.dropNaturally(world, x, y, z, meta, 1.0F, 0);
		}
	}
}
