package unnamed;

/**
 * Arrow, with the hooks the special arrows override: what it lands on, what it hits, which living
 * things a homing arrow turns to, and the item it is made of.
 */
public class nm extends Entity
{
	/** Whether the arrow can be picked up again. */
	public boolean a = true;
	/** The shooter. */
	public nn c;
	/** Critical: a fully drawn shot, doing more damage. */
	public boolean d;
	/** In the ground, no longer flying. */
	public boolean aq;
	/** arrowShake: ticks the arrow still shakes after landing, as 003's arrow reads it. */
	public int b;
	/** Turns towards the nearest valid target while flying. */
	public boolean homing;

	/**
	 * Base damage, scaled by speed when it hits. At speed 3 it does ceil(3 * 2) = 6.
	 */
	private double damage = 2.0D;
	private int knockback;
	private int xTile = -1, yTile = -1, zTile = -1, inTile;
	private int ticksInGround, ticksInAir;

	public nm(xd world)
	{
		super(world);
		width = height = 0.5F;
	}

	public nm(xd world, double x, double y, double z)
	{
		this(world);
		c(x, y, z, 0.0F, 0.0F);
	}

	/**
	 * Shot by the shooter where it looks, from its eyes.
	 */
	public nm(xd world, acq shooter, float speed)
	{
		this(world);
		this.c = shooter;
		// Only an arrow shot by a yw may be picked up again.
		this.a = shooter instanceof yw;
		c(shooter.o, shooter.p + shooter.getEyeHeight(), shooter.q, shooter.u, shooter.v);
		// Degrees to radians.
		double yaw = u / 180.0D * Math.PI, pitch = v / 180.0D * Math.PI;
		// Unit direction from yaw and pitch. A draw speed of 1 flies at 1.5.
		a(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch), speed * 1.5F, 1.0F);
	}

	/**
	 * Shot by the shooter at the target, aimed a little high for the drop on the way.
	 */
	public nm(xd world, acq shooter, acq target, float speed, float spread)
	{
		this(world);
		this.c = shooter;
		this.a = shooter instanceof yw;
		double dx = target.o - shooter.o, dz = target.q - shooter.q;
		double y = shooter.p + shooter.getEyeHeight() - 0.1D;
		double dy = target.p + target.getEyeHeight() - 0.7D - y;
		double h = Math.sqrt(dx * dx + dz * dz);
		// h divides below. Only when it is not near zero is the arrow placed one block towards the
		// target and aimed.
		if (h >= 1.0E-7D)
		{
			c(shooter.o + dx / h, y, shooter.q + dz / h, 0.0F, 0.0F);
			// Aims 0.2 higher per block of level distance. At 10 blocks away that is 2 higher.
			a(dx, dy + h * 0.2D, dz, speed, spread);
		}
	}

	/**
	 * setArrowHeading: flies along the direction at the speed, spread at random by the spread.
	 */
	public void a(double x, double y, double z, float speed, float spread)
	{
		// The direction must not be zero. It is made length 1 before the spread is added.
		double length = Math.sqrt(x * x + y * y + z * z);
		// Each axis is jittered by 0.0075 * spread. The result is no longer quite length 1, so the
		// speed varies a little too.
		x = x / length + k.r.nextGaussian() * 0.0075D * spread;
		y = y / length + k.r.nextGaussian() * 0.0075D * spread;
		z = z / length + k.r.nextGaussian() * 0.0075D * spread;
		r = x * speed;
		s = y * speed;
		t = z * speed;
		face();
	}

	private void face()
	{
		// Yaw and pitch follow the motion, in degrees.
		w = u = (float)(Math.atan2(r, t) * 180.0D / Math.PI);
		x = v = (float)(Math.atan2(s, Math.sqrt(r * r + t * t)) * 180.0D / Math.PI);
	}

	/** setDamage */
	public void b(double damage)
	{
		this.damage = damage;
	}

	/** getDamage */
	public double n()
	{
		return damage;
	}

	/** setKnockbackStrength */
	public void b(int knockback)
	{
		this.knockback = knockback;
	}

	/** The item this arrow is made of, and given back as. */
	public aan getItem()
	{
		return new aan(yr.l, 1);
	}

	/** Landed on the side of the block: a plain arrow just stays stuck in it. */
	public void hitGround(int x, int y, int z, int side, int blockId)
	{
	}

	/**
	 * Hit the entity: a living one takes the arrow's damage, more by speed and for a critical, is
	 * knocked back and set alight by a burning arrow. True when the hit used the arrow up; false makes
	 * it bounce off.
	 */
	public boolean hitTarget(nn entity)
	{
		if (!(entity instanceof acq))
		{
			return false;
		}
		double speed = Math.sqrt(r * r + s * s + t * t);
		// Rounded up, so a moving arrow always does at least 1.
		int amount = (int)Math.ceil(speed * damage);
		if (d)
		{
			// A critical adds 0 to amount/2 + 1 more. For 6 that is up to 4 more.
			amount += k.r.nextInt(amount / 2 + 2);
		}
		// The shooter is credited with the hit, or the arrow itself when there is none.
		if (!((acq)entity).attackEntityFrom(c == null ? this : c, amount))
		{
			return false;
		}
		if (fire > 0)
		{
			entity.e(5);
		}
		double h = Math.sqrt(r * r + t * t);
		// A hit at h of zero gives no push, since h divides. Knockback 1 pushes 0.6 along the
		// flight.
		if (knockback > 0 && h > 0.0D)
		{
			entity.r += r * knockback * 0.6D / h;
			entity.s += 0.1D;
			entity.t += t * knockback * 0.6D / h;
		}
		return true;
	}

	/** Whether a homing arrow may turn to this living thing. */
	public boolean validTarget(acq living)
	{
		return true;
	}

	/**
	 * onUpdate: in the ground the arrow waits (and falls again if its block goes); in flight it turns
	 * to its target when homing, then moves in small steps, each checked for a living thing and then
	 * for a block in the way, and slows and drops.
	 */
	public void J_()
	{
		super.J_();
		// The shake counts down both in flight and in the ground.
		if (b > 0) {
			b--;
		}
		if (aq)
		{
			// The block it stuck in changed, so it falls again with up to a fifth of its old
			// motion.
			if (k.a(xTile, yTile, zTile) != inTile)
			{
				aq = false;
				r *= k.r.nextFloat() * 0.2F;
				s *= k.r.nextFloat() * 0.2F;
				t *= k.r.nextFloat() * 0.2F;
				ticksInGround = 0;
				ticksInAir = 0;
			}
			else if (++ticksInGround >= 1200)
			{
				// After 1200 ticks in the same block.
				A();
			}
			return;
		}
		++ticksInAir;
		if (homing)
		{
			turnToTarget();
		}
		double speed = Math.sqrt(r * r + s * s + t * t);
		// Steps of under 0.1 each, so a fast arrow cannot pass through a thin thing. At speed 0.35
		// it takes 4 steps.
		int steps = Math.max(1, (int)Math.ceil(speed / 0.1D));
		for (int step = 1; step <= steps; ++step)
		{
			double px = o + r * step / steps, py = p + s * step / steps, pz = q + t * step / steps;
			// Walks a copy, so changes to the entity list during a hit do not disturb the loop.
			for (nn e : new java.util.ArrayList<nn>(k.loadedEntityList))
			{
				// The shooter is ignored for the first 5 ticks of flight, so a fresh arrow cannot
				// hit it.
				if (e != this && e instanceof acq && !e.isDead && (e != c || ticksInAir >= 5) && e.contains(px, py, pz))
				{
					if (hitTarget(e))
					{
						A();
					}
					else
					{
						// Bounces back at a tenth of the speed, turned round. ticksInAir restarts,
						// so the shooter is again ignored for 5 ticks.
						r *= -0.1D;
						s *= -0.1D;
						t *= -0.1D;
						u += 180.0F;
						w += 180.0F;
						ticksInAir = 0;
					}
					return;
				}
			}
			int bx = (int)Math.floor(px), by = (int)Math.floor(py), bz = (int)Math.floor(pz);
			int id = k.a(bx, by, bz);
			// Air, or an id with no block, has no box.
			wu box = id == 0 || pb.m[id] == null ? null : pb.m[id].c(k, bx, by, bz);
			if (box != null && box.contains(px, py, pz))
			{
				// The side struck is the one the arrow came in through, from the previous step.
				double lx = o + r * (step - 1) / steps, ly = p + s * (step - 1) / steps, lz = q + t * (step - 1) / steps;
				// 0 below, 1 above, 2 at -z, 3 at +z, 4 at -x, and 5 for anything else.
				int side = ly < box.b ? 0 : ly > box.e ? 1 : lz < box.c ? 2 : lz > box.f ? 3 : lx < box.a ? 4 : 5;
				c(px, py, pz, u, v);
				xTile = bx;
				yTile = by;
				zTile = bz;
				inTile = id;
				aq = true;
				// Shakes for 7 ticks. It cannot be picked up until then.
				b = 7;
				k.a(this, "random.bowhit", 1.0F, 1.2F / (k.r.nextFloat() * 0.2F + 0.9F));
				hitGround(bx, by, bz, side, id);
				// A stuck arrow is no longer critical.
				d = false;
				return;
			}
		}
		// Only reached when no step hit anything. The whole motion is then applied at once.
		o += r;
		p += s;
		q += t;
		face();
		// Drag is 0.8 in liquid and 0.99 elsewhere. The 0.05 drop comes after the drag.
		double drag = k.f((int)Math.floor(o), (int)Math.floor(p), (int)Math.floor(q)).isLiquid() ? 0.8D : 0.99D;
		r *= drag;
		s = s * drag - 0.05D;
		t *= drag;
	}

	/** onCollideWithPlayer: stuck and done shaking, an arrow that may be picked up goes to the touching player as its item. */
	public void onCollideWithPlayer(EntityPlayer player)
	{
		// The arrow stays when the inventory does not take the item.
		if (aq && a && b <= 0 && player.ap.addItemStackToInventory(getItem()))
		{
			player.onItemPickup(this, 1);
			A();
		}
	}

	/** Bends the flight towards the nearest valid living thing within 16 blocks, keeping the speed. */
	private void turnToTarget()
	{
		acq target = null;
		// 16 blocks squared. Only closer things can win.
		double best = 256.0D;
		for (nn e : k.loadedEntityList)
		{
			// Measured to the middle of its height.
			double dx = e.o - o, dy = e.p + e.height / 2 - p, dz = e.q - q;
			double sq = dx * dx + dy * dy + dz * dz;
			if (e instanceof acq && e != c && !e.isDead && sq < best && validTarget((acq)e))
			{
				target = (acq)e;
				best = sq;
			}
		}
		if (target != null)
		{
			double speed = Math.sqrt(r * r + s * s + t * t);
			double dx = target.o - o, dy = target.p + target.height / 2 - p, dz = target.q - q;
			double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
			// Half the old heading and half towards the target. The 0.05 offsets the drop applied
			// later in the tick.
			r = r * 0.5D + dx / length * speed * 0.5D;
			s = s * 0.5D + dy / length * speed * 0.5D + 0.05D;
			t = t * 0.5D + dz / length * speed * 0.5D;
			// Rescaled back to the old speed, so homing only turns the arrow.
			double scale = speed / Math.sqrt(r * r + s * s + t * t);
			r *= scale;
			s *= scale;
			t *= scale;
		}
	}
}
