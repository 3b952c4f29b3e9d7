// Stand-in for Minecraft 1.2.5's GuiContainer (obfuscated gb), a screen that shows a container. Nothing is drawn.
package unnamed;

public class gb extends GuiScreen {
	/** xSize, ySize */
	protected int b = 176, c = 166;
	/** inventorySlots */
	public dd d;
	public dd inventorySlots;
	/** The container, as part 003 names it, when it is a furnace's. */
	public final ug container;
	/** guiLeft, guiTop */
	protected int e, f;
	/** allowUserInput */
	protected boolean t;

	public gb() {
		container = null;
	}

	public gb(dd container) {
		d = container;
		inventorySlots = container;
		this.container = container instanceof ug ? (ug) container : null;
	}

	public void c() {
		e = (q - b) / 2;
		f = (r - c) / 2;
	}

	/** drawGuiContainerForegroundLayer */
	protected void d() {
	}

	/** drawGuiContainerBackgroundLayer */
	protected void a(float partialTicks, int mouseX, int mouseY) {
	}
}
