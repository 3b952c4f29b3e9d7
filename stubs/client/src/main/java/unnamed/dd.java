// Stand-in for Minecraft 1.2.5's Container (obfuscated dd), the slots a container screen shows.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class dd {
	/** inventorySlots */
	public List e = new ArrayList();

	/** addSlot */
	protected yu a(yu slot) {
		e.add(slot);
		return slot;
	}

	/** getSlot */
	public yu b(int n) {
		return (yu) e.get(n);
	}

	/** transferStackInSlot: the shift-click on a slot. */
	public aan a(int slot) {
		return null;
	}

	/** canInteractWith */
	public boolean b(yw player) {
		return true;
	}
}
