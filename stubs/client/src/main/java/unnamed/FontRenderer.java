// Stand-in for Minecraft 1.2.5's FontRenderer: nothing is drawn.
package unnamed;

public class FontRenderer {
	/** drawString: nothing is drawn. */
	public void b(String text, int x, int y, int colour) {
	}
}
