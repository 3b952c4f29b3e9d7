package net.minecraft.server;

import xfel.arp.common.ARPMod;
import xfel.arp.common.NetworkUtils;
import xfel.arp.server.PacketHandlerServer;

/**
 * The loader's mod class: starts the mod and hands the packets of its channel to its packet handler.
 */
public class mod_ARP extends BaseMod {
	private final ARPMod mod = new ARPMod();
	private final PacketHandlerServer packetHandler = new PacketHandlerServer();

	public String getVersion() {
		return "1.2.5";
	}

	public void load() {
		mod.load();
		// Packets on CHANNEL reach onPacket250Received only after this registration.
		ModLoader.registerPacketChannel(this, NetworkUtils.CHANNEL);
	}

	public void modsLoaded() {
		mod.modsLoaded();
	}

	public void onPacket250Received(EntityHuman player, Packet250CustomPayload packet) {
		// Only an EntityPlayer has a connection here. Any other EntityHuman passes a null network
		// to the handler.
		NetworkManager network = player instanceof EntityPlayer ? ((EntityPlayer) player).netServerHandler.networkManager : null;
		packetHandler.onPacketData(network, packet.tag, packet.data);
	}
}
