// Stand-in for Minecraft 1.2.5's FontRenderer: text is measured (6 pixels a character) and not drawn.
package unnamed;

public class FontRenderer {
	/** getStringWidth */
	public int a(String text) {
		return text == null ? 0 : text.length() * 6;
	}

	/** drawStringWithShadow */
	public void a(String text, int x, int y, int colour) {
	}

	/** drawString */
	public void b(String text, int x, int y, int colour) {
	}
}
