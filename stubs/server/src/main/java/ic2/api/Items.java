// Stand-in for the IC2 API's Items: IC2's items by name. IC2 itself is not on this server, so it has none.
package ic2.api;

import net.minecraft.server.ItemStack;

public class Items {
	/** A copy of the named IC2 item, or null. */
	public static ItemStack getItem(String name) {
		return null;
	}
}
