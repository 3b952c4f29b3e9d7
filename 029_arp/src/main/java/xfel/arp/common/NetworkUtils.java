/*
 * Turns item stacks into bytes and back for the mod's custom payload packets, and wraps written
 * bytes in a packet on its channel. readItemStack must consume exactly what writeItemStack wrote,
 * in the same order.
 */
package xfel.arp.common;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.server.ItemStack;
import net.minecraft.server.Packet250CustomPayload;

public class NetworkUtils {
	public static final String CHANNEL = "ARP";

	/**
	 * The written bytes as a packet on the mod's channel.
	 */
	public static Packet250CustomPayload toPacket(ByteArrayOutputStream bytes) {
		Packet250CustomPayload packet = new Packet250CustomPayload();
		packet.tag = CHANNEL;
		packet.data = bytes.toByteArray();
		// The length field has to agree with the data array it describes.
		packet.length = packet.data.length;
		return packet;
	}

	/**
	 * Writes a stack as its id (-1 for none), count and damage.
	 */
	public static void writeItemStack(ItemStack stack, DataOutputStream out) throws IOException {
		if (stack == null) {
			// A negative id stands for no stack and nothing else follows, so the reader stops
			// after these two bytes.
			out.writeShort(-1);
			return;
		}
		// Five bytes in all: a two-byte id, one count byte and a two-byte damage.
		out.writeShort(stack.id);
		out.writeByte(stack.count);
		out.writeShort(stack.getData());
	}

	public static ItemStack readItemStack(DataInputStream in) throws IOException {
		short id = in.readShort();
		if (id < 0) {
			return null;
		}
		int count = in.readByte();
		return new ItemStack(id, count, in.readShort());
	}
}
