/*
 * Server-side entry point that sets up the stream player and receives its client packets. load
 * registers the packet channel and reads, then rewrites, the properties file. It then builds the
 * block and item, registers the tile entities and a recipe, and calls Common.initialize. Each
 * custom payload from a client is decoded by its leading int and handed to PacketHandler. The
 * first successful client login logs the free block ids.
 */
package net.minecraft.server;

import infestation.Common;
import infestation.Version;
import infestation.block.BlockStreamPlayer;
import infestation.item.ItemStreamPlayer;
import infestation.tile.TileGeneric;
import infestation.tile.TileStreamPlayer;
import infestation.util.Packet250Helper;
import infestation.util.PacketHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Logger;

public class mod_Infestation extends BaseMod
{
	
	public static mod_Infestation instance;
	
	public mod_Infestation()
	{
		instance = this;
	}
		
	public void load()
	{
		//grab a reference to the Modloader BaseMod for persistence
		Version.basemodmp = this;
		Version.serverSide = true;
		
		//connect our ModLoader to the packet hooks
		ModLoader.registerPacketChannel(this, Version.packetChannel);
		
		// The config is read before the block and item are constructed from their id fields.
		loadConfigFile();
				
		//register Items and Blocks
		Common.blockStreamPlayer = new BlockStreamPlayer(BlockStreamPlayer.id, TileStreamPlayer.class, false).a("streamPlayer").s().j();
		Common.itemStreamPlayer = new ItemStreamPlayer(ItemStreamPlayer.id, "").a("streamPlayer");
		
		ModLoader.registerBlock(Common.blockStreamPlayer);
		
		ModLoader.registerTileEntity(TileGeneric.class, "Generic");
		ModLoader.registerTileEntity(TileStreamPlayer.class, "StreamPlayer");

		// The pattern puts five wood blocks in an X across a 3x3 grid and yields one stream player
		// item.
		ModLoader.addRecipe(new ItemStack(Common.itemStreamPlayer, 1), new Object[] {
			"# #", " # ", "# #", Character.valueOf('#'), Block.WOOD});
		
		Common.initialize();
		
	}
	
	public static File getBaseConfigDir() {
		File file = new File(MinecraftServer.folder(), "config");
		return file;
	}
	
	public static String combine(String path1, String path2) {
		File file1 = new File(path1);
		File file2 = new File(file1, path2);
		return file2.getPath();
	}

	/**
	 * Any read failure, such as a missing file, is swallowed, so Common.loadConfig is never called
	 * and props stays empty. The write pass then lets Common.saveConfig fill props and overwrites
	 * the whole file. That write is also silently skipped if the config folder does not exist.
	 */
	public void loadConfigFile() {
		
		// read config file
		Properties props = new Properties();
		
		FileInputStream propFile = null;
		try {
			propFile = new FileInputStream(combine(getBaseConfigDir().getAbsolutePath(), "Infestation.properties"));
			
			props.load(propFile);
			
		    Common.loadConfig(props);
		    
		} catch (Exception e) {
		} finally {
			if (propFile != null) {
				try {
					propFile.close();
				} catch (IOException e) {
				}
			}
		}
		
		//write config file
		FileOutputStream propFileo = null;
		try {
			propFileo = new FileOutputStream(combine(getBaseConfigDir().getAbsolutePath(), "Infestation.properties"));
			
			Common.saveConfig(props);
			
			props.store(propFileo, null);
			
		} catch (Exception e) {
		} finally {
			if (propFileo != null) {
				try {
					propFileo.close();
				} catch (IOException e) {
				}
			}
		}
	}

	
	
	/**
	 * Sends the line to the server log at info level when that logger exists, to ModLoader's
	 * logger at fine level, and always to standard output.
	 */
	public void log(String text)
	{
		Logger logger = null;
		
		if (MinecraftServer.log != null)
			logger = MinecraftServer.log;
				
		if (logger != null)
			logger.info("mod_Infestation " + text);

		logger = ModLoader.getLogger();
		if (logger != null)
			ModLoader.getLogger().fine("mod_Infestation " + text);
		
		System.out.println("mod_Infestation " + text);
	}

    @Override
    public void onPacket250Received(EntityHuman source, Packet250CustomPayload payload)
    {
    	Packet250Helper packet = new Packet250Helper(payload);
    	
        // If the id cannot be read it stays 0, which matches no ID, so the packet falls through to
        // the unknown-packet log line.
        int packetID = 0;
        try {
	    	packetID = packet.dis.readInt();
		} catch (IOException e) {
			e.printStackTrace();
			log("Error! Packet from Client has not enough data!");
		}
		
    	try {
			if (packetID == PacketHandler.ID.TileDescription){
				PacketHandler.handleDescriptionPacket(packet, source);
				
			} else if (packetID == PacketHandler.ID.TileUpdate){
				PacketHandler.handleUpdatePacket(packet, source);
				
			} else if (packetID == PacketHandler.ID.TileInfo){
				PacketHandler.handleInfoPacket(packet, source.world);				
			
			} else {
				log("Error! Packet from Client " + packetID + " is unknown");				
			}
    	
		} catch (IOException e) {
			e.printStackTrace();
			log("Error! Invalid Packet from Client " + packetID + " " + source.toString());
		}
    	
    	// The base class receives every payload, whether or not it was handled above.
    	super.onPacket250Received(source, payload);
    }

    @Override
	public void onClientLogin(EntityHuman player){
    	// getFreeIDs returns false while Block.byId is null, so the check repeats on later logins
    	// until it succeeds once.
    	if (!once){
    		once = getFreeIDs();
    	}
		super.onClientLogin(player);
	}
	private boolean once = false;
    public boolean getFreeIDs()
	{
		try{
			
			if (Block.byId == null)
				return false;
			
			String idText = "";
			int count = 0;
	        // Scans from id 1 and stops after 100 empty slots, so the log lists at most 100 ids,
	        // each followed by a space.
	        for (int i = 1; i < Block.byId.length; i++) {
	        	if (Block.byId[i] == null){
	        		idText += i + " ";
	        		count++;
	        	}
	        	if (count == 100) break;
	        }
	
	        log("First free 100 Block IDs Left (" + idText + ")");
			return true;
	        
		} catch (Exception e){
			log("Exception in getFreeIDs()");
			return false;
		}
	}
    
	public String getVersion() {
		return Version.text;
	}
}
