// Stand-in for the Minecraft 1.2.5 server's SlotResult2, a furnace's output slot for a player: nothing can be put in.
package net.minecraft.server;

public class SlotResult2 extends Slot {
	public SlotResult2(EntityHuman player, IInventory inventory, int index, int x, int y) {
		super(inventory, index, x, y);
	}

	public boolean isAllowed(ItemStack stack) {
		return false;
	}
}
