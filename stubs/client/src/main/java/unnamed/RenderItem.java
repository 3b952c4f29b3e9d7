// Stand-in for Minecraft 1.2.5's RenderItem: items in screens are not drawn.
package unnamed;

public class RenderItem {
	public void renderItemIntoGUI(FontRenderer font, RenderEngine engine, aan stack, int x, int y) {
	}

	public void renderItemOverlayIntoGUI(FontRenderer font, RenderEngine engine, aan stack, int x, int y) {
	}
}
