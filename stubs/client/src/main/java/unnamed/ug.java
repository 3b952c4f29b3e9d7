// Stand-in for Minecraft 1.2.5's ContainerFurnace (obfuscated ug): the player's inventory and a furnace.
package unnamed;

public class ug extends dd {
	public final aak inventory;
	public final ahg furnace;

	public ug(aak inventory, ahg furnace) {
		this.inventory = inventory;
		this.furnace = furnace;
	}
}
