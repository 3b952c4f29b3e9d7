// Stand-in for the Minecraft 1.2.5 server's IInventory: numbered slots of stacks.
package net.minecraft.server;

public interface IInventory {
	int getSize();

	ItemStack getItem(int slot);

	/** Takes up to count items out of the slot; the slot is emptied when nothing is left. */
	ItemStack splitStack(int slot, int count);

	void setItem(int slot, ItemStack stack);

	String getName();

	int getMaxStackSize();
}
