// Stand-in for Forge 1.2.5's MessageManager: the packet channels each connection has handlers for.
// Networking between machines is not rebuilt; the channels are kept and data can be handed to them.
package forge;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.lg;

public class MessageManager {
	private static final MessageManager instance = new MessageManager();
	private final Map<lg, Map<String, IPacketHandler>> channels = new LinkedHashMap<lg, Map<String, IPacketHandler>>();

	public static MessageManager getInstance() {
		return instance;
	}

	public void registerChannel(lg network, IPacketHandler handler, String channel) {
		Map<String, IPacketHandler> map = channels.get(network);
		if (map == null) {
			map = new LinkedHashMap<String, IPacketHandler>();
			channels.put(network, map);
		}
		map.put(channel, handler);
	}

	/** Hands the data that came in on a channel of the connection to the handler registered for it. */
	public void dispatchIncomingMessage(lg network, String channel, byte[] data) {
		Map<String, IPacketHandler> map = channels.get(network);
		if (map != null && map.containsKey(channel)) {
			map.get(channel).onPacketData(network, channel, data);
		}
	}
}
