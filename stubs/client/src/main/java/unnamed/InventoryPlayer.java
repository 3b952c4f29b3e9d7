// Stand-in for Minecraft 1.2.5's InventoryPlayer under its readable name; the members are on aak.
package unnamed;

public class InventoryPlayer extends aak implements IInventory {
	public InventoryPlayer(yw player) {
		super(player);
	}

	public ItemStack getStackInSlot(int slot) {
		return (ItemStack) super.getStackInSlot(slot);
	}

	public void setInventorySlotContents(int slot, ItemStack stack) {
		if (slot < a.length) {
			a[slot] = stack;
		} else {
			b[slot - a.length] = stack;
		}
	}

	/** The slots as the readable class types them, kept in step with aak's a and b by sync(). */
	public final ItemStack[] mainInventory = new ItemStack[36];
	public final ItemStack[] armorInventory = new ItemStack[4];
	private final aan[] seenMain = new aan[36], seenArmor = new aan[4];
	private final ItemStack[] seenMainRead = new ItemStack[36], seenArmorRead = new ItemStack[4];

	/** Brings the readable slots and aak's in step: a slot set on one side since the last call is copied over; each
	 * stack's count is brought in step under its two names, and a stack used up leaves its slot. */
	public void sync() {
		sync(a, mainInventory, seenMain, seenMainRead);
		sync(b, armorInventory, seenArmor, seenArmorRead);
	}

	private static void sync(aan[] obf, ItemStack[] read, aan[] seenObf, ItemStack[] seenRead) {
		for (int n = 0; n < obf.length && n < read.length; n++) {
			if (read[n] != seenRead[n]) {
				obf[n] = read[n];
			} else if (obf[n] != seenObf[n]) {
				read[n] = ItemStack.of(obf[n]);
			}
			if (obf[n] != null && obf[n].sync() <= 0) {
				obf[n] = read[n] = null;
			}
			seenObf[n] = obf[n];
			seenRead[n] = read[n];
		}
	}

	public int getSizeInventory() {
		return 40;
	}

	public ItemStack getCurrentItem() {
		currentItem = c;
		return ItemStack.of(a[c]);
	}

	public int currentItem;

	public ItemStack armorItemInSlot(int slot) {
		return ItemStack.of(b[slot]);
	}

	public boolean hasItem(int id) {
		return e(id);
	}

	public boolean consumeInventoryItem(int id) {
		return d(id);
	}

	public boolean addItem(ItemStack stack) {
		return addItemStackToInventory(stack);
	}

	public ItemStack decrStackSize(int slot, int n) {
		return ItemStack.of(a(slot, n));
	}

	public String getInvName() {
		return "Inventory";
	}

	public int getInventoryStackLimit() {
		return 64;
	}

	public void onInventoryChanged() {
	}

	/**
	 * Only the owner passes here; Minecraft passes any player within 8 blocks of a living owner.
	 */
	public boolean isUseableByPlayer(EntityPlayer p) {
		return p == player;
	}

	public void openChest() {
	}

	public void closeChest() {
	}
}
