// Stand-in for Minecraft 1.2.5's MathHelper.
package unnamed;

public class MathHelper {
	public static int floor_double(double d) {
		return (int) Math.floor(d);
	}
}
