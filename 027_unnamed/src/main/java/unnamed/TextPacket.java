/*
 * Carries one string over the network: read fills text from the stream, write sends it, and handle
 * passes the packet to the handler's text callback.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class TextPacket extends Packet
{
	public String text;

	public TextPacket() {
	}

	public TextPacket(String text)
	{
		this.text = text;
	}

	public void read(DataInputStream stream) throws IOException
	{
		// The 1024 is passed to readString as the length limit.
		this.text = readString(stream, 1024);
	}

	public void write(DataOutputStream stream) throws IOException
	{
		writeString(this.text, stream);
	}

	public void handle(NetHandler handler)
	{
		handler.handleTextPacket(this);
	}

	public int length()
	{
		// Counts the characters of text.
		return this.text.length();
	}
}
