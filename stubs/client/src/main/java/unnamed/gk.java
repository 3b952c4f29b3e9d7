// Stand-in for Minecraft 1.2.5's MathHelper (obfuscated gk).
package unnamed;

public class gk {
	/** sin */
	public static float a(float f) {
		// Exact here, unlike Minecraft, which reads a sine table.
		return (float) Math.sin(f);
	}

	/** cos */
	public static float b(float f) {
		return (float) Math.cos(f);
	}

	/** sqrt_float */
	public static float c(float f) {
		return (float) Math.sqrt(f);
	}

	/** sqrt_double */
	public static float a(double d) {
		return (float) Math.sqrt(d);
	}

	/** floor_double */
	public static int c(double d) {
		return (int) Math.floor(d);
	}

	/** floor_float */
	public static int d(float f) {
		return (int) Math.floor(f);
	}

	/** abs */
	public static float e(float f) {
		return Math.abs(f);
	}
}
