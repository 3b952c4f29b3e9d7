package unnamed;

/** The screen of an item's inventory (bag, quiver) over the player's; closing it writes the item's slots back. */
public class AUGuiChest extends GuiContainer {
	private final IInventory inventory;

	public AUGuiChest(InventoryPlayer player, IInventory inventory, World world, EntityPlayer entityplayer) {
		super(new ContainerChest(player, inventory) {
			/** A quiver's slots keep out what it does not take, so that it stays on the cursor. */
			protected Slot addSlot(Slot slot) {
				return super.addSlot(!(slot.inventory instanceof AUGuiInventoryCarcaj) ? slot
						: new Slot(slot.inventory, slot.slotIndex, slot.xDisplayPosition, slot.yDisplayPosition) {
							public boolean isItemValid(ItemStack stack) {
								return AUGuiInventoryCarcaj.takes(stack);
							}
						});
			}
		});
		this.inventory = inventory;
	}

	public void onGuiClosed() {
		inventory.closeChest();
		super.onGuiClosed();
	}
}
