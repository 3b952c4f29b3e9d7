// Stand-in for Minecraft 1.2.5's EntityPlayer under its readable name; the members are on yw.
package unnamed;

public class EntityPlayer extends yw {
	public final InventoryPlayer inventory = (InventoryPlayer) ap;

	public EntityPlayer(xd world) {
		super(world);
	}

	public ItemStack getCurrentEquippedItem() {
		return (ItemStack) av();
	}
}
