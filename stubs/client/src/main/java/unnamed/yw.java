// Stand-in for Minecraft 1.2.5's EntityPlayer (obfuscated yw): a player in a world, with the chat lines it
// was sent.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class yw extends nn {
	public final List<String> chat = new ArrayList<String>();

	public yw(xd world) {
		super(world);
	}

	/** addChatMessage */
	public void b(String message) {
		chat.add(message);
	}
}
