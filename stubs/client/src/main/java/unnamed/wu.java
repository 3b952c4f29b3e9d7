// Stand-in for Minecraft 1.2.5's AxisAlignedBB (obfuscated wu); AxisAlignedBB extends it.
package unnamed;

public class wu {
	/** minX, minY, minZ, maxX, maxY, maxZ */
	public double a, b, c, d, e, f;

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
}
