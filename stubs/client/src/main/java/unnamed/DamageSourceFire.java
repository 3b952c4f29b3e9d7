// Stand-in for DamageSourceFire, one part's name for fire damage dealt by an entity.
package unnamed;

public class DamageSourceFire extends EntityDamageSource {
	public DamageSourceFire(String type, Entity source) {
		super(type, source);
		setFireDamage();
	}
}
