// Stand-in for Minecraft 1.2.5's AxisAlignedBB (obfuscated wu); AxisAlignedBB extends it: a box in the world.
package unnamed;

public class wu {
	/** minX, minY, minZ, maxX, maxY, maxZ */
	public double a, b, c, d, e, f;

	public wu() {
	}

	public wu(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		a = minX;
		b = minY;
		c = minZ;
		d = maxX;
		e = maxY;
		f = maxZ;
	}

	/** getBoundingBox */
	public static AxisAlignedBB b(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public static AxisAlignedBB getBoundingBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		return b(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public String toString() {
		return "box[" + a + ", " + b + ", " + c + " -> " + d + ", " + e + ", " + f + "]";
	}

	/** Whether the point lies inside. */
	public boolean contains(double x, double y, double z) {
		return x >= a && x <= d && y >= b && y <= e && z >= c && z <= f;
	}

	/** getBoundingBox */
	public static AxisAlignedBB a(double x0, double y0, double z0, double x1, double y1, double z1) {
		AxisAlignedBB box = new AxisAlignedBB();
		box.a = x0;
		box.b = y0;
		box.c = z0;
		box.d = x1;
		box.e = y1;
		box.f = z1;
		return box;
	}

	/** setBounds */
	public wu c(double x0, double y0, double z0, double x1, double y1, double z1) {
		a = x0;
		b = y0;
		c = z0;
		d = x1;
		e = y1;
		f = z1;
		return this;
	}

	/** expand: a new box grown by the amounts on each side. */
	public wu b(double x, double y, double z) {
		return new AxisAlignedBB().c(a - x, b - y, c - z, d + x, e + y, f + z);
	}

	/** intersectsWith */
	public boolean a(wu box) {
		return box.d > a && box.a < d && box.e > b && box.b < e && box.f > c && box.c < f;
	}
}
