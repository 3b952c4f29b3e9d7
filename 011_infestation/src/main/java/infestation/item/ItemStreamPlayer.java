/*
 * Places the stream player block next to a clicked face, sets its data from that face or from the
 * player's yaw, and uses one item from the stack. On a client it also builds a tile description
 * packet and passes it to CoreProxy.sendToServer, which is empty.
 */
package infestation.item;

import forge.ITextureProvider;

import infestation.Common;
import infestation.CoreProxy;
import infestation.Version;
import infestation.util.Packet250Helper;
import infestation.util.PacketHandler;

import java.io.IOException;
import java.util.Properties;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.MathHelper;
import net.minecraft.server.World;

public class ItemStreamPlayer extends Item implements ITextureProvider
{	
	//------------------------------------------------------------
	// General
	//------------------------------------------------------------
	
	public static int id = 2440;

	public static void loadID(Properties props)
	{
		id = Integer.parseInt(props.getProperty("itemIDStreamPlayer", Integer.toString(id)));
	}

	public static void saveID(Properties props)
	{
		props.setProperty("itemIDStreamPlayer", Integer.toString(id));
	}
	
	public String texturePath = "";
	public String getTextureFile()
	{
		return texturePath;
	}

	public ItemStreamPlayer(int i, String texturePath)
	{
		super(i);
		
		this.texturePath = texturePath;

		d(3);
		maxStackSize = 1;
	}

	public boolean interactWith(ItemStack itemstack, EntityHuman entityplayer, World world, int i, int j, int k, int l)
	{
		// Face 0 is refused. Faces 1 to 5 move the target one block to +y, -z, +z, -x or +x.
		if (l == 0)
		{
			return false;
		}

		if (!world.getMaterial(i, j, k).isBuildable())
		{
			return false;
		}

		if (l == 1)
		{
			j++;
		}

		if (l == 2)
		{
			k--;
		}

		if (l == 3)
		{
			k++;
		}

		if (l == 4)
		{
			i--;
		}

		if (l == 5)
		{
			i++;
		}

		if (!entityplayer.d(i, j, k))
		{
			return false;
		}

		if (!Common.blockStreamPlayer.canPlace(world, i, j, k))
		{
			return false;
		}
		
		// Top placement stores a yaw step from 0 to 15: yaw 0 gives 8, 90 gives 12, -90 gives 4,
		// and 180 gives 16 & 15 = 0. Side placement stores the face number, 2 to 5, as data.
		if (l == 1)
		{
			// Placed on top: derive the facing from the player's yaw
			int rotation = MathHelper.floor((double)((entityplayer.yaw + 180.0F) * 16.0F / 360.0F) + 0.5D) & 15;
			world.setTypeIdAndData(i, j, k, Common.blockStreamPlayer.id, rotation);
		}
		else
		{
			world.setTypeIdAndData(i, j, k, Common.blockStreamPlayer.id, l);
		}

		// The stack shrinks only after every check has passed, and it stays reduced even if
		// building the packet fails.
		itemstack.count--;
		
		if (!Version.serverSide)
		{
			try
			{
				Packet250Helper updatePacketHelper = new Packet250Helper(true);
				updatePacketHelper.dos.writeInt(PacketHandler.ID.TileDescription);
				updatePacketHelper.dos.writeInt(i);
				updatePacketHelper.dos.writeInt(j);
				updatePacketHelper.dos.writeInt(k);
				// The payload order is message id, x, y, z, two ints and an empty string. An
				// IOException is only printed, and placement still returns true.
				updatePacketHelper.dos.writeInt(100);
				updatePacketHelper.dos.writeInt(0);
				updatePacketHelper.dos.writeUTF("");
				
				CoreProxy.sendToServer(updatePacketHelper.getPacket(), Version.basemodmp);
			}
			catch (IOException ioe)
			{
				ioe.printStackTrace();
			}
		}

		return true;
	}
}
