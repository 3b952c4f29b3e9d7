package unnamed;

/**
 * The inventory kept inside an item stack (the bag's, the quiver's): its slots are read from the stack's
 * "Items" list (each with its "Slot") and written back there whenever they change.
 */
public class AUGuiInventoryItem implements IInventory {
	protected final ItemStack stack;
	protected final ItemStack[] slots;
	private final String name;

	public AUGuiInventoryItem(ItemStack stack, int size, String name) {
		this.stack = stack;
		this.name = name;
		slots = new ItemStack[size];
		if (stack.stackTagCompound != null) {
			NBTTagList list = stack.stackTagCompound.getTagList("Items");
			for (int n = 0; n < list.tagCount(); n++) {
				NBTTagCompound one = (NBTTagCompound) list.tagAt(n);
				int slot = one.getByte("Slot") & 255;
				if (slot < size) {
					slots[slot] = ItemStack.loadItemStackFromNBT(one);
				}
			}
		}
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
		ItemStack taken = new ItemStack(s.itemID, Math.min(n, s.stackSize), s.getItemDamage());
		s.stackSize -= taken.stackSize;
		s.a = s.stackSize;
		if (s.stackSize <= 0) {
			slots[slot] = null;
		}
		onInventoryChanged();
		return taken;
	}

	public void setInventorySlotContents(int slot, ItemStack s) {
		slots[slot] = s;
		onInventoryChanged();
	}

	public String getInvName() {
		return name;
	}

	public int getInventoryStackLimit() {
		return 64;
	}

	/** Writes the slots back into the stack. */
	public void onInventoryChanged() {
		NBTTagList list = new NBTTagList();
		for (int n = 0; n < slots.length; n++) {
			if (slots[n] != null) {
				NBTTagCompound one = new NBTTagCompound();
				one.setByte("Slot", (byte) n);
				slots[n].writeToNBT(one);
				list.appendTag(one);
			}
		}
		if (stack.stackTagCompound == null) {
			stack.setTagCompound(new NBTTagCompound());
		}
		stack.stackTagCompound.setTag("Items", list);
	}

	public boolean isUseableByPlayer(EntityPlayer player) {
		return true;
	}

	public void openChest() {
	}

	public void closeChest() {
		onInventoryChanged();
	}
}
