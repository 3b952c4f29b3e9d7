// Stand-in for the Minecraft 1.2.5 server's Container: the slots of a screen a player has open, kept on the
// server.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

public abstract class Container {
	public List<Slot> e = new ArrayList<Slot>();

	/** addSlot */
	protected Slot a(Slot slot) {
		e.add(slot);
		return slot;
	}

	/** canInteractWith: whether the player may keep the screen open. */
	public abstract boolean b(EntityHuman player);
}
