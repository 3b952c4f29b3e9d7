// Stand-in for Minecraft 1.2.5's Container: the slots a screen shows, and a click moving a stack between them
// and the cursor.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class Container {
	public final List<Slot> inventorySlots = new ArrayList<Slot>();
	public ItemStack held;

	protected Slot addSlot(Slot slot) {
		slot.slotNumber = inventorySlots.size();
		inventorySlots.add(slot);
		return slot;
	}

	public Slot getSlot(int n) {
		return inventorySlots.get(n);
	}

	public abstract boolean canInteractWith(EntityPlayer player);

	/** slotClick: the cursor's stack and the slot's are swapped (like stacks are joined); a slot keeps out what it is not for. */
	public ItemStack slotClick(int n, int button, boolean shift, EntityPlayer player) {
		Slot slot = getSlot(n);
		ItemStack in = slot.getStack();
		if (held != null && !slot.isItemValid(held)) {
			return held;
		}
		if (held != null && in != null && held.itemID == in.itemID && held.getItemDamage() == in.getItemDamage()) {
			in.a += held.a;
			in.stackSize = in.a;
			held = null;
		} else {
			slot.putStack(held);
			held = in;
		}
		return held;
	}

	public void onCraftGuiClosed(EntityPlayer player) {
	}
}
