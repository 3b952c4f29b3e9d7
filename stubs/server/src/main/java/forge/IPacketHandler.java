// Stand-in for Forge's IPacketHandler: reads the custom payloads of a channel.
package forge;

import net.minecraft.server.NetworkManager;

public interface IPacketHandler {
	void onPacketData(NetworkManager network, String channel, byte[] data);
}
