// Stand-in for the Minecraft 1.2.5 server's ItemBlock: the item form of a block, under the block's id.
package net.minecraft.server;

public class ItemBlock extends Item {
	public ItemBlock(int id) {
		super(id);
	}
}
