/*
 * Builds a custom-payload packet on the THERMALEXP channel: one id byte from getID, followed by
 * whatever the subclass writes in writeData.
 */
package cofh.thermalexpansion.core.network;

import forge.packets.ForgePacket;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.server.Packet;
import net.minecraft.server.Packet250CustomPayload;

public abstract class TE_Packet extends ForgePacket {

  protected boolean isChunkDataPacket = false;
  protected String channel = "THERMALEXP";

  public Packet getPacket() {

    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    DataOutputStream data = new DataOutputStream(bos);
    try {
      data.writeByte(getID());
      writeData(data);
    } catch (IOException e) {
      e.printStackTrace();
    }
    Packet250CustomPayload packet = new Packet250CustomPayload();
    packet.tag = channel;
    packet.data = bos.toByteArray();
    packet.length = packet.data.length;
    // Chunk data packets are sent at low priority.
    packet.lowPriority = isChunkDataPacket;
    return packet;
  }
}
