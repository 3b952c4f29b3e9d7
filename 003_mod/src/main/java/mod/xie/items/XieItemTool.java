/*
 * A configurable tool item. It extends da with lists that decide which blocks it mines at the
 * value held in field a and which blocks it may harvest. It also carries a transform table that it
 * applies when used, plus per-damage names, icons, drops and a texture file. The setters fill the
 * lists that the two a(...) checks read, so they affect later calls only. Ultimate mode makes both
 * checks return true. The use handler first lets a magic wand step the block's metadata, then
 * replaces a block that matches an entry in transforms.
 */
package mod.xie.items;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import mod.xie.BlockID;
import mod.xie.Drop;
import mod.xie.Droppables;
import mod.xie.Xie;

import unnamed.aan;
import unnamed.acn;
import unnamed.da;
import unnamed.pb;
import unnamed.uk;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class XieItemTool extends da implements XieItemInterface {
	
	protected int[] icon;
	protected String[] names;
	protected Droppables drops;
	/**
	 * Blocks matched by reference in isEffective. setBlockEffectivity and addBlock only append to
	 * it, so entries accumulate and a duplicate only repeats a match.
	 */
	protected ArrayList effectivityB = new ArrayList();
	protected acn[] effectivityM;
	protected ArrayList canHarvest = new ArrayList();
	protected ArrayList cannotHarvest = new ArrayList();
	protected boolean ultimate = false;
	protected boolean magicWand = false;
	/**
	 * Maps a BlockID key, tested with matches against the world, to the BlockID written in its
	 * place. Iteration follows HashMap order, so when several keys match one position, which entry
	 * wins is not fixed.
	 */
	public Map transforms = new HashMap();
	public String texFile;

	public XieItemTool(String name, int id, int index, int dmg, uk toolMaterial) {
		// The id is shifted down by Xie.idShift before it reaches the super constructor, so
		// callers pass the unshifted id.
		super(id - Xie.idShift, dmg, toolMaterial, null);
		e(index);
		a(name);
	}
	
	public void makeUltimate() {
		this.ultimate = true;
	}
	
	public void setBlockEffectivity(pb[] blocks) {
		for (pb b : blocks) {
			effectivityB.add(b);
		}
	}
	
	/**
	 * Replaces any earlier array. Null turns off material matching in isEffective.
	 */
	public void setMaterialEffectivity(acn[] mats) {
		effectivityM = mats;
	}

	/**
	 * yesWeCan picks the list: true adds every block to canHarvest, false adds every block to
	 * cannotHarvest. Both lists only grow.
	 */
	public void setHarvestables(pb[] blocks, boolean yesWeCan) {
		for (pb b : blocks) {
			if (yesWeCan) {
				canHarvest.add(b);
			}
			else {
				cannotHarvest.add(b);
			}
		}
	}
	
	/**
	 * Stored in inherited field a, which a(aan, pb) returns for blocks that isEffective accepts.
	 */
	public void setEfficiency(float efficiency) {
		this.a = efficiency;
	}
	
	public void makeMagic() {
		magicWand = true;
	}
	
	/**
	 * Returns field a for effective blocks and 1.0F for all others, so a block that is neither
	 * listed nor matched by material gets the neutral factor.
	 */
	public float a(aan itemstack, pb block) {
		if (isEffective(block)) {
			return this.a;
		}
		else {
			return 1.0F;
		}
	}
	
	/**
	 * Checks run in this order: the ultimate flag, then block.cd against effectivityM, then block
	 * against effectivityB. Both comparisons use ==, not equals.
	 */
	protected boolean isEffective(pb block) {
		if (ultimate) {
			return true;
		}
		if (effectivityM!=null) {
			for (acn m : effectivityM) {
				if (block.cd == m) {
					return true;
				}
			}
		}
		if (effectivityB!=null) {
			for (Iterator i = effectivityB.iterator(); i.hasNext(); ) {
				pb b = (pb) i.next();
				if (block == b) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Exclusion wins, so a block in cannotHarvest is rejected even if it is also in canHarvest.
	 * Otherwise only blocks in canHarvest pass, so an empty canHarvest rejects everything unless
	 * ultimate is set.
	 */
	public boolean a(pb block) {
		if (ultimate) {
			return true;
		}
		if (cannotHarvest!=null) {
			for (Iterator i = cannotHarvest.iterator(); i.hasNext(); ) {
				pb b = (pb) i.next();
				if (block == b) {
					return false;
				}
			}
		}
		if (canHarvest==null) {
			return true;
		}
		for (Iterator i = canHarvest.iterator(); i.hasNext(); ) {
			pb b = (pb) i.next();
			if (block == b) {
				return true;
			}
		}
		return false;
	}
	
    /**
     * Returns true when a transform was applied, or when world.F stops the handler after the
     * sound; otherwise it returns false. The transform lookup runs after the wand step, so it sees
     * metadata the wand may already have changed.
     */
    public boolean a(aan itemstack, yw entityplayer, xd world, int x, int y, int z, int side) {
    	if (magicWand && entityplayer.e(x,y,z)) {
    		// Magic wand cycles the clicked block's metadata through 0..15, wrapping 15 back to 0,
    		// where the player may edit.
    		int meta = world.e(x, y, z)+1;
    		if (meta>15) {
    			meta = 0;
    		}
    		Xie.setBlockMeta(world, x, y, z, meta);
    	}
    	// Both later steps need entityplayer.e(x,y,z). When it is false, nothing further changes
    	// and false is returned.
    	if (!entityplayer.e(x,y,z)) {
    		return false;
    	}
    	if (!transforms.isEmpty()) {
    		BlockID blockID = getTransform(world, x, y, z);
    		// Side 0 is excluded, so using the tool on that face never transforms the block.
    		if (side!=0 && blockID != null) {
    			pb block;
    			// When the target blockID is 0, the sound comes from the block now at x,y,z, found
    			// in pb.m through world.a; otherwise it comes from the target's own block.
    			if (blockID.blockID == 0) {
    				block = pb.m[world.a(x, y, z)];
    			}
    			else {
    				block = blockID.getBlock();
    			}
    			Xie.playBreakSoundEffect(world, block, (float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F);
    			// When world.F is true, the handler stops after the sound and returns true,
    			// without setting the block or calling itemstack.a.
    			if (world.F) {
    				return true;
    			}
    			// With metadata, block and meta are set in one call; without it, only the id is
    			// set through world.g.
    			if (blockID.hasMeta()) {
    				world.d(x, y, z, blockID.blockID, blockID.metadata);
    			}
    			else {
    				world.g(x, y, z, blockID.blockID);
    			}
    			itemstack.a(1, entityplayer);
    			return true;
    		}
    	}
    	return false;
    }
    
    /**
     * Returns the value for the first key whose matches(world,x,y,z) is true, or null if none
     * match. HashMap order decides between several matching keys.
     */
    protected BlockID getTransform(xd world, int x, int y, int z) {
    	for (Iterator i = transforms.keySet().iterator(); i.hasNext(); ) {
    		BlockID b = (BlockID) i.next();
    		if (b.matches(world, x, y, z)) {
    			return (BlockID) transforms.get(b);
    		}
    	}
    	return null;
    }
	
	/**
	 * Adds the block to both effectivityB and canHarvest, so it is mined at field a and is
	 * harvestable unless it is listed in cannotHarvest.
	 */
	public void addBlock(pb block) {
		effectivityB.add(block);
		canHarvest.add(block);
	}

	@Override
	public void setDrops(Droppables dropz) {
		drops = dropz;
	}

	@Override
	public void addDrop(Drop drop) {
		// The first drop creates the Droppables around it; later drops are appended.
		if (drops==null) {
			drops = new Droppables(drop);
		}
		else {
			drops.add(drop);
		}
	}

	@Override
	public void setNames(String[] n) {
		names = n;
	}

	@Override
	public int b(int index) {
		// With no icons set, this returns inherited bS. With several icons, an in-range index
		// picks its entry; a single icon or an index past the end falls back to icon[0]. Example:
		// icons {3,7} gives 7 for index 1 and 3 for index 5.
		if (icon==null) {
			return this.bS;
		}
		else if (icon.length > 1 && index < icon.length) {
			return icon[index];
		}
		else {
			return icon[0];
		}
	}
	
	@Override
	public void setIcons(int[] icons) {
		icon = icons;
	}

	@Override
	public yr a(boolean b) {
		return super.a(b);
	}
	
	/**
	 * No names, or a damage past the end of names, gives super.e(). Example: names {"a","b"} with
	 * damage 2 returns super.e().
	 */
	public String getSubName(int damage) {
		if (names == null) {
			return super.e();
		}
		else if (damage >= names.length) {
			return super.e();
		}
		else {
			return names[damage];
		}
	}
	
	/**
	 * With names set, the result is super.e() + "." + the sub-name. An out-of-range damage
	 * therefore repeats super.e() after the dot.
	 */
	public String a(aan itemstack) {
		if (names == null) {
			return super.e();
		}
		else {
			return super.e() + "." + getSubName(itemstack.i());
		}
	}

	@Override
	public yr getItem() {
		return this;
	}

	@Override
	public Droppables getDrops() {
		return this.drops;
	}

	@Override
	public String getTexFile() {
		if (texFile==null) {
			return null;
		}
		else {
			return texFile;
		}
	}

	@Override
	public void setTexFile(String texFile) {
		this.texFile = texFile;
	}

	/**
	 * Delegates to Xie.textureWrapper, passing this item.
	 */
	@Override
	public String getTextureFile() {
		return Xie.textureWrapper(this);
	}
}
