// Stand-in for Minecraft 1.2.5's ItemStack (obfuscated aan); ItemStack extends it.
package unnamed;

public class aan {
	/** stackSize */
	public int a;
	/** itemID */
	public int c;
	/** The same count and id under their readable names, set with a and c; Java cannot make one field of two names. */
	public int stackSize;
	public int itemID;
	private int damage;
	private ady tag;
	/** Enchantment levels by enchantment id. */
	public final java.util.Map<Integer, Integer> enchantments = new java.util.LinkedHashMap<Integer, Integer>();

	public aan(pb block) {
		this(block, 1);
	}

	public aan(pb block, int count) {
		this(block.bO, count, 0);
	}

	public aan(pb block, int count, int damage) {
		this(block.bO, count, damage);
	}

	public aan(yr item) {
		this(item, 1);
	}

	public aan(yr item, int count) {
		this(item.bQ, count, 0);
	}

	public aan(yr item, int count, int damage) {
		this(item.bQ, count, damage);
	}

	public aan(int id, int count, int damage) {
		this.c = id;
		this.a = count;
		this.damage = damage;
		this.itemID = id;
		this.stackSize = count;
		this.item = yr.e[id];
		this.id = id;
	}

	/** hasTagCompound */
	public boolean n() {
		return tag != null;
	}

	/** getTagCompound */
	public ady o() {
		return tag;
	}

	public NBTTagCompound getTagCompound() {
		return (NBTTagCompound) tag;
	}

	public void setTagCompound(ady tag) {
		this.tag = tag;
	}

	/** getItem */
	public yr a() {
		return yr.e[c];
	}

	/** isItemEqual: the same item with the same damage. */
	public boolean a(aan other) {
		return other != null && c == other.c && damage == other.damage;
	}

	public yr getItem() {
		return a();
	}

	/** getItemDamage */
	public int i() {
		return damage;
	}

	public int getItemDamage() {
		return damage;
	}

	/** setItemDamage */
	public void b(int damage) {
		this.damage = damage;
	}

	/** getMaxDamage */
	public int j() {
		return a().getMaxDamage();
	}

	/** damageItem: wears the stack; past its most damage one item of it breaks. */
	public void a(int amount, acq entity) {
		if (j() <= 0) {
			return;
		}
		damage += amount;
		if (damage > j()) {
			a--;
			if (a < 0) {
				a = 0;
			}
			damage = 0;
		}
	}

	public String toString() {
		return a + "x" + yr.e[c] + "@" + damage;
	}
	/** The item and id, under the names the mods read, as made. */
	public final yr item;
	public final int id;

	public int getMeta() {
		return i();
	}

	/** getMaxStackSize */
	public int c() {
		return a() == null ? 64 : a().getItemStackLimit();
	}

	/** splitStack: takes the amount off into a new stack. */
	public aan a(int amount) {
		a -= amount;
		return new ItemStack(c, amount, damage);
	}

	/** copy */
	public aan k() {
		aan copy = new ItemStack(c, a, damage);
		copy.tag = tag;
		return copy;
	}

	/** writeToNBT */
	public ady b(ady tag) {
		tag.a("id", (short) c);
		tag.a("Count", (byte) a);
		tag.a("Damage", (short) damage);
		return tag;
	}

	/** loadItemStackFromNBT */
	public static aan a(ady tag) {
		return new ItemStack(tag.e("id"), tag.d("Count"), tag.e("Damage"));
	}

	/** getItemDamage */
	public int h() {
		return damage;
	}
}
