package unnamed;

/** The screen of an item's inventory (bag, quiver) over the player's; closing it writes the item's slots back. */
public class AUGuiChest extends GuiContainer {
	private final IInventory inventory;

	public AUGuiChest(InventoryPlayer player, IInventory inventory, World world, EntityPlayer entityplayer) {
		super(new ContainerChest(player, inventory));
		this.inventory = inventory;
	}

	public void onGuiClosed() {
		// For an item's inventory this writes the slots into the stack.
		inventory.closeChest();
		super.onGuiClosed();
	}
}
