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

	/** setLocationAndAngles */
	public void c(double x, double y, double z, float yaw, float pitch) {
		o = x;
		p = y;
		q = z;
		u = w = yaw;
		v = this.x = pitch;
	}

	public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
		c(x, y, z, yaw, pitch);
	}

	/** onUpdate, called by the world each tick: burning counts down. */
	public void J_() {
		if (fire > 0) {
			fire--;
		}
	}

	public float getEyeHeight() {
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
		damageTaken.add(source.l() + ":" + amount);
		return true;
	}

	/** writeEntityToNBT */
	public void b(ady tag) {
	}

	/** readEntityFromNBT */
	public void a(ady tag) {
	}

	/** isDead */
	public boolean G;
	/** ticksExisted */
	public int V;

	/** getEntityString: the name the entity was registered under with ModLoader, null if none. */
	public String L() {
		for (java.util.Map.Entry<String, Class> e : ModLoader.entities.entrySet()) {
			if (e.getValue() == getClass()) {
				return e.getKey();
			}
		}
		return null;
	}
}
