/*
 * Defines a banner block that spans two vertical cells, each holding a TileEntityBanner with the
 * same state and colour, one flagged as the top. The colour index comes from the metadata of the
 * placer's held stack, or 0 if the stack is null. The standing path a(world, i, j, k,
 * entityliving) builds upward from the clicked cell, and the side path c builds downward using a
 * wall state. The bounds method d and the neighbour method a(world, i, j, k, l) use isTop to find
 * the lower cell. b_ also handles the paired cell.
 */
package dorvivo.heraldry;

import dorvivo.common.EnumColour;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.acn;
import unnamed.acq;
import unnamed.agy;
import unnamed.kw;
import unnamed.mod_MineAndBlade;
import unnamed.wu;
import unnamed.xd;
import unnamed.yw;

public class BlockBanner extends agy {

	public BlockBanner(int blockId, int texture) {
		super(blockId, texture, acn.d);
		a("Banner");
	}

	/**
	 * Texture index comes from mod_MineAndBlade.bannerInvIndex at meta, so meta must be a valid
	 * index there; side is ignored.
	 */
	public int a(int side, int meta) {
		return mod_MineAndBlade.bannerInvIndex[meta];
	}

	protected int c(int i) {
        return i;
    }
	
    /**
     * Side placement path: meta is taken from the current player's held stack, and nothing happens
     * unless world.a reports 0 for the cell below.
     */
    public void c(xd world, int i, int j, int k, int l) {
        int meta = 0;
        
        yw entityPlayer = ModLoader.getMinecraftInstance().h;
        aan itemstack = entityPlayer.av();
        if (itemstack != null) {
        	meta = itemstack.i();
        }
        
        if (world.a(i, j - 1, k) != 0 ) {
            return;
        }
        
        // Map the clicked side to the wall state of the banner
        int direction = -1;
        
        // A clicked side counts only if isBlockSolidOnSide holds for the neighbour behind it; e.g.
        // l == 4 checks i+1 and gives state 1 (WALL_NORTH), l == 2 checks k+1 and gives 2
        // (WALL_EAST).
        if ((l == 2)&&(world.isBlockSolidOnSide(i, j, k + 1, 2))) {
        	direction = 2;
        }
        
        if ((l == 3)&&(world.isBlockSolidOnSide(i, j, k-1, 3))) {
        	direction = 4;
        }
        
        if ((l == 4)&&(world.isBlockSolidOnSide(i+1, j, k, 4))) {
        	direction = 1;
        }
        
        if ((l == 5)&&(world.isBlockSolidOnSide(i-1, j, k, 5))) {
        	direction = 3;
        }
            
        // With no supporting side, a is called with meta and 1, then this cell gets 0 and a null
        // tile entity.
        if (direction == -1) {
            a(world, i, j, k, meta, 1);
            world.d(i, j, k, 0, 0);
            world.a(i, j, k, null);
        } else {
            // With support, the banner fills this cell and the one below; the lower entity has
            // isTop false and this one true, and both take the wall state.
            world.f(i, j, k, meta);
            world.d(i, j - 1, k, bO, meta);
            world.a(i, j - 1, k, new TileEntityBanner(0F, direction, false, EnumColour.values()[meta]));
            world.a(i, j, k, new TileEntityBanner(0F, direction, true, EnumColour.values()[meta]));
            d(world, i, j, k);
        }
    }
    
    @Override
    public void a(xd world, int i, int j, int k, acq entityliving) {
        super.a(world, i, j, k, entityliving);
        
        // Only acts when the cell below is neither 0 nor another banner cell (bO); the cell above
        // then receives bO so the banner spans j and j+1.
        if ((world.a(i, j-1, k) != 0) && (world.a(i, j-1, k) != bO)) {
        	
        	int meta = 0;
        	if (entityliving instanceof yw) {
        		aan stack = ((yw)entityliving).av();
        		if (stack != null) meta = stack.i();
        	}
            
            world.d(i, j + 1, k, bO, meta);
            world.f(i, j, k, meta);
            
            // The yaw is shifted half a turn, then snapped by the constructor; e.g. yaw 100 gives
            // -80, which wraps to 280 and rounds to 270.
            world.a(i, j,k, new TileEntityBanner(entityliving.u - 180, 0, false, EnumColour.values()[meta])); 
            world.a(i, j + 1, k, new TileEntityBanner(entityliving.u - 180 , 0, true, EnumColour.values()[meta] )); 
        }
     }
    
    @Override
    public void b_(xd world, int i, int j, int k) {
    	// The upper neighbour is checked first; whichever vertical neighbour reports bO is passed
    	// to world.g with 0 before the superclass call, so both halves go together.
    	if (world.a(i, j + 1, k) == bO) {
    		world.g(i, j + 1, k, 0);
    	} else if (world.a(i, j - 1, k) == bO) {
    		world.g(i, j - 1, k, 0); 
    	}
    	
		super.b_(world, i, j, k);
	}

	@Override
	public void b(xd world, int i, int j, int k, int l) {
		super.b(world, i, j, k, l);
	}

    public boolean a() {
        return false;
    }

    public boolean b() {
        return false;
    }
	
	@Override
	public int d() {
        // Render type is the mod's bannerRenderID.
        return mod_MineAndBlade.bannerRenderID;
	}

    public boolean e(xd world, int i, int j, int k) {
        // Refuses at j 255 or above and beside an existing banner cell, and needs the cell above
        // or below to report 0 to hold the second half.
        if (j >= 255) {
            return false;
        } 
        return (world.a(i, j - 1, k) != bO) && (world.a(i, j + 1, k) != bO) 
        		&& ((world.a(i, j + 1, k) == 0) || (world.a(i, j - 1, k) == 0));
    }

	public kw u_() {
		return null;
	}
	
    public wu c(xd world, int i, int j, int k) {
        return null;
    }
	
	@Override
    public wu d(xd world, int i, int j, int k) {
    	// The box is 1.8 high from the lower cell; for the top half both y bounds drop by one, so
    	// either cell yields the same box.
    	TileEntityBanner tileEntity = (TileEntityBanner) world.b(i, j, k);
        double ym = j;
        double yp = j + 1.8;
        if (tileEntity != null && tileEntity.isTop()) {
         ym -= 1;
         yp -= 1;
        }
        
        if (tileEntity != null)
        {
        	switch (tileEntity.state) {
        	case TileEntityBanner.ON_GROUND:
            	// After % 180, 0 and 180 share one box, 90 and 270 the rotated one, and 45 or 135
            	// a 0.5-wide square; any other value falls through to the box after the switch.
            	switch ((int)tileEntity.angle % 180) {
            	case 0:
            		return wu.b(i + 0.1, ym, k + 0.3, i + 0.9, yp, k + 0.7);
            	case 45: 
            	case 135:
            		return wu.b(i + 0.25, ym, k + 0.25, i + 0.75, yp, k + 0.75);
            	case 90: 
            		return wu.b(i + 0.3, ym, k + 0.1, i + 0.7, yp, k + 0.9);
            	}
        		break;
        	// WALL_NORTH uses the box against the i+1 side built after the switch.
        	case TileEntityBanner.WALL_NORTH:
        		break;
        	case TileEntityBanner.WALL_EAST:
         		return wu.b(i + 0.1, ym + 0.5, k + 0.75, i + 0.9, yp, k + 1);
         	case TileEntityBanner.WALL_SOUTH:	
         		return wu.b(i + 0, ym + 0.5, k + 0.1, i + 0.25, yp, k + 0.9);
        	case TileEntityBanner.WALL_WEST:
        		return wu.b(i + 0.1, ym + 0.5, k + 0, i + 0.9, yp, k + 0.25);
        	// States outside 0 to 4 use the superclass box.
        	default:
        		return super.d(world, i, j, k);
             }
        	return wu.b(i + 0.75, ym + 0.5, k + 0.1, i + 1, yp, k + 0.9);
        }
        return super.d(world, i, j, k);
    }
	
	@Override
	public void a(xd world, int i, int j, int k, int l) {
		super.a(world, i, j, k, l);
     
  		TileEntityBanner tileEntity = (TileEntityBanner) world.b(i, j, k);
  		TileEntityBanner bTileEntity = null;
  		// subY ends up as the upper cell's y for either half, so subY - 1 is the lower cell and
  		// subY - 2 the cell under the banner.
  		int subY = 0;
  		if (tileEntity != null) {
  			if (tileEntity.isTop()) {
  				bTileEntity =  (TileEntityBanner) world.b(i, j - 1, k);
  				subY = j;
  			} else {
  				bTileEntity =  (TileEntityBanner) world.b(i, j + 1, k);
  			    subY = j + 1;
  			}
  			
  			boolean flag = false;  			
  			// flag is raised when the support for the state fails world.h or reports 0: under the
  			// banner when standing, else the cell at i+1, k+1, i-1 or k-1 at subY for north, east,
  			// south and west.
  			switch (tileEntity.state) {
  			case TileEntityBanner.ON_GROUND:
  	  			if (((world.h(i, subY - 2, k)) && (world.a(i, subY - 2, k) != 0))) break;
  	  			flag = true;
  	  			break;
  			case TileEntityBanner.WALL_NORTH:
  	  			if (!(((world.h(i + 1, subY, k)) && (world.a(i + 1, subY, k) != 0)))) {
  		  			flag = true;
  	  			}
  	  			break;
  			case TileEntityBanner.WALL_EAST:
  	  			if (!(((world.h(i, subY, k + 1)) && (world.a(i, subY, k + 1) != 0)))) {
  		  			flag = true;
  	  			}
  	  			break;
  			case TileEntityBanner.WALL_SOUTH:
  	  			if (!(((world.h(i - 1, subY, k)) && (world.a(i - 1, subY, k) != 0)))) {
  		  			flag = true;
  	  			}
  	  			break;
  			case TileEntityBanner.WALL_WEST:
  	  			if (!(((world.h(i, subY, k - 1)) && (world.a(i, subY, k - 1) != 0)))) {
  		  			flag = true;
  	  			}
  	  			break;	
  			}
  			
  			// On lost support, a gets this cell's world.e value and 1, the lower cell goes to
  			// world.g with 0, and b_ runs on the upper cell.
  			if (flag) {
  				a(world, i, j, k, world.e(i, j, k), 1); 
  				world.g(i, subY - 1, k, 0);
  				b_(world, i, subY, k);
  			}
  		}
	}
	
	public boolean b(xd world, int i, int j, int k, yw entityplayer)
    {
		EnumColour typ = EnumColour.values()[world.e(i, j, k)];
        return true;
    }
}
