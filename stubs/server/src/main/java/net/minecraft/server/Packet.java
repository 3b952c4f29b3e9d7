// Stand-in for the Minecraft 1.2.5 server's Packet.
package net.minecraft.server;

public abstract class Packet {
	/** Sent after the packets that are not low priority. */
	public boolean lowPriority;
}
