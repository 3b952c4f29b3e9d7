// Stand-in for Forge's IGuiHandler on the server: what a mod opens for a screen id.
package forge;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.World;

public interface IGuiHandler {
	/** The server side of screen id: a Container, or null. */
	Object getGuiElement(int id, EntityHuman player, World world, int x, int y, int z);
}
