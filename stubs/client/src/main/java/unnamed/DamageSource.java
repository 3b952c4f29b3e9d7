// Stand-in for Minecraft 1.2.5's DamageSource under its readable name; the members are on md.
package unnamed;

/**
 * Named damage sources with fire, armor-bypassing and projectile flags; unlike Minecraft's class,
 * this stub defines no lava, drown, cactus or outOfWorld source.
 */
public class DamageSource extends md {
	public static final DamageSource generic = new DamageSource("generic");
	public static final DamageSource inFire = new DamageSource("inFire").setFireDamage();
	public static final DamageSource onFire = new DamageSource("onFire").setFireDamage();
	public static final DamageSource fireDamage = onFire;
	public static final DamageSource fall = new DamageSource("fall").setDamageBypassesArmor();
	public static final DamageSource magic = new DamageSource("magic").setDamageBypassesArmor();

	public DamageSource(String type) {
		super(type);
	}

	public DamageSource(String type, nn entity) {
		super(type, entity);
	}

	public DamageSource setFireDamage() {
		isFire = true;
		return this;
	}

	public DamageSource setDamageBypassesArmor() {
		bypassesArmor = true;
		return this;
	}

	public DamageSource bypassArmor() {
		return setDamageBypassesArmor();
	}

	public DamageSource setProjectile() {
		projectile = true;
		return this;
	}

	public static DamageSource causeMobDamage(acq mob) {
		return new EntityDamageSource("mob", mob);
	}

	public static DamageSource causePlayerDamage(yw player) {
		return new EntityDamageSource("player", player);
	}

	public static DamageSource causeThrownDamage(Entity thrown, Entity thrower) {
		return new EntityDamageSource("thrown", thrown, thrower).setProjectile();
	}

	public static DamageSource causeProjectileDamage(Entity projectile, Entity shooter) {
		return new EntityDamageSource("arrow", projectile, shooter).setProjectile();
	}

	public static DamageSource causeArrowDamage(Entity arrow, Entity shooter) {
		return causeProjectileDamage(arrow, shooter);
	}

	public static DamageSource causeFireballDamage(Entity ball, Entity shooter) {
		return new EntityDamageSource("fireball", ball, shooter).setFireDamage().setProjectile();
	}
}
