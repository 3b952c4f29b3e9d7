// Stand-in for the Minecraft 1.2.5 server's Item: the item list and an item's use on a block.
package net.minecraft.server;

public class Item {
	/** Indexed by item id (block ids first). */
	public static final Item[] byId = new Item[32000];

	public static final Item COAL = new Item(7).d(7).a("coal");

	public final int id;
	protected int maxStackSize = 64;
	protected int textureId;
	private String name;

	protected Item(int id) {
		this.id = 256 + id;
		if (byId[this.id] != null) {
			System.out.println("CONFLICT @ " + id);
		}
		byId[this.id] = this;
	}

	/** setIconIndex */
	public Item d(int icon) {
		textureId = icon;
		return this;
	}

	/** setItemName */
	public Item a(String name) {
		this.name = "item." + name;
		return this;
	}

	public String getName() {
		return name;
	}

	/** Used by a player on face `face` of the block at x, y, z; true when something was done. */
	public boolean interactWith(ItemStack stack, EntityHuman player, World world, int x, int y, int z, int face) {
		return false;
	}

	public String toString() {
		return getClass().getSimpleName() + "(" + id + ", " + name + ")";
	}
}
