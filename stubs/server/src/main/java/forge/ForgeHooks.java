// Stand-in for Forge's ForgeHooks on the server: tells the crafting handlers an output was taken.
package forge;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.IInventory;
import net.minecraft.server.ItemStack;

public class ForgeHooks {
	/** No Forge crafting handlers are registered on this server, so there is no one to tell. */
	public static void onTakenFromCrafting(EntityHuman player, ItemStack item, IInventory grid) {
	}
}
