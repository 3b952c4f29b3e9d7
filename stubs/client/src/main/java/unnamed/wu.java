// Stand-in for Minecraft 1.2.5's AxisAlignedBB (obfuscated wu); AxisAlignedBB extends it.
package unnamed;

public class wu {
	/** minX, minY, minZ, maxX, maxY, maxZ */
	public double a, b, c, d, e, f;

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
