// Stand-in for the pipe-power API's IToolWrench: an item that turns and picks up machines.
package buildcraft.api.tools;

import net.minecraft.server.EntityHuman;

public interface IToolWrench {
	boolean canWrench(EntityHuman player, int x, int y, int z);

	void wrenchUsed(EntityHuman player, int x, int y, int z);
}
