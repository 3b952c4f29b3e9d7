// Stand-in for Minecraft 1.2.5's Potion (obfuscated aad): the potion types by id, each with its name.
package unnamed;

public class aad {
	/** potionTypes, by id */
	public static final aad[] a = new aad[32];
	public static final aad moveSpeed = new aad(1, "potion.moveSpeed");
	public static final aad moveSlowdown = new aad(2, "potion.moveSlowdown");
	public static final aad digSpeed = new aad(3, "potion.digSpeed");
	public static final aad digSlowdown = new aad(4, "potion.digSlowDown");
	public static final aad damageBoost = new aad(5, "potion.damageBoost");
	public static final aad heal = new aad(6, "potion.heal");
	public static final aad harm = new aad(7, "potion.harm");
	public static final aad jump = new aad(8, "potion.jump");
	public static final aad confusion = new aad(9, "potion.confusion");
	public static final aad regeneration = new aad(10, "potion.regeneration");
	public static final aad resistance = new aad(11, "potion.resistance");
	public static final aad fireResistance = new aad(12, "potion.fireResistance");
	public static final aad waterBreathing = new aad(13, "potion.waterBreathing");
	public static final aad invisibility = new aad(14, "potion.invisibility");
	public static final aad blindness = new aad(15, "potion.blindness");
	public static final aad nightVision = new aad(16, "potion.nightVision");
	public static final aad hunger = new aad(17, "potion.hunger");
	public static final aad weakness = new aad(18, "potion.weakness");
	public static final aad poison = new aad(19, "potion.poison");
	/** damageBoost (strength) and weakness under their obfuscated names */
	public static final aad g = damageBoost, t = weakness;

	/** id */
	public final int H;
	private final String name;

	aad(int id, String name) {
		this.H = id;
		this.name = name;
		a[id] = this;
	}

	/** getName */
	public String c() {
		return name;
	}
}
