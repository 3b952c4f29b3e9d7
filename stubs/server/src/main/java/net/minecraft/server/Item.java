// Stand-in for the Minecraft 1.2.5 server's Item: the item list and an item's use on a block.
package net.minecraft.server;

public class Item {
	/** Indexed by item id (block ids first). */
	public static final Item[] byId = new Item[32000];

	/**
	 * COAL and INK_SACK are plain items here, with no subtypes set, unlike the server's coal and
	 * dye, whose damage names the kind.
	 */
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

	public static final Item IRON_AXE = new ItemTool(2, 250, 14).a("hatchetIron");
	public static final Item DIAMOND = new Item(8).a("diamond");
	public static final Item IRON_INGOT = new Item(9).a("ingotIron");
	public static final Item GOLD_INGOT = new Item(10).a("ingotGold");
	public static final Item WOOD_SWORD = new Item(12).a("swordWood");
	public static final Item WOOD_SPADE = new ItemTool(13, 59, 15).a("shovelWood");
	public static final Item WOOD_PICKAXE = new ItemTool(14, 59, 15).a("pickaxeWood");
	public static final Item WOOD_AXE = new ItemTool(15, 59, 15).a("hatchetWood");
	public static final Item WOOD_HOE = new Item(34).a("hoeWood");
	public static final Item FLINT = new Item(62).a("flint");
	public static final Item SIGN = new Item(67).a("sign");
	public static final Item WOOD_DOOR = new Item(68).a("doorWood");
	public static final Item BUCKET = new Item(69).a("bucket");
	public static final Item WATER_BUCKET = new Item(70).a("bucketWater");
	public static final Item SNOW_BALL = new Item(76).a("snowball");
	public static final Item BOAT = new Item(77).a("boat");
	public static final Item SUGAR_CANE = new Item(82).a("reeds");
	public static final Item BOOK = new Item(84).a("book");
	public static final Item GLOWSTONE_DUST = new Item(92).a("yellowDust");
	public static final Item INK_SACK = new Item(95).a("dyePowder");
	public static final Item BONE = new Item(96).a("bone");
	public static final Item SUGAR = new Item(97).a("sugar");
	public static final Item BED = new Item(99).a("bed");
	public static final Item BLAZE_ROD = new Item(113).a("blazeRod");
	public static final Item BLAZE_POWDER = new Item(121).a("blazePowder");

	static {
		for (Item one : new Item[] { IRON_AXE, WOOD_SWORD, WOOD_SPADE, WOOD_PICKAXE, WOOD_AXE, WOOD_HOE, SIGN, WOOD_DOOR, BUCKET, WATER_BUCKET,
				LAVA_BUCKET, BOAT, BED }) {
			one.maxStackSize = 1;
		}
		SNOW_BALL.maxStackSize = 16;
		WOOD_SWORD.durability = WOOD_HOE.durability = 59;
		// Each vanilla block has its item form under its own id.
		for (int id = 1; id < 256; id++) {
			if (Block.byId[id] != null && byId[id] == null) {
				new ItemBlock(id - 256);
			}
		}
	}
	/** setHasSubtypes */
	protected Item a(boolean subtypes) {
		hasSubtypes = subtypes;
		return this;
	}

	protected Item setMaxDurability(int durability) {
		this.durability = durability;
		return this;
	}

	/** Forge: used on a block before the block is clicked; true when that is all the click does. */
	public boolean onItemUseFirst(ItemStack stack, EntityHuman player, World world, int x, int y, int z, int face) {
		return false;
	}
}
