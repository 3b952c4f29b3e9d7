// Stand-in for Minecraft 1.2.5's Item (obfuscated yr); Item extends it.
package unnamed;

public class yr {
	/** itemsList, indexed by item id (block ids first). */
	public static final yr[] e = new yr[32000];

	public static final Item o = new Item(9).a("ingotIron");
	public static final Item i = new Item(3).a("flintAndSteel");
	public static final Item j = new amm(4, 4).a("apple");
	public static final Item k = new Item(5).a("bow");
	public static final Item l = new Item(6).a("arrow");
	public static final Item m = new Item(7).a("coal");
	public static final Item p = new Item(10).a("ingotGold");
	public static final Item q = new Item(11).a("swordIron");
	public static final Item r = new Item(12).a("swordWood");
	public static final Item t = new Item(14).a("pickaxeWood");
	public static final Item y = new Item(19).a("hatchetStone");
	public static final Item G = new Item(27).a("swordGold");
	public static final Item L = new Item(32).a("feather");
	public static final Item P = new Item(36).a("hoeIron");
	public static final Item S = new Item(39).a("seeds");
	public static final Item aE = new Item(77).a("boat");
	public static final Item aF = new Item(78).a("leather");
	public static final Item aH = new Item(80).a("brick");
	public static final Item aJ = new Item(82).a("reeds");
	public static final Item aK = new Item(83).a("paper");
	public static final Item aR = new Item(90).a("fishingRod");
	public static final Item aU = new amm(93, 2).a("fishRaw");
	public static final Item ap = new Item(62).a("flint");
	public static final Item aq = new amm(63, 3).a("porkchopRaw");
	public static final Item ar = new amm(64, 8).a("porkchopCooked");
	public static final Item D = new Item(24).a("stick");
	public static final Item K = new Item(31).a("string");
	public static final Item M = new Item(33).a("sulphur");
	public static final Item T = new Item(40).a("wheat");
	public static final Item U = new amm(41, 5).a("bread");
	public static final Item at = new Item(66).a("appleGold");
	public static final Item aw = new Item(69).a("bucket");
	public static final Item aA = new Item(73).a("saddle");
	public static final Item aC = new Item(75).a("redstone");
	public static final Item leather = aF;
	public static final Item aL = new Item(84).a("book");
	public static final Item aT = new Item(92).a("yellowDust");
	public static final Item aW = new Item(95).a("dyePowder");
	public static final Item aY = new Item(97).a("sugar");
	public static final Item rottenFlesh = new Item(111).a("rottenFlesh");
	public static final Item br = new Item(116).a("netherStalkSeeds");
	public static final Item bt = new Item(118).a("glassBottle");
	public static final Item by = new Item(123).a("brewingStand");
	public static final Item bD = new Item(128).a("expBottle");
	public static final Item bF = new Item(2000).a("record");
	public static final Item bG = new Item(2001).a("record");
	public static final Item bH = new Item(2002).a("record");
	public static final Item bI = new Item(2003).a("record");
	public static final Item bJ = new Item(2004).a("record");
	public static final Item bK = new Item(2005).a("record");
	public static final Item bL = new Item(2006).a("record");
	public static final Item bM = new Item(2007).a("record");
	public static final Item bN = new Item(2008).a("record");
	public static final Item bO = new Item(2009).a("record");
	public static final Item bP = new Item(2010).a("record");

	/** shiftedIndex: the item id, 256 above the constructor's number. */
	public final int bQ;
	public final int shiftedIndex;
	public boolean hasSubtypes;
	/** maxStackSize */
	protected int bR = 64;
	/** iconIndex */
	protected int bS;
	protected int iconIndex;
	private int maxDamage;
	private yr containerItem;
	private String itemName;

	protected yr(int id) {
		this.bQ = 256 + id;
		this.shiftedIndex = bQ;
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

	/** setMaxStackSize */
	public yr f(int size) {
		bR = size;
		return this;
	}

	/** setIconIndex */
	public yr e(int icon) {
		bS = iconIndex = icon;
		return this;
	}

	/** isFull3D */
	public boolean a() {
		return false;
	}

	/** getDamageVsEntity */
	public int a(nn entity) {
		return 1;
	}

	/** hitEntity: the stack hit the target in the attacker's hand. */
	public boolean a(aan stack, acq target, acq attacker) {
		return false;
	}

	/** onItemUse: the player uses the stack on a block's side; true when something was done. */
	public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side) {
		return false;
	}

	/** onItemRightClick */
	public aan a(aan stack, xd world, yw player) {
		return stack;
	}

	public String toString() {
		return getClass().getSimpleName() + "(" + bQ + ", " + itemName + ")";
	}
}
