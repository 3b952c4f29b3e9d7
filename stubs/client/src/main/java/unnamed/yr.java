// Stand-in for Minecraft 1.2.5's Item (obfuscated yr); Item extends it.
package unnamed;

public class yr {
	/** itemsList, indexed by item id (block ids first). */
	public static final yr[] e = new yr[32000];

	public static final Item j = new Item(4).a("apple");
	public static final Item o = new Item(9).a("ingotIron");
	public static final Item D = new Item(24).a("stick");
	public static final Item E = new Item(25).a("bowl");
	public static final Item K = new Item(31).a("string");
	public static final Item M = new Item(33).a("sulphur");
	public static final Item T = new Item(40).a("wheat");
	public static final Item U = new Item(41).a("bread");
	public static final Item at = new Item(66).a("appleGold");
	public static final Item aw = new Item(69).a("bucket");
	public static final Item aA = new Item(73).a("saddle");
	public static final Item S = new Item(39).a("seeds");
	public static final Item seeds = S;
	public static final Item wheat = T;
	public static final Item bread = U;
	public static final Item porkRaw = new Item(63).a("porkchopRaw");
	public static final Item bucketWater = new Item(70).a("bucketWater");
	public static final Item aC = new Item(75).a("redstone");
	public static final Item snowball = new Item(76).a("snowball");
	public static final Item leather = new Item(78).a("leather");
	public static final Item aL = new Item(84).a("book");
	public static final Item aT = new Item(92).a("yellowDust");
	public static final Item aY = new Item(97).a("sugar");
	public static final Item bg = new Item(105).a("seeds_pumpkin");
	public static final Item bh = new Item(106).a("seeds_melon");
	public static final Item bucketMilk = new Item(79).a("milk");
	public static final Item egg = new Item(88).a("egg");
	public static final Item fishRaw = new Item(93).a("fishRaw");
	public static final Item aW = new Item(95).a("dyePowder");
	public static final Item bone = new Item(96).a("bone");
	public static final Item sugar = aY;
	public static final Item melon = new Item(104).a("melon");
	public static final Item pumpkinSeeds = bg;
	public static final Item melonSeeds = bh;
	public static final Item beefRaw = new Item(107).a("beefRaw");
	public static final Item chickenRaw = new Item(109).a("chickenRaw");
	public static final Item rottenFlesh = new Item(111).a("rottenFlesh");
	public static final Item br = new Item(116).a("netherStalkSeeds");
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
	public static final Item bt = new Item(118).a("glassBottle");
	public static final Item spiderEye = new Item(119).a("spiderEye");
	public static final Item appleRed = j, stick = D, bowlEmpty = E, dyePowder = aW, glassBottle = bt;

	/** shiftedIndex: the item id, 256 above the constructor's number. */
	public final int bQ;
	public final int shiftedIndex;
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

	/** setHasSubtypes */
	protected yr a(boolean flag) {
		hasSubtypes = flag;
		return this;
	}

	public boolean getHasSubtypes() {
		return hasSubtypes;
	}

	/** setMaxStackSize */
	protected yr f(int size) {
		bR = size;
		return this;
	}

	public yr setIconCoord(int column, int row) {
		bS = column + row * 16;
		return this;
	}

	/** getIconFromDamage */
	public int b(int damage) {
		return bS;
	}

	/** getMetadata: the block metadata an item block places for this damage. */
	public int a(int damage) {
		return 0;
	}

	/** onItemUse: the player uses the stack on a block's side; true when something was done. */
	public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side) {
		return false;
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

	public yr setContainerItem(yr item) {
		return a(item);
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

	/** getItemName */
	public String e() {
		return getItemName();
	}

	/** getItemNameIS: the name key of this stack, by its damage where the item has subtypes. */
	public String a(aan stack) {
		return getItemName();
	}

	public String toString() {
		return getClass().getSimpleName() + "(" + bQ + ", " + itemName + ")";
	}
}
