// Stand-in for the Minecraft 1.2.5 server's MathHelper.
package net.minecraft.server;

public class MathHelper {
	/** The greatest int not above d. */
	public static int floor(double d) {
		int i = (int) d;
		return d < i ? i - 1 : i;
	}
}
