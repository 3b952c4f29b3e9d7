// Stand-in for Minecraft 1.2.5's DamageSource (obfuscated md): what a hit came from.
package unnamed;

public class md {
	public final String type;
	private final nn entity;

	public md(String type, nn entity) {
		this.type = type;
		this.entity = entity;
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
