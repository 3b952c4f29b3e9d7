// Stand-in for the Minecraft 1.2.5 server's Item: the item list and an item's use on a block.
package net.minecraft.server;

public class Item {
	/** Indexed by item id (block ids first). */
	public static final Item[] byId = new Item[32000];

	public static final Item COAL = new Item(7).d(7).a("coal");

	public static final Item STICK = new Item(24).a("stick");
	public static final Item LAVA_BUCKET = new Item(71).a("bucketLava");
	public static final Item REDSTONE = new Item(75).a("redstone");

	static {
		for (Block block : Block.byId) {
			if (block != null && byId[block.id] == null) {
				new ItemBlock(block.id - 256);
			}
		}
	}

	public final int id;
	protected int maxStackSize = 64;
	protected int durability;
	protected boolean hasSubtypes;
	protected Item craftingResult;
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

	/** The name of the stack's kind of this item. */
	public String a(ItemStack stack) {
		return getName();
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}

	public int getMaxDurability() {
		return durability;
	}

	/** isDamageable */
	public boolean g() {
		return durability > 0 && !hasSubtypes;
	}

	/** setContainerItem */
	public Item a(Item container) {
		craftingResult = container;
		return this;
	}

	/** getContainerItem */
	public Item j() {
		return craftingResult;
	}

	/** hasContainerItem */
	public boolean k() {
		return craftingResult != null;
	}

	/** Used by a player on face `face` of the block at x, y, z; true when something was done. */
	public boolean interactWith(ItemStack stack, EntityHuman player, World world, int x, int y, int z, int face) {
		return false;
	}

	public String toString() {
		return getClass().getSimpleName() + "(" + id + ", " + name + ")";
	}
}
