/*
 * Carries a packet id, a block position and a payload of ints, floats and strings. writeData and
 * readData keep the same order: x, y, z, the three array lengths, then the ints, the floats and
 * the strings. The constructor without arguments leaves every field empty for readData to fill;
 * the other sets them for writeData.
 */
package cofh.thermalexpansion.core.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.server.TileEntity;
import net.minecraft.server.World;

/**
 * A packet of a numbered kind for the tile at a place, with a payload of values.
 */
public class PacketUpdate extends TE_Packet {

	private int packetId;
	public int posX;
	public int posY;
	public int posZ;
	public PacketPayload payload;

	public PacketUpdate() {

	}

	public PacketUpdate(int id, int x, int y, int z, PacketPayload payload) {

		packetId = id;
		posX = x;
		posY = y;
		posZ = z;
		this.payload = payload;
	}

	@Override
	public int getID() {

		return packetId;
	}

	/**
	 * The tile at the packet's place, or null when that place is not loaded.
	 */
	public TileEntity getTarget(World world) {

		if (!world.isLoaded(posX, posY, posZ)) {
			return null;
		}
		// Can still be null when the place is loaded but holds no tile.
		return world.getTileEntity(posX, posY, posZ);
	}

	@Override
	public void writeData(DataOutputStream data) throws IOException {

		data.writeInt(posX);
		data.writeInt(posY);
		data.writeInt(posZ);
		// Lengths go ahead of the values so readData can size its arrays first; each string must
		// be non-null, since writeUTF throws on null.
		data.writeInt(payload.intPayload.length);
		data.writeInt(payload.floatPayload.length);
		data.writeInt(payload.stringPayload.length);
		for (int i : payload.intPayload) {
			data.writeInt(i);
		}
		for (float f : payload.floatPayload) {
			data.writeFloat(f);
		}
		for (String s : payload.stringPayload) {
			data.writeUTF(s);
		}
	}

	@Override
	public void readData(DataInputStream data) throws IOException {

		posX = data.readInt();
		posY = data.readInt();
		posZ = data.readInt();
		int intCount = data.readInt();
		int floatCount = data.readInt();
		int stringCount = data.readInt();
		// Checks the counts against the bytes left before any array is allocated: 4 bytes per int
		// and float, at least 2 per string for its length prefix. Counts 2, 1, 1 need at least 8 +
		// 4 + 2 = 14 bytes, so with 13 available the packet is refused; the long arithmetic keeps
		// large counts from overflowing.
		if (intCount < 0 || floatCount < 0 || stringCount < 0
				|| 4L * intCount + 4L * floatCount + 2L * stringCount > data.available()) {
			throw new IOException("Invalid payload lengths");
		}
		payload = new PacketPayload(intCount, floatCount, stringCount);
		for (int i = 0; i < payload.intPayload.length; i++) {
			payload.intPayload[i] = data.readInt();
		}
		for (int i = 0; i < payload.floatPayload.length; i++) {
			payload.floatPayload[i] = data.readFloat();
		}
		for (int i = 0; i < payload.stringPayload.length; i++) {
			payload.stringPayload[i] = data.readUTF();
		}
	}

}
