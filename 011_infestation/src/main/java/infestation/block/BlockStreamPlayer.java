/*
 * A thin, non-cube block whose bounds follow a facing stored in its data value. It drops the
 * stream player item and creates its tile entity from a class given to the constructor.
 * updateShape turns the data value into bounds, and both box getters call it before reading them.
 * The static id can be configured, and constructing the block overwrites it.
 */
package infestation.block;

import infestation.Common;
import infestation.CoreProxy;
import infestation.tile.TileStreamPlayer;

import java.util.Properties;
import java.util.Random;

import net.minecraft.server.AxisAlignedBB;
import net.minecraft.server.BlockContainer;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.IBlockAccess;
import net.minecraft.server.Item;
import net.minecraft.server.Material;
import net.minecraft.server.TileEntity;
import net.minecraft.server.World;

public class BlockStreamPlayer extends BlockContainer
{
	//------------------------------------------------------------
	// Values
	//------------------------------------------------------------
	
	public static int id = 125;

	private Class tileEntityStreamPlayerClass;

	//------------------------------------------------------------
	// General
	//------------------------------------------------------------

	public static void loadID(Properties props)
	{
		id = Integer.parseInt(props.getProperty("blockIDStreamPlayer", Integer.toString(id)));
	}

	public static void saveID(Properties props)
	{
		props.setProperty("blockIDStreamPlayer", Integer.toString(id));
	}

	public int getDropType(int data, Random random, int j)
  {
      // Needs Common.itemStreamPlayer to be set before the block drops anything; a null item
      // throws NullPointerException.
      return ((Item)Common.itemStreamPlayer).id;
  }

	public BlockStreamPlayer(int blockID, Class tileEntityStreamPlayerClass, boolean broken)
	{
		super(blockID, Material.CLOTH);
		c(0.8F);
		// This assigns the static id field, so after construction BlockStreamPlayer.id matches
		// the id this block was constructed with.
		id = blockID;

		this.tileEntityStreamPlayerClass = tileEntityStreamPlayerClass;

		float minX = 0.5F;
		float minY = 0.19F;
		float minZ = 0.0F;
		float maxX = 0.55F;
		float maxY = 0.75F;
		float maxZ = 1.0F;
		a(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public boolean interact(World world, int i, int j, int k, EntityHuman humanentity)
	{
		// The cast assumes the tile here is a TileStreamPlayer, and any other tile throws
		// ClassCastException. CoreProxy.displayGUIStreamPlayer is empty, so the interaction only
		// forwards to attack and returns true.
		TileStreamPlayer tileEntity = (TileStreamPlayer)world.getTileEntity(i, j, k);
        
		CoreProxy.displayGUIStreamPlayer(tileEntity);		

		super.attack(world, i, j, k, humanentity);

		return true;
	}

	public void remove(World world, int i, int j, int k)
	{
		CoreProxy.onStreamPlayerDelete(i, j, k);
		
		super.remove(world, i, j, k);
	}

	public AxisAlignedBB getSelectedBoundingBoxFromPool(World world, int i, int j, int k)
	{
		updateShape(world, i, j, k);

		// Offsets the facing-dependent bounds by the block position. For example, data 4 at (10,
		// 64, -3) gives x 10.5 to 10.55, y 64.19 to 64.75 and z -3 to -2.
		return AxisAlignedBB.b(i + minX, j + minY, k + minZ, i + maxX, j + maxY, k + maxZ);
	}

	public AxisAlignedBB e(World world, int i, int j, int k)
	{
		updateShape(world, i, j, k);

		return super.e(world, i, j, k); 
	}

	public void updateShape(IBlockAccess world, int i, int j, int k)
	{
		// Metadata holds the facing direction
		int direction = world.getData(i, j, k);

		// Resets to the full unit box first, so data values other than 0, 4, 8 and 12 keep the
		// whole cube. Each of those four gives a slab 0.05 thick between heights 0.19 and 0.75.
		a(0, 0, 0, 1, 1, 1);

        if (direction == 0)
        {
        	a(0, 0.19f, 0.45f, 1.0f, 0.75f, 0.5f);
        }

		if (direction == 4)
		{
        	a(0.5f, 0.19f, 0, 0.55f, 0.75f, 1.0f);
        }

        if (direction == 8)
        {
        	a(0, 0.19f, 0.5f, 1.0f, 0.75f, 0.55f);            
        }

        if (direction == 12)
        {
        	a(0.45f, 0.19f, 0, 0.5f, 0.75f, 1.0f);
        }
	}

	public int c()
	{
		return -1;
	}

	public boolean b()
	{
		return false;
	}

	public boolean isACube()
	{
		return false;
	}

	public boolean a()
	{
		return false;
	}

	public TileEntity a_()
	{
		try
		{
			// The class passed to the constructor needs an accessible no-argument constructor; any
			// reflection failure is rethrown unchecked.
			return (TileEntity)tileEntityStreamPlayerClass.newInstance();
		}
		catch (Exception exception)
		{
			throw new RuntimeException(exception);
		}
	}
	
	// Called when one of the blocks nearby is triggered, this includes redstone power changes
	public void doPhysics(World world, int i, int j, int k, int l) 
	{
		super.doPhysics(world, i, j, k, l);
	}
}
