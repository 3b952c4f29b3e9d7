/*
 * Defines a fence block (a subclass of abg) that also carries a set of configurable behaviours:
 * per-meta collision bounds, a list of blocks it may be placed on, custom drops, render type and
 * opacity, per-side textures, per-meta names, a replacement after destruction, walk-through
 * collision and contact damage. Setters only store configuration in fields, and the overridden
 * hooks read those fields when they are called. setIsOpaque also writes the static arrays pb.n and
 * pb.o at this block's id bO, so its effect reaches everything that reads those tables. setTex
 * must run before a(int, int) is used, since texture lookups go through tex.
 */
package mod.xie.blocks;

import java.util.List;
import java.util.Random;

import mod.xie.Drop;
import mod.xie.Droppables;
import mod.xie.Xie;
import mod.xie.XieTex;

import unnamed.aan;
import unnamed.abg;
import unnamed.acn;
import unnamed.ali;
import unnamed.md;
import unnamed.nn;
import unnamed.pb;
import unnamed.vj;
import unnamed.wu;
import unnamed.xd;
import unnamed.yw;

public class XieBlockFence extends abg implements IXieBlock 
{
    /**
     * Passes pb.aZ.bN to the abg constructor along with id2 and mat, then hands texName to
     * a(String) before any configuration setter runs.
     */
    public XieBlockFence(String texName, int id2, acn mat)
    {
        super(id2, pb.aZ.bN, mat);
		this.a(texName);
    }

    /**
     * Returns true if the block at the given position can be considered the same type as the fence.
     */
    public boolean isFenceAt(ali iblockaccess, int i, int j, int k)
    {
        // The cheapest checks run first: an id equal to this block's bO or to pb.bv.bO connects
        // without any pb.m lookup.
        int l = iblockaccess.a(i, j, k);

        if (l == bO || l == pb.bv.bO)
        {
            return true;
        }

        pb block = pb.m[l];

        // pb.m can hold null for an id, and this guard keeps the instanceof and cd reads below
        // from failing; such a position never connects.
        if (block == null)
        {
            return false;
        }

        if (block instanceof abg)
        {
            return true;
        }
        else
        {
            // Any other block connects only when all three hold: cd.j() and b() are true and its
            // cd is not acn.z.
            return block.cd.j() && block.b() && block.cd != acn.z;
        }
    }
    
    /**
     * When null or empty, a(xd, ..., float, int) spawns the block itself instead of consulting
     * this list.
     */
    protected Droppables drops = new Droppables();
    
	/**
	 * Read by c(int): when false, c returns 0 whatever meta it is given.
	 */
	public boolean damageDrops;
	public boolean dropBlock = true;
	public boolean inheritMeta = true;
	
	protected XieTex tex;
	protected String[] names;
	public int renderType;
	public boolean renderNormally = true;
	/**
	 * Null means not yet set; a() turns null into true the first time it is called.
	 */
	protected Boolean isOpaque;
	/**
	 * Either {id} or {id, meta}; b(xd, int, int, int, int) places it at the destroyed position.
	 */
	protected int[] becomesWhenDestroyed;
	protected float[] blockBounds;
	/**
	 * Indexed by meta; metas past the end fall back to the last row.
	 */
	protected float[][] blockBoundsByMeta;
	
	/**
	 * Null or empty keeps the superclass placement rule.
	 */
	protected List canBePlacedOn;
	
	//IXieBlock methods
	
	public pb getBlock()
	{
		return this;
	}
	
	public void setBlockBounds(float[][] bsByMeta)
	{
		// Only stores the table; rows are applied later by a(ali, int, int, int) through
		// updateBoundsForMeta.
		blockBoundsByMeta = bsByMeta;
	}
	
	/**
	 * The array of block bounds as passed into {@link setBlockBounds}.
	 * A one-dimensional array, so only useful if boundsVaryByMeta()
	 * is false.
	 */
	public float[] getBlockBounds()
	{
		return this.blockBounds;
	}
	
	public boolean boundsVaryByMeta()
	{
		return this.blockBoundsByMeta != null;
	}
	
	protected void updateBoundsForMeta(int meta)
	{
		if (this.blockBoundsByMeta == null) return;
		
		// Example: with three rows, meta 1 uses row 1 while meta 7 uses row 2.
		if (this.blockBoundsByMeta.length > meta)
			this.setBlockBounds(this.blockBoundsByMeta[meta]);
		else
			this.setBlockBounds(this.blockBoundsByMeta[this.blockBoundsByMeta.length - 1]);
	}
	
	public void setCanBePlacedOn(List blockList)
	{
		this.canBePlacedOn = blockList;
	}
	
    public boolean e(xd world, int i, int j, int k)
    {
    	if (this.canBePlacedOn == null)
    		return super.e(world, i, j, k);
    	
    	if (this.canBePlacedOn.isEmpty())
    		return super.e(world, i, j, k);
    	
    	// Looks up the block below the target position.
    	pb b = pb.m[world.a(i, j - 1, k)];
    	// Only the block directly below counts, and contains compares pb objects taken from pb.m,
    	// so the list must hold blocks rather than ids.
    	return this.canBePlacedOn.contains(b);
    }
	
	public void addDrop(Drop drop)
	{
		this.drops.add(drop);
	}
	
	public void setDrops(Droppables drops)
	{
		this.drops = drops;
	}
	
	public int d()
	{
		return this.renderType;
	}
	
	public boolean b()
	{
		return this.renderNormally;
	}
	
	public void setRenderType(int renderType)
	{
		this.renderType = renderType;
		this.renderNormally = false;
		// Both this and setIsOpaque clear renderNormally, so after either call b() reports false.
		if (Xie.isTransparentRenderType(renderType)) this.setIsOpaque(false);
	}
	
	public boolean a()
	{
		if (this.isOpaque == null)
			this.isOpaque = true;
		return this.isOpaque;
	}
	
	public XieTex getTex()
	{
		return this.tex;
	}
	
	public void setTex(XieTex texture)
	{
		// texture must be non-null because getTexFile() is called on it; isDefaultTexture is true
		// exactly when that returns null.
		this.isDefaultTexture = texture.getTexFile() == null;
		this.tex = texture;
	}

	public int a_(int i)
    {
        return this.a(i, 0);
    }

	public int a(int i, int j)
	{
		// Requires setTex to have run; with tex still null this throws a NullPointerException.
		return this.tex.getTexFromSideAndMeta(i, j);
	}
	
	public int a(Random rand)
	{
		return 0;
	}
	
	public int a(int i, Random rand, int j)
	{
		return -1;
	}
	
	public void b(xd world, int i, int j, int k, int l)
	{
		if (this.becomesWhenDestroyed == null)
			return;
		
		// Example: {4, 2} places id 4 with meta 2, while {4} places id 4 and keeps the old meta l.
		if (this.becomesWhenDestroyed.length > 1)
			world.d(i, j, k, this.becomesWhenDestroyed[0], this.becomesWhenDestroyed[1]);
		
		else
			world.d(i, j, k, this.becomesWhenDestroyed[0], l);
	}

    public void a(xd world, int i, int j, int k, int l, float chance, int k2)
    {
    	if (world.F) return;
    	
    	// With no drops, the block drops itself, keeping its meta when inheritMeta is set.
    	if (this.drops == null || this.drops.isEmpty())
    	{
    		if (this.dropBlock)
	    	{
	    		if (this.inheritMeta)
	    		{
	    			Xie.spawnItem(new aan(this, 1, l), world, i, j, k);
	    		}
	    		else
	    		{
	    			Xie.spawnItem(new aan(this), world, i, j, k);
	    		}
	    	}
    		
    		return;
    	}
    	
    	// A non-empty list replaces the self-drop entirely, so dropBlock and inheritMeta are not
    	// consulted.
    	this.drops.dropBlockAsItemWithChance(world, i, j, k, l, chance, k2);
    }
	
	public void a(ali blockAccess, int i, int j, int k)
	{
		if (this.blockBoundsByMeta != null)
			this.updateBoundsForMeta(blockAccess.e(i, j, k));
	}

    protected int c(int i)
    {
        // Example: with damageDrops set, meta 3 gives 3; without it, 0.
        return this.damageDrops ? i : 0;
    }
	
    public pb a(vj stepsound)
    {
        return super.a(stepsound);
    }

    public pb c(float strength)
    {
        return super.c(strength);
    }
	
	/**
	 * Applies the bounds; any bounds smaller than a full cube make the block non-opaque.
	 */
	public void setBlockBounds(float[] blocks)
	{
		this.blockBounds = blocks;
		// Null or short arrays are still stored for getBlockBounds but never applied.
		if (blocks == null || blocks.length < 6)
			return;
		
		this.a(blocks[0], blocks[1], blocks[2], blocks[3], blocks[4], blocks[5]);
		// The first three values are compared with 0 and the last three with 1; e.g. {0, 0, 0, 1,
		// 0.5, 1} fails at index 4 and makes the block non-opaque. Nothing here sets opacity back
		// to true.
		for (int i = 0; i < 6; i ++)
			if (i < 3 ? (blocks[i] != 0.0f) : (blocks[i] != 1.0f))
			{
				this.setIsOpaque(false);
				break;
			}
	}
	
	public void setIsOpaque(boolean isOpaque)
	{
		this.isOpaque = isOpaque;
		this.renderNormally = false;
		// pb.n and pb.o are static tables indexed by block id, so the change applies to every
		// position holding id bO; pb.o gets 0 or 255.
		pb.n[this.bO] = isOpaque;
		if (!isOpaque) pb.o[this.bO] = 0;
		else pb.o[this.bO] = 255;
	}
	
	public boolean hasSubTypes()
	{
		return this.names != null;
	}
	
	public String getBlockNameIS(aan itemStack)
    {
    	int meta = itemStack.i();
				
		if (this.names != null)
		{
			if (this.names.length > meta)
			{
				// Example: names {"a", "b"} gives "b" for meta 1 and falls back to s() for meta 2.
				return this.names[meta];
			}
		}
    	
		return this.s();
    }
	
	public void setNames(String[] names)
	{
		this.names = names;
	}
	
	public String[] getNames()
	{
		return this.names;
	}
	
	public String getTextureFile()
	{
		return Xie.textureWrapper(this);
	}
	
	public void setBecomesWhenDestroyed(int[] becomes)
	{
		this.becomesWhenDestroyed = becomes;
	}
	
	protected boolean walkThroughable = false;
	
	public void walkThroughable(boolean b)
	{
		this.walkThroughable = b;	
	}
	
	/**
	 * Returns a bounding box from the pool of bounding boxes.
	 */
	public wu c(xd world, int i, int j, int k)
	{
		if (this.walkThroughable) return null;
		return super.c(world, i, j, k);
	}

	public pb a(float hardness)
	{
		return super.a(hardness);
	}

	public pb f(int amount)
	{
		return super.f(amount);
	}

	protected boolean isSpikey = false;
	
	/**
	 * Causes living entities on this block to be damaged when they walk over it.
	 */
	public void setIsSpikey(boolean b)
	{
		this.isSpikey = b;
	}
	
	public void a(xd world, int i, int j, int k, nn entity)
	{
		// Damage is applied only where world.F is false; super.a runs in every case.
		if (this.isSpikey && !world.F)
			entity.a(md.k, 1);
		
		super.a(world, i, j, k, entity);		
	}
	
	public Object getGuiElement(yw player, xd world, int x, int y, int z)
	{
		return null;
	}
}
