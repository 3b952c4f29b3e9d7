// Stand-in for the Minecraft 1.2.5 server's NetServerHandler, a player's connection: packets the server
// sends are kept (nothing goes between machines), custom payloads from the client go to ModLoader
// and to Forge's channel handlers.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import forge.MessageManager;

public class NetServerHandler {
	public final EntityPlayer player;
	/** The packets sent to this player, oldest first. */
	public final List<Packet> sent = new ArrayList<Packet>();

	public final NetworkManager networkManager = new NetworkManager(this);

	public NetServerHandler(EntityPlayer player) {
		this.player = player;
	}

	/** Forge: the player of this connection. */
	public EntityPlayer getPlayerEntity() {
		return player;
	}

	public void sendPacket(Packet packet) {
		sent.add(packet);
	}

	/** A custom payload packet from the player's client. */
	public void a(Packet250CustomPayload packet) {
		ModLoader.receivePacket(player, packet);
		MessageManager.getInstance().dispatchIncomingMessage(networkManager, packet.tag, packet.data);
	}
}
