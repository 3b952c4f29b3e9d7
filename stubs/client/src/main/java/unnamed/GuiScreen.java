// Stand-in for Minecraft 1.2.5's GuiScreen under its readable name; the members are on vp.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;

public class GuiScreen extends vp {
	public Minecraft mc;
	public int width = 427, height = 240;
	public FontRenderer fontRenderer = new FontRenderer();
	public List controlList = new ArrayList();
	public List buttonList = controlList;

	/** setWorldAndResolution: the host's call when it shows the screen, answered by the readable one. */
	public void a(Minecraft mc, int w, int h) {
		setWorldAndResolution(mc, w, h);
	}

	/** The screen gets the game, its font renderer and size, under both names, and then its initGui. */
	public void setWorldAndResolution(Minecraft mc, int w, int h) {
		this.mc = p = mc;
		fontRenderer = u = mc.fontRenderer;
		width = q = w;
		height = r = h;
		controlList.clear();
		s.clear();
		initGui();
	}

	/** initGui: a screen that sets itself up under the obfuscated name (c) is reached through it. */
	public void initGui() {
		c();
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		for (Object b : controlList) {
			((GuiButton) b).drawButton(mc, mouseX, mouseY);
		}
	}

	public void drawDefaultBackground() {
	}

	public void drawString(FontRenderer font, String s, int x, int y, int color) {
		font.drawString(s, x, y, color);
	}

	public void drawCenteredString(FontRenderer font, String s, int x, int y, int color) {
		font.drawString(s, x - font.getStringWidth(s) / 2, y, color);
	}

	public void drawTexturedModalRect(int x, int y, int u, int v, int w, int h) {
	}

	protected void keyTyped(char c, int key) {
		if (key == 1) {
			mc.displayGuiScreen(null);
		}
	}

	/**
	 * No click sound plays here, unlike Minecraft, which plays random.click before
	 * actionPerformed.
	 */
	protected void mouseClicked(int x, int y, int button) {
		if (button == 0) {
			for (Object o : new ArrayList(controlList)) {
				GuiButton b = (GuiButton) o;
				if (b.mousePressed(mc, x, y)) {
					actionPerformed(b);
				}
			}
		}
	}

	protected void actionPerformed(GuiButton button) {
	}

	public void updateScreen() {
	}

	public void onGuiClosed() {
	}

	/** onGuiClosed, as the host calls it. */
	public void e() {
		onGuiClosed();
	}

	/** A test's (or the host's) key press on this screen. */
	public void pressKey(char c, int key) {
		keyTyped(c, key);
	}

	/** A test's (or the host's) click on this screen. */
	public void click(int x, int y, int button) {
		mouseClicked(x, y, button);
	}
}
