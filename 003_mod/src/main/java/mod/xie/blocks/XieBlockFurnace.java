/*
 * Implements a fuel-burning block with a lit and an unlit variant linked through the active and
 * idle fields: the constructor points one of them at the block itself, and setIdleVersion, called
 * on the lit block, links the pair both ways. updateState swaps the block at a position between
 * the two ids according to the burn level it is given, can set meta from the metaByBurnTime table,
 * and re-registers the tile entity it read before the swap; b_ leaves that tile entity in place
 * because the new block is also a XieBlockFurnace. With no idle block, a burn level of 0 destroys
 * the block, spilling its inventory and leaving becomesWhenDestroyed or id 0. A static counter
 * shared by every instance runs rain and fire checks periodically, and the remaining members
 * repeat the configurable settings of XieBlockFence.
 */
package mod.xie.blocks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import mod.xie.Drop;
import mod.xie.Droppables;
import mod.xie.Xie;
import mod.xie.XieTex;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.acn;
import unnamed.acq;
import unnamed.agy;
import unnamed.ali;
import unnamed.kw;
import unnamed.md;
import unnamed.nn;
import unnamed.pb;
import unnamed.vj;
import unnamed.wu;
import unnamed.xd;
import unnamed.yw;

public class XieBlockFurnace extends agy implements IXieBlock
{
	protected String name;
	protected String displayName;
	protected Random rand;
	/**
	 * Fixed at construction; decides whether the block fills active or idle with itself and
	 * whether b(xd, ..., Random) spawns particles.
	 */
	protected final boolean	isActive;
	
	/**
	 * Meta value for each burn level; its length sets how many levels scaleBurnLevel maps burn
	 * time onto.
	 */
	protected int[] metaByBurnTime;
	/**
	 * Burn time that maps to the top level; must be non-zero when metaByBurnTime is set, because
	 * scaleBurnLevel divides by it.
	 */
	protected int burnLevelScaleMax = 1200;
	protected int requiredCookTime = 200;
	/**
	 * Held on the block object rather than per position, so every placed furnace of this block
	 * shares the last value scaleBurnLevel computed.
	 */
	protected int burnLevel;
	
	protected XieTileEntityFurnace furnace;
		
	public int initialBurnTime = 0;
	
	public int guiID = 69;
	
	/**
	 * A null idle means there is no unlit form, and the block is destroyed when it stops burning.
	 */
	protected pb active;
	protected pb idle;
	
	public Map fuels = new HashMap();
	public Map smeltables = new HashMap();
	
	public boolean smeltsAsFurnace = false;
	public boolean fuelsAsFurnace = false;
	public boolean naked = false;
	
	/**
	 * Kept between 0 and 10 by setVolatility; it is both the chance out of 10 and the number of
	 * fire attempts per check.
	 */
	protected int volatility = 0;
	
	public XieBlockFurnace(String textureName, int id, String displayName, boolean isAcive)
	{
		super(id, acn.e);
		
		this.name = textureName;
		this.a(textureName);
		this.displayName = displayName;
		
		this.isActive = isAcive;
		if(isActive)
			this.active = this;
		else
			this.idle = this;
		
		ModLoader.registerTileEntity(XieTileEntityFurnace.class, displayName);
		
		this.a(true);
	}
	
	public void setIdleVersion(pb f)
	{
		// Must be called on the lit block; afterwards burnsOut is false for both blocks of the
		// pair.
		this.idle = f;
		// The idle block lights again into this one, and stays itself when it goes out.
		if(f instanceof XieBlockFurnace)
		{
			((XieBlockFurnace)f).active = this;
			((XieBlockFurnace)f).idle = f;
		}
	}
	
	public String getDisplayName()
	{
		return this.displayName;
	}
	
	public kw getBlockEntity(int meta)
	{
		return u_();
	}
	
	public kw u_()
	{
		return new XieTileEntityFurnace();
	}
	
	public void setBurnLevelScaleMax(int amount)
	{
		this.burnLevelScaleMax = amount;
	}
	
	public void setBurnLevels(int[] metaByTime)
	{
		this.metaByBurnTime = metaByTime;
	}
	
	public boolean metaVariesByBurnTime()
	{
		return this.metaByBurnTime != null;
	}
	
	public boolean burnsOut()
	{
		return this.idle == null;	
	}
	
	public void setCookTime(int amount)
	{
		this.requiredCookTime = amount;
	}
	
	public int getRequiredCookTime()
	{
		return this.requiredCookTime;
	}
	
	public int getBurnLevelScaleMax()
	{
		return this.burnLevelScaleMax;
	}
	
	// shared across all furnaces; every 50 state updates a fire/rain check runs
	private static int counter = 0;
	
	public void updateState(int burnLevel, xd world, int i, int j, int k)
	{
		// Read before the swap so the same object can be put back once the new block id is in
		// place.
		kw tileentity = world.b(i, j, k);
		
		if(this.metaVariesByBurnTime())
		{
			// Runs before meta is read, so the swap below carries the level's meta.
			this.scaleBurnLevel(burnLevel, world, i, j, k);
		}
		
		int meta = world.e(i, j, k);
		
		if(burnLevel > 0)
		{
			Xie.setBlockAndMeta(world, i, j, k, this.active.bO, meta);
		}
		else
		{
			// This path returns before the tile entity is re-registered and before the shared
			// counter advances.
			if(this.idle == null)
			{
				this.onDestroyed(world, i, j, k, meta);
				return;
			}
				
			Xie.setBlockAndMeta(world, i, j, k, this.idle.bO, meta);
		}
		
		if(tileentity != null)
		{
			tileentity.m();
			world.a(i, j, k, tileentity);
		}
		
		// The comparison uses the value before the increment, so the check fires when the old
		// count is 51, i.e. on every 52nd call counted across all furnaces, then resets.
		if(counter++ > 50)
		{
			counter = 0;
			if(this.naked || this.volatility > 0)
				this.onlyYouCanPreventWildfires(world, i, j, k);
		}
	}
	
	protected void scaleBurnLevel(int burnTime, xd world, int i, int j, int k)
	{
		if(burnTime > 0)
			this.burnLevel = (int)Math.floor(this.metaByBurnTime.length * burnTime / this.burnLevelScaleMax);
		else
			this.burnLevel = 0;
		
		if(this.burnLevel >= this.metaByBurnTime.length)
			this.burnLevel = this.metaByBurnTime.length - 1;
		if(this.burnLevel < 0)
			this.burnLevel = 0;

		// Meta and bounds are written only when the level's meta differs from the current one.
		if(world.e(i, j, k) != this.metaByBurnTime[this.burnLevel])
		{	
			world.f(i, j, k, this.metaByBurnTime[this.burnLevel]);
			this.a((ali)world, i, j, k);
		}
	}
	
	protected boolean exposedToRain(xd world, int i, int j, int k)
	{
		// Requires world.G() and world.y true at the position itself or one of its four horizontal
		// neighbours; positions above and below are not checked.
		return world.G() && (
			world.y(i, j, k) ||
			world.y(i - 1, j, k) ||
			world.y(i + 1, j, k) ||
			world.y(i, j, k - 1) ||
			world.y(i, j, k + 1));
	}
	
	public void onlyYouCanPreventWildfires(xd world, int i, int j, int k)
	{
		// Rain is checked first and destroys a naked furnace outright, skipping the volatility
		// roll.
		if(this.naked && this.exposedToRain(world, i, j, k))
		{
			this.onDestroyed(world, i, j, k, world.e(i, j, k));
			return;
		}
		
		if(this.volatility > 0)
		{
			Random rand = new Random();
			
			// Example: volatility 3 fires on 30% of checks and then makes three attempts.
			if(rand.nextInt(10) < this.volatility)
			{
				for(int x = 0; x < this.volatility; x ++)
				{
					// Each axis offset is -1, 0 or 1, so targets lie among the 26 neighbours; the
					// all-zero offset is skipped and offsets may repeat, so fewer distinct spots
					// can be tried.
					int xi = rand.nextInt(3) - 1;
					int yi = rand.nextInt(3) - 1;
					int zi = rand.nextInt(3) - 1;
					
					if(xi != 0 || yi != 0 || zi != 0)
					{
						// pb.ar is placed only where its own g(...) accepts the position.
						if(pb.ar.g(world, i + xi, j + yi, k + zi))
						{
							world.d(i + xi, j + yi, k + zi, pb.ar.bO);
						}
					}
				}
			}
		}
	}
	
	public void setVolatility(int flammability)
	{
		// Values above 10 are capped; zero or negative values disable the roll, since only
		// volatility > 0 triggers it.
		if(flammability > 10)
			flammability = 10;
			
		this.volatility = flammability;
	}

	
	/**
	 * Called whenever the block is added into the world. Args: world, x, y, z
	 */
	public void a(xd world1, int i, int j, int k)
	{
		super.a(world1, i, j, k);

		// setDefaultDirection also returns unless renderType is 0, so only that render type gets a
		// facing meta.
		if (this.renderType != 1)
			this.setDefaultDirection(world1, i, j, k);
	}
	
	public boolean e(xd world, int i, int j, int k)
	{
		 // The three world checks must pass before the list is consulted, so unlike the fence they
		 // can reject placement even when the list is empty.
		 if (!world.i(i, j, k)) return false;
		 
         if (!world.g(i, j - 1, k)) return false;
         
         if (!world.h(i, j - 1, k)) return false;
         
         if (this.canBePlacedOn == null)
         	return super.e(world, i, j, k);
         
         if (this.canBePlacedOn.isEmpty())
         	return super.e(world, i, j, k);
         
         pb b = pb.m[world.a(i, j - 1, k)];
         return this.canBePlacedOn.contains(b);
	}
	
	/**
	 * A randomly called display update to be able to add particles or other items for display
	 */
	public void b(xd world, int i, int j, int k, Random rand)
	{
		if(!this.isActive) return;
		float x; float y; float z;

		if(this.renderType == 1)
		{
			x = i + rand.nextFloat();
			y = j + rand.nextFloat();
			z = k + rand.nextFloat();
		}
		else
		{
			int l = world.e(i, j, k);
			float f = (float)i + 0.5F;
			float f1 = (float)j + 0.0F + rand.nextFloat() * 6F / 16F;
			float f2 = (float)k + 0.5F;
			float f3 = 0.52F;
			float f4 = rand.nextFloat() * 0.6F - 0.3F;
			// Meta 2 to 5 puts the particle 0.52 from the centre on one face, e.g. meta 4 gives x
			// = i + 0.5 - 0.52 = i - 0.02, just past the low-x face; y spans j to j + 6/16.
			if(l == 2)
			{
				x = f + f4;
				y = f1;
				z = f2 - f3;
			}
			else 
			if(l == 3)
			{
				x = f + f4;
				y = f1;
				z = f2 + f3;
			}
			else 
			if(l == 4)
			{
				x = f - f3;
				y = f1;
				z = f2 + f4;
			}
			else 
			if(l == 5)
			{
				x = f + f3;
				y = f1;
				z = f2 + f4;
			}
			else
			{
				x = i + rand.nextFloat();
				y = j + rand.nextFloat();
				z = k + rand.nextFloat();
			}
		}

		world.a("flame", x, y, z, 0.0D, 0.0D, 0.0D);
		world.a("smoke", x, y, z, 0.0D, 0.0D, 0.0D);
	}
	
	/**
	 * Called whenever the block is right-clicked by a player. Args: world, x, y, z, entityPlayer
	 */
	public boolean b(xd world, int i, int j, int k, yw entityplayer)
	{
		// Returns true on both sides, but the GUI open call with id 69 happens only where world.F
		// is false.
		if(world.F)
			return true;
		else
		{
			entityplayer.openGui(Xie.getMod(), 69, world, i, j, k);
			return true;
		}
	}
	
	public Object getGuiElement(yw player, xd world, int x, int y, int z)
	{
		// Assumes the tile entity at the position is a XieTileEntityFurnace; any other type makes
		// the cast throw.
		XieTileEntityFurnace tileentityfurnace = (XieTileEntityFurnace)world.b(x, y, z);
		
        return new XieGuiFurnace(player.ap, tileentityfurnace);
	}
	
	public void b_(xd world, int x, int y, int z)
	{
		// A furnace turning into its lit or idle block keeps its contents.
		if(!(pb.m[world.a(x, y, z)] instanceof XieBlockFurnace))
			this.removeTileEntity(world, x, y, z);
		super.b_(world, x, y, z);
	}
	
	public void a(xd world, int i, int j, int k, nn entity)
	{
		if (this.isSpikey && !world.F)
			entity.a(md.k, 1);
		
		if(this.naked && !world.F)
		{
			// for this entity type the burn duration scales with the furnace's burn level
			if(entity instanceof acq)
			{
				// Example: burnLevel 3 with scale max 1200 and four levels gives 3*1200/4 = 900,
				// then 900/80 = 11. Without a burn table the value is 0 and is raised to the
				// minimum of 2.
				int fire = this.metaVariesByBurnTime() ? (this.burnLevel * this.burnLevelScaleMax / this.metaByBurnTime.length) / 80 : 0;
				
				if(fire < 2) fire = 2;
				
				entity.e(fire);
			}
			else
				entity.e(2);
		}
		
		super.a(world, i, j, k, entity);
	}
	
	public void onDestroyed(xd world, int x, int y, int z, int meta)
	{
		this.removeTileEntity(world, x, y, z);

		if(this.becomesWhenDestroyed != null)
		{
			// A second value below 0 falls back to setBlock with only the id; with no table the
			// position becomes id 0.
			if(this.becomesWhenDestroyed.length > 1 && this.becomesWhenDestroyed[1] >= 0)
			{
				Xie.setBlockAndMeta(world, x, y, z, this.becomesWhenDestroyed[0], this.becomesWhenDestroyed[1]);
			}
			else
			{
				Xie.setBlock(world, x, y, z, this.becomesWhenDestroyed[0]);
			}
		}
		else
		{
			Xie.setBlock(world, x, y, z, 0);
		}
	}
	
	public void removeTileEntity(xd world, int x, int y, int z)
	{
		XieTileEntityFurnace tileentityfurnace = (XieTileEntityFurnace)world.b(x, y, z);
		
		if(tileentityfurnace != null)
		{
	        // Every stack from inventory() is spawned at the position before world.q clears the
	        // tile entity.
	        for(aan itemstack : tileentityfurnace.inventory())
	        {
	            Xie.spawnItem(itemstack, world, x, y, z);
	        }
			
			world.q(x, y, z);
		}
	}
	
	protected void setDefaultDirection(xd world, int i, int j, int k)
	{
		if(this.renderType != 0) return;
		if(world.F) return;
		
		int north = world.a(i, j, k - 1);
		int south = world.a(i, j, k + 1);
		int west = world.a(i - 1, j, k);
		int east = world.a(i + 1, j, k);
		byte direction = 3;

		// Later rules override earlier ones, so a match on the x axis beats one on the z axis;
		// e.g. pb.n[north] and pb.n[east] true with the rest false ends at 4, and 3 stays when
		// nothing matches.
		if (pb.n[north] && !pb.n[south])
		{
			direction = 3;
		}

		if (pb.n[south] && !pb.n[north])
		{
			direction = 2;
		}

		if (pb.n[west] && !pb.n[east])
		{
			direction = 5;
		}

		if (pb.n[east] && !pb.n[west])
		{
			direction = 4;
		}

		world.f(i, j, k, direction);
	}

    /**
     * Same configuration fields as in XieBlockFence, read by the hooks that follow.
     */
    protected Droppables drops = new Droppables();

	public boolean damageDrops;
	public boolean dropBlock = true;
	public boolean inheritMeta = true;

	protected XieTex tex;
	protected String[] names;
	public int renderType;
	public boolean renderNormally = true;
	protected Boolean isOpaque;
	protected int[] becomesWhenDestroyed;
	protected float[] blockBounds;
	protected float[][] blockBoundsByMeta;

	protected List canBePlacedOn;

	//IXieBlock methods

	public pb getBlock()
	{
		return this;
	}

	public void setBlockBounds(float[][] bsByMeta)
	{
		this.blockBoundsByMeta = bsByMeta;
	}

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

		if (this.blockBoundsByMeta.length > meta)
			this.setBlockBounds(this.blockBoundsByMeta[meta]);
		else
			this.setBlockBounds(this.blockBoundsByMeta[this.blockBoundsByMeta.length - 1]);
	}

	public void setCanBePlacedOn(List blockList)
	{
		this.canBePlacedOn = blockList;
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
		this.isDefaultTexture = texture.getTexFile() == null;
		this.tex = texture;
	}

	public int a_(int i)
    {
        return this.a(i, 0);
    }

	public int a(int i, int j)
	{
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
		// Unlike the fence version, this returns when world.F is true, and a one-element table
		// goes through world.g with only the id instead of keeping meta l.
		if (world.F) return;

		if (this.becomesWhenDestroyed == null)
			return;

		if (this.becomesWhenDestroyed.length > 1)
			world.d(i, j, k, this.becomesWhenDestroyed[0], this.becomesWhenDestroyed[1]);

		else
			world.g(i, j, k, this.becomesWhenDestroyed[0]);
	}

    public void a(xd world, int i, int j, int k, int l, float chance, int k2)
    {
    	if (world.F) return;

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

    	this.drops.dropBlockAsItemWithChance(world, i, j, k, l, chance, k2);
    }

	public void a(ali blockAccess, int i, int j, int k)
	{
		if (this.blockBoundsByMeta != null)
			this.updateBoundsForMeta(blockAccess.e(i, j, k));
	}

    protected int c(int i)
    {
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

	public void setBlockBounds(float[] blocks)
	{
		this.blockBounds = blocks;
		if (blocks == null || blocks.length < 6)
			return;

		this.a(blocks[0], blocks[1], blocks[2], blocks[3], blocks[4], blocks[5]);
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
		// pb.n is also what setDefaultDirection reads, so this block's opacity affects which way
		// neighbouring furnaces face when placed.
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

	public void setIsSpikey(boolean b)
	{
		this.isSpikey = b;
	}
}
