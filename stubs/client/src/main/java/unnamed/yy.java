// Stand-in for Minecraft 1.2.5's EntityMob (obfuscated yy); EntityMob extends it. A hostile creature that
// hunts the nearest player within 16 blocks and hits it for its attack strength (c).
package unnamed;

public class yy extends EntityCreature {
	/** attackStrength */
	public int c = 2;
	public int attackStrength = 2;

	public yy(xd world) {
		super(world);
		experienceValue = aI = 5;
	}

	public void sync() {
		super.sync();
		if (attackStrength != 2 && c == 2) {
			c = attackStrength;
		}
		attackStrength = c;
	}

	protected nn findPlayerToAttack() {
		yw player = k.a(this, 16.0D);
		return player != null && m(player) ? player : null;
	}

	public boolean attackEntityAsMob(Entity target) {
		sync();
		return target.a((md) DamageSource.causeMobDamage(this), c);
	}

	protected void attackEntity(Entity target, float distance) {
		if (bE <= 0 && distance < 2.0F && target.boundingBox.e > boundingBox.b && target.boundingBox.b < boundingBox.e) {
			bE = attackTime = 20;
			c(target);
		}
	}
	/** hasAttacked */
	public boolean ap;

	/** getEntityToAttack (a living one, as acq answers it) */
	public acq aT() {
		return ao instanceof acq ? (acq) ao : null;
	}

	/** attackEntity: as under the readable name (a blow once the attack timer is out, within 2 blocks). */
	protected void a(nn entity, float distance) {
		attackEntity((Entity) entity, distance);
	}

	/** The target is looked for, given up when dead or out of sight, attacked when seen, and walked to unless it is the rider. */
	protected void updateEntityActionState() {
		ap = false;
		if (ao == null) {
			ao = h();
		} else if (ao.G) {
			ao = null;
		}
		if (ao != null) {
			float distance = ao.e(this);
			if (m(ao)) {
				a(ao, distance);
			}
			if (ao != null && !ap && distance > 1.0F && ao != i) {
				// This stub walks straight at the target, unlike Minecraft, which follows a path
				// found through the world.
				double dx = ao.o - o, dz = ao.q - q;
				double d = Math.max(Math.sqrt(dx * dx + dz * dz), 1.0E-4D);
				r = dx / d * cj * 0.15D;
				t = dz / d * cj * 0.15D;
				u = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
			}
		}
	}

	/** attackEntityFrom: the mob turns on its attacker, unless it rides or carries it. */
	public boolean a(md source, int damage) {
		if (!super.a(source, damage)) {
			return false;
		}
		nn attacker = source.b();
		if (attacker != null && attacker != this && attacker != i && attacker != j) {
			ao = attacker;
		}
		return true;
	}
}
