/*
 * Carries a reconfigurable tile's position, six per-side bytes, a facing byte and four flags.
 * writeData and readData use the same field order, so readData restores every field that writeData
 * wrote. The receiver must consume the leading id byte from TE_Packet before calling readData.
 */
package cofh.thermalexpansion.core.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.server.TileEntity;
import net.minecraft.server.World;

public class PacketReconfigTileRoot extends TE_Packet {

  /**
   * PacketHandler switches on this id to recognize the packet.
   */
  private final int packetId = 0;
  public int posX = 0;
  public int posY = 0;
  public int posZ = 0;
  public byte[] sideData;
  public byte facingData;
  public boolean activeData;
  public boolean updateData;
  public boolean redDisableData;
  public boolean redStateData;

  /**
   * Used on receipt, with readData filling the fields afterwards.
   */
  public PacketReconfigTileRoot() {

    isChunkDataPacket = true;
    sideData = new byte[6];
  }

  public PacketReconfigTileRoot(int x, int y, int z, byte[] sides, byte facing, boolean active, boolean updateType,
      boolean redDisable, boolean redState) {

    isChunkDataPacket = true;
    posX = x;
    posY = y;
    posZ = z;
    sideData = new byte[6];
    // Copies six entries, so sides needs at least six bytes or an ArrayIndexOutOfBoundsException
    // is thrown; the caller's array itself is not kept.
    for (int i = 0; i < 6; i++) {
      sideData[i] = sides[i];
    }
    facingData = facing;
    activeData = active;
    updateData = updateType;
    redDisableData = redDisable;
    redStateData = redState;
  }

  @Override
  public int getID() {

    return packetId;
  }

  public TileEntity getTarget(World world) {

    return world.getTileEntity(posX, posY, posZ);
  }

  public void readData(DataInputStream data) throws IOException {

    posX = data.readInt();
    posY = data.readInt();
    posZ = data.readInt();
    sideData = new byte[6];
    for (int i = 0; i < 6; i++) {
      sideData[i] = data.readByte();
    }
    facingData = data.readByte();
    activeData = data.readBoolean();
    updateData = data.readBoolean();
    redDisableData = data.readBoolean();
    redStateData = data.readBoolean();
  }

  public boolean targetExists(World world) {

    // Checks only that the position is loaded, not that a tile is there; PacketHandler checks the
    // tile type separately.
    return world.isLoaded(posX, posY, posZ);
  }

  @Override
  public void writeData(DataOutputStream data) throws IOException {

    data.writeInt(posX);
    data.writeInt(posY);
    data.writeInt(posZ);
    for (int i = 0; i < 6; i++) {
      data.writeByte(sideData[i]);
    }
    data.writeByte(facingData);
    data.writeBoolean(activeData);
    data.writeBoolean(updateData);
    data.writeBoolean(redDisableData);
    data.writeBoolean(redStateData);
  }
}
