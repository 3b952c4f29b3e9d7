// Stand-in for the Minecraft 1.2.5 server's Vec3D: a point or direction.
package net.minecraft.server;

public class Vec3D {
	public double a, b, c;

	private Vec3D(double x, double y, double z) {
		a = x;
		b = y;
		c = z;
	}

	public static Vec3D create(double x, double y, double z) {
		return new Vec3D(x, y, z);
	}

	public Vec3D add(double x, double y, double z) {
		return new Vec3D(a + x, b + y, c + z);
	}
}
