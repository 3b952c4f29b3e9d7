// Stand-in for Minecraft 1.2.5's AxisAlignedBB (obfuscated wu); AxisAlignedBB extends it.
package unnamed;

public class wu {
	/** minX, minY, minZ, maxX, maxY, maxZ */
	public double a, b, c, d, e, f;

	/** getBoundingBoxFromPool */
	public static wu b(double x0, double y0, double z0, double x1, double y1, double z1) {
		wu box = new AxisAlignedBB();
		box.a = x0;
		box.b = y0;
		box.c = z0;
		box.d = x1;
		box.e = y1;
		box.f = z1;
		return box;
	}

	/** Whether the point lies inside. */
	public boolean contains(double x, double y, double z) {
		return x >= a && x <= d && y >= b && y <= e && z >= c && z <= f;
	}
}
