/*
 * A tile entity that holds one model name, defaulting to "Keyboard_01", saves it under the NBT key
 * ModelName and sends it to nearby players. Every change goes through setModelName, including
 * loading from NBT and applying a received packet. setModelName broadcasts a packet of message id,
 * x, y, z and the name.
 */
package infestation.tile;

import infestation.CoreProxy;
import infestation.Version;
import infestation.util.Packet250Helper;
import infestation.util.PacketHandler;

import java.io.IOException;

import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.Packet;
import net.minecraft.server.TileEntity;

public class TileGeneric extends TileEntity implements ISynchronizedTile
{
	public String modelName = null;
	
	public TileGeneric()
	{
		modelName = "Keyboard_01";
	}
	
	//------------------------------------------------------------
	// NBT Stuff
	//------------------------------------------------------------	
	
	public void b(NBTTagCompound nbttagcompound)
	{
		super.b(nbttagcompound);

		nbttagcompound.setString("ModelName", modelName);
	}

	public void a(NBTTagCompound nbttagcompound)
	{
		super.a(nbttagcompound);

		// Loading also broadcasts, using whatever coordinates the tile holds at that point.
		setModelName(nbttagcompound.getString("ModelName"));
	}

	//------------------------------------------------------------
	// Packet stuff
	//------------------------------------------------------------		
	
	public void setModelName(String modelName)
	{
		this.modelName = modelName;
		
		// Sends to players within 400 blocks on each axis in all worlds, and only when
		// Version.serverSide is true.
		CoreProxy.sendToPlayers(getUpdatePacket().getPacket(), x, y, z, 400, Version.basemodmp);
	}
	
	public String getModelName()
	{
		return modelName;
	}	
	
	public Packet250Helper getUpdatePacket()
	{
		Packet250Helper updatePacketHelper = null;
		
		try
		{
			updatePacketHelper = new Packet250Helper(true);
			updatePacketHelper.dos.writeInt(PacketHandler.ID.TileDescription);
			updatePacketHelper.dos.writeInt(x);
			updatePacketHelper.dos.writeInt(y);
			updatePacketHelper.dos.writeInt(z);
			updatePacketHelper.dos.writeUTF(modelName);
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
		}
		
		return updatePacketHelper;
	}
	
	public Packet d()
	{		
		return getUpdatePacket().getPacket();
	}
	
	public void handleDescriptionPacket(Packet250Helper packetHandler)
	{
		try
		{
			// Reads only the name, so the stream must already be past the id and coordinates that
			// getUpdatePacket writes.
			setModelName(packetHandler.dis.readUTF());
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
		}
	}
	
	public void handleUpdatePacket(Packet250Helper packetHandler)	
	{
		try
		{
			setModelName(packetHandler.dis.readUTF());
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
		}
	}	
	
	public void handleInfoPacket(Packet250Helper packetHandler) {}

}
