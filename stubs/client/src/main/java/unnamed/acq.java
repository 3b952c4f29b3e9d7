// Stand-in for Minecraft 1.2.5's EntityLiving (obfuscated acq): health, hurt and death (with its drops and
// sounds), the attack timer, walking under its own motion with gravity, and the hooks a living thing
// overrides.
package unnamed;

public class acq extends nn {
	/** health */
	public int bx = 10;
	/** texture */
	public String bm = "/mob/char.png";
	/** attackTime */
	public int bE;
	/** deathTime */
	public int bD;
	/** moveSpeed */
	public float cj = 0.7F;
	/** renderYawOffset, prevRenderYawOffset */
	public float bd, be;

	public acq(xd world) {
		super(world);
		ab = true;
	}

	/** heal */
	public void k(int amount) {
		if (bx > 0) {
			bx += amount;
		}
	}

	/** canEntityBeSeen: no opaque block on the line between the two eyes. */
	public boolean m(nn entity) {
		double x0 = o, y0 = p + J * 0.85D, z0 = q;
		double dx = entity.o - x0, dy = entity.p + entity.J * 0.85D - y0, dz = entity.q - z0;
		int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 4);
		for (int n = 1; n < steps; n++) {
			double f = (double) n / steps;
			if (k.g((int) Math.floor(x0 + dx * f), (int) Math.floor(y0 + dy * f), (int) Math.floor(z0 + dz * f))) {
				return false;
			}
		}
		return true;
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

	/** getHeldItem */
	public aan ae() {
		return null;
	}

	/** getMaxSpawnedInChunk */
	public int ac() {
		return 4;
	}

	/** isOnLadder */
	public boolean p() {
		return false;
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
		updateEntityActionState();
		moveByMotion();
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
