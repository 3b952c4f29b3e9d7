// Stand-in for the IC2 API's Items on the server: IC2 is not on this server, so no item is found by name.
package ic2.api;

import net.minecraft.server.ItemStack;

public final class Items {
	public static ItemStack getItem(String name) {
		return null;
	}
}
