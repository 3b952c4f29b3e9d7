// Stand-in for Minecraft 1.2.5's Entity (obfuscated nn): a position, motion and facing in a world, that the
// world updates each tick until it is set dead.
package unnamed;

import java.util.Random;

public class nn {
	/** worldObj */
	public xd k;
	/** posX, posY, posZ */
	public double o, p, q;
	/** motionX, motionY, motionZ */
	public double r, s, t;
	/** rotationYaw, rotationPitch */
	public float u, v;
	/** boundingBox */
	public wu y = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	/** onGround, isCollidedHorizontally */
	public boolean z, A;
	/** width, height */
	public float I = 0.6F, J = 1.8F;
	/** distanceWalkedModified, prevDistanceWalkedModified */
	public float K, L;
	/** ticksExisted */
	public int V;
	/** prevRotationYaw, prevRotationPitch */
	public float w, x;
	public float width = 0.6F, height = 1.8F;
	public boolean isDead;
	public boolean isImmuneToFire;
	/** Ticks left burning. */
	public int fire;
	public nn ridingEntity, riddenByEntity;

	public nn(xd world) {
		this.k = world;
		d(0.0D, 0.0D, 0.0D);
		b();
	}

	/** entityInit */
	protected void b() {
	}

	/** onEntityUpdate */
	public void B() {
		V++;
	}

	/** setDead */
	public void E() {
		dead = true;
		A();
	}

	/** isEntityAlive */
	public boolean M() {
		return !dead && !isDead;
	}

	/** setPosition: the bounding box follows. */
	public void d(double x, double y, double z) {
		o = x;
		p = y;
		q = z;
		this.y = new AxisAlignedBB(x - I / 2, y - H, z - I / 2, x + I / 2, y - H + J, z + I / 2);
	}

	/** getDistanceToEntity */
	public float e(nn other) {
		double dx = o - other.o, dy = p - other.p, dz = q - other.q;
		return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	/** setDead */
	public void A() {
		isDead = G = true;
	}

	/** setFire: burns for the given seconds, unless immune. */
	public void e(int seconds) {
		if (!isImmuneToFire && fire < seconds * 20) {
			fire = seconds * 20;
		}
	}

	/** setLocationAndAngles: y is where the feet go, the position is yOffset above them. */
	public void c(double x, double y, double z, float yaw, float pitch) {
		y += H;
		o = x;
		p = y;
		q = z;
		u = w = yaw;
		v = this.x = pitch;
		l = N = x;
		m = O = y;
		n = P = z;
		d(x, y, z);
	}

	public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
		c(x, y, z, yaw, pitch);
	}

	/** onUpdate, called by the world each tick: burning counts down. */
	public void J_() {
		l = N = o;
		m = O = p;
		n = P = q;
		w = u;
		x = v;
		X = k.f((int) Math.floor(o), (int) Math.floor(p), (int) Math.floor(q)) == acn.g;
		if (p < -64.0D) {
			A();
		}
		if (fire > 0) {
			fire--;
		}
		B();
	}

	public float getEyeHeight() {
		// Minecraft's base entity gives 0; 0.85 of the height is its living entities' rule.
		return height * 0.85F;
	}

	/** mountEntity: rides the entity, on its back. */
	public void mountEntity(nn entity) {
		ridingEntity = entity;
		entity.riddenByEntity = this;
		c(entity.o, entity.p + entity.height * 0.75D, entity.q, u, v);
	}

	/** Whether the point lies in this entity's box, width wide and height tall, standing on its position. */
	public boolean contains(double x, double y, double z) {
		return Math.abs(x - o) <= width / 2 && Math.abs(z - q) <= width / 2 && y >= p && y <= p + height;
	}

	public String toString() {
		return getClass().getSimpleName() + "(" + o + ", " + p + ", " + q + ")";
	}
	/** prevPosX, prevPosY, prevPosZ */
	public double l, m, n;
	/** yOffset */
	public float H;
	/** rand */
	protected Random U = new Random();
	/** Whether the entity is gone from the world. */
	public boolean dead;
	/** Damage taken, by type. */
	public final java.util.List<String> damageTaken = new java.util.ArrayList<String>();

	/** attackEntityFrom: the damage is taken. */
	public boolean a(md source, int amount) {
		// Here the damage is recorded and answers true; Minecraft's base entity marks itself hit
		// and answers false.
		damageTaken.add(source.l() + ":" + amount);
		return true;
	}

	/** writeEntityToNBT */
	protected void b(ady tag) {
	}

	/** readEntityFromNBT */
	protected void a(ady tag) {
	}

	/** handleWaterMovement: whether the entity stands in water. */
	public boolean H() {
		return k.f(gk.c(o), gk.c(p), gk.c(q)) == acn.g;
	}

	/** handleLavaMovement: whether the entity stands in lava. */
	public boolean J() {
		return k.f(gk.c(o), gk.c(p), gk.c(q)) == acn.h;
	}

	/** isDead */
	public boolean G;

	/** getEntityString: the name the entity was registered under, by the game or with ModLoader, null if none. */
	public String L() {
		for (java.util.Map.Entry<String, Class> e : ModLoader.entities.entrySet()) {
			if (e.getValue() == getClass()) {
				return e.getKey();
			}
		}
		for (int n = 0; n < MOBS.length; n += 2) {
			if (MOBS[n] == getClass()) {
				return (String) MOBS[n + 1];
			}
		}
		return null;
	}

	/** The game's own mobs, each class with the name the game registers it under. */
	private static final Object[] MOBS = { EntityZombie.class, "Zombie", EntitySkeleton.class, "Skeleton", ajg.class, "Skeleton",
		yd.class, "Creeper", cb.class, "Spider", qn.class, "Silverfish", EntityPigZombie.class, "PigZombie", EntityPig.class, "Pig",
		rd.class, "Chicken", EntityChicken.class, "Chicken", yo.class, "Wolf", EntityWolf.class, "Wolf", uo.class, "Squid",
		tq.class, "Squid", EntityOcelot.class, "Ozelot", EntityIronGolem.class, "VillagerGolem", EntityVillager.class, "Villager" };
	/** preventEntitySpawning */
	public boolean ab;
	/** riddenByEntity, ridingEntity */
	public nn i, j;
	/** prevPosX, prevPosY, prevPosZ */
	public double N, O, P;
	/** inWater */
	public boolean X;
	/** velocityChanged: set when the entity was hit. */
	public boolean velocityChanged;

	/** setSize */
	public void a(float width, float height) {
		I = width;
		J = height;
		d(o, p, q);
	}

	/** setBeenAttacked */
	public void K() {
		velocityChanged = true;
	}

	/** getDistanceSqToEntity */
	public double f(nn entity) {
		double dx = o - entity.o, dy = p - entity.p, dz = q - entity.q;
		return dx * dx + dy * dy + dz * dz;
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
}
