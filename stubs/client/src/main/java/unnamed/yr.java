// Stand-in for Minecraft 1.2.5's Item (obfuscated yr); Item extends it. The hooks the player's use of an
// item reaches are here under their obfuscated names.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class yr {
	/** itemsList, indexed by item id (block ids first). */
	public static final yr[] e = new yr[32000];

	/** itemRand */
	protected static final Random d = new Random();

	/** The bow: part 020's own mm, which takes the place of Minecraft's. */
	public static final yr k = new mm(5).a("bow");
	public static final Item l = new Item(6).a("arrow");
	public static final Item m = new Item(7).a("coal");
	public static final Item n = new Item(8).a("diamond");
	public static final Item o = new Item(9).a("ingotIron");
	public static final Item D = new Item(24).a("stick");
	public static final Item K = new Item(31).a("string");
	public static final Item L = new Item(32).a("feather");
	public static final Item M = new Item(33).a("sulphur");
	public static final Item ax = new Item(70).a("bucketWater");
	public static final Item aC = new Item(75).a("redstone");
	public static final Item aD = new Item(76).a("snowball");
	public static final Item aP = new Item(88).a("egg");
	public static final Item leather = new Item(78).a("leather");
	public static final Item rottenFlesh = new Item(111).a("rottenFlesh");
	public static final Item bs = new Item(117).a("potion");
	public static final Item bC = new Item(127).a("monsterPlacer");

	/** shiftedIndex: the item id, 256 above the constructor's number. */
	public final int bQ;
	public final int shiftedIndex;
	/** maxStackSize */
	protected int bR = 64;
	/** iconIndex */
	protected int bS;
	protected int iconIndex;
	private int maxDamage;
	public boolean hasSubtypes;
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

	/** setIconIndex */
	public yr e(int icon) {
		bS = iconIndex = icon;
		return this;
	}

	/** getIconFromDamage */
	public int b(int damage) {
		return bS;
	}

	/** setHasSubtypes */
	protected yr a(boolean subtypes) {
		hasSubtypes = subtypes;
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

	/** getItemNameIS: the name of the stack, by default the item's. */
	public String a(aan stack) {
		return getItemName();
	}

	/** addInformation: tooltip lines. */
	public void a(aan stack, List lines) {
	}

	/** Forge's addCreativeItems: the stacks of this item the creative inventory lists. */
	public void addCreativeItems(ArrayList list) {
		list.add(new aan(this));
	}

	/** onItemUse: the player uses the stack on a block's side; true when something was done. */
	public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side) {
		return false;
	}

	/** onItemRightClick */
	public aan a(aan stack, xd world, yw player) {
		return stack;
	}

	/** onFoodEaten: the use is over after getMaxItemUseDuration ticks. */
	public aan b(aan stack, xd world, yw player) {
		return stack;
	}

	/** onPlayerStoppedUsing: the player lets go with ticksLeft of the use's duration left. */
	public void a(aan stack, xd world, yw player, int ticksLeft) {
	}

	/** getMaxItemUseDuration */
	public int b(aan stack) {
		return 0;
	}

	/** getItemUseAction */
	public aaq c(aan stack) {
		return aaq.a;
	}

	/** getItemEnchantability */
	public int b() {
		return 0;
	}

	public String toString() {
		return getClass().getSimpleName() + "(" + bQ + ", " + itemName + ")";
	}
}
