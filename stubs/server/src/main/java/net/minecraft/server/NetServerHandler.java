// Stand-in for the Minecraft 1.2.5 server's NetServerHandler, a player's connection: packets the server
// sends are kept (nothing goes between machines), custom payloads from the client go to ModLoader.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

public class NetServerHandler {
	public final EntityPlayer player;
	public final NetworkManager networkManager = new NetworkManager();
	/** The packets sent to this player, oldest first. */
	public final List<Packet> sent = new ArrayList<Packet>();

	public NetServerHandler(EntityPlayer player) {
		this.player = player;
	}

	public void sendPacket(Packet packet) {
		sent.add(packet);
	}

	/** A custom payload packet from the player's client. */
	public void a(Packet250CustomPayload packet) {
		ModLoader.receivePacket(player, packet);
	}
}
