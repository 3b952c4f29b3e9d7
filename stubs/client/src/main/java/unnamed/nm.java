// Stand-in for the arrow (obfuscated nm) that part 020 holds as its own class: until part 020 is in the
// build, an arrow shot by a living thing, that flies by its motion and hurts the first living thing it hits.
package unnamed;

public class nm extends nn {
	/** shootingEntity */
	public nn c;

	public nm(xd world, acq shooter, float speed) {
		super(world);
		this.c = shooter;
		a(0.5F, 0.5F);
		c(shooter.o, shooter.p + shooter.J * 0.85D, shooter.q, shooter.u, shooter.v);
	}

	/** setArrowHeading: the motion along the direction, at the speed. */
	public void a(double x, double y, double z, float speed, float spread) {
		double length = Math.sqrt(x * x + y * y + z * z);
		r = x / length * speed;
		s = y / length * speed;
		t = z / length * speed;
	}

	/** Flies, falls, hits the first living thing (2 damage) and stops in a solid block. */
	public void J_() {
		super.J_();
		d(o + r, p + s, q + t);
		for (nn e : k.b(this, y)) {
			if (e instanceof acq && e != c) {
				e.a(new md("arrow", c), 2);
				A();
				return;
			}
		}
		if (k.h((int) Math.floor(o), (int) Math.floor(p), (int) Math.floor(q))) {
			A();
		}
		s -= 0.05D;
	}
}
