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
		return new AxisAlignedBB(x0, y0, z0, x1, y1, z1);
	}

	/** addCoord: the box stretched by the motion. */
	public AxisAlignedBB a(double x, double y, double z) {
		return new AxisAlignedBB(a + Math.min(0, x), b + Math.min(0, y), c + Math.min(0, z), d + Math.max(0, x), e + Math.max(0, y), f + Math.max(0, z));
	}

	/** expand */
	public AxisAlignedBB b(double x, double y, double z) {
		return new AxisAlignedBB(a - x, b - y, c - z, d + x, e + y, f + z);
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

	/** intersectsWith */
	public boolean a(wu box) {
		return box.d > a && box.a < d && box.e > b && box.b < e && box.f > c && box.c < f;
	}
}
