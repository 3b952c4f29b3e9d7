/*
 * A boss mob that shrinks into an egg state once bx drops below 20 in J_, and leaves it again once
 * bx has climbed past 100. Each J_ call in the egg adds to spawnBee; every fifth call raises bx by
 * one and emits a "heart" particle, and each time spawnBee passes 50 a BDBees is spawned. While
 * inEgg is set, h returns null and c returns false. Leaving the egg restores the 2.0 by 1.0 size
 * and rebuilds the goals through initTasks. Hits taken while bx is under 20 grant an achievement
 * to a yw source, and death reports to mod_betterDungeons.onBossKilled.
 */
package unnamed;

public class BDSpiderBoss extends cb {
	boolean inEgg = false;
	/**
	 * Counts J_ calls in the egg: a multiple of 5 raises bx, and the count resets to 0 once it
	 * passes 50.
	 */
	int spawnBee = 0;

	public BDSpiderBoss(xd world) {
		super(world);
		this.a(2.0F, 1.0F);
		this.cj = 0.23F;
		this.ab = true;
		this.initTasks();
	}

	/**
	 * Replaces bT and bU with new nb lists instead of adding to the old ones, so running again on
	 * leaving the egg does not stack duplicate goals.
	 */
	private void initTasks() {
		this.bT = new nb();
		this.bT.a(0, new aje(this));
		this.bT.a(1, new bu(this, 0.4F));
		this.bT.a(2, new ax(this, yw.class, this.cj, false));
		this.bT.a(1, new BDAISpiderWebLaunch(this, yw.class, this.cj, false));
		this.bT.a(3, new acu(this, this.cj));
		this.bT.a(4, new ob(this, yw.class, 8.0F));
		this.bU = new nb();
		this.bU.a(1, new zy(this, false));
		this.bU.a(2, new amf(this, yw.class, 16.0F, 0, true));
	}

	protected boolean b_() {
		return true;
	}

	@Override
	public void A() {
		// The superclass A only runs once bx is zero or below.
		if (this.bx <= 0) {
			super.A();
		}
	}

	@Override
	public void J_() {
		if (!inEgg) {
			this.a(this.A);
			// Assigning an empty nb to bT drops every goal for the egg phase.
			if (bx < 20) {
				this.bT = new nb();
				inEgg = true;
				this.a(0.5F, 0.5F);
			}
		} else {
			spawnBee++;
			if (spawnBee % 5 == 0) {
				this.k.a("heart", this.o + (this.U.nextDouble() - 0.5) * (double) this.I,
						this.p + 1.0 + this.U.nextDouble() * (double) this.J - 0.25,
						this.q + (this.U.nextDouble() - 0.5) * (double) this.I,
						(this.U.nextDouble() - 0.5) * 2.0, -this.U.nextDouble(),
						(this.U.nextDouble() - 0.5) * 2.0);
				bx++;
			}
			// A bee comes every 51 egg calls, and bx rises by 10 in that time; from bx 19, passing
			// 100 takes 82 raises, which is 410 calls.
			if (spawnBee > 50) {
				BDBees e = new BDBees(k);
				e.d(this.o, this.p + 1.0, this.q);
				k.a(e);
				spawnBee = 0;
			}
			if (bx > 100) {
				inEgg = false;
				this.a(2.0F, 1.0F);
				initTasks();
			}
		}
		super.J_();
	}



	@Override
	public int d() {
		// For example, a k.q of 2 gives 200.
		return 100 + k.q * 50;
	}

	@Override
	public boolean a(md damageSource, int amount) {

		boolean v = super.a(damageSource, amount);
		//check for achievement
		if (bx < 20) {
			if (damageSource.a() instanceof yw) {
				yw player = (yw) damageSource.a();
				player.a(mod_betterDungeons.spiderBossAchievement, 1);
			}
		}
		return v;
	}

	@Override
	public float r() {
		return 2.0F;
	}

	@Override
	protected void a(nn target, float distance) {
		// At distances between 2 and 6, a 1-in-10 roll replaces the superclass handling with a
		// leap, which only happens when z is set. The new horizontal velocity is 0.5 × 0.8 = 0.4
		// of the unit vector toward the target plus 0.2 of the old velocity. Half of the leaps
		// also place pb.W.bO at the target's block position, 0 or 1 lower.
		if (distance > 2.0F && distance < 6.0F && this.U.nextInt(10) == 0) {
			if (this.z) {
				double dx = target.o - this.o;
				double dz = target.q - this.q;
				float horizontalDist = gk.a(dx * dx + dz * dz);
				this.r = dx / (double) horizontalDist * 0.5D * 0.800000011920929D
						+ this.r * 0.20000000298023224D;
				this.t = dz / (double) horizontalDist * 0.5D * 0.800000011920929D
						+ this.t * 0.20000000298023224D;
				this.s = 0.5000000059604645D;
				if (this.U.nextInt(2) == 1) {
					this.k.g((int) target.o, (int) target.p - this.U.nextInt(2), (int) target.q, pb.W.bO);
				}
			}
		} else {
			super.a(target, distance);
		}
	}

	protected nn h() {
		if (!inEgg) {
			this.a(1.0F);
			// k.b searches within 18 of this entity.
			double range = 18D;
			return this.k.b(this, range);
		}
		return null;
	}

	@Override
	public boolean c(nn target) {
		if (!inEgg) {
			if (super.c(target)) {
				if (target instanceof acq) {
					// effectSeconds is 0 for k.q 0 or 1, 7 for 2 and 15 for 3; times 20, a k.q of
					// 3 gives an alg of 300 at level 1.
					byte effectSeconds = 0;
					if (this.k.q > 1) {
						if (this.k.q == 2) {
							effectSeconds = 7;
						} else if (this.k.q == 3) {
							effectSeconds = 15;
						}
					}
					if (effectSeconds > 0) {
						((acq) target).b(new alg(aad.u.H, effectSeconds * 20, 1));
					}
				}
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	protected int f() {
		return yr.n.bQ;
	}

	@Override
	protected void a(boolean wasHit, int looting) {
		super.a(wasHit, looting);
		if (wasHit) {
			// The looting roll only matters if the 1-in-3 roll fails; with looting 0, nextInt(1)
			// is always 0, so the chance stays 1 in 3.
			if (this.U.nextInt(3) == 0 || this.U.nextInt(1 + looting) > 0) {
				this.b(yr.bu.bQ, 1);
			}
		}
		// Between 1 and 5 b calls of yr.n with 2 each, whatever wasHit is; after them comes a bz
		// of 150, and a 1-in-10 chance of an fq holding yr.bs with a damage of 1 to 12.
		int count = this.U.nextInt(5) + 1;
		while (count > 0) {
			this.b(yr.n.bQ, 2);
			count--;
		}
		k.a(new bz(k, o, p, q, 150));
		if (U.nextInt(10) == 0) {
			this.k.a(new fq(this.k, this.o, this.p, this.q, new aan(
					yr.bs, 1, this.U.nextInt(12) + 1)));
		}

	}

	@Override
	protected void w() {
		if (this.G) {
			super.w();
		}
	}

	@Override
	public void a(md damageSource) {
		super.a(damageSource);
		// Called after the superclass death handling, with the position and the value 1.
		mod_betterDungeons.onBossKilled(this.k, o, p, q, 1);
	}
}
