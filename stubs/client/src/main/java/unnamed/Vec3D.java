// Stand-in for Minecraft 1.2.5's Vec3D under its readable name (bo holds the obfuscated fields, set alike):
// a point or direction. Vec3 and Vec3Pos, the later and other names, extend it; every factory makes a Vec3Pos.
package unnamed;

public class Vec3D extends bo {
	public double xCoord, yCoord, zCoord;
	/** The same, under one part's short names. */
	public double x, y, z;

	protected Vec3D(double x, double y, double z) {
		a = xCoord = this.x = x;
		b = yCoord = this.y = y;
		c = zCoord = this.z = z;
	}

	public static Vec3Pos createVector(double x, double y, double z) {
		return new Vec3Pos(x, y, z);
	}

	public static Vec3Pos createVectorHelper(double x, double y, double z) {
		return new Vec3Pos(x, y, z);
	}

	public static Vec3Pos create(double x, double y, double z) {
		return new Vec3Pos(x, y, z);
	}

	public Vec3Pos addVector(double x, double y, double z) {
		return create(xCoord + x, yCoord + y, zCoord + z);
	}

	public Vec3Pos normalize() {
		double d = lengthVector();
		return d < 1.0E-4D ? create(0, 0, 0) : create(xCoord / d, yCoord / d, zCoord / d);
	}

	public double dotProduct(Vec3D v) {
		return xCoord * v.xCoord + yCoord * v.yCoord + zCoord * v.zCoord;
	}

	public double lengthVector() {
		return Math.sqrt(xCoord * xCoord + yCoord * yCoord + zCoord * zCoord);
	}

	public double length() {
		return lengthVector();
	}

	public double squareDistanceTo(Vec3D v) {
		double x = v.xCoord - xCoord, y = v.yCoord - yCoord, z = v.zCoord - zCoord;
		return x * x + y * y + z * z;
	}

	public double distanceTo(Vec3D v) {
		return Math.sqrt(squareDistanceTo(v));
	}

	/** The point on the line to v where x (axis 0), y (1) or z (2) has the value, or null outside the segment. */
	public Vec3Pos intermediate(Vec3D v, int axis, double value) {
		double d = axis == 0 ? v.xCoord - xCoord : axis == 1 ? v.yCoord - yCoord : v.zCoord - zCoord;
		double from = axis == 0 ? xCoord : axis == 1 ? yCoord : zCoord;
		if (d * d < 1.0E-7D) {
			return null;
		}
		double f = (value - from) / d;
		return f < 0.0D || f > 1.0D ? null : create(xCoord + (v.xCoord - xCoord) * f, yCoord + (v.yCoord - yCoord) * f, zCoord + (v.zCoord - zCoord) * f);
	}

	public String toString() {
		return "(" + xCoord + ", " + yCoord + ", " + zCoord + ")";
	}
}
