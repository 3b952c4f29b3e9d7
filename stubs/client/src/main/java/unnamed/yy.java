// Stand-in for Minecraft 1.2.5's mob (obfuscated yy): a living thing that finds a target, walks to it and
// attacks it when near, and turns on whatever hurts it.
package unnamed;

public class yy extends acq {
	/** entityToAttack */
	public nn ao;
	/** hasAttacked */
	public boolean ap;
	/** attackStrength */
	public int c = 2;

	public yy(xd world) {
		super(world);
	}

	/** getEntityToAttack */
	public nn aT() {
		return ao;
	}

	/** findPlayerToAttack: the nearest player within 16 blocks that it can see. */
	protected nn findPlayerToAttack() {
		yw player = k.a(this, 16.0D);
		return player != null && m(player) ? player : null;
	}

	/** attackEntity: a blow once the attack timer is out, within 2 blocks. */
	public void a(nn entity, float distance) {
		if (bE <= 0 && distance < 2.0F && entity.y.e > y.b && entity.y.b < y.e) {
			bE = 20;
			entity.a(md.a(this), c);
		}
	}

	/** The target is looked for, given up when dead or out of sight, attacked when seen, and walked to. */
	protected void updateEntityActionState() {
		ap = false;
		if (ao == null) {
			ao = findPlayerToAttack();
		} else if (ao.G) {
			ao = null;
		}
		if (ao != null) {
			float distance = ao.e(this);
			if (m(ao)) {
				a(ao, distance);
			}
			if (ao != null && !ap && distance > 1.0F) {
				double dx = ao.o - o, dz = ao.q - q;
				double d = Math.sqrt(dx * dx + dz * dz);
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

	/** moveEntityWithHeading: a mob falls, stands on blocks and slows down as it moves. */
	public void a_(float strafe, float forward) {
		moveByMotion();
	}
}
