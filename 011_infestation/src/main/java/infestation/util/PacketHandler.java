package infestation.util;

import infestation.tile.ISynchronizedTile;

import java.io.IOException;

import net.minecraft.server.TileEntity;
import net.minecraft.server.World;

public class PacketHandler {

    /**
     * Compared against the first int of each payload, which onPacket250Received reads before these
     * handlers run.
     */
    public static class ID{
    	public static int TileDescription = 500;
    	public static int TileUpdate = 501;
    	public static int TileInfo = 502;
    }
    
    public static void handleDescriptionPacket(Packet250Helper packet, World world) throws IOException{   
    	
    	// Every handler expects x, y and z next. The tile reads whatever follows from the same
    	// stream.
    	int x = packet.dis.readInt();
        int y = packet.dis.readInt();
        int z = packet.dis.readInt();
        
        // If the position is not loaded or the tile is not an ISynchronizedTile, the packet is
        // dropped silently and the rest stays unread.
        if (world.isLoaded(x, y, z)){
	        TileEntity tile = world.getTileEntity(x, y, z);
	        if (tile instanceof ISynchronizedTile){
	        	((ISynchronizedTile)tile).handleDescriptionPacket(packet);
	        }
        }
    }
    
    public static void handleUpdatePacket(Packet250Helper packet, World world) throws IOException{      
    	
    	int x = packet.dis.readInt();
        int y = packet.dis.readInt();
        int z = packet.dis.readInt();
        
        if (world.isLoaded(x, y, z)){
	        TileEntity tile = world.getTileEntity(x, y, z);
	        if (tile instanceof ISynchronizedTile){
	        	((ISynchronizedTile)tile).handleUpdatePacket(packet);
	        }
        }
    }
    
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
