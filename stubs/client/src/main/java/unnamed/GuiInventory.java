// Stand-in for Minecraft 1.2.5's GuiInventory (obfuscated ain, which extends it): the player's inventory screen.
package unnamed;

public class GuiInventory extends gb {
	public GuiInventory(yw player) {
		super(new ContainerPlayer(player.ap));
	}
}
