// Stand-in for Minecraft 1.2.5's GuiContainer (obfuscated gb), a screen that shows a container. Nothing is drawn.
package unnamed;

import net.minecraft.client.Minecraft;

public class gb extends vp {
	/** fontRenderer */
	protected FontRenderer u = new FontRenderer();
	/** mc */
	protected Minecraft p = Minecraft.getInstance();
	/** xSize, ySize */
	protected int b = 176, c = 166;
	/** width, height */
	public int q, r;
	public final ug container;

	public gb(ug container) {
		this.container = container;
	}

	/** drawGuiContainerForegroundLayer */
	protected void d() {
	}

	/** drawGuiContainerBackgroundLayer */
	protected void a(float partialTicks, int mouseX, int mouseY) {
	}

	/** drawTexturedModalRect: nothing is drawn. */
	public void b(int x, int y, int u, int v, int width, int height) {
	}
}
