/*
 * Builds a configurable block on top of qy. Callers set its public flags and call its setters
 * after construction to choose how it reverts, spreads, tints, textures, drops, collides, and what
 * replaces it when destroyed. The method a(xd, int, int, int, Random) calls dirtBlock.set on the
 * position when the world.o value above is under 4 and the block above has a pb.o entry over 2.
 * When instead that value reaches lightLevel, it tries four random nearby spots and writes bO over
 * any that hold dirtBlock's id. Opacity is shared state: setRenderType and setBlockBounds can
 * route into setIsOpaque, which writes isOpaque and this block's bO slots in the static arrays
 * pb.n and pb.o.
 */
package mod.xie.blocks;

import java.util.List;
import java.util.Random;

import mod.xie.BlockID;
import mod.xie.Drop;
import mod.xie.Droppables;
import mod.xie.Xie;
import mod.xie.XieTex;

import unnamed.aan;
import unnamed.acn;
import unnamed.ali;
import unnamed.md;
import unnamed.nn;
import unnamed.pb;
import unnamed.qy;
import unnamed.vj;
import unnamed.wu;
import unnamed.xd;
import unnamed.yw;

public class XieBlockGrass extends qy implements IXieBlock
{
    /**
     * When false, the darkness check is skipped, so the block never calls dirtBlock.set from the
     * update and can only spread.
     */
    public boolean grassCanDie;
    public boolean enableGrassColoring;
    /**
     * When true, a(int, int) uses pb.u and d(ali, ...) uses getVanillaBlockTexture instead of tex.
     */
    public boolean useVanillaTexture;
    /**
     * Used for three things: reverting, the id that spreading looks for, and the default drop; it
     * starts as a BlockID built from pb.v.bO.
     */
    protected BlockID dirtBlock;
    /**
     * Minimum world.o value above this block before spreading is tried, 8 by default; reverting
     * uses the fixed threshold 4 instead.
     */
    protected int lightLevel;

    public XieBlockGrass(String name, int id)
    {
        super(id);
        grassCanDie = true;
        enableGrassColoring = true;
        useVanillaTexture = false;
        lightLevel = 8;
        a(name);
        a(pb.g);
        c(0.6F);
        dirtBlock = new BlockID(pb.v.bO);
    }

    public void setDirtBlock(BlockID block)
    {
        dirtBlock = block;
    }

    public void setLightLevel(int level)
    {
        lightLevel = level;
    }

    // Grass dies back to dirt in darkness and spreads to nearby dirt in enough light
    public void a(xd world, int i, int j, int k, Random r)
    {
        if (!world.F)
        {
            if(grassCanDie)
            {
	            // Both parts must hold, for example a value of 3 above with a pb.o entry of 3
	            // reverts, while the same value with a pb.o entry of 2 keeps the block.
	            if (world.o(i, j + 1, k) < 4 && pb.o[world.a(i, j + 1, k)] > 2)
	            {
	                dirtBlock.set(world, i, j, k);
	                // Returning here stops the same call from also trying to spread from a
	                // position it just reverted.
	                return;
	            }
            }
            if (world.o(i, j + 1, k) >= lightLevel)
            {
                for (int l = 0; l < 4; l++)
                {
                    // nextInt(3) - 1 yields offsets -1 to 1 for x and z, and nextInt(5) - 3 yields
                    // -3 to 1 for y, so most candidate spots lie at or below this block.
                    int x = (i + r.nextInt(3)) - 1;
                    int y = (j + r.nextInt(5)) - 3;
                    int z = (k + r.nextInt(3)) - 1;
                    int aboveBlock = world.a(x, y + 1, z);
                    // A spot converts only if its id from world.a equals dirtBlock.blockID, the
                    // value above it is at least 4 and the block above has a pb.o entry of 2 or
                    // less.
                    if (world.a(x, y, z) == dirtBlock.blockID && world.o(x, y + 1, z) >= 4 && pb.o[aboveBlock] <= 2)
                    {
                        // Writes this instance's own bO, the same index setIsOpaque uses into pb.n
                        // and pb.o.
                        world.g(x, y, z, bO);
                    }
                }
            }
        }
    }

    /**
     * With useVanillaTexture set, faces come from getVanillaBlockTexture, which looks at the
     * position above; otherwise the superclass decides.
     */
    public int d(ali iblockaccess, int i, int j, int k, int l)
    {
        if(useVanillaTexture)
        {
            return getVanillaBlockTexture(iblockaccess, i, j, k, l);
        }
        return super.d(iblockaccess, i, j, k, l);
    }

    /**
     * Returns a(i, 0), so side i is resolved with metadata 0 and follows useVanillaTexture through
     * a(int, int).
     */
    public int a_(int i)
    {
        if(useVanillaTexture)
        {
            pb.u.a_(i);
        }
        return a(i, 0);
    }

    /**
     * Nothing is dropped when world.F is true; with drops present, f and multiplier pass unchanged
     * to dropBlockAsItemWithChance.
     */
    public void a(xd world, int x, int y, int z, int l, float f, int multiplier)
    {
        if (!world.F)
        {
            // With no drops the block always drops one dirtBlock item and ignores chance and
            // multiplier.
            if(drops == null || drops.isEmpty())
            {
                Xie.spawnItem(dirtBlock.getItemStack(), world, x, y, z);
                return;
            }
            else
            {
                drops.dropBlockAsItemWithChance(world, x, y, z, l, f, multiplier);
            }
        }
    }

    /**
     * This and the two tint methods below return the superclass value only while
     * enableGrassColoring is set, and plain white 0xffffff otherwise.
     */
    public int i()
    {
        if(enableGrassColoring)
        {
            return super.i();
        }
        return 0xffffff;
    }

    public int d(int i)
    {
        if(enableGrassColoring)
        {
            return super.d(i);
        }
        return 0xffffff;
    }

    public int c(ali iblockaccess, int i, int j, int k)
    {
        if(enableGrassColoring)
        {
            return super.c(iblockaccess, i, j, k);
        }
        return 0xffffff;
    }

    /**
     * tex starts null, so setTex must run before this is called while useVanillaTexture is false.
     */
    public int a(int i, int j)
    {
        if(useVanillaTexture)
        {
            return pb.u.a(i, j);
        }
        return tex.getTexFromSideAndMeta(i, j);
    }

    /**
     * Maps side 1 to 0, side 0 to 2 and any other side to 3; j is not read.
     */
    public int getVanillaBlockTextureFromSideAndMetadata(int i, int j)
    {
        if (i == 1)
        {
            return 0;
        }

        if (i == 0)
        {
            return 2;
        }

        return 3;
    }
    
    /**
     * Sides 0 and 1 map as in getVanillaBlockTextureFromSideAndMetadata; any other side gives 68
     * when world.f above returns acn.v or acn.w, and 3 otherwise.
     */
    protected int getVanillaBlockTexture(ali world, int i, int j, int k, int l)
    {
        if (l == 1)
        {
            return 0;
        }

        if (l == 0)
        {
            return 2;
        }

        acn materialAbove = world.f(i, j + 1, k);
        if (materialAbove == acn.v || materialAbove == acn.w)
        {
            return 68;
        }
        else
        {
            return 3;
        }
    }
    
    
    /**
     * Starts empty, so the dirtBlock fallback applies until addDrop or setDrops supplies entries;
     * setDrops(null) also leads to that fallback.
     */
    protected Droppables drops = new Droppables();
    public boolean damageDrops;
    public boolean dropBlock = true;
    public boolean inheritMeta = true;
    protected XieTex tex;
    protected String[] names;
    public int renderType;
    public boolean renderNormally = true;
    /**
     * Null until set or first read; a() turns null into true and stores it.
     */
    protected Boolean isOpaque;
    /**
     * Read by b(xd, ...): index 0 is the id placed, and index 1, if present, replaces the incoming
     * metadata.
     */
    protected int becomesWhenDestroyed[];
    protected float blockBounds[];
    /**
     * One bounds array per metadata value; metadata past the end uses the last row.
     */
    protected float blockBoundsByMeta[][];
    protected List canBePlacedOn;

    public pb getBlock()
    {
        return this;
    }
    public void setBlockBounds(float bounds[][])
    {
        blockBoundsByMeta = bounds;
    }
    public float[] getBlockBounds()
    {
        return blockBounds;
    }
    public boolean boundsVaryByMeta()
    {
        return blockBoundsByMeta != null;
    }
    protected void updateBoundsForMeta(int i)
    {
        if (blockBoundsByMeta == null)
        {
            return;
        }

        // With 3 rows, metadata 1 uses row 1 and metadata 5 falls back to row 2.
        if (blockBoundsByMeta.length > i)
        {
            setBlockBounds(blockBoundsByMeta[i]);
        }
        else
        {
            setBlockBounds(blockBoundsByMeta[blockBoundsByMeta.length - 1]);
        }
    }
    public void setCanBePlacedOn(List b)
    {
        canBePlacedOn = b;
    }
    /**
     * With a null or empty list the superclass rule decides; otherwise List.contains must find the
     * exact pb object that pb.m gives for the id at j - 1.
     */
    public boolean e(xd world, int i, int j, int k)
    {
        if(canBePlacedOn == null)
        {
            return super.e(world, i, j, k);
        }
        if(canBePlacedOn.isEmpty())
        {
            return super.e(world, i, j, k);
        }

        int z = world.a(i, j - 1, k);
        pb q = pb.m[z];
        boolean flag = canBePlacedOn.contains(q);
        return flag;
    }
    public void addDrop(Drop drop)
    {
        drops.add(drop);
    }
    public void setDrops(Droppables d)
    {
        drops = d;
    }
    public int d()
    {
        return renderType;
    }

    public boolean b()
    {
        return renderNormally;
    }
    /**
     * Any call turns off renderNormally; a type that Xie.isTransparentRenderType accepts also
     * clears opacity.
     */
    public void setRenderType(int i)
    {
        renderType = i;
        renderNormally = false;
        if(Xie.isTransparentRenderType(i))
        {
            setIsOpaque(false);
        }
    }
    public boolean a()
    {
        if(isOpaque == null)
        {
            isOpaque = Boolean.valueOf(true);
        }
        return isOpaque.booleanValue();
    }
    public XieTex getTex()
    {
        return tex;
    }
    public void setTex(XieTex t)
    {
        // t must be non-null; isDefaultTexture is true exactly when t has no texture file.
        isDefaultTexture = t.getTexFile() == null;
        tex = t;
    }
    public int a(Random random)
    {
        return 0;
    }
    public int a(int i, Random rand, int j)
    {
        return -1;
    }
    /**
     * For example {5} places 5 with the incoming l as metadata, while {5, 2} places 5 with
     * metadata 2; a null array places nothing.
     */
    public void b(xd world, int i, int j, int k, int l)
    {
        if(becomesWhenDestroyed != null)
        {
            if(becomesWhenDestroyed.length > 1)
            {
                world.d(i, j, k, becomesWhenDestroyed[0], becomesWhenDestroyed[1]);
            }
            else
            {
                world.d(i, j, k, becomesWhenDestroyed[0], l);
            }
        }
    }
    public void a(ali iblockaccess, int i, int j, int k)
    {
        if (blockBoundsByMeta != null)
        {
            int l = iblockaccess.e(i, j, k);
            updateBoundsForMeta(l);
        }
    }
    /**
     * Passes i through only when damageDrops is set, otherwise 0.
     */
    protected int c(int i)
    {
        if(damageDrops)
        {
            return i;
        }
        return 0;
    }
    public pb a(vj step)
    {
        return super.a(step);
    }
    public pb c(float f)
    {
        return super.c(f);
    }
    public void setBlockBounds(float f[])
    {
        blockBounds = f;
        // Arrays shorter than six are kept in blockBounds but not applied and leave opacity
        // unchanged.
        if(f == null || f.length < 6)
        {
            return;
        }
        a(f[0], f[1], f[2], f[3], f[4], f[5]);
        // Any bound short of the full cube makes the block non-opaque
        for(int i = 0; i < 6; i++)
        {
            // The first three values must be 0 and the last three 1; {0, 0, 0, 1, 0.5, 1} stops at
            // index 4 and clears opacity.
            if(i < 3)
            {
                if(f[i] != 0.0F)
                {
                    setIsOpaque(false);
                    break;
                }
                continue;
            }
            if(f[i] != 1.0F)
            {
                setIsOpaque(false);
                break;
            }
        }
    }
    /**
     * Writes this block's bO slots in the static arrays shared by every reader, setting pb.o to 0
     * or 255, and turns off renderNormally even when b is true.
     */
    public void setIsOpaque(boolean b)
    {
        isOpaque = Boolean.valueOf(b);
        renderNormally = false;
        pb.n[bO] = b;
        if(!b)
        {
            pb.o[bO] = 0;
        }
        else
        {
            pb.o[bO] = 255;
        }
    }
    public boolean hasSubTypes()
    {
        return names != null;
    }
    public String getBlockNameIS(aan is)
    {
        // The is.i() value indexes names; a null array or an index at or past its length falls
        // back to s().
        int i = is.i();
        if(names == null || names.length <= i)
        {
            return s();
        }
        else
        {
            return names[i];
        }
    }
    public void setNames(String t[])
    {
        names = t;
    }
    public String[] getNames()
    {
        return names;
    }
    public String getTextureFile()
    {
        return Xie.textureWrapper(this);
    }
    public void setBecomesWhenDestroyed(int i[])
    {
        becomesWhenDestroyed = i;
    }


    protected boolean walkThroughable;

    public void walkThroughable(boolean b)
    {
        walkThroughable = b;
    }

    /**
     * While walkThroughable is set, null replaces the superclass wu for every position.
     */
    public wu c(xd world, int i, int j, int k)
    {
        if(walkThroughable)
        {
            return null;
        }
        return super.c(world, i, j, k);
    }


    public pb a(float f)
    {
        return super.a(f);
    }


    public pb f(int i)
    {
        return super.f(i);
    }


    protected boolean isSpikey;

    public void setIsSpikey(boolean b)
    {
        isSpikey = b;
    }

    /**
     * entity.a(md.k, 1) runs only when isSpikey is set and world.F is false; the superclass call
     * always follows.
     */
    public void a(xd world, int i, int j, int k, nn entity)
    {
        if(isSpikey && !world.F)
        {
            entity.a(md.k, 1);
        }
        super.a(world, i, j, k, entity);
    }


    public Object getGuiElement(yw player, xd world, int x, int y, int z)
    {
        return null;
    }

}
