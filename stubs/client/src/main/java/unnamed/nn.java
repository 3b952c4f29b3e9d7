// Stand-in for Minecraft 1.2.5's Entity (obfuscated nn): a position in a world.
package unnamed;

public class nn {
	/** worldObj */
	public xd k;
	/** posX, posY, posZ */
	public double o, p, q;
	/** rotationYaw, rotationPitch */
	public float u, v;
	/** motionX, motionY, motionZ */
	public double r, s, t;
	/** boundingBox */
	public wu y = new wu(0, 0, 0, 0, 0, 0);
	/** onGround, isCollidedHorizontally */
	public boolean z, A;
	/** width, height */
	public float I = 0.6F, J = 1.8F;
	/** yOffset */
	public float H;
	/** distanceWalkedModified, prevDistanceWalkedModified */
	public float K, L;
	/** rand */
	protected java.util.Random U = new java.util.Random();
	/** ticksExisted */
	public int V;
	/** isDead */
	public boolean dead;

	public nn(xd world) {
		this.k = world;
	}

	/** entityInit */
	protected void b() {
	}

	/** readEntityFromNBT */
	protected void a(ady nbt) {
	}

	/** writeEntityToNBT */
	protected void b(ady nbt) {
	}

	/** onUpdate, each tick the world runs. */
	public void J_() {
		B();
	}

	/** onEntityUpdate */
	public void B() {
		V++;
	}

	/** setDead */
	public void E() {
		dead = true;
	}

	/** isEntityAlive */
	public boolean M() {
		return !dead;
	}

	/** setPosition: the bounding box follows. */
	public void d(double x, double y, double z) {
		o = x;
		p = y;
		q = z;
		this.y = new wu(x - I / 2, y - H, z - I / 2, x + I / 2, y - H + J, z + I / 2);
	}

	/** getDistanceToEntity */
	public float e(nn other) {
		double dx = o - other.o, dy = p - other.p, dz = q - other.q;
		return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	/** attackEntityFrom */
	public boolean a(md source, int damage) {
		return false;
	}

	/** setLocationAndAngles */
	public void c(double x, double y, double z, float yaw, float pitch) {
		o = x;
		p = y;
		q = z;
		u = yaw;
		v = pitch;
	}

	/** handleWaterMovement: whether the entity stands in water. */
	public boolean H() {
		return k.f(gk.c(o), gk.c(p), gk.c(q)) == acn.g;
	}

	/** handleLavaMovement: whether the entity stands in lava. */
	public boolean J() {
		return k.f(gk.c(o), gk.c(p), gk.c(q)) == acn.h;
	}
}
