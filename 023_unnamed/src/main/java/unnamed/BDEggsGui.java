package unnamed;

import net.minecraft.client.Minecraft;

/**
 * The egg-choice screen the mod's key opens: a creative-style grid of the mod's eggs (and the other mods'
 * items it offers) over the hotbar, backed by one shared 72-slot inventory. Clicking a grid slot takes a copy
 * of its stack; the mouse wheel (or scrollTo) moves the grid.
 */
public class BDEggsGui extends GuiContainer {
	/**
	 * Static, so every screen and player shares the same 72 slots.
	 */
	private static final InventoryBasic inventory = new InventoryBasic("Eggs", 72);
	private float scroll;

	public BDEggsGui(EntityPlayer player) {
		super(new BDEggsGuiItem(player));
	}

	public static IInventory getInventory() {
		return inventory;
	}

	/** Scrolls the grid, 0 (top) to 1 (bottom). */
	public void scrollTo(float f) {
		// Clamped to 0..1 before the container sees it.
		scroll = Math.max(0.0F, Math.min(1.0F, f));
		((BDEggsGuiItem) inventorySlots).scrollTo(scroll);
	}

	/** A click on a slot: a grid slot gives the player a copy of its stack. */
	public void clickSlot(int n) {
		Slot slot = inventorySlots.getSlot(n);
		// Only grid slots give items, not hotbar ones. A copy is handed out, so the grid keeps its
		// stack.
		if (slot.inventory == inventory && slot.getHasStack() && p.thePlayer != null) {
			p.thePlayer.inventory.addItemStackToInventory(slot.getStack().copy());
		}
	}
}
