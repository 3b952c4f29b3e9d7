// Stand-in for Minecraft 1.2.5's ContainerChest: the slots of a chest above those of the player.
package unnamed;

public class ContainerChest {
	public final IInventory upper, lower;

	public ContainerChest(IInventory upper, IInventory lower) {
		this.upper = upper;
		this.lower = lower;
	}
}
