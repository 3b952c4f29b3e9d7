// Stand-in for the Minecraft 1.2.5 server's AxisAlignedBB: a box from (a, b, c) to (d, e, f), grown,
// moved, and asked how far another box may move along one axis before it meets this one.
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

	/** addCoord: a new box stretched by x, y, z in their directions. */
	public AxisAlignedBB a(double x, double y, double z) {
		return b(x < 0 ? a + x : a, y < 0 ? b + y : b, z < 0 ? c + z : c, x > 0 ? d + x : d, y > 0 ? e + y : e, z > 0 ? f + z : f);
	}

	/** expand: a new box grown by x, y, z on each side. */
	public AxisAlignedBB grow(double x, double y, double z) {
		return b(a - x, b - y, c - z, d + x, e + y, f + z);
	}

	/** offset: moves this box. */
	public AxisAlignedBB d(double x, double y, double z) {
		a += x;
		b += y;
		c += z;
		d += x;
		e += y;
		f += z;
		return this;
	}

	/** intersectsWith */
	public boolean a(AxisAlignedBB o) {
		return o.d > a && o.a < d && o.e > b && o.b < e && o.f > c && o.c < f;
	}

	/** calculateXOffset: how far o may move along x, up to dx, before it meets this box. */
	public double a(AxisAlignedBB o, double dx) {
		if (o.e <= b || o.b >= e || o.f <= c || o.c >= f) {
			return dx;
		}
		if (dx > 0 && o.d <= a) {
			dx = Math.min(dx, a - o.d);
		} else if (dx < 0 && o.a >= d) {
			dx = Math.max(dx, d - o.a);
		}
		return dx;
	}

	/** calculateYOffset */
	public double b(AxisAlignedBB o, double dy) {
		if (o.d <= a || o.a >= d || o.f <= c || o.c >= f) {
			return dy;
		}
		if (dy > 0 && o.e <= b) {
			dy = Math.min(dy, b - o.e);
		} else if (dy < 0 && o.b >= e) {
			dy = Math.max(dy, e - o.b);
		}
		return dy;
	}

	/** calculateZOffset */
	public double c(AxisAlignedBB o, double dz) {
		if (o.d <= a || o.a >= d || o.e <= b || o.b >= e) {
			return dz;
		}
		if (dz > 0 && o.f <= c) {
			dz = Math.min(dz, c - o.f);
		} else if (dz < 0 && o.c >= f) {
			dz = Math.max(dz, f - o.c);
		}
		return dz;
	}
}
