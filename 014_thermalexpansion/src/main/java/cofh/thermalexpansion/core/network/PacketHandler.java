/*
 * Decodes custom-payload bytes arriving on a player's connection. The first byte picks the packet
 * type, and only type 0 is handled: it is read as a PacketReconfigTileRoot, checked against the
 * player's world and distance, then handed to the target TileReconfigRoot.
 */
package cofh.thermalexpansion.core.network;

import cofh.thermalexpansion.core.TileReconfigRoot;

import forge.IPacketHandler;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import net.minecraft.server.EntityPlayer;
import net.minecraft.server.NetServerHandler;
import net.minecraft.server.NetworkManager;
import net.minecraft.server.TileEntity;

public class PacketHandler implements IPacketHandler {

  @Override
  public void onPacketData(NetworkManager network, String channel, byte[] bytes) {

    DataInputStream data = new DataInputStream(new ByteArrayInputStream(bytes));

    try {
      NetServerHandler theHandler = (NetServerHandler) network.getNetHandler();
      // DataInputStream.read() returns -1 for an empty array, so empty payloads and unknown ids
      // fall through the switch and nothing happens.
      switch (data.read()) {
      case 0:
        PacketReconfigTileRoot p0 = new PacketReconfigTileRoot();
        p0.readData(data);
        onReconfigTileUpdate(theHandler.getPlayerEntity(), p0);
        return;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void onReconfigTileUpdate(EntityPlayer player, PacketReconfigTileRoot packet) {

    if (!packet.targetExists(player.world)) {
      return;
    }
    TileEntity tile = packet.getTarget(player.world);
    if (!(tile instanceof TileReconfigRoot)) {
      return;
    }
    double dx = player.locX - (tile.x + 0.5D);
    double dy = player.locY - (tile.y + 0.5D);
    double dz = player.locZ - (tile.z + 0.5D);
    // 64.0 is 8 squared, so updates from more than 8 blocks away from the tile's center are
    // dropped; for example, dx=6, dy=0, dz=6 gives 72 and is refused.
    if (dx * dx + dy * dy + dz * dz > 64.0D) {
      return;
    }
    TileReconfigRoot tileAlt = (TileReconfigRoot) tile;
    tileAlt.handleRootConfigPacket(packet);
  }
}
