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
		this.n = damageType = type;
		this.source = entity instanceof Entity ? (Entity) entity : null;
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
	/** damageType */
	public String n;
	public String damageType;
	protected Entity source;
	protected Entity indirect;
	protected boolean bypassesArmor, isFire, projectile;

	/** getEntity: the one to credit */
	public nn a() {
		return getEntity() != null ? getEntity() : entity;
	}

	/** getSourceOfDamage: the entity that hit */
	public nn b() {
		return source != null ? source : entity;
	}

	public Entity getEntity() {
		return indirect != null ? indirect : source;
	}

	public Entity getSourceOfDamage() {
		return source;
	}

	public boolean isUnblockable() {
		return bypassesArmor;
	}

	public boolean isFireDamage() {
		return isFire;
	}

	public boolean isProjectile() {
		return projectile;
	}

	public String getDamageType() {
		return n;
	}
}
