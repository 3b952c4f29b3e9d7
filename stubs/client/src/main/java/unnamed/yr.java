// Stand-in for Minecraft 1.2.5's Item (obfuscated yr); Item extends it.
package unnamed;

public class yr {
	/** itemsList, indexed by item id (block ids first). */
	public static final yr[] e = new yr[32000];
	/** itemsList, under its readable name. */
	public static final yr[] items = e;
	/** itemRand */
	protected static final java.util.Random d = new java.util.Random();

	public static final da f = new da(0, 1, uk.c, da.shovel).a("shovelIron");
	public static final da g = new da(1, 2, uk.c, da.pickaxe).a("pickaxeIron");
	public static final da h = new da(2, 3, uk.c, da.axe).a("hatchetIron");
	public static final Item l = new Item(6).a("arrow");
	public static final Item m = new Item(7).a("coal");
	public static final da s = new da(13, 1, uk.a, da.shovel).a("shovelWood");
	public static final da t = new da(14, 2, uk.a, da.pickaxe).a("pickaxeWood");
	public static final da u = new da(15, 3, uk.a, da.axe).a("hatchetWood");
	public static final da w = new da(17, 1, uk.b, da.shovel).a("shovelStone");
	public static final da x = new da(18, 2, uk.b, da.pickaxe).a("pickaxeStone");
	public static final da y = new da(19, 3, uk.b, da.axe).a("hatchetStone");
	public static final da A = new da(21, 1, uk.d, da.shovel).a("shovelDiamond");
	public static final da B = new da(22, 2, uk.d, da.pickaxe).a("pickaxeDiamond");
	public static final da C = new da(23, 3, uk.d, da.axe).a("hatchetDiamond");
	public static final da H = new da(28, 1, uk.e, da.shovel).a("shovelGold");
	public static final da I = new da(29, 2, uk.e, da.pickaxe).a("pickaxeGold");
	public static final da J = new da(30, 3, uk.e, da.axe).a("hatchetGold");
	public static final ItemFood aq = (ItemFood) new ItemFood(63, 3, 0.3F, true).a("porkchopRaw");
	public static final ItemFood ar = (ItemFood) new ItemFood(64, 8, 0.8F, true).a("porkchopCooked");
	public static final Item ay = new Item(71).a("bucketLava");
	public static final ItemFood aU = (ItemFood) new ItemFood(93, 2, 0.3F, false).a("fishRaw");
	public static final ItemFood aV = (ItemFood) new ItemFood(94, 5, 0.6F, false).a("fishCooked");
	public static final ItemFood bi = (ItemFood) new ItemFood(107, 3, 0.3F, true).a("beefRaw");
	public static final ItemFood bj = (ItemFood) new ItemFood(108, 8, 0.8F, true).a("beefCooked");
	public static final ItemFood bk = (ItemFood) new ItemFood(109, 2, 0.3F, true).a("chickenRaw");
	public static final ItemFood bl = (ItemFood) new ItemFood(110, 6, 0.6F, true).a("chickenCooked");

	public static final Item o = new Item(9).a("ingotIron");
	public static final Item D = new Item(24).a("stick");
	public static final Item K = new Item(31).a("string");
	public static final Item aC = new Item(75).a("redstone");
	public static final Item leather = new Item(78).a("leather");
	public static final Item rottenFlesh = new Item(111).a("rottenFlesh");

	/** shiftedIndex: the item id, 256 above the constructor's number. */
	public final int bQ;
	public final int shiftedIndex;
	public final int itemID;
	/** maxStackSize */
	protected int bR = 64;
	/** iconIndex */
	protected int bS;
	protected int iconIndex;
	private int maxDamage;
	private boolean hasSubtypes;
	private yr containerItem;
	private String itemName;

	protected yr(int id) {
		this.bQ = 256 + id;
		this.shiftedIndex = bQ;
		this.itemID = bQ;
		if (e[bQ] != null) {
			System.out.println("CONFLICT @ " + id);
		}
		e[bQ] = this;
	}

	/** setMaxDamage */
	protected yr g(int damage) {
		maxDamage = damage;
		return this;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	/** getMaxDamage */
	public int h() {
		return maxDamage;
	}

	/** setIconIndex */
	public yr e(int icon) {
		bS = icon;
		iconIndex = icon;
		return this;
	}

	/** setMaxStackSize */
	public yr f(int size) {
		bR = size;
		return this;
	}

	/** setHasSubtypes */
	public yr a(boolean flag) {
		hasSubtypes = flag;
		return this;
	}

	public boolean hasSubtypes() {
		return hasSubtypes;
	}

	/** How many damage values carry subtypes: those that have names, 16 at most. */
	public int getSubtypeCount() {
		return hasSubtypes ? 16 : 1;
	}

	/** getMaxItemUseDuration */
	public int b(aan stack) {
		return 0;
	}

	/** getIconFromDamage */
	public int b(int damage) {
		return bS;
	}

	public int getSubtypeIcon(int damage) {
		return b(damage);
	}

	/** getIconIndex of a stack */
	public int getIconFromStack(aan stack) {
		return b(stack.i());
	}

	/** getItemNameIS */
	public String a(aan stack) {
		return getItemName();
	}

	/** getItemName */
	public String e() {
		return getItemName();
	}

	public String getName() {
		return getItemName();
	}

	public String getUnlocalizedName() {
		return getItemName();
	}

	/** onItemRightClick */
	public aan a(aan stack, xd world, yw player) {
		return stack;
	}

	/** onItemUse, on the block side clicked. */
	public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side) {
		return false;
	}

	/** getMovingObjectPositionFromPlayer: the player's look is not followed here, so nothing is hit. */
	protected pl a(xd world, yw player, boolean liquids) {
		return null;
	}

	/** hasContainerItem */
	public boolean m() {
		return containerItem != null;
	}

	/** getContainerItem */
	public yr l() {
		return containerItem;
	}

	public void setContainer(yr item) {
		a(item);
	}

	public int getItemStackLimit() {
		return bR;
	}

	/** setContainerItem */
	protected yr a(yr item) {
		containerItem = item;
		return this;
	}

	public yr getContainerItem() {
		return containerItem;
	}

	/** setItemName */
	public yr a(String name) {
		itemName = "item." + name;
		return this;
	}

	public yr setItemName(String name) {
		return a(name);
	}

	public String getItemName() {
		return itemName;
	}

	public String toString() {
		return getClass().getSimpleName() + "(" + bQ + ", " + itemName + ")";
	}
}
