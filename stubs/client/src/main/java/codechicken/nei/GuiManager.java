// Stand-in for the item-list viewer's drawing helper: nothing is drawn, the texts asked for are recorded as
// "text@x,y".
package codechicken.nei;

import java.util.ArrayList;
import java.util.List;

public class GuiManager {
	public final List<String> drawn = new ArrayList<String>();

	public void drawTextCentered(String text, int x, int y, int colour, boolean shadow) {
		drawn.add(text + "@" + x + "," + y);
	}
}
