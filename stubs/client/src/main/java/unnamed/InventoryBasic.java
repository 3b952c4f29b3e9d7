// Stand-in for Minecraft 1.2.5's InventoryBasic: a plain named inventory of some slots, told of each change.
package unnamed;

/**
 * Slots sit in a plain array; decrStackSize always makes a new stack without copying any tag,
 * where Minecraft's returns the stored stack once all is taken.
 */
public class InventoryBasic implements IInventory {
	private final String name;
	protected final ItemStack[] slots;

	public InventoryBasic(String name, int size) {
		this.name = name;
		slots = new ItemStack[size];
	}

	public int getSizeInventory() {
		return slots.length;
	}

	public ItemStack getStackInSlot(int slot) {
		return slots[slot];
	}

	public ItemStack decrStackSize(int slot, int n) {
		ItemStack s = slots[slot];
		if (s == null) {
			return null;
		}
		ItemStack taken = new ItemStack(s.itemID, Math.min(n, s.sync()), s.getItemDamage());
		s.stackSize -= taken.stackSize;
		s.a = s.stackSize;
		if (s.stackSize <= 0) {
			slots[slot] = null;
		}
		onInventoryChanged();
		return taken;
	}

	public void setInventorySlotContents(int slot, ItemStack stack) {
		slots[slot] = stack;
		onInventoryChanged();
	}

	public String getInvName() {
		return name;
	}

	public int getInventoryStackLimit() {
		return 64;
	}

	public void onInventoryChanged() {
	}

	public boolean isUseableByPlayer(EntityPlayer player) {
		return true;
	}

	public void openChest() {
	}

	public void closeChest() {
	}
}
