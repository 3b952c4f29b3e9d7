// Stand-in for Minecraft's Packet under its readable name: a packet reads and writes its fields on a stream
// and hands itself to a NetHandler; strings go as a char count and the chars.
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class Packet extends abs {
	public abstract void read(DataInputStream stream) throws IOException;

	public abstract void write(DataOutputStream stream) throws IOException;

	public abstract void handle(NetHandler handler);

	public abstract int length();

	public static String readString(DataInputStream stream, int max) throws IOException {
		int length = stream.readShort();
		if (length < 0 || length > max) {
			throw new IOException("String length " + length + " is not in 0.." + max);
		}
		StringBuilder text = new StringBuilder(length);
		for (int i = 0; i < length; i++) {
			text.append(stream.readChar());
		}
		return text.toString();
	}

	public static void writeString(String text, DataOutputStream stream) throws IOException {
		if (text.length() > Short.MAX_VALUE) {
			throw new IOException("String too long: " + text.length());
		}
		stream.writeShort(text.length());
		stream.writeChars(text);
	}
}
