// Stand-in for Minecraft 1.2.5's GuiInventory under its readable name; the members are on ain.
package unnamed;

public class GuiInventory extends ain {
	public GuiInventory(yw player) {
		super(player);
	}
}
