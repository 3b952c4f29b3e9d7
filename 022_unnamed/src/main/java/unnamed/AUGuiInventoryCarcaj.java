package unnamed;

/** The quiver's inventory: 9 slots a damage step (damage*9+9), for arrows only, kept in the quiver's stack. */
public class AUGuiInventoryCarcaj extends AUGuiInventoryItem {
	public AUGuiInventoryCarcaj(ItemStack stack) {
		super(stack, stack.getItemDamage() * 9 + 9, "Quiver");
	}

	/** What a quiver's slot takes: arrows, or nothing. */
	static boolean takes(ItemStack s) {
		return s == null || s.itemID == Item.arrow.shiftedIndex;
	}

	public void setInventorySlotContents(int slot, ItemStack s) {
		if (takes(s)) {
			super.setInventorySlotContents(slot, s);
		}
	}
}
