// Stand-in for Minecraft 1.2.5's in-game overlay: nothing is drawn; the chat lines it shows are kept.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GuiIngame {
	public final List<String> chat = new ArrayList<String>();

	/** addChatMessage */
	public void a(String message) {
		chat.add(message);
	}
}
