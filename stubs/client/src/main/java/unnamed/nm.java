// Stand-in for Minecraft 1.2.5's EntityArrow (obfuscated nm): an arrow shot by a living entity. Its flight
// is not rebuilt; it keeps what it was given and whether it is stuck in the ground.
package unnamed;

public class nm extends nn {
	/** doesArrowBelongToPlayer */
	public boolean a;
	/** arrowShake */
	public int b;
	/** arrowCritical */
	public boolean d;
	public acq shooter;
	public float speed;
	protected boolean inGround;
	private double damage = 2.0D;
	private int knockback;

	public nm(xd world, acq shooter, float speed) {
		super(world);
		this.shooter = shooter;
		this.speed = speed;
		this.a = shooter instanceof yw;
		o = shooter.o;
		p = shooter.p + 1.62D;
		q = shooter.q;
	}

	/** setDamage */
	public void b(double damage) {
		this.damage = damage;
	}

	/** getDamage */
	public double n() {
		return damage;
	}

	/** setKnockbackStrength */
	public void b(int knockback) {
		this.knockback = knockback;
	}

	public void b(ady tag) {
		tag.a("inGround", (byte) (inGround ? 1 : 0));
		tag.a("shake", (byte) b);
		tag.a("player", (byte) (a ? 1 : 0));
	}

	public void a(ady tag) {
		inGround = tag.d("inGround") == 1;
		b = tag.d("shake") & 255;
		a = tag.d("player") == 1;
	}

	/** onCollideWithPlayer */
	public void a(yw player) {
	}
}
