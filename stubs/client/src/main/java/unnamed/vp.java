// Stand-in for Minecraft 1.2.5's GuiScreen (obfuscated vp); GuiScreen extends it. Nothing is drawn: the
// drawing calls do nothing.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class vp extends xe {
	/** mc */
	public Minecraft p = ModLoader.getMinecraftInstance();
	/** width, height */
	public int q, r;
	/** controlList */
	protected List s = new ArrayList();
	/** fontRenderer */
	protected FontRenderer u = p.fontRenderer;

	/** setWorldAndResolution: the screen is shown in the game. */
	public void a(Minecraft mc, int width, int height) {
		p = mc;
		u = mc.fontRenderer;
		q = width;
		r = height;
		s.clear();
		c();
	}

	/** initGui */
	public void c() {
	}

	/** updateScreen */
	public void a() {
	}

	/** drawScreen */
	public void a(int mouseX, int mouseY, float partialTicks) {
	}

	/** mouseClicked */
	protected void a(int x, int y, int button) {
	}

	/** keyTyped: escape closes the screen. */
	protected void a(char c, int key) {
		if (key == 1) {
			p.a(null);
		}
	}

	/** actionPerformed */
	protected void a(abp button) {
	}

	/** onGuiClosed */
	public void e() {
	}

	/** drawTexturedModalRect */
	public void b(int x, int y, int u, int v, int w, int h) {
	}

	/** drawGradientRect */
	protected void a(int x0, int y0, int x1, int y1, int c0, int c1) {
	}
}
