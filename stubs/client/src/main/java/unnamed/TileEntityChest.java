// Stand-in for Minecraft 1.2.5's TileEntityChest under its readable name; the slots are on hb.
package unnamed;

public class TileEntityChest extends hb implements IInventory {
	public int getSizeInventory() {
		return a();
	}

	public void setInventorySlotContents(int slot, ItemStack stack) {
		a(slot, stack);
	}

	public ItemStack getStackInSlot(int slot) {
		return ItemStack.of(super.getStackInSlot(slot));
	}

	public ItemStack decrStackSize(int slot, int n) {
		ItemStack s = getStackInSlot(slot);
		if (s == null) {
			return null;
		}
		ItemStack taken = new ItemStack(s.itemID, Math.min(n, s.a), s.getItemDamage());
		s.a -= taken.a;
		s.stackSize = s.a;
		a(slot, s.a > 0 ? s : null);
		return taken;
	}

	public String getInvName() {
		return "Chest";
	}

	public int getInventoryStackLimit() {
		return 64;
	}

	public void onInventoryChanged() {
	}

	/**
	 * Always true here; the game's chest also needs its tile entity still in place and the player
	 * within eight blocks.
	 */
	public boolean isUseableByPlayer(EntityPlayer player) {
		return true;
	}

	public void openChest() {
	}

	public void closeChest() {
	}
}
