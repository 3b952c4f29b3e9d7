// Stand-in for Minecraft 1.2.5's Item (obfuscated yr); Item extends it.
package unnamed;

public class yr {
	/** itemsList, indexed by item id (block ids first). */
	public static final yr[] e = new yr[32000];

	public static final Item o = new Item(9).a("ingotIron");
	public static final Item D = new Item(24).a("stick");
	public static final Item K = new Item(31).a("string");
	public static final Item S = new Item(39).a("seeds");
	public static final Item aC = new Item(75).a("redstone");
	public static final Item leather = new Item(78).a("leather");
	public static final Item bg = new Item(105).a("seeds_pumpkin");
	public static final Item bh = new Item(106).a("seeds_melon");
	public static final Item rottenFlesh = new Item(111).a("rottenFlesh");

	/** shiftedIndex: the item id, 256 above the constructor's number. */
	public final int bQ;
	public final int shiftedIndex;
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

	public String toString() {
		return getClass().getSimpleName() + "(" + bQ + ", " + itemName + ")";
	}
}
