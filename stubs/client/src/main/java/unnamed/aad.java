// Stand-in for Minecraft 1.2.5's Potion (obfuscated aad); Potion extends it. A potion kind by id (H), with its name.
package unnamed;

public class aad {
	private static final String[] NAMES = { null, "moveSpeed", "moveSlowdown", "digSpeed", "digSlowDown", "damageBoost",
		"heal", "harm", "jump", "confusion", "regeneration", "resistance", "fireResistance", "waterBreathing",
		"invisibility", "blindness", "nightVision", "hunger", "weakness", "poison" };
	/** potionTypes, by id */
	public static final Potion[] a = new Potion[32];
	/** moveSpeed, moveSlowdown, digSpeed, digSlowdown, damageBoost, heal, harm, jump, confusion, regeneration,
	 *  resistance, fireResistance, waterBreathing, invisibility, blindness, nightVision, hunger, weakness, poison */
	public static final Potion c = new Potion(1, false), d = new Potion(2, true), e = new Potion(3, false),
		f = new Potion(4, true), g = new Potion(5, false), h = new Potion(6, false), i = new Potion(7, true),
		j = new Potion(8, false), k = new Potion(9, true), l = new Potion(10, false), m = new Potion(11, false),
		n = new Potion(12, false), o = new Potion(13, false), p = new Potion(14, false), q = new Potion(15, true),
		r = new Potion(16, false), s = new Potion(17, true), t = new Potion(18, true), u = new Potion(19, true);
	public static final Potion moveSpeed = c, speed = c, moveSlowdown = d, slowness = d, digSpeed = e, digSlowdown = f,
		damageBoost = g, heal = h, harm = i, jump = j, confusion = k, regeneration = l, resistance = m,
		fireResistance = n, waterBreathing = o, invisibility = p, blindness = q, nightVision = r, hunger = s,
		weakness = t, poison = u;
	public static final Potion[] potionTypes = a;

	/** id */
	public final int H;
	public final int id;
	public final boolean bad;
	private final String name;

	protected aad(int id, boolean bad) {
		this.H = id;
		this.id = id;
		this.bad = bad;
		// Naming by id makes ids above 19 throw here; the game names each potion separately.
		this.name = "potion." + NAMES[id];
		a[id] = (Potion) this;
	}

	/** getName */
	public String c() {
		return name;
	}
}
