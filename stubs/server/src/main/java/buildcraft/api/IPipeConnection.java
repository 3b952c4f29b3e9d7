// Stand-in for the pipe-power API's IPipeConnection: whether a pipe beside a block joins it.
package buildcraft.api;

import net.minecraft.server.IBlockAccess;

public interface IPipeConnection {
	boolean isPipeConnected(IBlockAccess blockAccess, int x, int y, int z, int side, int sideX, int sideY);
}
