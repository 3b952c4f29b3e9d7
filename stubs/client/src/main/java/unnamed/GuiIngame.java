// Stand-in for Minecraft 1.2.5's in-game overlay: nothing is drawn; the record message is kept.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GuiIngame {
	public String recordPlaying;

	/** setRecordPlayingMessage */
	public void b(String message) {
		recordPlaying = message;
	}
	public final List<String> chat = new ArrayList<String>();

	/** addChatMessage */
	public void a(String line) {
		chat.add(line);
	}
}
