// Stand-in for Minecraft 1.2.5's FontRenderer: nothing is drawn; the strings asked for are kept.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	public final List<String> drawn = new ArrayList<String>();

	public void drawString(String text, int x, int y, int color) {
		drawn.add(text);
	}
}
