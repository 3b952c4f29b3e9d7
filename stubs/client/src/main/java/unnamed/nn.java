// Stand-in for Minecraft 1.2.5's Entity (obfuscated nn): a position in a world.
package unnamed;

public class nn {
	/** worldObj */
	public xd k;
	/** posX, posY, posZ */
	public double o, p, q;
	/** rotationYaw, rotationPitch */
	public float u, v;

	public nn(xd world) {
		this.k = world;
	}

	/** setLocationAndAngles */
	public void c(double x, double y, double z, float yaw, float pitch) {
		o = x;
		p = y;
		q = z;
		u = yaw;
		v = pitch;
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
