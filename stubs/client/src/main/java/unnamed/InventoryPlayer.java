// Stand-in for Minecraft 1.2.5's InventoryPlayer under its readable name; the members are on aak.
package unnamed;

public class InventoryPlayer extends aak {
	public InventoryPlayer(yw player) {
		super(player);
	}

	public ItemStack getStackInSlot(int slot) {
		return (ItemStack) super.getStackInSlot(slot);
	}
}
