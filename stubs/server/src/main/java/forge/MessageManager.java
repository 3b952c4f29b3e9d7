// Stand-in for Forge's MessageManager: the packet handlers of each connection by channel; a payload from the
// client goes to every handler of its channel.
package forge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.NetworkManager;

public class MessageManager {
	private static final MessageManager instance = new MessageManager();
	private final Map<NetworkManager, Map<String, List<IPacketHandler>>> handlers = new HashMap<NetworkManager, Map<String, List<IPacketHandler>>>();

	public static MessageManager getInstance() {
		return instance;
	}

	public void registerChannel(NetworkManager network, IPacketHandler handler, String channel) {
		Map<String, List<IPacketHandler>> channels = handlers.get(network);
		if (channels == null) {
			channels = new HashMap<String, List<IPacketHandler>>();
			handlers.put(network, channels);
		}
		List<IPacketHandler> list = channels.get(channel);
		if (list == null) {
			list = new ArrayList<IPacketHandler>();
			channels.put(channel, list);
		}
		list.add(handler);
	}

	/** Hands a payload from the connection's client to the handlers of its channel. */
	public void dispatchIncomingMessage(NetworkManager network, String channel, byte[] data) {
		Map<String, List<IPacketHandler>> channels = handlers.get(network);
		List<IPacketHandler> list = channels == null ? null : channels.get(channel);
		if (list != null) {
			for (IPacketHandler handler : list) {
				handler.onPacketData(network, channel, data);
			}
		}
	}
}
