package unnamed;

/** The bag's inventory: 27 slots kept in the bag's stack. */
public class AUGuiInventoryBag extends AUGuiInventoryItem {
	public AUGuiInventoryBag(ItemStack stack) {
		// 27 slots, named "Bag".
		super(stack, 27, "Bag");
	}
}
