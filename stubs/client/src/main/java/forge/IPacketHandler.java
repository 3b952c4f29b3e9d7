// Stand-in for Forge 1.2.5's IPacketHandler: gets the data sent on a channel it registered.
package forge;

import unnamed.lg;

public interface IPacketHandler {
	void onPacketData(lg network, String channel, byte[] data);
}
