/*
 * Defines a chest block that can join one matching neighbour into a double chest, sideways when
 * mergeHorizontal is set and stacked when mergeVertical is set, but never into a group of three.
 * e() vets the spot. The placement override turns the placer's yaw into a facing through
 * setFacing. a(world, x, y, z) re-derives facings with h for the chest and its neighbours, then
 * attaches a new XieTileEntityChest. On activation, b() checks isChestJammed, wraps the tile
 * entity and its partner's in kl through getLargeChestInventory, and passes the result to
 * player.a. Facing, pairing and jamming share the meta values 0 to 7 that setFacing and h pass to
 * world.f, and that h and isChestJammed branch on via world.e; the rest carries the IXieBlock
 * settings for drops, textures, bounds, opacity and names.
 */
package mod.xie.blocks;

import java.util.List;
import java.util.Random;

import mod.xie.Drop;
import mod.xie.Droppables;
import mod.xie.Xie;
import mod.xie.XieTex;

import unnamed.aan;
import unnamed.acq;
import unnamed.ali;
import unnamed.gk;
import unnamed.io;
import unnamed.kl;
import unnamed.kw;
import unnamed.md;
import unnamed.nn;
import unnamed.pb;
import unnamed.sn;
import unnamed.vj;
import unnamed.wu;
import unnamed.xd;
import unnamed.yw;

public class XieBlockChest extends sn implements IXieBlock {
	
	/**
	 * Read only by b(), where it works like jammable: either one being true turns on the jam
	 * check.
	 */
	public boolean animate = true;
	
	/**
	 * Can this chest be a double
	 */
	public boolean mergeHorizontal = true;
	/**
	 * Can this chest stack onto itself
	 */
	public boolean mergeVertical = false;
	
	/**
	 * When set, setFacing turns facings 2, 3, 4 and 5 into 0, 1, 6 and 7 for every placement that
	 * does not join a horizontal pair.
	 */
	public boolean vertical = false;
	
	/**
	 * Read with animate in b(); b() skips the jam check outright when mergeVertical is set,
	 * whatever this holds.
	 */
	public boolean jammable = true;
	
	public XieBlockChest(String name, int id, String display) {
		super(id);
		this.a(name);
		// Assigned directly instead of through setRenderType, so renderNormally keeps its true
		// default and opacity is left alone.
		this.renderType = 22;
		this.displayName = display;
		this.renderer = new XieChestRenderer();
		// The renderer made just above is registered together with XieTileEntityChest under the
		// display name.
		Xie.registerTileEntity(XieTileEntityChest.class, display,this.renderer);
	}
	
	/**
	 * Placement test that refuses a spot when it would make a group of three, counting only the
	 * enabled axes. More than one matching neighbour fails at once, and a single match fails if
	 * neighbourCheck finds it already touching another match. Example with mergeHorizontal only:
	 * matches at x-1 and x+1 give count 2 and false, and a lone match at x-1 with its own partner
	 * at x-2 fails in neighbourCheck.
	 */
	@Override
    public boolean e(xd world, int x, int y, int z)
    {
		
		int count = 0;
		
		if (mergeHorizontal) {
			if (world.a(x - 1, y, z) == bO) count++;
			if (world.a(x + 1, y, z) == bO) count++;
			if (world.a(x, y, z - 1) == bO) count++;
			if (world.a(x, y, z + 1) == bO) count++;
		}
		
		if (mergeVertical) {
			if (world.a(x, y - 1, z) == bO) count++;
			if (world.a(x, y + 1, z) == bO) count++;
		}
		
		if (count > 1) return false;
		
		if (mergeHorizontal) {
			if (this.neighbourCheck(world, x - 1, y, z)) {
				return false;
			}
			
			if (this.neighbourCheck(world, x + 1, y, z)) {
				return false;
			}
			
			if (this.neighbourCheck(world, x, y, z - 1)) {
				return false;
			}
			
			if (this.neighbourCheck(world, x, y, z + 1)) {
	            return false;
	        }
		}
		
		if (mergeVertical) {
			if (this.neighbourCheck(world, x, y - 1, z)) {
				return false;
			}
			
			if (this.neighbourCheck(world, x, y + 1, z)) {
				return false;
			}
		}

		// With the group rule met, the spot itself must give 0 from world.a, or the pb.m entry for
		// its value must pass cd.i().
		int targetBlockID = world.a(x, y, z);
        return (targetBlockID == 0 || pb.m[targetBlockID].cd.i());
    }
	
	/**
	 * True only when the cell matches bO and at least one of its own neighbours on the enabled
	 * axes matches too. Since it is called on a placement spot's neighbours, true means that
	 * neighbour already has a partner.
	 */
	protected boolean neighbourCheck(xd world, int x, int y, int z) {
		
		if (world.a(x, y, z) != this.bO ) {
			return false;
		}
		
		if (mergeHorizontal) {
			if (world.a(x - 1, y, z) == this.bO) {
				return true;
			}
			
			if (world.a(x + 1, y, z) == this.bO) {
				return true;
			}
			if (world.a(x, y, z - 1) == this.bO) {
				return true;
			}
			
			if (world.a(x, y, z + 1) == this.bO) {
				return true;
			}
		}
		
		if (mergeVertical) {
			if (world.a(x, y - 1, z) == this.bO) {
				return true;
			}
			
			if (world.a(x, y + 1, z) == this.bO) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Runs h on this cell first, then on each neighbour of the enabled axes so an existing partner
	 * re-derives its facing alongside the new chest. Only then does it hand the tile entity from
	 * u_() to world.a. h does nothing while world.F is set.
	 */
	@Override
	public void a(xd world, int x, int y, int z) {
		
		this.h(world, x, y, z);
		
		if (mergeHorizontal) {
			this.h(world, x, y, z - 1);
			this.h(world, x, y, z + 1);
			this.h(world, x - 1, y, z);
			this.h(world, x + 1, y, z);
		}
		
		if (mergeVertical) {
			this.h(world, x, y + 1, z);
			this.h(world, x, y - 1, z);
		}
		
		world.a(x, y, z, this.u_());
	}
	
	
    /**
     * Called when the block is placed in the world.
     */
    @Override
	public void a(xd world, int x, int y, int z, acq placer)
    {
    	    	
        // Yaw scaled to quarter turns; the & 3 folds whatever gk.c returns into 0 to 3, negative
        // angles included.
        int playerFacing = gk.c((double)(placer.u * 4.0F / 360.0F) + 0.5D) & 3;
        
        this.setFacing(world, x, y, z, playerFacing);
    }
    
    /**
     * Maps the quarter 0, 1, 2, 3 to facing 2, 5, 3, 4, then decides whether to pair. Each branch
     * that joins writes the same facing into both cells and returns, which skips the vertical
     * handling below.
     */
    protected void setFacing(xd world, int x, int y, int z, int playerFacing) {
		
		int facing = 0;
		
		if (playerFacing == 0)
        {
			facing = 2;
        }

        if (playerFacing == 1)
        {
            facing = 5;
        }

        if (playerFacing == 2)
        {
            facing = 3;
        }

        if (playerFacing == 3)
        {
            facing = 4;
        }

        if (mergeHorizontal) {
	        // A z-axis neighbour joins only with facing 4 or 5, and an x-axis neighbour only with
	        // 2 or 3, so a pair's facing always runs across its long side. Example: quarter 1
	        // gives facing 5; with a match at z-1 both cells get 5, while a match only at x-1
	        // falls through unpaired.
	        if (world.a(x, y, z - 1) == this.bO && (facing == 4 || facing == 5)) {
	        	
	        	world.f(x, y, z, facing);
	        	world.f(x, y, z - 1, facing);
	        	
	        	return;
	        }
	        
	        if (world.a(x, y, z + 1) == this.bO && (facing == 4 || facing == 5)) {
	        	world.f(x, y, z, facing);
	        	world.f(x, y, z + 1, facing);
	        	
	        	return;
	        }
	        
	        if (world.a(x - 1, y, z) == this.bO && (facing == 2 || facing == 3)) {
	        	world.f(x, y, z, facing);
	        	world.f(x - 1, y, z, facing);
	        	
	        	return;
	        }
	        
	        if (world.a(x + 1, y, z) == this.bO && (facing == 2 || facing == 3)) {
	        	world.f(x, y, z, facing);
	        	world.f(x + 1, y, z, facing);
	        	
	        	return;
	        }
        }
        
        // The four ifs can run one after another without chaining because none of the outputs 0,
        // 1, 6, 7 is an input to a later test.
        if (this.vertical) {
        	if (facing == 2) facing = 0;
        	if (facing == 3) facing = 1;
        	if (facing == 4) facing = 6;
        	if (facing == 5) facing = 7;
        }
        
        // A chest stacked on or under a match takes the same 2→0, 3→1, 4→6, 5→7 mapping and copies
        // it into that neighbour, so the stack shares one facing. When vertical has already
        // remapped, these tests match nothing.
        if (mergeVertical) {
        	
        	boolean below = world.a(x, y - 1, z) == this.bO;
        	boolean above = world.a(x, y + 1, z) == this.bO;
        	
        	if (above || below) {
        		if (facing == 2) facing = 0;
            	if (facing == 3) facing = 1;
            	if (facing == 4) facing = 6;
            	if (facing == 5) facing = 7;
            	if (below) world.f(x, y - 1, z, facing);
            	if (above) world.f(x, y + 1, z, facing);
        	}
        }
        
        // Reached only when no horizontal pair was formed.
        world.f(x, y, z, facing);
	}
	
	/**
	 * Re-derives one cell's meta from its surroundings, using pb.n, the table setIsOpaque fills
	 * per bO, as the blocked flag. A paired chest starts from its partner's value, then turns away
	 * from a side flagged at either cell while the opposite side is clear at both. Branches are
	 * tried in the order z-pair, x-pair, vertical pair, single, and the first that applies wins.
	 * With no match and mergeHorizontal off, the stored meta is written back unchanged.
	 */
	public void h(xd world, int x, int y, int z) {
		if(world.F) return;
		
		int west = world.a(x, y, z - 1);
        int east = world.a(x, y, z + 1);
        int south = world.a(x - 1, y, z);
        int north = world.a(x + 1, y, z);
        int above = world.a(x, y  + 1, z);
        int below = world.a(x, y  - 1, z);
        
        int meta = world.e(x, y, z);
        
        if (mergeHorizontal && (west == this.bO || east == this.bO)) {
        	
        	// The partner sits at z+1 unless west matches, in which case z-1 is used; a partner
        	// meta of 4 is kept, and anything else becomes 5.
        	int otherMeta = world.e(x, y, west != this.bO ? z + 1 : z - 1); 
        	
        	if (otherMeta == 4) {
        		meta = 4;
        	} else {
        		meta = 5;
        	}
        	
        	int otherSouth = world.a(x - 1, y, west != this.bO ? z + 1 : z - 1);
        	int otherNorth = world.a(x + 1, y, west != this.bO ? z + 1 : z - 1);
        	
            // Example: a flagged block at x-1 beside either half, with x+1 clear at both, gives 5;
            // flags on both sides leave the partner-derived value.
            if ((pb.n[south] || pb.n[otherSouth]) && !pb.n[north] && !pb.n[otherNorth]) {
                meta = 5;
            }

            if ((pb.n[north] || pb.n[otherNorth]) && !pb.n[south] && !pb.n[otherSouth]) {
                meta = 4;
            }
        } else if (mergeHorizontal && (south == this.bO || north == this.bO)) {
        	
        	// Same as the z-pair case along x: 2 is kept from the partner, and anything else
        	// becomes 3.
        	int otherMeta = world.e(south != this.bO ? x + 1 : x - 1, y, z); 
        	
        	if (otherMeta == 2) {
        		meta = 2;
        	} else {
        		meta = 3;
        	}
        	
        	int otherWest = world.a(south != this.bO ? x + 1 : x - 1, y, z - 1);
        	int otherEast = world.a(south != this.bO ? x + 1 : x - 1, y, z + 1);
        	
            if ((pb.n[west] || pb.n[otherWest]) && !pb.n[east] && !pb.n[otherEast]) {
                meta = 3;
            }

            if ((pb.n[east] || pb.n[otherEast]) && !pb.n[west] && !pb.n[otherWest]) {
                meta = 2;
            }
        } else if (mergeVertical && (above == this.bO || below == this.bO)) {
        	
        	int otherMeta = world.e(x, above == this.bO ? y + 1 : y - 1, z); 
        	
        	// A stacked chest copies its partner's meta, then checks all four sides; the x-axis
        	// tests run last, so 6 or 7 overrides 0 or 1 when both axes have a lone flagged side.
        	meta = otherMeta;
        	
        	int otherWest = world.a(x, above == this.bO ? y + 1 : y - 1, z - 1);
        	int otherEast = world.a(x, above == this.bO ? y + 1 : y - 1, z + 1);
        	int otherNorth = world.a(x + 1, above == this.bO ? y + 1 : y - 1, z);
        	int otherSouth = world.a(x - 1, above == this.bO ? y + 1 : y - 1, z);
        	
            if ((pb.n[west] || pb.n[otherWest]) && !pb.n[east] && !pb.n[otherEast]) {
                meta = 1;
            }

            if ((pb.n[east] || pb.n[otherEast]) && !pb.n[west] && !pb.n[otherWest]) {
                meta = 0;
            }
            
            if ((pb.n[north] || pb.n[otherNorth]) && !pb.n[south] && !pb.n[otherSouth]) {
                meta = 6;
            }

            if ((pb.n[south] || pb.n[otherSouth]) && !pb.n[north] && !pb.n[otherNorth]) {
                meta = 7;
            }
        } else if (mergeHorizontal) {
	        if (pb.n[west] && !pb.n[east]) {
	            meta = 3;
	        }
	
	        if (pb.n[east] && !pb.n[west]) {
	            meta = 2;
	        }
	
	        if (pb.n[south] && !pb.n[north]) {
	            meta = 5;
	        }
	
	        if (pb.n[north] && !pb.n[south]) {
	            meta = 4;
	        }
        }
	        
	    world.f(x, y, z, meta);
	}
	
	protected String displayName;
	/**
	 * Title for the joined inventory; getLargeChestInventory fills it from displayName when it is
	 * still null at the first joined opening, and setLargeName can replace it at any time.
	 */
	protected String largeName;
	
	public String getDisplayName() {
		return this.displayName;
	}
	
	public void setLargeName(String name) {
		this.largeName = name;
	}
	
	public void setSmallTex(String path) {
		this.smallTex = path;
	}
	
	public void setLargeTex(String path) {
		this.largeTex = path;
	}
	
	protected String largeTex = "/item/largechest.png";
	protected String smallTex = "/item/chest.png";
	
	public String getSmallTex() {
		return this.smallTex;
	}
	
	public String getLargeTex() {
		return this.largeTex;
	}
	
	protected XieChestRenderer renderer;
	
	/**
	 * Each call builds a new XieTileEntityChest bound to this block; a(world, x, y, z) passes it
	 * to world.a after the meta updates.
	 */
	public kw u_() {
		return new XieTileEntityChest(this);
	}
	
	protected String openSound = "random.chestopen";
	
	public String getOpenSound() {
		return this.openSound;
	}
	
	public void setOpenSound(String s) {
		this.openSound = s;
	}
	
	protected String closeSound = "random.chestclosed";
	
	public String getCloseSound() {
		return this.closeSound;
	}
	
	public void setCloseSound(String s) {
		this.closeSound = s;
	}
	
	/**
     * Called upon block activation (right click on the block.)
     */
	@Override
    public boolean b(xd world, int x, int y, int z, yw player) {
        // Returns true on every path, so activation counts as handled even when nothing opens.
        if (world.F) return true;

        Object ichest = (XieTileEntityChest)world.b(x, y, z);
        
        // No tile entity at the spot means nothing to open, but the activation is still reported
        // as handled.
        if (ichest == null) return true;
        
        // The jam check is skipped for stacking chests, and when both jammable and animate are
        // false.
        if (!mergeVertical && (this.jammable || this.animate) && this.isChestJammed(world, x, y, z)) return true;
        
        // Each matching neighbour wraps the inventory built so far in a new kl together with the
        // neighbour's tile entity. Neighbours at the lower coordinate (x-1, z-1, y-1) go first and
        // higher ones second, so opening either half of a pair gives kl the same argument order.
        // If two neighbours match, the second wrap nests around the first.
        if (mergeHorizontal) {

	        if (world.a(x - 1, y, z) == bO) 
	        {
	            ichest = this.getLargeChestInventory(world, x - 1, y, z, (io)ichest, true);
	        }
	
	        if (world.a(x + 1, y, z) == bO) 
	        {
	            ichest = this.getLargeChestInventory(world, x + 1, y, z, (io)ichest, false);
	        }
	
	        if (world.a(x, y, z - 1) == bO) 
	        {
	            ichest = this.getLargeChestInventory(world, x, y, z - 1, (io)ichest, true);
	        }
	
	        if (world.a(x, y, z + 1) == bO) 
	        {
	            ichest = this.getLargeChestInventory(world, x, y, z + 1, (io)ichest, false);
	        }
        }
        
        if (mergeVertical) {

        	if (world.a(x, y - 1, z) == bO) 
	        {
	            ichest = this.getLargeChestInventory(world, x, y - 1, z, (io)ichest, true);
	        }
	
        	if (world.a(x, y + 1, z) == bO) 
	        {
	            ichest = this.getLargeChestInventory(world, x, y + 1, z, (io)ichest, false);
	        }
        }

        // Receives either the tile entity itself or the outermost kl wrapper.
        player.a((io)ichest);
        
        return true;
    }
	
	/**
	 * Tests with world.h the cell beside the chest that the meta selects, then the matching cell
	 * for each partner. Meta 0 looks at z-1, 1 at z+1, 2 to 5 above the chest and above any
	 * horizontal partner, 6 at x-1 and 7 at x+1, with stacked partners checked at the same offset.
	 * Any other meta never counts as jammed. Example: meta 0 with a match below tests (x, y, z-1),
	 * then (x, y-1, z-1).
	 */
	protected boolean isChestJammed(xd world, int x, int y, int z)
    {
        int meta = world.e(x, y, z);

        switch (meta)
        {
            case 0:
                if (world.h(x, y, z - 1))
                {
                    return true;
                }

                if (world.a(x, y - 1, z) == this.bO && world.h(x, y - 1, z - 1))
                {
                    return true;
                }

                if (world.a(x, y + 1, z) == this.bO && world.h(x, y + 1, z - 1))
                {
                    return true;
                }

                break;

            case 1:
                if (world.h(x, y, z + 1))
                {
                    return true;
                }

                if (world.a(x, y - 1, z) == this.bO && world.h(x, y - 1, z + 1))
                {
                    return true;
                }

                if (world.a(x, y + 1, z) == this.bO && world.h(x, y + 1, z + 1))
                {
                    return true;
                }

                break;

            case 2:
            case 3:
            case 4:
            case 5:
            	
            	if (world.h(x, y + 1, z)) // Above Top?
                {
                    return true;
                }
            	
            	if (world.a(x - 1, y, z) == this.bO && world.h(x - 1, y + 1, z)) // Above Side?
                {
                    return true;
                }
            	
            	if (world.a(x + 1, y, z) == this.bO && world.h(x + 1, y + 1, z)) // Above Side?
                {
                    return true;
                }
            	
            	if (world.a(x, y, z - 1) == this.bO && world.h(x, y + 1, z - 1)) // Above Side?
                {
                    return true;
                }
            	
            	if (world.a(x, y, z + 1) == this.bO && world.h(x, y + 1, z + 1)) // Above Side?
                {
                    return true;
                }
            	
                break;
                
            case 6:
            	
            	if (world.h(x - 1, y, z)) // Top?
                {
                    return true;
                }
            	
            	if (world.a(x, y - 1, z) == this.bO && world.h(x - 1, y - 1, z)) // Front?
                {
                    return true;
                }
            	
            	if (world.a(x, y + 1, z) == this.bO && world.h(x - 1, y + 1, z)) // Back?
                {
                    return true;
                }
            	
            	break;
            
            case 7:
            	
            	if (world.h(x + 1, y, z)) // Top?
                {
                    return true;
                }
            	
            	if (world.a(x, y - 1, z) == this.bO && world.h(x + 1, y - 1, z)) // Front?
                {
                    return true;
                }
            	
            	if (world.a(x, y + 1, z) == this.bO && world.h(x + 1, y + 1, z)) // Back?
                {
                    return true;
                }
            	
            	break;
        }

        return false;
    }
	
	/**
	 * otherFirst passes the neighbour's inventory as kl's first argument and base as its second;
	 * false swaps them.
	 */
	protected io getLargeChestInventory(xd world, int x, int y, int z, io base, boolean otherFirst) {
		
        if (largeName == null) largeName = this.displayName;

        if (otherFirst)
        {
            return new kl(this.largeName, (io) world.b(x, y, z), base);
        }
        else
        {
            return new kl(this.largeName, base, (io) world.b(x, y, z));
        }
    }

	/**
	 * Ignores position and the world's meta, so every placed chest shows the meta-0 texture for
	 * the given side.
	 */
	@Override
	public int d(ali blockAccess, int x, int y, int z,
			int side) {
		return this.a_(side);
	}

	//-----------------XIEBLOCK------------------//
	
	protected Droppables drops = new Droppables();
	/**
	 * Read only by c(int): when true the damage value passes through, otherwise the result is 0.
	 */
	public boolean damageDrops = false;
	/**
	 * This flag and inheritMeta apply only when the drop list is null or empty: dropBlock decides
	 * whether the block itself drops, and inheritMeta whether that stack carries the broken meta.
	 */
	public boolean dropBlock = true;
	public boolean inheritMeta = true;
	
	protected XieTex tex;

	protected String[] names;
	
	/**
	 * Also returned by d(); setRenderType changes it together with renderNormally and, for some
	 * types, opacity.
	 */
	public int renderType;
	public boolean renderNormally = true;
	/**
	 * null means unset. a() turns it into false on first call.
	 */
	protected Boolean isOpaque;
	
	/**
	 * The id of the block when this block's life ends.
	 */
	protected int[] becomesWhenDestroyed;
	
	protected float[] blockBounds;
	protected float[][] blockBoundsByMeta;
	
	protected List canBePlacedOn;
	
	public pb getBlock() {
		return this;
	}
	
	public void setBlockBounds(float[][] list) {
		this.blockBoundsByMeta = list;
	}
	
	public float[] getBlockBounds() {
		return blockBounds;
	}
	
	public boolean boundsVaryByMeta() {
		return this.blockBoundsByMeta != null;
	}
	
	/**
	 * A meta past the end of the table uses its last entry; for example, three entries and meta 5
	 * use index 2.
	 */
	protected void updateBoundsForMeta(int m) {
		
		if (this.blockBoundsByMeta == null) return;
		
		if (this.blockBoundsByMeta.length > m) {
			this.setBlockBounds(this.blockBoundsByMeta[m]);
		} else {
			this.setBlockBounds(this.blockBoundsByMeta[this.blockBoundsByMeta.length - 1]);
		}
		
	}
	
	public void setCanBePlacedOn(List canBePlaced) {
		this.canBePlacedOn = canBePlaced;
	}
	
	public void addDrop(Drop d) {
		this.drops.add(d);
	}
	
	public void setDrops(Droppables d) {
		this.drops = d;
	}
	
	public int d() {
		return this.renderType;
	}
	
	public boolean b() {
		return this.renderNormally;
	}
	
	/**
	 * Switches off normal rendering for any type, and also clears opacity for types that
	 * Xie.isTransparentRenderType reports.
	 */
	public void setRenderType(int type) {
		this.renderType = type;
		this.renderNormally = false;
		if (Xie.isTransparentRenderType(type)) {
			this.setIsOpaque(false);
		}
	}
	
	public boolean a() {
		
		if (this.isOpaque == null) {
			this.isOpaque = false;
		}
		
        return this.isOpaque;
    }

	public XieTex getTex() {
		return tex;
	}

	/**
	 * isDefaultTexture turns true when the XieTex has no texture file. A null tex throws here, and
	 * a(int, int) needs tex set before any texture lookup.
	 */
	public void setTex(XieTex tex) {
		isDefaultTexture = tex.getTexFile() == null;
		this.tex = tex;
	}
	
	/**
     * Returns which texture to use for any side, without consideration for metadata.
     */
	public int a_(int par1) {
        return this.a(par1, 0);
    }
	
	/**
     * Returns the block texture for the given side and metadata.
     */
	public int a(int side, int meta) {
        return this.tex.getTexFromSideAndMeta(side, meta);
    }
	
	/**
     * Returns the quantity of items to drop on block destruction.
     */
	public int a(Random par1Random) {
        // Item drops come from the seven-argument a override below, which does not call this or
        // the id method after it.
        return 0;
    }
	
	/**
     * Returns the ID of the items to drop on destruction.
     */
	public int a(int par1, Random par2Random, int par3) {
        return -1;
    }

	/**
	 * With two or more entries, the first is the new value and the second its meta; with one
	 * entry, the broken block's meta is reused. An empty array throws
	 * ArrayIndexOutOfBoundsException, and null leaves the spot alone.
	 */
	public void b(xd world, int x, int y, int z, int meta) {

		if (this.becomesWhenDestroyed != null) {
			
			if (this.becomesWhenDestroyed.length > 1) {
				world.d(x, y, z, this.becomesWhenDestroyed[0], this.becomesWhenDestroyed[1]);
			} else {
				world.d(x, y, z, this.becomesWhenDestroyed[0], meta);
			}
			
		}
		
	}
	
	/**
     * Drops the block's items, using its own drop list when one is set.
     */
	@Override
    public void a(xd world, int x, int y, int z, int meta, float chance, int fortune)
    {
		if(world.F) return;
		
		// Without a drop list, a single stack of this block drops, carrying the broken meta when
		// inheritMeta is set; with a list, the list decides and dropBlock is ignored.
		if(this.drops == null || this.drops.isEmpty()) {
			if(this.dropBlock) {
				if(this.inheritMeta)
					Xie.spawnItem(new aan(this,1,meta), world, x, y, z);
				else Xie.spawnItem(new aan(this), world, x, y, z);
			}
		} else {
			drops.dropBlockAsItemWithChance(world, x, y, z, meta, chance, fortune);
		}
        
    }
	
	@Override
	public void a(ali par1IBlockAccess, int par2, int par3, int par4)
    {
		// The bounds entry is picked by the value par1IBlockAccess.e returns for the position;
		// without a per-meta table, the current bounds stay.
		if (this.blockBoundsByMeta != null) {
			this.updateBoundsForMeta(par1IBlockAccess.e(par2, par3, par4));
		}
    }
	
	protected int c(int damage) {
        if(this.damageDrops) {
        	return damage;
        } else {
        	return 0;
        }
    }
	
	public pb a(vj sound) {
		return super.a(sound);
	}
	
	public pb c(float hardness) {
		return super.c(hardness);
	}
	
	 /**
     * Sets the bounds of the block.
     */
	public void setBlockBounds(float[] bounds) {
		// The array is stored even when null or short, but only arrays of six or more entries
		// reach this.a. Any of the first three entries other than 0, or of the last three other
		// than 1, marks the block non-opaque; for example, {0, 0, 0, 1, 0.5, 1} fails at index 4.
		// A full cube never sets it back to opaque.
		this.blockBounds = bounds;
		if (bounds == null || bounds.length < 6) return;
		
		this.a(bounds[0], bounds[1], bounds[2], bounds[3], bounds[4], bounds[5]);
		
		for (int i = 0; i < 6; i++) {
			if (!(i < 3 ? (bounds[i] == 0.0f) : (bounds[i] == 1.0f)) ) {
				this.setIsOpaque(false);
				break;
			}
		}
	}
	
	public void setIsOpaque(boolean opaque) {
		// Writes this block's entries in the static pb.n and pb.o tables, 255 when opaque and 0
		// otherwise, so the change holds for the bO index in those tables and not just this
		// object; it also switches off normal rendering.
		this.isOpaque = opaque;
		this.renderNormally = false;
		pb.n[this.bO] = opaque;
		if (!opaque) {
			pb.o[this.bO] = 0;
		} else {
			pb.o[this.bO] = 255;
		}
	}
	
    /**
     * getSubBlocks(BlockID, CreativeTab, List) will use this to determine if it should iterate the metadata and add one
     * of these to the list.
     */
	public boolean hasSubTypes() {
        return names != null;
    }

	/**
     * Returns the name for the stack's damage value, or the block's own name if none is set.
     */
	public String getBlockNameIS(aan itemstack) {
		int i = itemstack.i();

		// Stack values past the end of names fall back to s().
		if (names != null && names.length > i) return names[i];
		return s();
	}
	
	public void setNames(String[] n) {
		this.names = n;
	}
	
	public String[] getNames() {
		return this.names;
	}

	public String getTextureFile() {
		return Xie.textureWrapper(this);
	}

	public void setBecomesWhenDestroyed(int[] blocks) {
		this.becomesWhenDestroyed = blocks;
	}

	protected boolean walkThroughable = false;

	/**
	 * Lets players, and everything under the sun, walk through this block.
	 */
	public void walkThroughable(boolean b) {
		this.walkThroughable = b;
	}
	
	@Override
	 /**
     * Returns a bounding box from the pool of bounding boxes (this means this box can change after the pool has been
     * cleared to be reused)
     */
    public wu c(xd world, int x, int y, int z)
    {
		if(this.walkThroughable) return null;
		return super.c(world, x, y, z);
    }
	
	public pb a(float f) {
		return super.a(f);
	}
	
	public pb f(int flammability) {
		return super.f(flammability);
	}
	
	protected boolean isSpikey = false;
	
	public void setIsSpikey(boolean spikey) {
		this.isSpikey = spikey;
	}
	
	@Override
    public void a(xd world, int x, int y, int z, nn entity)
    {
		// Damage is applied only while world.F is false, and the super call runs either way.
		if(this.isSpikey) {
			if(!world.F)
				entity.a(md.k, 1);
		}
		super.a(world, x, y, z, entity);
        
    }

	public Object getGuiElement(yw player, xd world,
			int x, int y, int z) {
		// Chests have no GUI.
		return null;
	}
	
}
