// Stand-in for SlotItem, one part's name for Minecraft 1.2.5's Slot.
package unnamed;

public class SlotItem extends Slot {
	public SlotItem(IInventory inventory, int index, int x, int y) {
		super(inventory, index, x, y);
	}
}
