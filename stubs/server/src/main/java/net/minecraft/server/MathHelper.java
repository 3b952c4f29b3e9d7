// Stand-in for the Minecraft 1.2.5 server's MathHelper.
package net.minecraft.server;

public class MathHelper {
	/** The greatest int not above d. */
	public static int floor(double d) {
		int i = (int) d;
		return d < i ? i - 1 : i;
	}

	public static float sqrt(double d) {
		return (float) Math.sqrt(d);
	}

	/** The greater of the two sizes. */
	public static double a(double a, double b) {
		if (a < 0) {
			a = -a;
		}
		if (b < 0) {
			b = -b;
		}
		return a > b ? a : b;
	}
}
