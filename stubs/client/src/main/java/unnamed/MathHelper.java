// Stand-in for Minecraft 1.2.5's MathHelper under its readable name; gk carries the obfuscated members.
package unnamed;

public class MathHelper extends gk {
	public static int floor_double(double d) {
		return (int) Math.floor(d);
	}
	public static float sin(float f) {
		return a(f);
	}

	public static float cos(float f) {
		return b(f);
	}

	public static float sqrt_float(float f) {
		return (float) Math.sqrt(f);
	}

	public static float sqrt(float f) {
		return sqrt_float(f);
	}

	public static int floor(double d) {
		return c(d);
	}

	public static float sqrt_double(double d) {
		return (float) Math.sqrt(d);
	}

	public static float sqrtFloat(float f) {
		return (float) Math.sqrt(f);
	}

	public static float sqrt(double d) {
		return (float) Math.sqrt(d);
	}

	public static int floor_float(float f) {
		return (int) Math.floor(f);
	}

	public static float abs(float f) {
		return Math.abs(f);
	}
}
