// Stand-in for the Minecraft 1.2.5 server's AxisAlignedBB: a box from (a, b, c) to (d, e, f).
package net.minecraft.server;

public class AxisAlignedBB {
	public double a, b, c, d, e, f;

	/** A box from the pool: here, a new one. */
	public static AxisAlignedBB b(double x0, double y0, double z0, double x1, double y1, double z1) {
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
