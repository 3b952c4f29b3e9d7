// Stand-in for Minecraft 1.2.5's NetworkManager (obfuscated lg): a connection to a server. Networking
// between machines is not rebuilt: packets added to it are kept.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class lg {
	public final List<abs> sent = new ArrayList<abs>();

	/** addToSendQueue */
	public void a(abs packet) {
		sent.add(packet);
	}
}
