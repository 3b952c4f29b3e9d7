// Stand-in for Minecraft 1.2.5's ItemStack (obfuscated aan); ItemStack extends it.
package unnamed;

public class aan {
	/** stackSize */
	public int a;
	/** itemID */
	public int c;
	private int damage;
	/** Enchantment levels by enchantment id. */
	public final java.util.Map<Integer, Integer> enchantments = new java.util.LinkedHashMap<Integer, Integer>();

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

	public String toString() {
		return a + "x" + yr.e[c] + "@" + damage;
	}
}
