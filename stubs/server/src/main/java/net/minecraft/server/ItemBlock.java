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
}
