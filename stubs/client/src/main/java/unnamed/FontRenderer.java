// Stand-in for Minecraft 1.2.5's FontRenderer: nothing is drawn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	/** drawString: nothing is drawn. */
	public void b(String text, int x, int y, int colour) {
	}
	public final List<String> drawn = new ArrayList<String>();

	public void drawString(String text, int x, int y, int color) {
		drawn.add(text);
	}
}
