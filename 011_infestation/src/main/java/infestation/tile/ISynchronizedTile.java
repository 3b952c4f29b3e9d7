/*
 * Contract for packet-synchronised tiles: three handlers read incoming Packet250Helper data, and
 * getUpdatePacket builds an outgoing one.
 */
package infestation.tile;

import infestation.util.Packet250Helper;

import net.minecraft.server.Packet;

public interface ISynchronizedTile
{
	void handleDescriptionPacket(Packet250Helper packet);
	void handleUpdatePacket(Packet250Helper packet);
	void handleInfoPacket(Packet250Helper packet);
	
	Packet250Helper getUpdatePacket();
	
	Packet d();
}
