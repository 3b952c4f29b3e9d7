// Stand-in for the Minecraft 1.2.5 server's NetworkManager: a player's connection (nothing goes between
// machines here).
package net.minecraft.server;

public class NetworkManager {
	private final NetServerHandler handler;

	public NetworkManager(NetServerHandler handler) {
		this.handler = handler;
	}

	/** Forge: the handler of this connection's packets. */
	public NetServerHandler getNetHandler() {
		return handler;
	}
}
