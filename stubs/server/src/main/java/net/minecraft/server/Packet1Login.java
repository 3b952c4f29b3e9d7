// Stand-in for the Minecraft 1.2.5 server's Packet1Login: a client's login.
package net.minecraft.server;

public class Packet1Login extends Packet {
}
