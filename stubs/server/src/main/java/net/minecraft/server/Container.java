// Stand-in for the Minecraft 1.2.5 server's Container: the slots of a screen a player has open, kept on the
// server.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

public abstract class Container {
	public List<Slot> e = new ArrayList<Slot>();
	/** Those watching the screen, sent its progress values. */
	public List<ICrafting> listeners = new ArrayList<ICrafting>();

	/** addSlot */
	protected Slot a(Slot slot) {
		e.add(slot);
		return slot;
	}

	/** canInteractWith: whether the player may keep the screen open. */
	public abstract boolean b(EntityHuman player);

	/** detectAndSendChanges: slot contents are not sent between machines here; subclasses send their values. */
	public void a() {
	}

	/**
	 * mergeItemStack: moves the stack into slots from to to - 1 (from the end when reverse), onto like stacks
	 * first and then into an empty slot; true when anything moved.
	 */
	protected boolean a(ItemStack stack, int from, int to, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && stack.count > 0; pass++) {
			for (int n = 0; n < to - from && stack.count > 0; n++) {
				Slot slot = e.get(reverse ? to - 1 - n : from + n);
				ItemStack in = slot.getItem();
				if (pass == 0 && in != null && in.doMaterialsMatch(stack)) {
					int move = Math.min(Math.min(stack.getMaxStackSize(), slot.inventory.getMaxStackSize()) - in.count, stack.count);
					if (move > 0) {
						in.count += move;
						stack.count -= move;
						slot.d();
						moved = true;
					}
				} else if (pass == 1 && in == null) {
					slot.set(stack.cloneItemStack());
					stack.count = 0;
					moved = true;
				}
			}
		}
		return moved;
	}
}
