// Stand-in for the Minecraft 1.2.5 server's IInventory: numbered slots of stacks that players may use.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.craftbukkit.entity.CraftHumanEntity;
import org.bukkit.entity.HumanEntity;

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

	/** CraftBukkit: the stacks of every slot. */
	default ItemStack[] getContents() {
		ItemStack[] contents = new ItemStack[getSize()];
		for (int i = 0; i < contents.length; i++) {
			contents[i] = getItem(i);
		}
		return contents;
	}

	/** CraftBukkit: a player has opened the inventory. */
	default void onOpen(CraftHumanEntity who) {
	}

	/** CraftBukkit: a player has closed the inventory. */
	default void onClose(CraftHumanEntity who) {
	}

	/** CraftBukkit: the players viewing the inventory. */
	default List<HumanEntity> getViewers() {
		return new ArrayList<HumanEntity>();
	}

	/** CraftBukkit: sets the stack limit of the slots. */
	default void setMaxStackSize(int size) {
	}
}
