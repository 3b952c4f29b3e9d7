// Stand-in for Minecraft's NetHandler, which acts on the packets that come in: it keeps what it was handed.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NetHandler {
	public final List<Packet> handled = new ArrayList<Packet>();

	public void handleTextPacket(TextPacket packet) {
		handled.add(packet);
	}
}
