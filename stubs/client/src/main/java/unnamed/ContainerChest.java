// Stand-in for Minecraft 1.2.5's ContainerChest: a chest's (or any inventory's) rows over the player's
// inventory.
package unnamed;

public class ContainerChest extends Container {
	public final IInventory upper, lower;

	public ContainerChest(IInventory upper, IInventory lower) {
		this.upper = upper;
		this.lower = lower;
		int rows = lower.getSizeInventory() / 9;
		for (int n = 0; n < lower.getSizeInventory(); n++) {
			addSlot(new Slot(lower, n, 8 + n % 9 * 18, 18 + n / 9 * 18));
		}
		for (int n = 0; n < 36; n++) {
			addSlot(new Slot(upper, n, 8 + n % 9 * 18, 103 + rows * 18 + (n < 9 ? 58 : n / 9 * 18 - 18)));
		}
	}

	public boolean canInteractWith(EntityPlayer player) {
		return lower.isUseableByPlayer(player);
	}
}
