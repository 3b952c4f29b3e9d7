/*
 * Checks that a text packet written to a byte stream reads back with the same text, reports its
 * length and hands itself to a handler, and that text longer than 1024 characters makes the round
 * trip throw.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

public class TextPacketTest {
	/**
	 * Writes a packet holding the text into a memory buffer, then reads those bytes into a fresh
	 * packet, so the write and read formats are tested against each other.
	 */
	static TextPacket roundTrip(String text) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new TextPacket(text).write(new DataOutputStream(bytes));
		TextPacket back = new TextPacket();
		back.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
		return back;
	}

	@Test
	public void textReadsBackAndIsHandled() throws Exception {
		TextPacket back = roundTrip("h\u00e9llo, world");
		assertEquals("h\u00e9llo, world", back.text);
		// 12 is the character count, with the accented letter counted once.
		assertEquals(12, back.length());
		NetHandler handler = new NetHandler();
		back.handle(handler);
		assertEquals(Arrays.asList(back), handler.handled);
	}

	@Test
	public void textOver1024CharsIsRefusedOnRead() throws Exception {
		char[] text = new char[1025];
		Arrays.fill(text, 'x');
		assertEquals(1024, roundTrip(new String(text, 0, 1024)).length());
		try {
			roundTrip(new String(text));
			fail();
		} catch (IOException expected) {
		}
	}
}
