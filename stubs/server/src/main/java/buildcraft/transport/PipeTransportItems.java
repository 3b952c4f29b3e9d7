// Stand-in for the pipe mod's PipeTransportItems: an item pipe. An entering item is passed on at once to a
// neighbour that takes items (another pipe or an inventory), not back where it came from; a pipe that
// implements IPipeTransportItemsHook picks among the ways. With no way left, the item drops out.
package buildcraft.transport;

import java.util.LinkedList;

import buildcraft.api.EntityPassiveItem;
import buildcraft.api.IPipeEntry;
import buildcraft.api.Orientations;
import buildcraft.api.Position;
import net.minecraft.server.Facing;
import net.minecraft.server.IInventory;
import net.minecraft.server.ItemStack;
import net.minecraft.server.TileEntity;

public class PipeTransportItems extends PipeTransport {
	public void entityEntering(EntityPassiveItem item, Orientations orientation) {
		Pipe pipe = container.pipe;
		IPipeTransportItemsHook hook = pipe instanceof IPipeTransportItemsHook ? (IPipeTransportItemsHook) pipe : null;
		if (hook != null) {
			hook.entityEntered(item, orientation);
			hook.readjustSpeed(item);
		} else {
			defaultReajustSpeed(item);
		}
		LinkedList ways = new LinkedList();
		for (Orientations o : Orientations.values()) {
			if (o != Orientations.Unknown && o != orientation.reverse()) {
				TileEntity te = neighbour(o);
				if (te instanceof IPipeEntry && ((IPipeEntry) te).acceptItems() || te instanceof IInventory) {
					ways.add(o);
				}
			}
		}
		if (hook != null) {
			ways = hook.filterPossibleMovements(ways, new Position(container.x, container.y, container.z, orientation), item);
		}
		if (ways.isEmpty()) {
			item.toEntityItem(orientation);
			return;
		}
		Orientations way = (Orientations) ways.get(container.world.random.nextInt(ways.size()));
		TileEntity te = neighbour(way);
		item.posX = te.x + 0.5D;
		item.posY = te.y + 0.5D;
		item.posZ = te.z + 0.5D;
		if (te instanceof IPipeEntry) {
			((IPipeEntry) te).entityEntering(item, way);
		} else if (!put((IInventory) te, item.item)) {
			item.toEntityItem(way);
		}
	}

	private TileEntity neighbour(Orientations o) {
		int side = o.ordinal();
		return container.world.getTileEntity(container.x + Facing.b[side], container.y + Facing.c[side], container.z + Facing.d[side]);
	}

	/** Into the first slot holding the same item with room, or else the first empty one. */
	private static boolean put(IInventory inv, ItemStack stack) {
		int empty = -1;
		for (int i = 0; i < inv.getSize(); i++) {
			ItemStack in = inv.getItem(i);
			if (in == null) {
				empty = empty < 0 ? i : empty;
			} else if (in.doMaterialsMatch(stack) && in.count + stack.count <= Math.min(inv.getMaxStackSize(), in.getMaxStackSize())) {
				in.count += stack.count;
				return true;
			}
		}
		if (empty >= 0) {
			inv.setItem(empty, stack);
		}
		return empty >= 0;
	}

	/** The item goes back to the pipes' normal speed. */
	public void defaultReajustSpeed(EntityPassiveItem item) {
		item.speed = 0.01F;
	}
}
