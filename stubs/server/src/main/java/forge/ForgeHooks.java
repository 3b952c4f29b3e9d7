// Stand-in for Forge's ForgeHooks on the server: whether a player's click on a minecart goes ahead, and
// telling the crafting handlers an output was taken.
package forge;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.EntityMinecart;
import net.minecraft.server.IInventory;
import net.minecraft.server.ItemStack;

public class ForgeHooks {
	/** False when a mod's minecart handler refuses the click; no mod here registers one, so none is refused. */
	public static boolean onMinecartInteract(EntityMinecart cart, EntityHuman player) {
		return true;
	}

	/** No Forge crafting handlers are registered on this server, so there is no one to tell. */
	public static void onTakenFromCrafting(EntityHuman player, ItemStack item, IInventory grid) {
	}
}
