// Stand-in for the Minecraft 1.2.5 server's Packet250CustomPayload: bytes on a mod's named channel.
package net.minecraft.server;

public class Packet250CustomPayload extends Packet {
	public String tag;
	public int length;
	public byte[] data;
}
