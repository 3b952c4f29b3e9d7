/*
 * Configures a leaf block whose metadata packs a variant in the low two bits (read through
 * metaFilter), a keystone marker in bit 0x4 and a decay marker in bit 0x8. The a overload that
 * takes a Random drives the behaviour. Keystone leaves shed items from the sheds Droppables into a
 * nearby column, and they are marked for decay when no log sits directly below them. A marked leaf
 * then searches for a log within four face steps; it clears the marker if one is found and is
 * removed if not. generate passes this block and the Shape chosen by setShape to TreeGenerator,
 * and the remaining setters fill per-instance fields that the overridden block methods read, with
 * setIsOpaque also writing the static pb.n and pb.o tables at this block's bO index.
 */
package mod.xie.blocks;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import mod.xie.Drop;
import mod.xie.Droppables;
import mod.xie.Xie;
import mod.xie.XieTex;
import mod.xie.world.TreeGenerator;

import unnamed.aan;
import unnamed.ali;
import unnamed.md;
import unnamed.nn;
import unnamed.pb;
import unnamed.uf;
import unnamed.vj;
import unnamed.wu;
import unnamed.xd;
import unnamed.yw;

public class XieBlockLeaves extends uf implements IXieBlock
{
    /**
     * When false, the i, d(int) and c(ali, x, y, z) overrides below each return a fixed 0xFFFFFF;
     * when true they return the inherited result instead.
     */
    public boolean enableColorisation = false;

    // -----------------------------------------------------------------------------------------------------------------
    public int trunkID;
    /**
     * Trunk metadata indexed by leaf variant; getTrunkMeta answers 0 when this is null or too
     * short, so {2, 0, 1} maps variant 0 to 2 and variant 3 to 0.
     */
    protected int[] trunkMeta;

    // -----------------------------------------------------------------------------------------------------------------
    public XieBlockLeaves(String s, int id)
    {
        super(id, pb.K.bN);
        f(1);        // set light opacity
        u();
        Xie.setFlammability(id, 30, 60);
        b(true);    // set graphics level
        renderType = 0;
        // trunkID starts as pb.J.bO and only changes through setTrunk; renderType is assigned
        // directly rather than through setRenderType, so renderNormally stays true.
        trunkID = pb.J.bO;
        a(s);
        a(pb.g);
        c(0.2F);
    }

    // -----------------------------------------------------------------------------------------------------------------
    public int shedSaturation  = 0;
    /**
     * A positive value makes shed call the dropBlockAsItem overload that takes the saturation;
     * zero or a negative value uses the overload without it.
     */
    public void setShedSaturation(int saturation) {
        shedSaturation = saturation;
    }
    // -----------------------------------------------------------------------------------------------------------------
    public static enum Shape {OAK, TALL, CONIFER, BIRCH};
    protected Shape shape;
    public void setShape(Shape shape) {
        this.shape = shape;
    }
    /**
     * Matching ignores surrounding spaces and case, so " Pine " becomes CONIFER and "TallPine"
     * becomes TALL; unrecognised text falls back to OAK, and a null argument throws at trim.
     */
    public void setShape(String shape) {
        shape = shape.trim().toLowerCase();
        if (shape.equals("birch")) {
            setShape(Shape.BIRCH);
        } else if (shape.equals("conifer") || (shape.equals("pine"))) {
            setShape(Shape.CONIFER);
        } else if (shape.equals("tall") || shape.equals("tallpine") || shape.equals("tallconifer")) {
            setShape(Shape.TALL);
        } else {
            setShape(Shape.OAK);
        }
    }
    // -----------------------------------------------------------------------------------------------------------------
    private Droppables sheds; //leaf drops
    /**
     * May stay null; the Random-taking a overload calls shed only when this is non-null and
     * non-empty, because shed itself does not check.
     */
    public void setSheds(Droppables sheds) {
        this.sheds = sheds;
    }
    // -----------------------------------------------------------------------------------------------------------------
    public void setTrunkMeta(int[] meta) {
        // The array is stored as given, so later changes to the caller's array show up in
        // getTrunkMeta.
        trunkMeta = meta;
    }
    // -----------------------------------------------------------------------------------------------------------------
    // Keystones
    // bit 2 (0x4) of the meta denotes a keystone
    static public final short keyStoneBit = 0x4;

    /**
     * Tests only bit 0x4, so metas 4 to 7 and 12 to 15 are keystones while 0 to 3 and 8 to 11 are
     * not.
     */
    protected boolean isKeyStone(int meta) {
        return (meta & keyStoneBit) == keyStoneBit;
    }

    /**
     * Eight horizontal (x, z) offsets, the four face neighbours first and then the four diagonals;
     * shed picks one at random and keyStoneMigration walks all of them from a random start.
     */
    protected static final int ADJ[][] = {
            { 1,  0},
            { 0,  1},
            {-1,  0},
            { 0, -1},
            { 1,  1},
            {-1, -1},
            { 1, -1},
            {-1,  1},
    };


    // -----------------------------------------------------------------------------------------------------------------
    protected void shed(xd world, int x, int y, int z, int meta) {
        // Picks one neighbouring column at random and steps down it from the leaf's height while
        // the looked-up id is non-zero, stopping at the first zero id or once adjY passes -100 (at
        // most 101 lookups). The increment afterwards moves back up one step. Example: if the
        // position one below the neighbour reads 0, adjY is -1 when the loop ends and 0 after the
        // increment, so the drop lands level with the leaf.
        int adjOffset = world.r.nextInt(ADJ.length);
        int adjX = ADJ[adjOffset][0];
        int adjY = 0;
        int adjZ = ADJ[adjOffset][1];

        int blockID;
        do {
            adjY--;
            blockID = world.a(x + adjX, y + adjY, z + adjZ);
        } while (adjY >= -100 && blockID != 0);
        adjY++;

        // The meta passed in has already been filtered by the caller, so the Droppables only ever
        // see a variant from 0 to 3.
        if (shedSaturation > 0) {
            ifSheds().dropBlockAsItem(world, x + adjX, y + adjY, z + adjZ, meta, 0, shedSaturation);
        } else {
            ifSheds().dropBlockAsItem(world, x + adjX, y + adjY, z + adjZ, meta, 0);
        }
    }

    /**
     * Searches up to 24 positions for another block with this same id and variant: the eight ADJ
     * neighbours at the same height, then the eight one below, then the eight one above. The first
     * match is rewritten with its filtered variant plus the keystone bit, so any 0x8 bit it
     * carried is dropped; if nothing matches, the world is left unchanged.
     */
    protected void keyStoneMigration(xd world, int x, int y, int z, int meta) {
        int count = 0;
        int adjY = 0;
        int adjOffset = world.r.nextInt(ADJ.length);
        while (count < 3 * ADJ.length) {
            int adjX = ADJ[adjOffset][0];
            int adjZ = ADJ[adjOffset][1];
            int targetID = world.a(x + adjX, y + adjY, z + adjZ);
            int targetMeta = metaFilter(world.e(x + adjX, y + adjY, z + adjZ));

            if (targetID == this.bO && targetMeta == meta) {
                world.b(x + adjX, y + adjY, z + adjZ, targetID, targetMeta | keyStoneBit);
                return;
            }

            count++;

            // The offset wraps from 7 to 0 and each layer takes exactly eight steps, so every
            // layer restarts at the same random offset and covers all eight neighbours; the search
            // moves below after 8 checks, above after 16, and ends at 24.
            if (count == ADJ.length) adjY = -1;
            if (count == 2 * ADJ.length) adjY = 1;
         adjOffset = adjOffset == ADJ.length - 1? 0 : adjOffset + 1;
        }
    }

    @Override
    public int i() {
        if (enableColorisation) {
            return super.i();
        }
        return 0xFFFFFF;
    }

    @Override
    public int d(int meta) {
        if (enableColorisation) {
            return super.d(meta);
        }
        return 0xFFFFFF;
    }

    @Override
    public int c(ali blockAccess, int x, int y, int z) {
        if (enableColorisation) {
            return super.c(blockAccess, x, y, z);
        }
        return 0xFFFFFF;
    }

    // -----------------------------------------------------------------------------------------------------------------
    public void a(xd world, int x, int y, int z, Random rand) {
        // When world.F is true this returns at once, so keystone shedding and the decay search
        // only run when it is false.
        if (world.F) {
            return;
        }

        // The raw meta is kept whole because the keystone and decay bits must be tested;
        // metaFilter is applied only when the variant is passed on.
        int meta = world.e(x, y, z);
        if (isKeyStone(meta)) {
            if (ifSheds() != null) {
                if (!ifSheds().isEmpty()) {
                    shed(world, x, y, z, metaFilter(meta));
                }
            }
            // A keystone stays unmarked only while a log sits directly below it; otherwise the
            // stored flag is set and 0x8 is ORed into the local copy so the check below runs in
            // this same call.
            if (!Xie.isLogBlock(world, x, y - 1, z)) {
                Xie.setDecayFlag(world, x, y, z);
                // decay supersedes keystone and will get cleared if the
                // conditions are suitable
                meta = meta | 0x8;
            }
        }

        if (Xie.isDecayFlagSet(meta)) {
            // bfs distance analysis: logs are 0, leaves get their distance to the nearest log (up to 4)

            // 32x32x32 scan buffer centred on this block
            final byte distScan = 4;
            // The buffer is 32 cells per side with this leaf at index 16 on each axis, laid out as
            // x*1024 + y*32 + z after the shift. Only offsets -4 to +4 are filled, and spreading
            // reads at most one cell farther, so the indices used stay within 11 to 21.
            final byte distScanDim = 32;
            final int cXY = distScanDim * distScanDim;
            final int cX = distScanDim;
            final int staticOffset = distScanDim / 2;

            // Allocated once per block instance on first use (32768 ints) and shared by every
            // later call; the fill loop overwrites cells instead of clearing the whole array.
            if (leafDistances == null) {
                leafDistances = new int[distScanDim * distScanDim * distScanDim];
            }
            int[] distance = leafDistances;



            // The fill and spread run only when world.b accepts the box reaching five blocks out
            // on each axis; when it returns false, the centre cell read below holds whatever the
            // buffer held before.
            if (world.b(x - distScan - 1, y - distScan - 1, z - distScan - 1, x + distScan + 1, y + distScan + 1, z + distScan + 1)) {
                // Initial labels: logs 0, leaves -2 (not yet reached), and anything else -1, which
                // the spreading never overwrites or passes through.
                for (int i = -distScan; i <= distScan; ++i) {
                    for (int j = -distScan; j <= distScan; ++j) {
                        for (int k = -distScan; k <= distScan; ++k) {
                            if (Xie.isLogBlock(world, x + i, y + j, z + k)) {
                                distance[(i + staticOffset) * cXY + (j + staticOffset) * cX + (k + staticOffset)] = 0;
                            } else if (Xie.isLeafBlock(world, x + i, y + j, z + k)) {
                                distance[(i + staticOffset) * cXY + (j + staticOffset) * cX + (k + staticOffset)] = -2;
                            } else {
                                distance[(i + staticOffset) * cXY + (j + staticOffset) * cX + (k + staticOffset)] = -1;
                            }
                        }
                    }
                }

                // Pass n gives distance n to every still-unreached leaf sharing a face with a cell
                // at distance n-1, so after four passes leaves up to four face steps from a log
                // hold 1 to 4 and farther leaves stay -2. Example: a log followed by two leaves in
                // a line gives 0, 1, 2. Diagonal contact does not count, and every path must run
                // through leaves.
                for (int i1 = 1; i1 <= 4; ++i1) {
                    for (int j1 = -distScan; j1 <= distScan; ++j1) {
                        for (int k1 = -distScan; k1 <= distScan; ++k1) {
                            for (int l1 = -distScan; l1 <= distScan; ++l1) {
                                if (distance[(j1 + staticOffset) * cXY + (k1 + staticOffset) * cX + (l1 + staticOffset)] == i1 - 1) {
                                    if (distance[(j1 + staticOffset - 1) * cXY + (k1 + staticOffset) * cX + (l1 + staticOffset)] == -2) {
                                        distance[(j1 + staticOffset - 1) * cXY + (k1 + staticOffset) * cX + (l1 + staticOffset)] = i1;
                                    }

                                    if (distance[(j1 + staticOffset + 1) * cXY + (k1 + staticOffset) * cX + (l1 + staticOffset)] == -2) {
                                        distance[(j1 + staticOffset + 1) * cXY + (k1 + staticOffset) * cX + (l1 + staticOffset)] = i1;
                                    }

                                    if (distance[(j1 + staticOffset) * cXY + (k1 + staticOffset - 1) * cX + (l1 + staticOffset)] == -2) {
                                        distance[(j1 + staticOffset) * cXY + (k1 + staticOffset - 1) * cX + (l1 + staticOffset)] = i1;
                                    }

                                    if (distance[(j1 + staticOffset) * cXY + (k1 + staticOffset + 1) * cX + (l1 + staticOffset)] == -2) {
                                        distance[(j1 + staticOffset) * cXY + (k1 + staticOffset + 1) * cX + (l1 + staticOffset)] = i1;
                                    }

                                    if (distance[(j1 + staticOffset) * cXY + (k1 + staticOffset) * cX + (l1 + staticOffset - 1)] == -2) {
                                        distance[(j1 + staticOffset) * cXY + (k1 + staticOffset) * cX + (l1 + staticOffset - 1)] = i1;
                                    }

                                    if (distance[(j1 + staticOffset) * cXY + (k1 + staticOffset) * cX + (l1 + staticOffset + 1)] == -2) {
                                        distance[(j1 + staticOffset) * cXY + (k1 + staticOffset) * cX + (l1 + staticOffset + 1)] = i1;
                                    }
                                }
                            }
                        }
                    }
                }
            }



            // A centre value of 0 or more means a log was reached; -2 means no log within four
            // face steps, and -1 means the centre was not classed as a leaf.
            int count = distance[staticOffset * cXY + staticOffset * cX + staticOffset];

            if (count >= 0) {
                // Only 0x8 is cleared, so a keystone keeps bit 0x4; for example meta 13 (keystone,
                // marked, variant 1) is written back as 5.
                world.c(x, y, z, meta & ~0x8);
            } else {
                // A leaf with no log path is removed rather than left marked for another try.
                removeLeaves(world, x, y, z);
            }
        }
    }


    /**
     * With no configured drops, one of this block is spawned when dropBlock is set, carrying the
     * filtered variant when inheritMeta is true. Otherwise the filtered meta, p and q go to the
     * Droppables. drops starts as an empty Droppables, so the null test only matters after
     * setDrops(null).
     */
    public void a(xd world, int x, int y, int z, int meta, float p, int q)
    {
        if (world.F) return;
        if (drops == null || drops.isEmpty()) {
            if (dropBlock) {
                if (inheritMeta) {
                    Xie.spawnItem(new aan(this, 1, metaFilter(meta)), world, x, y, z);
                }
                else {
                    Xie.spawnItem(new aan(this), world, x, y, z);
                }
            }
            return;
        }

        drops.dropBlockAsItemWithChance(world, x, y, z, metaFilter(meta), p, q);
    }

    // -----------------------------------------------------------------------------------------------------------------
    protected int[] leafDistances;

    // -----------------------------------------------------------------------------------------------------------------
    public int getPlantGrowth(xd world, int x, int y, int z) {
        // Reports only the variant, so the keystone and decay bits never appear in the result.
        return metaFilter(world.e(x, y, z));
    }

    // -----------------------------------------------------------------------------------------------------------------
    public void setTrunk(int id) {
        trunkID = id;
    }
    // -----------------------------------------------------------------------------------------------------------------
    public void setTrunk(pb log) {
        // A null block leaves trunkID unchanged, unlike the int overload, which stores any value
        // it is given.
        if (log != null) trunkID = log.bO;
    }

    /**
     * Keeps the low two bits, giving 0 to 3; for example 14 (binary 1110) becomes 2, dropping the
     * keystone and decay bits. Drops, textures, shearing and the keystone search all compare
     * through this.
     */
    public int metaFilter(int meta) {
        return meta & 3;
    }

    public boolean generate(xd world, int x, int y, int z, int meta, boolean dg) {
        // A missing shape is stored as OAK before dispatch, so later calls see OAK as well; when
        // world.F is true the method answers true without generating anything.
        if (shape == null) shape = Shape.OAK;
        if (world.F) {
            return true;
        }

        switch (shape) {
            // BIRCH and any shape without a case of its own are both handed to generateOak.
            case BIRCH:   return TreeGenerator.generateOak(world, this, x, y, z, meta, dg);
            case CONIFER: return TreeGenerator.generateConifer(world, this, x, y, z, meta, dg);
            case TALL:    return TreeGenerator.generateTallConifer(world, this, x, y, z, meta, dg);
            default:      return TreeGenerator.generateOak(world, this, x, y, z, meta, dg);
        }
    }

    /**
     * meta is used directly as an index, so pass a filtered variant; values at or beyond the array
     * length give 0.
     */
    public int getTrunkMeta(int meta) {
        if (trunkMeta == null) return 0;
        if (trunkMeta.length > meta) {
            return trunkMeta[meta];
        }
        return 0;
    }

    // -----------------------------------------------------------------------------------------------------------------
    protected void removeLeaves(xd world, int x, int y, int z)
    {
        // The six-argument a call resolves to an inherited overload, not the seven-argument drop
        // method declared in this class; the meta is read from the position before world.g is
        // called on it.
        a(world, x, y, z, world.e(x, y, z), 0);
        world.g(x, y, z, 0);
    }

    // -----------------------------------------------------------------------------------------------------------------
    // Leaf default method inclusions

    /**
     * Sets whether this leaf type can have fancy graphics or not.
     */
    public void b(boolean par1)
    {
        a = par1;
    }

    /**
     * Determines if this leaf type is opaque or not
     */
    public boolean a()
    {
        // The isOpaque field set by setIsOpaque is not read here, so this answers false whatever
        // was configured; setIsOpaque still changes the static tables.
        return false;
    }

    /**
     * Leaves can always be sheared.
     */
    public boolean isShearable(aan item, xd world, int x, int y, int z)
    {
        return true;
    }

    /**
     * Shearing yields exactly one item of this block carrying the variant, whatever the item or
     * fortune and whatever keystone or decay bits the position holds.
     */
    public ArrayList onSheared(aan item, xd world, int x, int y, int z, int fortune)
    {
        ArrayList ret = new ArrayList();
        int meta = metaFilter(world.e(x, y, z));
        ret.add(new aan(this, 1, meta));
        return ret;
    }

    /**
     * Flags this leaf block for a decay check.
     */
    public void beginLeavesDecay(xd world, int x, int y, int z)
    {
        // Only marks the position; the distance search runs the next time the Random-taking a
        // overload is called for it.
        Xie.setDecayFlag(world, x, y, z);
    }

    public boolean isLeaves(xd world, int x, int y, int z) {
        return true;
    }

// Block default method inclusions
    // -----------------------------------------------------------------------------------------------------------------
    // Drops
    // -----------------------------------------------------------------------------------------------------------------
    protected Droppables drops = new Droppables();
    // -----------------------------------------------------------------------------------------------------------------
    /**
     * If set, the damage value dropped is the block's metadata.
     */
    public boolean damageDrops;
    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Whether the block itself is dropped when no drops are set.
     */
    public boolean dropBlock = true;

    // -----------------------------------------------------------------------------------------------------------------
    /**
     * If inheritMeta is set to true then the dropped item's metadata
     * will inherit the metadata of this block.
     */
    public boolean inheritMeta = true;

    // -----------------------------------------------------------------------------------------------------------------
    // Tex and render
    // -----------------------------------------------------------------------------------------------------------------
    protected XieTex tex;
    /**
     * Display names indexed by item damage; a non-null array also makes hasSubTypes answer true.
     */
    protected String[] names;

    /**
     * The type of render function that is called for this block
     */
    public int renderType;

    /**
     * set to false if you want to use an alternate rendering method, like the quad render for vines
     */
    public boolean renderNormally = true;
    // -----------------------------------------------------------------------------------------------------------------
    protected Boolean isOpaque;

    /**
     * Block id (and optionally metadata) this block is replaced with when destroyed.
     */
    protected int[] becomesWhenDestroyed;
    // -----------------------------------------------------------------------------------------------------------------
    /**
     * Block bounds as {xmin, ymin, zmin, xmax, ymax, zmax}.
     */
    protected float[] blockBounds;
    /**
     * When set, a(ali, x, y, z) picks an entry by the position's meta, and indices past the end
     * use the last entry.
     */
    protected float[][] blockBoundsByMeta;

    /**
     * Blocks accepted by the placement check; null or empty uses the default check.
     */
    protected List canBePlacedOn;

    // -----------------------------------------------------------------------------------------------------------------
    // Getters / Setters
    // -----------------------------------------------------------------------------------------------------------------
    @Override
    public pb getBlock() {
        return this;
    }

    /**
     * Only stores the per-meta table; no bounds change until a(ali, x, y, z) runs for a position.
     */
    @Override
    public void setBlockBounds(float[][] blocksBounds) {
        this.blockBoundsByMeta = blocksBounds;
    }

    public float[] getBlockBounds() {
        return blockBounds;
    }

    public boolean boundsVaryByMeta() {
        return blockBoundsByMeta != null;
    }

    /**
     * The meta is not filtered here, so keystone or decay bits select higher entries; for example,
     * with three entries meta 5 uses index 2, the last one.
     */
    protected void updateBoundsForMeta(int meta) {
        if (blockBoundsByMeta == null) {
            return;
        }

        if (blockBoundsByMeta.length > meta) {
            setBlockBounds(blockBoundsByMeta[meta]);
        }
        else {
            setBlockBounds(blockBoundsByMeta[blockBoundsByMeta.length - 1]);
        }
    }

    @Override
    public void setCanBePlacedOn(List blocks) {
        this.canBePlacedOn = blocks;
    }

    /**
     * The list must hold block objects, because it is compared against pb.m at the id one below; a
     * list of numeric ids would never match. A null or empty list defers to the inherited check.
     */
    @Override
    public boolean e(xd world, int x, int y, int z) {
        if (canBePlacedOn == null) {
            return super.e(world, x, y, z);
        }
        if (canBePlacedOn.isEmpty()) {
            return super.e(world, x, y, z);
        }

        int blockID = world.a(x, y - 1, z);
        // Only the block below the target coordinates is checked against the list.
        pb block = pb.m[blockID];
        return canBePlacedOn.contains(block);
    }

    // -----------------------------------------------------------------------------------------------------------------
    @Override
    public void addDrop(Drop drop) {
        drops.add(drop);
    }
    @Override
    public void setDrops(Droppables drops) {
        this.drops = drops;
    }
    // -----------------------------------------------------------------------------------------------------------------
    public int d() {
        return this.renderType;
    }
    // -----------------------------------------------------------------------------------------------------------------
    @Override
    public boolean b() {
        return renderNormally;
    }
    /**
     * Any call, even with 0, turns renderNormally off, so b() answers false from then on; render
     * types that Xie treats as transparent also turn opacity off.
     */
    @Override
    public void setRenderType(int i) {
        renderType = i;
        renderNormally = false;
        if (Xie.isTransparentRenderType(i)) {
            setIsOpaque(false);
        }
    }
    @Override
    public XieTex getTex() {
        return tex;
    }
    /**
     * tex must be non-null because getTexFile is called on it; a texture with no file sets
     * isDefaultTexture.
     */
    @Override
    public void setTex(XieTex tex) {
        isDefaultTexture = (tex.getTexFile() == null);
        this.tex = tex;
    }
    // -----------------------------------------------------------------------------------------------------------------

    @Override
    public int a_(int side) {
        return a(side, 0);
    }

    /**
     * Only the side and the variant are used, so keystone and decay bits never change the texture;
     * tex must be set first, because there is no fallback here.
     */
    @Override
    public int a(int side, int meta) {
        return tex.getTexFromSideAndMeta(side, metaFilter(meta));
    }

    /**
     * Both of these return fixed values that ignore their arguments: 0 here and -1 below.
     */
    public int a(Random rand) {
        return 0;
    }

    public int a(int i, Random rand, int j) {
        return -1;
    }

    // -----------------------------------------------------------------------------------------------------------------
    public void b(xd world, int x, int y, int z, int meta) {
        // A one-element array keeps the destroyed block's meta, and a longer one uses its second
        // element; {5} with meta 3 writes 5 with 3, while {5, 1} writes 5 with 1. An empty array
        // fails on index 0.
        if (becomesWhenDestroyed != null) {
            if (becomesWhenDestroyed.length > 1) {
                world.d(x, y, z, becomesWhenDestroyed[0], becomesWhenDestroyed[1]);
            }
            else {
                world.d(x, y, z, becomesWhenDestroyed[0], meta);
            }
        }
    }
    // -----------------------------------------------------------------------------------------------------------------
    @Override
    public void a(ali world, int x, int y, int z) {
        // Bounds are refreshed from the position's meta only when a per-meta table exists;
        // otherwise the bounds from setBlockBounds(float[]) stay as they are.
        if (blockBoundsByMeta != null) {
            int meta = world.e(x, y, z);
            updateBoundsForMeta(meta);
        }
    }
    // -----------------------------------------------------------------------------------------------------------------
    protected int c(int meta) {
        // With damageDrops set, the raw meta is returned unchanged, including the keystone and
        // decay bits; otherwise the result is 0.
        return damageDrops? meta : 0;
    }
    // -----------------------------------------------------------------------------------------------------------------
    @Override
    public pb a(vj soundType) { return super.a(soundType); }

    @Override
    public pb c(float hardness) { return super.c(hardness); }
    // -----------------------------------------------------------------------------------------------------------------

    /**
     * Array contains:
     * [xmin, ymin, zmin]
     * [xmax, ymax, zmax]
     *
     * Anything other than a full cube makes the block non-opaque.
     */
    @Override
    public void setBlockBounds(float[] bounds) {
        // The first three values must be 0 and the last three 1 for opacity to stay on, and the
        // loop stops at the first mismatch; for example {0, 0, 0, 1, 0.5, 1} fails at index 4.
        // Opacity is only turned off here and never back on, and arrays shorter than six are
        // stored but not applied.
        blockBounds = bounds;
        if (bounds != null && bounds.length >= 6) {
            a(bounds[0], bounds[1], bounds[2], bounds[3], bounds[4], bounds[5]);
            for (int i = 0; i < 6; ++i) {
                if (i < 3) {
                    if (bounds[i] != 0) {
                        setIsOpaque(false);
                        break;
                    }
                }
                else {
                    if (bounds[i] != 1) {
                        setIsOpaque(false);
                        break;
                    }
                }
            }
        }
    }

    // -----------------------------------------------------------------------------------------------------------------
    @Override
    public void setIsOpaque(boolean newOpacity) {
        // pb.n and pb.o are indexed by bO, so the change applies to every use of this block id;
        // renderNormally is cleared whichever value is passed.
        isOpaque = newOpacity;
        renderNormally = false;

        // update the global opacity and light opacity tables
        pb.n[bO] = newOpacity;
        if (newOpacity) {
            pb.o[bO] = 255;
        }
        else {
            pb.o[bO] = 0;
        }
    }
    // -----------------------------------------------------------------------------------------------------------------
    @Override
    public boolean hasSubTypes() {
        return names != null;
    }
    // -----------------------------------------------------------------------------------------------------------------
    @Override
    public String getBlockNameIS(aan itemstack) {
        // A damage value past the end of names, or a null array, falls back to s(); for example
        // two names with damage 3 give s().
        int damage = itemstack.i();
        if (names != null && names.length > damage) {
            return names[damage];
        }
        return s();
    }
    // -----------------------------------------------------------------------------------------------------------------
    @Override
    public void setNames(String[] names) {
        this.names = names;
    }

    @Override
    public String[] getNames() {
        return names;
    }

    public String getTextureFile() {
        return Xie.textureWrapper(this);
    }
    // -----------------------------------------------------------------------------------------------------------------
    @Override
    public void setBecomesWhenDestroyed(int[] becomesWhenDestroyed) {
        this.becomesWhenDestroyed = becomesWhenDestroyed;
    }

    // -----------------------------------------------------------------------------------------------------------------
    protected boolean walkThroughable = false;
    @Override
    public void walkThroughable(boolean walkThroughable) {
        this.walkThroughable = walkThroughable;
    }
    /**
     * With walkThroughable set, null replaces the inherited result at every position.
     */
    @Override
    public wu c(xd world, int x, int y, int z) {
        if (walkThroughable) {
            return null;
        }
        else {
            return super.c(world, x, y, z);
        }
    }

    @Override
    public pb a(float hardness) {
        return super.a(hardness);
    }

    @Override
    public pb f(int lightOpacity) {
        return super.f(lightOpacity);
    }

    protected boolean isSpikey = false;
    @Override
    public void setIsSpikey(boolean spikey) {
        this.isSpikey = spikey;
    }
    /**
     * The call on the entity happens only when world.F is false, while the inherited handling runs
     * in both cases.
     */
    @Override
    public void a(xd world, int x, int y, int z, nn entity) {
        if (isSpikey) {
            if (!world.F) {
                entity.a(md.k, 1);
            }
        }
        super.a(world, x, y, z, entity);
    }



    @Override
    public Object getGuiElement(yw player, xd world, int x, int y, int z) {
        return null;
    }

    /**
     * Returns the field itself, which may be null; the Random-taking a overload tests for null and
     * emptiness before it calls shed.
     */
    public Droppables ifSheds()
    {
        return sheds;
    }
}
