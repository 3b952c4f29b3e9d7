// Stand-in for the pipe mod's core Utils: where in a pipe a travelling stack rides.
package buildcraft.core;

import net.minecraft.server.ItemStack;

public class Utils {
	/** The height above the pipe block's floor at which items travel: the middle of the pipe. */
	public static float getPipeFloorOf(ItemStack item) {
		return 0.4F;
	}
}
