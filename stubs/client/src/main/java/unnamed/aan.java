// Stand-in for Minecraft 1.2.5's ItemStack (obfuscated aan); ItemStack extends it.
package unnamed;

public class aan {
	/** stackSize */
	public int a;
	/** itemID */
	public int c;
	private int damage;

	public aan(pb block) {
		this(block, 1);
	}

	public aan(pb block, int count) {
		this(block.bO, count, 0);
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
	}

	/** getItem */
	public yr a() {
		return yr.e[c];
	}

	/** getItemDamage */
	public int i() {
		return damage;
	}

	/** animationsToGo */
	public int b;

	/** splitStack: a new stack of the count, taken off this one. */
	public aan a(int count) {
		a -= count;
		return new aan(c, count, damage);
	}

	/** damageItem: wears the stack out by the amount; a worn-out item is used up. */
	public void a(int amount, acq user) {
		if (a().getMaxDamage() <= 0) {
			return;
		}
		damage += amount;
		if (damage > a().getMaxDamage()) {
			a--;
			damage = 0;
		}
	}

	/** getMaxStackSize */
	public int c() {
		return a().getItemStackLimit();
	}

	/** isStackable */
	public boolean d() {
		return c() > 1 && (a().getMaxDamage() <= 0 || damage == 0);
	}

	/** getHasSubtypes */
	public boolean e() {
		return a().hasSubtypes;
	}

	/** isItemDamaged */
	public boolean g() {
		return a().getMaxDamage() > 0 && damage > 0;
	}

	/** copy */
	public aan k() {
		aan copy = new aan(c, a, damage);
		copy.b = b;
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
		return new aan(tag.e("id"), tag.d("Count"), tag.e("Damage"));
	}

	public String toString() {
		return a + "x" + yr.e[c] + "@" + damage;
	}
}
