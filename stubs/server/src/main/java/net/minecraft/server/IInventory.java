// Stand-in for the Minecraft 1.2.5 server's IInventory: numbered slots of stacks that players may use.
package net.minecraft.server;

public interface IInventory {
	int getSize();

	ItemStack getItem(int slot);

	/** Takes up to n items out of the slot. */
	ItemStack splitStack(int slot, int n);

	/** Takes the whole stack out of the slot, as a closing screen gives it back. */
	default ItemStack splitWithoutUpdate(int slot) {
		ItemStack stack = getItem(slot);
		setItem(slot, null);
		return stack;
	}

	void setItem(int slot, ItemStack stack);

	String getName();

	int getMaxStackSize();

	/** onInventoryChanged */
	default void update() {
	}

	/** isUseableByPlayer */
	default boolean a(EntityHuman player) {
		return true;
	}

	/** openChest */
	default void f() {
	}

	/** closeChest */
	default void g() {
	}
}
