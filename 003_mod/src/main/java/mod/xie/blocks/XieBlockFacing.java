/*
 * Stores a XieBlockMounted.Locale ordinal as meta. Placement picks EAST, SOUTH, WEST or NORTH from
 * the placer's yaw quarter, and activation with the required item turns it one step, NORTH to EAST
 * to SOUTH to WEST and back, through Xie.setBlockMeta.
 */
package mod.xie.blocks;

import mod.xie.Xie;

import unnamed.aan;
import unnamed.acn;
import unnamed.acq;
import unnamed.gk;
import unnamed.xd;
import unnamed.yw;

/**
 * 
 * A type of block that can be rotated using a tool (e.g. wrench).
 *
 */
public class XieBlockFacing extends XieBlockMounted {

	public XieBlockFacing(String name, int id, acn material) {
		super(name, id, material);
	}
	
	public boolean d(xd world, int x, int y, int z, int side) {
		return true;
    }

	/**
	 * Empty override, so none of the superclass's handling for this call runs.
	 */
	@Override
	public void a(xd world, int x, int y, int z, int id) {
	}
	
	/**
     * Called when the block is placed in the world.
     */
    @Override
	public void a(xd world, int x, int y, int z, acq placer) {
    	      
        int playerFacing = gk.c((double)(placer.u * 4.0F / 360.0F) + 0.5D) & 3;
        byte meta = 0;

        if (playerFacing == 0)
        {
            meta = (byte)XieBlockMounted.Locale.EAST.ordinal();
        }

        if (playerFacing == 1)
        {
            meta = (byte)XieBlockMounted.Locale.SOUTH.ordinal();
        }

        if (playerFacing == 2)
        {
            meta = (byte)XieBlockMounted.Locale.WEST.ordinal();
        }

        if (playerFacing == 3)
        {
            meta = (byte)XieBlockMounted.Locale.NORTH.ordinal();
        }

        world.f(x, y, z, meta);
        
    }
	
	@Override
	public boolean b(xd world, int x, int y, int z, yw player)
    {
		// Rotation needs isMovable and a held item like movableTool. Otherwise it returns
		// false.
		if(!this.isMovable) return false;
		
		aan held = player.av();
		// With movableTool null, only an empty hand passes; otherwise the held stack must be
		// non-null and pass held.a(movableTool).
		if(this.movableTool == null ? held != null : held == null || !held.a(this.movableTool)) return false;
		
		int meta = world.e(x, y, z);
		
 		// A meta at or beyond the number of Locale constants throws ArrayIndexOutOfBoundsException
 		// here; any constant other than the four turns to NORTH.
 		XieBlockMounted.Locale facing = XieBlockMounted.Locale.values()[meta];

 		switch(facing) {
 		case NORTH:
 			meta = XieBlockMounted.Locale.EAST.ordinal();
 			break;
 		case EAST:
 			meta = XieBlockMounted.Locale.SOUTH.ordinal();
 			break;
 		case SOUTH:
 			meta = XieBlockMounted.Locale.WEST.ordinal();
 			break;
 		case WEST:
 			meta = XieBlockMounted.Locale.NORTH.ordinal();
 			break;
		default:
 			meta = XieBlockMounted.Locale.NORTH.ordinal();
			break;
 		
 		}

		Xie.setBlockMeta(world, x, y, z, meta);
		
		// Reached only after a rotation has been written.
		return true;
    }
	 
}
