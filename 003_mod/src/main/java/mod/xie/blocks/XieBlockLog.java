/*
 * Configures a log block whose texture, drops, bounds, opacity, placement rule, contact behaviour
 * and replacement on destruction are driven by fields filled through the IXieBlock setters. The
 * constructor copies bN from pb.J, registers flammability 5 and 5 for the id, passes the name to a
 * and 2.0 to c, and finally registers five tool entries through setToolEffectiveness. Unlike
 * XieBlockLeaves, metadata is used unfiltered in texture lookups and drops, and opacity is read
 * from the isOpaque field, which defaults to true until setIsOpaque changes it.
 */
package mod.xie.blocks;

import java.util.List;
import java.util.Random;

import mod.xie.Drop;
import mod.xie.Droppables;
import mod.xie.Xie;
import mod.xie.XieTex;

import unnamed.aan;
import unnamed.ali;
import unnamed.da;
import unnamed.md;
import unnamed.nn;
import unnamed.pb;
import unnamed.pp;
import unnamed.vj;
import unnamed.wu;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class XieBlockLog extends pp implements IXieBlock
{
    public XieBlockLog(String s, int id)
    {
        super(id);
        // bN is copied from pb.J after the superclass call, which receives only the id.
        bN = pb.J.bN;
        Xie.setFlammability(id, 5, 5);
        a(s);
        c(2.0f);
        // setToolEffectiveness is protected and runs last, so an override in a subclass runs from
        // this constructor before that subclass's own field initialisers.
        setToolEffectiveness();
    }

    @Override
    public int a(int i, int j)
    {
        // Without a texture object the lookup falls back to pb.J's a with the same side and meta;
        // with one, the meta reaches getTexFromSideAndMeta unfiltered, so every value up to 15 can
        // select its own texture.
        if (tex == null)
        {
            return pb.J.a(i, j);
        }
        return tex.getTexFromSideAndMeta(i, j);
    }

// -----------------------------------------------------------------------------------------------------------------
    protected void setToolEffectiveness()
    {
        // All five calls use the same da.class key and this block, differing only in the yr
        // constant passed.
        Xie.setToolEffectiveness(da.class, yr.C, this);
        Xie.setToolEffectiveness(da.class, yr.J, this);
        Xie.setToolEffectiveness(da.class, yr.u, this);
        Xie.setToolEffectiveness(da.class, yr.y, this);
        Xie.setToolEffectiveness(da.class, yr.h, this);
    }

    /**
     * Answers true for every position without reading the world; isWood below does the same.
     */
    public boolean canSustainLeaves(xd world, int x, int y, int z)
    {
        return true;
    }

    public boolean isWood(xd world, int x, int y, int z)
    {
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
     * Display names indexed by item damage; when non-null, hasSubTypes answers true and
     * getBlockNameIS picks from them.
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
     * The meta is used whole, so with three entries a meta of 7 falls back to index 2; each
     * applied entry also passes through the opacity test in setBlockBounds.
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
     * Block objects, not ids, must be in the list, since the entry is pb.m at the id one below the
     * target; a null or empty list keeps the inherited rule.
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
     * Any call clears renderNormally, even with 0, and render types Xie treats as transparent also
     * clear opacity through setIsOpaque.
     */
    @Override
    public void setRenderType(int i) {
        renderType = i;
        renderNormally = false;
        if (Xie.isTransparentRenderType(i)) {
            setIsOpaque(false);
        }
    }
    // -----------------------------------------------------------------------------------------------------------------
    public boolean a() {
        // Opacity is decided lazily: the first call with nothing set stores true and returns it.
        // After that, only setIsOpaque, reached from setBlockBounds or a transparent render type,
        // can make it false.
        if (isOpaque == null) {
            isOpaque = true;
        }
        return isOpaque;
    }
    // -----------------------------------------------------------------------------------------------------------------
    @Override
    public XieTex getTex() {
        return tex;
    }
    /**
     * A null tex throws at getTexFile; a texture with no file marks the block as using the default
     * texture.
     */
    @Override
    public void setTex(XieTex tex) {
        isDefaultTexture = (tex.getTexFile() == null);
        this.tex = tex;
    }
    // -----------------------------------------------------------------------------------------------------------------

    @Override
    public int a_(int side) {
        // Uses meta 0; thanks to the null check in a(int, int), this also works before setTex is
        // called.
        return a(side, 0);
    }

    public int a(Random rand)
    {
        return 0;
    }

    public int a(int i, Random rand, int j)
    {
        return -1;
    }

    public void b(xd world, int x, int y, int z, int meta)
    {
        // A single element keeps the meta of the destroyed block, and a second element replaces
        // it; {17} with meta 2 writes 17 with 2, while {17, 0} writes 17 with 0.
        if (becomesWhenDestroyed != null) {
            if(becomesWhenDestroyed.length > 1)
            {
                world.d(x, y, z, becomesWhenDestroyed[0], becomesWhenDestroyed[1]);
            }
            else{world.d(x, y, z, becomesWhenDestroyed[0], meta);}
        }
    }

    public void a(xd world, int x, int y, int z, int meta, float p, int q)
    {
        if(world.F)
        {
            return;
        }
        // With no drops, the block itself is dropped, and only when dropBlock is set.
        // Configured drops receive the full meta, unfiltered.
        if (drops == null || drops.isEmpty())
        {
            if (dropBlock)
            {
                if(inheritMeta) {Xie.spawnItem(new aan(this, 1, meta), world, x, y, z);}
                else{Xie.spawnItem(new aan(this), world, x, y, z);}
            }
            return;
        }

        // p and q pass through untouched; drops starts as an empty Droppables, so the null branch
        // is only taken after setDrops(null).
        drops.dropBlockAsItemWithChance(world, x, y, z, meta, p, q);
    }
    @Override
    public void a(ali world, int x, int y, int z) {
        // The whole meta chooses the bounds entry, with no filtering of the high bits.
        if (blockBoundsByMeta != null) {
            int meta = world.e(x, y, z);
            updateBoundsForMeta(meta);
        }
    }

    /**
     * Returns the meta unchanged when damageDrops is set and 0 otherwise.
     */
    protected int c(int meta) {
        return damageDrops? meta : 0;
    }

    @Override
    public pb a(vj soundType) { return super.a(soundType); }

    @Override
    public pb c(float hardness) { return super.c(hardness); }

    /**
     * Array contains:
     * [xmin, ymin, zmin]
     * [xmax, ymax, zmax]
     *
     * Anything other than a full cube makes the block non-opaque.
     */
    @Override
    public void setBlockBounds(float[] bounds) {
        // The array is kept even when shorter than six, so getBlockBounds returns it, but only
        // arrays of six or more are applied and tested. Any minimum other than 0 or maximum other
        // than 1 clears opacity for good; for example, {0.25, 0, 0.25, 0.75, 1, 0.75} fails at the
        // first value.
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
        // Writes both the instance field and the static per-id tables; pb.o only ever receives 255
        // or 0, and renderNormally is cleared either way.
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
        // Damage past the end of names, or a null names array, falls back to s().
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
    @Override
    public wu c(xd world, int x, int y, int z) {
        // With walkThroughable set, null replaces the inherited result at every position.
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
    @Override
    public void a(xd world, int x, int y, int z, nn entity) {
        // md.k and 1 are passed to the entity only when world.F is false; the inherited contact
        // handling runs afterwards in every case.
        if (isSpikey) {
            if (!world.F) {
                entity.a(md.k, 1);
            }
        }
        super.a(world, x, y, z, entity);
    }



    @Override
    public Object getGuiElement(yw player, xd world, int x, int y, int z) {
        // Returns null for every player and position.
        return null;
    }
}
