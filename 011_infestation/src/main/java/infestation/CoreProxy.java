package infestation;

import forge.DimensionManager;

import infestation.streamplayer.IStreamPlayer;
import infestation.tile.TileGeneric;
import infestation.tile.TileStreamPlayer;

import net.minecraft.server.BaseMod;
import net.minecraft.server.EntityPlayer;
import net.minecraft.server.Packet250CustomPayload;
import net.minecraft.server.World;

public class CoreProxy
{
	public static void sendToPlayers(Packet250CustomPayload packet, int sourceX, int sourceY, int sourceZ, int sourceRange, BaseMod modInstance)
	{	
		// Only acts when Version.serverSide is set; a null packet is ignored.
		if (packet != null && Version.serverSide)
		{
			World builtInWorldList[] = DimensionManager.getWorlds();

			for (int i = 0; i < builtInWorldList.length; i++)
			{
				for (int m = 0; m < builtInWorldList[i].players.size(); m++)
				{
					EntityPlayer player = ((EntityPlayer)builtInWorldList[i].players.get(m));

					// The range check is a per-axis cube, not a sphere. With sourceRange 400, a
					// player 400 blocks away on every axis still receives the packet. All loaded
					// worlds are scanned, so the source dimension is not checked.
					if ((Math.abs(player.locX - sourceX) <= sourceRange) && 
						(Math.abs(player.locY - sourceY) <= sourceRange) && 
						(Math.abs(player.locZ - sourceZ) <= sourceRange))
					{
						player.netServerHandler.sendPacket(packet);
					}
				}
			}		
		}
	}

	/**
	 * Server-side proxy: packets bound for the server, GUI calls and stream-player callbacks are
	 * all no-ops here.
	 */
	public static void sendToServer(Packet250CustomPayload packet, BaseMod modInstance)
	{
		// Does nothing in this implementation
	}

	//------------------------------------------------------------
	// Custom Forge GUI stuff
	//------------------------------------------------------------

	public static void displayGUIStreamPlayer(TileStreamPlayer tileStreamPlayer)
	{
		// Does nothing in this implementation
	}

	public static void displayGUIGeneric(TileGeneric tileGeneric)
	{		
		// Does nothing in this implementation
	}

	public static String getRandomGenericModelEntry()
	{
		// Does nothing in this implementation
		return "";
	}

	/**
	 * Always false in this proxy.
	 */
	public static boolean isMultiplayerWorld()
	{
		// Does nothing in this implementation
		return false;
	}


	public static void onStreamPlayerChanged(int x, int y, int z, String url, int volume, boolean playing, IStreamPlayer srcObj)
	{
		// Does nothing in this implementation
	}

	public static void onStreamPlayerStatusChanged(int x, int y, int z, int status)
	{
		// Does nothing in this implementation
	}

	public static void onStreamPlayerDelete(int x, int y, int z) 
	{
		// Does nothing in this implementation
		
	}
}
