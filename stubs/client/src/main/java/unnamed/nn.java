// Stand-in for Minecraft 1.2.5's Entity (obfuscated nn): a position, motion, box and facing in a world,
// that the world updates each tick (or moves with what it rides) until it is set dead.
package unnamed;

import java.util.Random;

public class nn {
	/** worldObj */
	public xd k;
	/** posX, posY, posZ */
	public double o, p, q;
	/** rotationYaw, rotationPitch */
	public float u, v;
	/** lastTickPosX, lastTickPosY, lastTickPosZ */
	public double l, m, n;
	/** prevPosX, prevPosY, prevPosZ */
	public double N, O, P;
	/** motionX, motionY, motionZ */
	public double r, s, t;
	/** prevRotationYaw, prevRotationPitch */
	public float w, x;
	/** boundingBox */
	public final wu y = new AxisAlignedBB();
	/** onGround */
	public boolean z;
	/** isCollidedHorizontally */
	public boolean A;
	/** isDead */
	public boolean G;
	/** yOffset */
	public float H;
	/** width, height */
	public float I = 0.6F, J = 1.8F;
	/** rand */
	public Random U = new Random();
	/** ticksExisted */
	public int V;
	/** inWater */
	public boolean X;
	/** preventEntitySpawning */
	public boolean ab;
	/** riddenByEntity */
	public nn i;
	/** ridingEntity */
	public nn j;
	/** velocityChanged: set when the entity was hit. */
	public boolean velocityChanged;

	public nn(xd world) {
		this.k = world;
		d(0.0D, 0.0D, 0.0D);
		b();
	}

	/** entityInit */
	protected void b() {
	}

	/** setLocationAndAngles */
	public void c(double x, double y, double z, float yaw, float pitch) {
		o = x;
		p = y;
		q = z;
		u = yaw;
		v = pitch;
		l = N = x;
		m = O = y;
		n = P = z;
		d(x, y, z);
	}

	/** setSize */
	public void a(float width, float height) {
		I = width;
		J = height;
		d(o, p, q);
	}

	/** setPosition: the box is set around the feet. */
	public void d(double x, double y, double z) {
		o = x;
		p = y;
		q = z;
		double bottom = y - H;
		this.y.c(x - I / 2, bottom, z - I / 2, x + I / 2, bottom + J, z + I / 2);
	}

	/** setDead */
	public void A() {
		G = true;
	}

	/** setBeenAttacked */
	public void K() {
		velocityChanged = true;
	}

	/** isWet: in water. */
	public boolean H() {
		return X || k.f((int) Math.floor(o), (int) Math.floor(p), (int) Math.floor(q)) == acn.g;
	}

	/** getDistanceSqToEntity */
	public double f(nn entity) {
		double dx = o - entity.o, dy = p - entity.p, dz = q - entity.q;
		return dx * dx + dy * dy + dz * dz;
	}

	/** getDistanceToEntity */
	public float e(nn entity) {
		return (float) Math.sqrt(f(entity));
	}

	/** getDistance */
	public double g(double x, double y, double z) {
		double dx = o - x, dy = p - y, dz = q - z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	/** mountEntity: rides the entity, or gets off what it rides when handed null or that same entity. */
	public void h(nn entity) {
		if (entity == null || entity == j) {
			if (j != null) {
				c(j.o, j.y.b + j.J, j.q, u, v);
				j.i = null;
			}
			j = null;
			return;
		}
		if (j != null) {
			j.i = null;
		}
		if (entity.i != null) {
			entity.i.j = null;
		}
		j = entity;
		entity.i = this;
		d(entity.o, entity.p + entity.l() + H, entity.q);
	}

	/** getMountedYOffset: where a rider sits. */
	public double l() {
		return J * 0.75D;
	}

	/** attackEntityFrom: a plain entity only notes the hit. */
	public boolean a(md source, int damage) {
		K();
		return false;
	}

	/** entityDropItem: the stack falls out at the given height above the feet. */
	public fq a(aan stack, float height) {
		fq item = new fq(k, o, p + height, q, stack);
		item.c = 10;
		k.a(item);
		return item;
	}

	/** dropItem */
	public fq b(int id, int count) {
		return a(new aan(id, count, 0), 0.0F);
	}

	/** onUpdate, called by the world each tick: the last positions are kept, and whether it is in water. */
	public void J_() {
		l = N = o;
		m = O = p;
		n = P = q;
		w = u;
		x = v;
		V++;
		X = k.f((int) Math.floor(o), (int) Math.floor(p), (int) Math.floor(q)) == acn.g;
		if (p < -64.0D) {
			A();
		}
	}

	/** updateRidden: the rider updates and sits on what it rides, or gets off when that is dead. */
	public void O() {
		if (j.G) {
			j = null;
			return;
		}
		r = s = t = 0.0D;
		J_();
		if (j != null) {
			d(j.o, j.p + j.l() + H, j.q);
		}
	}

	/** interact: the player right-clicks the entity; true when something was done. */
	public boolean c(yw player) {
		return false;
	}

	/** canBeCollidedWith */
	public boolean l_() {
		return false;
	}

	/** readEntityFromNBT */
	public void a(ady tag) {
	}

	/** writeEntityToNBT */
	public void b(ady tag) {
	}

	public String toString() {
		return getClass().getSimpleName() + "(" + o + ", " + p + ", " + q + ")";
	}
}
