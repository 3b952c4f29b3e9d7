package unnamed;

/**
 * The inventory kept inside an item stack (the bag's, the quiver's): its slots are read from the stack's
 * "Items" list (each with its "Slot") and written back there whenever they change.
 */
public class AUGuiInventoryItem extends InventoryBasic {
	protected final ItemStack stack;

	public AUGuiInventoryItem(ItemStack stack, int size, String name) {
		super(name, size);
		this.stack = stack;
		if (stack.stackTagCompound != null) {
			NBTTagList list = stack.stackTagCompound.getTagList("Items");
			for (int n = 0; n < list.tagCount(); n++) {
				NBTTagCompound one = (NBTTagCompound) list.tagAt(n);
				// & 255 reads the byte as 0 to 255. Slots past the size are dropped.
				int slot = one.getByte("Slot") & 255;
				if (slot < size) {
					slots[slot] = ItemStack.loadItemStackFromNBT(one);
				}
			}
		}
	}

	/** Writes the slots back into the stack. */
	public void onInventoryChanged() {
		NBTTagList list = new NBTTagList();
		for (int n = 0; n < slots.length; n++) {
			// Empty slots are not written.
			if (slots[n] != null) {
				NBTTagCompound one = new NBTTagCompound();
				one.setByte("Slot", (byte) n);
				slots[n].writeToNBT(one);
				list.appendTag(one);
			}
		}
		// The tag is made on the first write.
		if (stack.stackTagCompound == null) {
			stack.setTagCompound(new NBTTagCompound());
		}
		// Replaces the whole list each time.
		stack.stackTagCompound.setTag("Items", list);
	}

	public void closeChest() {
		onInventoryChanged();
	}
}
