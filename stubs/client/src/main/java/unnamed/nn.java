// Stand-in for Minecraft 1.2.5's Entity (obfuscated nn): a position in a world.
package unnamed;

import java.util.Random;

public class nn {
	/** worldObj */
	public xd k;
	/** prevPosX, prevPosY, prevPosZ */
	public double l, m, n;
	/** posX, posY, posZ */
	public double o, p, q;
	/** rotationYaw */
	public float u;
	/** yOffset */
	public float H;
	/** rand */
	protected Random U = new Random();
	/** Whether the entity is gone from the world. */
	public boolean dead;
	/** Ticks left burning. */
	public int fire;
	/** Damage taken, by type. */
	public final java.util.List<String> damageTaken = new java.util.ArrayList<String>();

	public nn(xd world) {
		this.k = world;
	}

	/** attackEntityFrom: the damage is taken. */
	public boolean a(md source, int amount) {
		damageTaken.add(source.l() + ":" + amount);
		return true;
	}

	/** setFire, for so many seconds. */
	public void e(int seconds) {
		fire = Math.max(fire, seconds * 20);
	}

	/** setEntityDead */
	public void A() {
		dead = true;
		k.loadedEntityList.remove(this);
	}

	/** writeEntityToNBT */
	public void b(ady tag) {
	}

	/** readEntityFromNBT */
	public void a(ady tag) {
	}
}
