// Stand-in for the pipe mod's ItemPipe: the item form of a kind of pipe.
package buildcraft.transport;

import net.minecraft.server.Item;

public class ItemPipe extends Item {
	protected ItemPipe(int id) {
		super(id);
	}
}
