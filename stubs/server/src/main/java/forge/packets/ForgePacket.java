// Stand-in for Forge's ForgePacket: a packet of a numbered kind that writes and reads its own fields.
package forge.packets;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.server.Packet;

public abstract class ForgePacket {
	public abstract Packet getPacket();

	public abstract void writeData(DataOutputStream data) throws IOException;

	public abstract void readData(DataInputStream data) throws IOException;

	public abstract int getID();
}
