// Stand-in for Minecraft 1.2.5's DamageSource (obfuscated md): what hurt an entity, by its type name.
package unnamed;

public class md {
	/** cactus */
	public static final md k = new md("cactus");
	private final String type;

	public md(String type) {
		this.type = type;
	}

	/** getDamageType */
	public String l() {
		return type;
	}
}
