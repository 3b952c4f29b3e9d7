// Stand-in for Minecraft's vector of three coordinates under the readable name the parts use.
package unnamed;

public class Vec3 {
	public double xCoord, yCoord, zCoord;

	public Vec3(double x, double y, double z) {
		this.x = xCoord = x;
		this.y = yCoord = y;
		this.z = zCoord = z;
	}
	public double x, y, z;

	public static Vec3 create(double x, double y, double z) {
		return new Vec3(x, y, z);
	}

	public static Vec3 createVectorHelper(double x, double y, double z) {
		return new Vec3(x, y, z);
	}

	public double distanceTo(Vec3 other) {
		double dx = other.x - x, dy = other.y - y, dz = other.z - z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public String toString() {
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
