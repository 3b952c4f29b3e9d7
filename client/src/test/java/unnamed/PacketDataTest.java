/*
 * Round-trips a PacketData through getPacket and readData, and checks that readData rejects a
 * malformed stream. The first test fills the type and all three arrays under the channel "EMC",
 * then reads the payload back after its leading ID_PACKET byte.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import daldedex.packets.PacketData;
import org.junit.Test;

public class PacketDataTest {
	@Test
	public void packetBytesReadBackAfterTheIdByte() throws Exception {
		PacketData data = new PacketData();
		data.type = 3;
		data.doubleData = new double[] { 1.5, -2 };
		data.intData = new int[] { 7 };
		// The second string holds a letter outside ASCII, so the round trip covers more than plain
		// one-byte text.
		data.stringData = new String[] { "a", "b\u00e9" };
		ee packet = (ee) data.getPacket("EMC");
		assertEquals("EMC", packet.a);
		assertEquals(packet.c.length, packet.b);
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(packet.c));
		// The payload starts with the ID byte, which must be read off before readData, since
		// readData begins at the type.
		assertEquals(PacketData.ID_PACKET, in.readByte());
		PacketData back = new PacketData();
		back.readData(in);
		assertEquals(3, back.type);
		assertArrayEquals(data.doubleData, back.doubleData, 0);
		assertArrayEquals(data.intData, back.intData);
		assertArrayEquals(data.stringData, back.stringData);
	}

	@Test(expected = IOException.class)
	public void negativeCountIsRefused() throws Exception {
		// These fixed bytes must make readData throw IOException rather than return.
		new PacketData().readData(new DataInputStream(new ByteArrayInputStream(new byte[] { 0, 0, 0, 1, 0, 0, 0, 0, -1, -1, -1, -1, 0, 0, 0, 0 })));
	}
}
