// Stand-in for Minecraft 1.2.5's MathHelper (obfuscated gk).
package unnamed;

public class gk {
	/** sin */
	public static float a(float radians) {
		return (float) Math.sin(radians);
	}

	/** cos */
	public static float b(float radians) {
		return (float) Math.cos(radians);
	}

	/** floor_double */
	public static int c(double value) {
		return (int) Math.floor(value);
	}

	/** floor_float */
	public static int c(float f) {
		return (int) Math.floor(f);
	}

	/** sqrt_double */
	public static float a(double d) {
		return (float) Math.sqrt(d);
	}
}
