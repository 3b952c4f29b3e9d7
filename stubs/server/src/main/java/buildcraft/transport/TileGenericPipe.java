// Stand-in for the pipe mod's TileGenericPipe: the tile at a pipe's place, holding the pipe.
package buildcraft.transport;

import buildcraft.api.EntityPassiveItem;
import buildcraft.api.IPipeEntry;
import buildcraft.api.Orientations;
import net.minecraft.server.TileEntity;

public class TileGenericPipe extends TileEntity implements IPipeEntry {
	public Pipe pipe;

	public void initialize(Pipe pipe) {
		this.pipe = pipe;
		pipe.setTile(this);
	}

	public void entityEntering(EntityPassiveItem item, Orientations orientation) {
		if (acceptItems()) {
			((PipeTransportItems) pipe.transport).entityEntering(item, orientation);
		}
	}

	public boolean acceptItems() {
		return pipe != null && pipe.transport instanceof PipeTransportItems;
	}
}
