// Stand-in for Forge's ISidedInventory: an inventory that shows each side only a range of its slots.
package forge;

import net.minecraft.server.IInventory;

public interface ISidedInventory extends IInventory {
	int getStartInventorySide(int side);

	int getSizeInventorySide(int side);
}
