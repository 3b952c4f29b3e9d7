// Stand-in for Minecraft 1.2.5's ItemStack (obfuscated aan); ItemStack extends it.
package unnamed;

public class aan {
	/** stackSize */
	public int a;
	/** itemID */
	public int c;
	private int damage;
	/** The item and id, under the names the mods read, as made. */
	public final yr item;
	public final int id;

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
		this.item = yr.e[id];
		this.id = id;
	}

	/** getItem */
	public yr a() {
		return yr.e[c];
	}

	public yr getItem() {
		return a();
	}

	/** getItemDamage */
	public int i() {
		return damage;
	}

	public int getMeta() {
		return i();
	}

	/** isItemEqual: the same item and damage. */
	public boolean a(aan other) {
		return other != null && c == other.c && damage == other.damage;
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
		return new ItemStack(c, a, damage);
	}

	/** damageItem: the stack wears by the amount and is used up past its item's most damage. */
	public void a(int amount, acq entity) {
		yr item = a();
		if (item == null || item.h() <= 0) {
			return;
		}
		damage += amount;
		if (damage > item.h()) {
			a--;
			if (a < 0) {
				a = 0;
			}
			damage = 0;
		}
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

	public String toString() {
		return a + "x" + yr.e[c] + "@" + damage;
	}
}
