// Stand-in for the Minecraft 1.2.5 server's NetworkManager: a player's connection (nothing goes between
// machines here).
package net.minecraft.server;

public class NetworkManager {
}
