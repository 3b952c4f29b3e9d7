// Stand-in for Forge's ForgeHooks on the server: whether a player's click on a minecart goes ahead.
package forge;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.EntityMinecart;

public class ForgeHooks {
	/** False when a mod's minecart handler refuses the click; no mod here registers one, so none is refused. */
	public static boolean onMinecartInteract(EntityMinecart cart, EntityHuman player) {
		return true;
	}
}
