// Stand-in for Minecraft 1.2.5's FontRenderer: text is measured (6 pixels a character) and not drawn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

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
	public final List<String> drawn = new ArrayList<String>();

	public void drawString(String text, int x, int y, int color) {
		drawn.add(text);
	}

	public void drawStringWithShadow(String s, int x, int y, int color) {
		drawn.add(s);
	}

	/**
	 * Each character counts 6; Minecraft sums glyph widths.
	 */
	public int getStringWidth(String s) {
		return s == null ? 0 : s.length() * 6;
	}
}
