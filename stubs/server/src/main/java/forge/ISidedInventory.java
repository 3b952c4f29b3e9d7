// Stand-in for Forge's ISidedInventory: the slots an inventory shows on each side.
package forge;

import net.minecraft.server.IInventory;

public interface ISidedInventory extends IInventory {
	int getStartInventorySide(int side);

	int getSizeInventorySide(int side);
}
