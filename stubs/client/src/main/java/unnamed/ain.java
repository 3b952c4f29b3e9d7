// Stand-in for Minecraft 1.2.5's GuiInventory (obfuscated ain); GuiInventory extends it: the player's
// inventory screen.
package unnamed;

public class ain extends gb {
	public ain(yw player) {
		super(new ContainerPlayer(player.ap));
	}
}
