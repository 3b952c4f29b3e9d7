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
		ab = true;
	}

	/** getMaxHealth */
	public int d() {
		return 20;
	}

	/** The dying take 20 ticks to go; the living count down their attack timer, think and move. */
	public void J_() {
		super.J_();
		if (bx <= 0) {
			if (++bD >= 20) {
				A();
			}
			return;
		}
		if (bE > 0) {
			bE--;
		}
		e();
	}

	/** onLivingUpdate: the entity decides and moves by its speeds. */
	public void e() {
		y_();
		updateEntityActionState();
		a_(ce, cf);
	}

	/** updateEntityActionState */
	protected void y_() {
	}

	/** moveEntityWithHeading: moves by the motion. */
	public void a_(float strafe, float forward) {
		c(o + r, p + s, q + t, u, v);
	}

	/** attackEntityFrom: the damage is taken, and at no health the thing dies and drops its loot. */
	public boolean a(md source, int damage) {
		if (k.F || bx <= 0) {
			return false;
		}
		bx -= damage;
		K();
		if (bx <= 0) {
			if (o() != null) {
				k.a(this, o(), C_(), 1.0F);
			}
			a(source);
		} else if (n() != null) {
			k.a(this, n(), C_(), 1.0F);
		}
		return true;
	}

	/** onDeath: drops 0 to 2 of its drop item. */
	public void a(md source) {
		int id = f();
		if (id > 0) {
			int count = U.nextInt(3);
			for (int n = 0; n < count; n++) {
				b(id, 1);
			}
		}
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
	/** deathTime */
	public int bD;
	/** renderYawOffset, prevRenderYawOffset */
	public float bd, be;

	/** heal */
	public void k(int amount) {
		if (bx > 0) {
			bx += amount;
		}
	}

	/** getCanSpawnHere: nothing in the way and no liquid. */
	public boolean i() {
		return k.a(y) && k.a(this, y).size() == 0 && !k.b(y);
	}

	/** getLivingSound */
	public String m() {
		return null;
	}

	/** getHurtSound */
	public String n() {
		return "damage.hurtflesh";
	}

	/** getDeathSound */
	public String o() {
		return "damage.hurtflesh";
	}

	/** getSoundVolume */
	public float C_() {
		return 1.0F;
	}

	/** getDropItemId */
	public int f() {
		return 0;
	}

	/** getMaxSpawnedInChunk */
	public int ac() {
		return 4;
	}

	/** isOnLadder */
	public boolean p() {
		return false;
	}

	/** What the thing decides to do this tick; a mob looks for its target here. */
	protected void updateEntityActionState() {
	}

	/** Moves by its motion: falls until it stands on a block, climbs where it climbs, and slows down. */
	protected void moveByMotion() {
		if (p() && A) {
			s = 0.2D;
		}
		s -= 0.08D;
		double nx = o + r, ny = p + s, nz = q + t;
		A = k.h((int) Math.floor(nx), (int) Math.floor(p), (int) Math.floor(nz));
		if (A) {
			nx = o;
			nz = q;
		}
		z = false;
		if (s < 0 && k.h((int) Math.floor(nx), (int) Math.floor(ny), (int) Math.floor(nz))) {
			ny = Math.min(Math.floor(ny) + 1, p);
			s = 0;
			z = true;
		}
		d(nx, ny, nz);
		r *= z ? 0.5D : 0.91D;
		t *= z ? 0.5D : 0.91D;
		s *= 0.98D;
	}
}
