// Stand-in for Minecraft 1.2.5's Vec3D (obfuscated bo): three doubles.
package unnamed;

public class bo {
	public double a;
	public double b;
	public double c;

	/** createVector */
	public static bo a(double x, double y, double z) {
		bo v = new bo();
		v.a = x;
		v.b = y;
		v.c = z;
		return v;
	}

	/** squareDistanceTo */
	public double d(double x, double y, double z) {
		return (x - a) * (x - a) + (y - b) * (y - b) + (z - c) * (z - c);
	}
}
