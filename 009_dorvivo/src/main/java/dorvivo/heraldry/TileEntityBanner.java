/*
 * Holds one half of a banner: whether it is the top cell, its colour, a facing angle and a
 * placement state. b and a save and load these four under fixed keys. despawn writes 0 and a null
 * tile entity into this cell and into its partner, which lies below if isTop and above otherwise.
 */
package dorvivo.heraldry;

import dorvivo.common.EnumColour;
import dorvivo.common.IUpgradeable;
import dorvivo.npc.EntityMilitia;

import unnamed.ady;
import unnamed.kw;

public class TileEntityBanner extends kw implements IUpgradeable{
	
	private boolean isTop;
    private EnumColour colour;
    
    /**
     * Degrees; standing banners keep a multiple of 45 in 0 to 360, wall banners 90 times the
     * state.
     */
    public float angle;
    public int state;
    public final static int ON_GROUND = 0;
    public final static int WALL_NORTH = 1;
    public final static int WALL_EAST = 2;
    public final static int WALL_SOUTH = 3;
    public final static int WALL_WEST = 4;
    
    public TileEntityBanner() {}
    
    public TileEntityBanner(float yaw, int state, boolean isTop, EnumColour colour) {
    	this.isTop = isTop;
    	this.colour = colour;
    	this.angle = yaw;
    	this.state = state;
    	// Ground yaw is wrapped into [0, 360) and rounded to 45; e.g. 350 becomes 360, which the %
    	// 180 check in BlockBanner treats like 0.
    	if (state == ON_GROUND) {
    		while (angle >= 360) angle -= 360;
    		while (angle < 0) angle += 360;
    		angle = Math.round(angle / 45) * 45F;
    	} else {
    		// Wall angle follows the state, e.g. WALL_EAST 2 gives 180.
    		angle = 90 * state;
		}
    }
    
    @Override
    public void b(ady tag) {
        super.b(tag);
        tag.a("isTop", isTop);
        tag.a("colour", colour.ordinal());
        tag.a("angle", angle);
        tag.a("state", state);
    }
    
    @Override
    public void a(ady tag) {
        super.a(tag);
        isTop = tag.o("isTop");
        // The saved ordinal is used as an index, so EnumColour order must stay the same between
        // save and load.
        colour = EnumColour.values()[tag.f("colour")];
        angle = tag.h("angle");
        state = tag.f("state");
    }
    
    public boolean isTop() {
    	return isTop;
    }
    
    public EnumColour getColour() {
    	return colour;
    }
	
	@Override
	public IUpgradeable[] getUpgrades() {
		return new IUpgradeable[]{new EntityMilitia(i, colour)};
	}

	@Override
	public int getCosts() {
		return 0;
	}
	
	@Override
	public void despawn() {
        if (isTop) { 
            i.d(j, k - 1, l, 0); 
            i.a(j, k - 1, l, null);
        } else {
            i.d(j, k + 1, l, 0);  
            i.a(j, k + 1, l, null);
        }
        i.d(j, k, l, 0);   
        i.a(j, k, l, null);
	}

	@Override
	public String getTypeString() {
		return "Banner";
	}

}
