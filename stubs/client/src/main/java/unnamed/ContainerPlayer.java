// Stand-in for Minecraft 1.2.5's ContainerPlayer: the player's inventory screen's slots, with its 2x2
// crafting grid.
package unnamed;

public class ContainerPlayer extends dd {
	public final InventoryCrafting craftMatrix = new InventoryCrafting(4);

	/**
	 * No result or armor slots, unlike Minecraft.
	 */
	public ContainerPlayer(aak inventory) {
		for (int n = 0; n < 4; n++) {
			a(new yu(craftMatrix, n, 88 + n % 2 * 18, 26 + n / 2 * 18));
		}
		for (int n = 0; n < 36; n++) {
			a(new yu(inventory, n, 8 + n % 9 * 18, n < 9 ? 142 : 84 + (n / 9 - 1) * 18));
		}
	}
}
