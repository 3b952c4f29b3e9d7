// Stand-in for Minecraft 1.2.5's GuiContainer: a screen over a container's slots, with buttons that a
// left click presses. Nothing is drawn.
package unnamed;

import java.util.ArrayList;

public abstract class GuiContainer extends GuiScreen {
	public int xSize = 176, ySize = 166;
	public int guiLeft, guiTop;
	public Container inventorySlots;

	public GuiContainer(Container container) {
		inventorySlots = container;
	}

	public void initGui() {
		guiLeft = (width - xSize) / 2;
		guiTop = (height - ySize) / 2;
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawDefaultBackground();
		drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY);
		super.drawScreen(mouseX, mouseY, partialTicks);
		d();
		drawGuiContainerForegroundLayer();
	}

	/** drawGuiContainerForegroundLayer */
	protected void d() {
	}

	protected void drawGuiContainerForegroundLayer() {
	}

	protected void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
	}

	/** A click on a slot is the screen's slot click; a left click presses the buttons under it. */
	protected void mouseClicked(int mouseX, int mouseY, int button) {
		for (Slot slot : inventorySlots.inventorySlots) {
			int x = mouseX - guiLeft - slot.xDisplayPosition, y = mouseY - guiTop - slot.yDisplayPosition;
			if (x >= 0 && x < 16 && y >= 0 && y < 16) {
				// Any mouse button reaches the slot as a plain left click without shift, unlike
				// Minecraft.
				clickSlot(slot.slotNumber);
			}
		}
		if (button == 0) {
			for (Object o : new ArrayList(buttonList)) {
				GuiButton b = (GuiButton) o;
				if (b.mousePressed(mc, mouseX, mouseY)) {
					mc.sndManager.playSoundFX("random.click", 1.0F, 1.0F);
					actionPerformed(b);
				}
			}
		}
	}

	/** The click on the container's slot n: its stack and the cursor's change places. */
	public void clickSlot(int n) {
		inventorySlots.slotClick(n, 0, false, mc.thePlayer);
	}

	protected void keyTyped(char c, int key) {
		if (key == 1 || key == mc.gameSettings.keyBindInventory.keyCode) {
			mc.thePlayer.closeScreen();
		}
	}

	public void onGuiClosed() {
		if (mc != null && mc.thePlayer != null) {
			inventorySlots.onCraftGuiClosed(mc.thePlayer);
		}
	}
}
