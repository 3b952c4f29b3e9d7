// Stand-in for Minecraft 1.2.5's EntityLiving (obfuscated acq); EntityLiving extends it. Health, damage
// and the checks arrows ask before choosing a target.
package unnamed;

public class acq extends Entity {
	public int health = 20;

	public acq(xd world) {
		super(world);
	}

	/** attackEntityFrom: takes the damage and dies at no health; false when already dead. */
	public boolean attackEntityFrom(nn attacker, int damage) {
		if (isDead || health <= 0) {
			return false;
		}
		health -= damage;
		if (health <= 0) {
			A();
		}
		return true;
	}

	/** isWet: standing in water. */
	public boolean T() {
		return k.f((int) Math.floor(o), (int) Math.floor(p), (int) Math.floor(q)) == acn.g;
	}

	/** isImmuneToFire */
	public boolean g_() {
		return isImmuneToFire;
	}

	/** spawnExplosionParticle: drawing only. */
	public void ba() {
	}
	/** health */
	public int bx = 20;
	/** The entity that last hurt this one, and the one this one means to attack. */
	public acq lastAttackingEntity, attackTarget;

	/** getLastAttackingEntity */
	public acq aQ() {
		return lastAttackingEntity;
	}

	/** setAttackTarget */
	public void c(acq target) {
		attackTarget = target;
	}
}
