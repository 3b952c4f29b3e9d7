/*
 * Registers a fresh PacketHandler on the THERMALEXP channel whenever a network connection opens;
 * the login and disconnect callbacks do nothing.
 */
package cofh.thermalexpansion.factory.network;

import forge.IConnectionHandler;
import forge.MessageManager;

import net.minecraft.server.NetworkManager;
import net.minecraft.server.Packet1Login;

public class ConnectionHandler implements IConnectionHandler
{

	public void onLogin(NetworkManager network, Packet1Login login)
	{

	}

	public void onConnect(NetworkManager network)
	{

		// Each connection gets its own handler instance, so incoming packets on this channel are
		// decoded per connection.
		MessageManager.getInstance().registerChannel(network, new PacketHandler(), "THERMALEXP");
	}

	public void onDisconnect(NetworkManager network, String message, Object[] args)
	{

	}

}
