/*
 * Handles a packet on the server by reading one leading int from the payload and discarding it; a
 * payload shorter than four bytes prints a stack trace.
 */
package xfel.arp.server;

import forge.IPacketHandler;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import net.minecraft.server.NetworkManager;

public class PacketHandlerServer implements IPacketHandler {
	@Override
	public void onPacketData(NetworkManager networkManager, String channel, byte[] data) {

		DataInputStream dataInput = new DataInputStream(new ByteArrayInputStream(data));

		try {
			dataInput.readInt();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
}
