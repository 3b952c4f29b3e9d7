package WelvoRio.Inventory;

import net.minecraft.server.TileEntity;

/** The tile entity of a signal. */
public class TileSignal extends TileEntity
{
}
