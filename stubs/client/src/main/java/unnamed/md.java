// Stand-in for Minecraft 1.2.5's DamageSource (obfuscated md): what hurt an entity, by its type name, and
// the entity that hit, if any.
package unnamed;

public class md {
	/** cactus */
	public static final md k = new md("cactus");
	private final String type;
	/** The entity that hit, or null. */
	public final nn entity;

	public md(String type) {
		this(type, null);
	}

	public md(String type, nn entity) {
		this.type = type;
		this.entity = entity;
	}

	/** getDamageType */
	public String l() {
		return type;
	}

	/** causeMobDamage */
	public static md a(acq mob) {
		return new md("mob", mob);
	}

	/** causePlayerDamage */
	public static md b(yw player) {
		return new md("player", player);
	}

	/** getEntity: who dealt the hit, or null. */
	public nn b() {
		return entity;
	}
}
