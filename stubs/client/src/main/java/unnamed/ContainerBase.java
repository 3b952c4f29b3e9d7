// Stand-in for ContainerBase, one part's name for Minecraft 1.2.5's Container, with the creative screen's
// click hook.
package unnamed;

public abstract class ContainerBase extends Container {
	protected void handleMouseClick(int slot, int button, boolean shift, EntityPlayer player) {
		slotClick(slot, button, shift, player);
	}
}
