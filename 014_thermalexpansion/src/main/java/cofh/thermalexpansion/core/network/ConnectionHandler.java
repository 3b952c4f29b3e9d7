/*
 * Registers a new PacketHandler on the "THERMALEXP" channel for every connection as it opens; the
 * disconnect and login callbacks are required by the interface but do nothing.
 */
package cofh.thermalexpansion.core.network;

import forge.IConnectionHandler;
import forge.MessageManager;

import net.minecraft.server.NetworkManager;
import net.minecraft.server.Packet1Login;

public class ConnectionHandler implements IConnectionHandler {

  @Override
  public void onConnect(NetworkManager network) {

    MessageManager.getInstance().registerChannel(network, new PacketHandler(), "THERMALEXP");
  }

  @Override
  public void onDisconnect(NetworkManager network, String message, Object[] args) {

  }

  @Override
  public void onLogin(NetworkManager network, Packet1Login login) {

  }
}
