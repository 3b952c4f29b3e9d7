/*
 * Decodes THERMALEXP channel packets on the server: the first byte selects the kind, a
 * PacketUpdate is read from the remaining bytes, and the matching tile in the sender's world
 * applies the selection.
 */
package cofh.thermalexpansion.factory.network;

import cofh.thermalexpansion.core.network.PacketUpdate;
import cofh.thermalexpansion.factory.TileIceGen;
import cofh.thermalexpansion.factory.TileRockGen;

import forge.IPacketHandler;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import net.minecraft.server.NetServerHandler;
import net.minecraft.server.NetworkManager;

public class PacketHandler implements IPacketHandler
{

	public void onPacketData(NetworkManager network, String channel, byte[] bytes)
	{

		DataInputStream data = new DataInputStream(new ByteArrayInputStream(bytes));

		try
		{
			NetServerHandler theNetHandler = (NetServerHandler)network.getNetHandler();
			// read() returns one unsigned byte, or -1 on an empty array, which matches no case and
			// is ignored.
			int packetID = data.read();
			PacketUpdate packet;

			switch (packetID)
			{
			case 1:
				packet = new PacketUpdate();
				packet.readData(data);

				// A target of another tile type makes this cast throw, which the catch below only
				// prints.
				TileIceGen packetTile = (TileIceGen) packet.getTarget(theNetHandler.getPlayerEntity().world);
				if (packetTile == null)
				{
					// No tile found at the target, so the packet is dropped.
					return;
				}
				packetTile.handleSelectionPacket(packet);
				break;

			case 2:
				packet = new PacketUpdate();
				packet.readData(data);

				TileRockGen packetTile1 = (TileRockGen) packet.getTarget(theNetHandler.getPlayerEntity().world);
				if (packetTile1 == null)
				{
					return;
				}
				packetTile1.handleSelectionPacket(packet);
				break;

			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

}
