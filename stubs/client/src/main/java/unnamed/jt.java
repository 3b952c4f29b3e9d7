// Stand-in for Minecraft 1.2.5's Enchantment (obfuscated jt); Enchantment extends it. Kinds by effect id (w):
// protection b..f (0-4), respiration g, aqua affinity h, sharpness i, smite j, bane k, knockback l, fire aspect m,
// looting n, efficiency o, silk touch p, unbreaking q, looting r, power s, punch t, flame u, infinity v.
package unnamed;

public class jt {
	public static final Enchantment[] a = new Enchantment[256];
	public static final Enchantment b = new Enchantment(0, "protect.all"), c = new Enchantment(1, "protect.fire"),
		d = new Enchantment(2, "protect.fall"), e = new Enchantment(3, "protect.explosion"),
		f = new Enchantment(4, "protect.projectile"), g = new Enchantment(5, "oxygen"), h = new Enchantment(6, "waterWorker"),
		i = new Enchantment(16, "damage.all"), j = new Enchantment(17, "damage.undead"), k = new Enchantment(18, "damage.arthropods"),
		l = new Enchantment(19, "knockback"), m = new Enchantment(20, "fire"), n = new Enchantment(21, "lootBonus"),
		o = new Enchantment(32, "digging"), p = new Enchantment(33, "untouching"), q = new Enchantment(34, "durability"),
		r = new Enchantment(35, "lootBonusDigger"), s = new Enchantment(48, "arrowDamage"), t = new Enchantment(49, "arrowKnockback"),
		u = new Enchantment(50, "arrowFire"), v = new Enchantment(51, "arrowInfinite");
	public static final Enchantment knockback = l, fireAspect = m, power = s, punch = t, flame = u, infinity = v;
	/** effectId */
	public final int w;
	public final int effectId;
	public final String name;

	protected jt(int id, String name) {
		this.w = id;
		this.effectId = id;
		this.name = name;
		// A second id overwrites here, where Minecraft throws on a duplicate.
		a[id] = (Enchantment) this;
	}
}
