// Stand-in for Minecraft 1.2.5's Item (obfuscated yr); Item extends it.
package unnamed;

public class yr {
	/** itemsList, indexed by item id (block ids first). */
	public static final yr[] e = new yr[32000];
	public static final yr[] itemsList = e;

	public static final Item h = new Item(2).g(250).a("hatchetIron");
	public static final Item o = new Item(9).a("ingotIron");
	public static final Item D = new Item(24).a("stick");
	public static final Item C = new Item(23).g(1561).a("hatchetDiamond");
	public static final Item E = new Item(25).a("bowl");
	public static final Item J = new Item(30).g(32).a("hatchetGold");
	public static final Item K = new Item(31).a("string");
	public static final Item T = new Item(40).a("wheat");
	public static final Item aC = new Item(75).a("redstone");
	public static final Item aW = new Item(95).a("dyePowder");
	public static final Item leather = new Item(78).a("leather");
	public static final Item rottenFlesh = new Item(111).a("rottenFlesh");

	/** shiftedIndex: the item id, 256 above the constructor's number. */
	public final int bQ;
	public final int shiftedIndex;
	/** maxStackSize */
	protected int bR = 64;
	/** maxStackSize, under its readable name; the lower of the two is the limit. */
	protected int maxStackSize = 64;
	protected boolean hasSubtypes;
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

	public yr setMaxDamage(int damage) {
		return g(damage);
	}

	public int getItemStackLimit() {
		return Math.min(bR, maxStackSize);
	}

	/** setMaxStackSize */
	public yr f(int size) {
		bR = size;
		maxStackSize = size;
		return this;
	}

	public yr setMaxStackSize(int size) {
		return f(size);
	}

	/** setHasSubtypes */
	public yr a(boolean flag) {
		hasSubtypes = flag;
		return this;
	}

	public yr setHasSubtypes(boolean flag) {
		return a(flag);
	}

	/** getMetadata: the block metadata a damage value places. */
	public int a(int damage) {
		return getMetadata(damage);
	}

	public int getMetadata(int damage) {
		return 0;
	}

	/** getIconFromDamage */
	public int b(int damage) {
		return getIconFromDamage(damage);
	}

	public int getIconFromDamage(int damage) {
		return bS;
	}

	/** getItemNameIS: the name of one stack, by its damage where the item has kinds. */
	public String a(aan stack) {
		return stack instanceof ItemStack ? getItemNameIS((ItemStack) stack) : getItemName();
	}

	public String getItemNameIS(ItemStack stack) {
		return getItemName();
	}

	/** getStrVsBlock */
	public float a(aan stack, pb block) {
		return 1.0F;
	}

	/** Forge: getStrVsBlock with the block's metadata, as the player's digging asks it. */
	public float getStrVsBlock(aan stack, pb block, int meta) {
		return a(stack, block);
	}

	/** canHarvestBlock */
	public boolean a(pb block) {
		return block instanceof Block && canHarvestBlock((Block) block);
	}

	public boolean canHarvestBlock(Block block) {
		return false;
	}

	/** hitEntity: the stack hit the target, in the attacker's hand. */
	public boolean a(aan stack, acq target, acq attacker) {
		return false;
	}

	/** onBlockDestroyed: the stack broke the block with this id at the position. */
	public boolean a(aan stack, int id, int x, int y, int z, acq player) {
		return false;
	}

	/** getDamageVsEntity */
	public int a(nn entity) {
		return 1;
	}

	/** isFull3D */
	public boolean a() {
		return false;
	}

	/** getItemEnchantability */
	public int b() {
		return 0;
	}

	/** onFoodEaten: the player finished using the stack; answers what stays in the hand. */
	public aan b(aan stack, xd world, yw player) {
		return onFoodEaten((ItemStack) stack, (World) world, (EntityPlayer) player);
	}

	public ItemStack onFoodEaten(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	/** Forge: the stacks this item shows in the creative inventory. */
	public void addCreativeItems(java.util.ArrayList list) {
		list.add(new aan(this));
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

	/** getItemName */
	public String e() {
		return getItemName();
	}

	public String toString() {
		return getClass().getSimpleName() + "(" + bQ + ", " + itemName + ")";
	}
}
