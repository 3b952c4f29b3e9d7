/*
 * Routes tile-sync packets from a client to the tile entity at the coordinates the packet names.
 * Each handler reads x, y and z as three ints from the stream, so the caller must already have
 * consumed the leading packet id. The tile's own handler then reads whatever follows in the
 * stream. Nothing happens when the position is not loaded or the tile does not implement
 * ISynchronizedTile.
 */
package infestation.util;

import infestation.tile.ISynchronizedTile;

import java.io.IOException;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.TileEntity;
import net.minecraft.server.World;

public class PacketHandler {

    /**
     * mod_Infestation.onPacket250Received compares the packet's first int against these three
     * values to pick a handler.
     */
    public static class ID{
    	public static int TileDescription = 500;
    	public static int TileUpdate = 501;
    	public static int TileInfo = 502;
    }
    
    public static void handleDescriptionPacket(Packet250Helper packet, EntityHuman player) throws IOException{   
    	
    	int x = packet.dis.readInt();
        int y = packet.dis.readInt();
        int z = packet.dis.readInt();
        
        World world = player.world;
        // Only a tile within the sender's reach takes its changes.
        if (world.isLoaded(x, y, z) && player.e(x + 0.5D, y + 0.5D, z + 0.5D) <= 64.0D){
	        TileEntity tile = world.getTileEntity(x, y, z);
	        if (tile instanceof ISynchronizedTile){
	        	((ISynchronizedTile)tile).handleDescriptionPacket(packet);
	        }
        }
    }
    
    public static void handleUpdatePacket(Packet250Helper packet, EntityHuman player) throws IOException{      
    	
    	int x = packet.dis.readInt();
        int y = packet.dis.readInt();
        int z = packet.dis.readInt();
        
        World world = player.world;
        // Only a tile within the sender's reach takes its changes.
        if (world.isLoaded(x, y, z) && player.e(x + 0.5D, y + 0.5D, z + 0.5D) <= 64.0D){
	        TileEntity tile = world.getTileEntity(x, y, z);
	        if (tile instanceof ISynchronizedTile){
	        	((ISynchronizedTile)tile).handleUpdatePacket(packet);
	        }
        }
    }
    
    /**
     * Unlike the other two handlers, this one takes only the world and checks only that the
     * position is loaded, with no test against the sending player.
     */
    public static void handleInfoPacket(Packet250Helper packet, World world) throws IOException{      
    
    	int x = packet.dis.readInt();
        int y = packet.dis.readInt();
        int z = packet.dis.readInt();
        
        if (world.isLoaded(x, y, z)){
	        TileEntity tile = world.getTileEntity(x, y, z);
	        if (tile instanceof ISynchronizedTile){
	        	((ISynchronizedTile)tile).handleInfoPacket(packet);
	        }
        }
    }
}
