// Stand-in for Minecraft 1.2.5's GuiContainer: a screen over a container's slots, with buttons that a
// left click presses. Nothing is drawn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public abstract class GuiContainer extends xe {
	public Minecraft mc;
	public int width, height;
	public int xSize = 176, ySize = 166;
	public int guiLeft, guiTop;
	public FontRenderer fontRenderer;
	/** The buttons shown (controlList in 1.2.5). */
	public List buttonList = new ArrayList();
	public final ContainerChest inventorySlots;

	public GuiContainer(ContainerChest container) {
		inventorySlots = container;
	}

	public void setWorldAndResolution(Minecraft mc, int width, int height) {
		this.mc = mc;
		this.fontRenderer = mc.fontRenderer;
		this.width = width;
		this.height = height;
		buttonList.clear();
		initGui();
	}

	public void initGui() {
		guiLeft = (width - xSize) / 2;
		guiTop = (height - ySize) / 2;
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawDefaultBackground();
		drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY);
		for (Object button : buttonList) {
			((GuiButton) button).drawButton(mc, mouseX, mouseY);
		}
		d();
	}

	public void drawDefaultBackground() {
	}

	public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) {
	}

	/** drawGuiContainerForegroundLayer */
	protected void d() {
	}

	protected abstract void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY);

	/** A left click presses the buttons under it. */
	protected void mouseClicked(int mouseX, int mouseY, int button) {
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

	protected void actionPerformed(GuiButton button) {
	}

	protected void keyTyped(char c, int key) {
		if (key == 1 || key == mc.gameSettings.keyBindInventory.keyCode) {
			mc.thePlayer.closeScreen();
		}
	}
}
