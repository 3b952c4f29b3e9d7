// Stand-in for Minecraft 1.2.5's GuiInventory under its obfuscated name; the members are on GuiInventory.
package unnamed;

public class ain extends GuiInventory {
	public ain(yw player) {
		super(player);
	}
}
