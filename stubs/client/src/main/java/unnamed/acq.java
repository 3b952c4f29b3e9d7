// Stand-in for Minecraft 1.2.5's EntityLiving (obfuscated acq); EntityLiving extends it. Health, damage
// and the checks arrows ask before choosing a target.
package unnamed;

public class acq extends Entity {
	/** health */
	public int bx = 20;
	/** attackTime: while above 0 the entity does not attack, and stunned ones do not move. */
	public int bE;
	/** texture */
	protected String bm = "/mob/char.png";
	/** moveSpeed, moveStrafing, moveForward */
	protected float cj = 0.7F, ce, cf;
	/** isJumping */
	protected boolean ch;

	public acq(xd world) {
		super(world);
	}

	/** getMaxHealth */
	public int d() {
		return 20;
	}

	/** onUpdate: the attack time runs down, and the living update runs. */
	public void J_() {
		super.J_();
		if (bE > 0) {
			bE--;
		}
		e();
	}

	/** onLivingUpdate: the entity decides and moves by its speeds. */
	public void e() {
		y_();
		a_(ce, cf);
	}

	/** updateEntityActionState */
	protected void y_() {
	}

	/** moveEntityWithHeading: moves by the motion. */
	public void a_(float strafe, float forward) {
		c(o + r, p + s, q + t, u, v);
	}

	/** attackEntityFrom: health goes down by the damage; at none left the entity dies. */
	public boolean a(md source, int damage) {
		if (isDead || bx <= 0) {
			return false;
		}
		bx -= damage;
		if (bx <= 0) {
			a(source);
		}
		return true;
	}

	/** onDeath */
	public void a(md source) {
		E();
	}

	/** faceEntity */
	public void a(nn entity, float yawStep, float pitchStep) {
		u = (float) (Math.atan2(entity.q - q, entity.o - o) * 180.0D / Math.PI) - 90.0F;
	}

	/** canEntityBeSeen */
	public boolean m(nn entity) {
		return k == entity.k;
	}

	/** isPotionActive: no potions act here. */
	public boolean a(aad potion) {
		return false;
	}

	/** getActivePotionEffect */
	public PotionEffect b(aad potion) {
		return null;
	}

	/** getHeldItem */
	public aan ae() {
		return null;
	}

	/** attackEntityFrom, by the entity that hit: as a(md, int), by a source naming it. */
	public boolean attackEntityFrom(nn attacker, int damage) {
		return a(new md("mob", attacker), damage);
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
	public int health = 20;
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
