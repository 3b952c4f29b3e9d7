package mod.xie.blocks;

import java.util.Iterator;
import java.util.LinkedList;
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
import unnamed.jx;
import unnamed.md;
import unnamed.nn;
import unnamed.pb;
import unnamed.vj;
import unnamed.wu;
import unnamed.xd;
import unnamed.yw;

/**
 * XieBlockPlant is a class for creating semi-generic plants. These can support
 * having textures for each meta.
 */
public class XieBlockPlant extends jx implements IXieBlock {

    /**
     * Registry of every constructed plant; get() searches it by block id.
     */
    public static List plants = new LinkedList();

    public static List spawnList = new LinkedList();

    protected Droppables drops = new Droppables();
    public boolean damageDrops; // Should this drop the block with damage
    // applied? If so, easy to use for
    // multi-block-types.
    public boolean dropBlock = true; // Drop the block itself if no drops are set
    public boolean inheritMeta = true; // Keep the block's meta when dropping
    // itself or growing into another block

    protected XieTex tex;
    protected String[] names;
    public int renderType;
    public boolean renderNormally = true;
    protected Boolean isOpaque;
    protected int[] becomesWhenDestroyed;

    protected float[] blockBounds;
    protected float[][] blockBoundsByMeta;
    protected List canBePlacedOn;

    public int growthRate = 20; // (Default= 20) 1-100 as a percent chance that
    // it will try to grow during any given random tick.
    public int growthHeight = 1; // (Default= 1) If it doesn't grow into a
    // leaves block or another block, what's the maximum
    // height a block can go if it uses a growthRate?
    public boolean reproductive = false; // (Default= false) Can this spread
    // across the landscape like mushrooms?
    public int reproductionRate = 20; // If it can reproduce, what's the percent
    // chance that it will?

    public int growsInto = -1; // If this is > 0, then it will expand into a leaf
    // block or a specified block when randomly selected.

    public int maxGrowth = 15; // Maximum growth as a minecraft meta.

    public int growsNearWater = 0; // (Default= 0) If this grows near water:
    // 0 or less is don't care, 1= only
    // one block away, 2= within two blocks

    public int lightLevel = 8; // Minimum light level the plant needs to stay
    // here, unless it can see the sky.

    public int[] growsOn = null; // This specifies which blocks this block grows
    // on.
    // null=don't care. (default is null)
    public int[] growsAgainst = null; // This specifies which blocks this block
    // grows against.
    // e.g. Vines grow AGAINST leaves, NOT on top of them.
    // null=don't care. (default is null)

    public boolean fertilisable = true; // (Default= true.) If this individual
    // plant can be fertilized with bonemeal.

    // Is this for Vine-like plants only? (Many things, like lilly pads, grow on
    // blocks, but only vines "stick" to the side.
    public boolean isVineLike = false;

    public XieBlockPlant(String plantName, int plantID) {
        // The constructor registers this plant in the static list and sets default flammability
        // and full-cube item bounds.
        super(plantID, pb.ae.bN);
        a(plantName);
        a(true);
        c(0.0F);
        a(pb.g);

        plants.add(this);
        setFlammability(60, 100); // Default flammability to be on-par with tall
        // grass.

        a(0F, 0F, 0F, 1.0F, 1.0F, 1.0F); // setBlockBoundsForItemRender();

        drops = new Droppables();
    }

    @Override
    public boolean e(xd world, int blockX, int blockY, int blockZ) {

        // When a placement whitelist is set, the block below the target position must be in it.
        if ((canBePlacedOn != null) && (!canBePlacedOn.isEmpty())) {
            pb b = pb.m[world.a(blockX, blockY - 1, blockZ)];
            if (!canBePlacedOn.contains(b))
                return false;

        }

        world.a(blockX, blockY, blockZ);
        // The block below must be in growsOn, and vine-like plants also need an allowed backing
        // block.
        return (canBePlantedOn(world.a(blockX, blockY - 1, blockZ)) && ((!isVineLike) || (canThisPlantGrowAgainstThisBlockID(getBackingBlockID(world, blockX, blockY, blockZ)))));
    }

    /**
     * Drops the plant as if harvested and clears the block when g() says it can no longer stay
     * here.
     */
    protected final void testThatBlockCanStillGrowHere(xd world, int blockX, int blockY, int blockZ) {
        if (!g(world, blockX, blockY, blockZ)) {
            a(world, blockX, blockY, blockZ, world.e(blockX, blockY, blockZ), 0); // drop the block here as if a player harvested it.
            world.g(blockX, blockY, blockZ, 0); // remove the block
        }
    }

    public void a(xd world, int blockX, int blockY, int blockZ, int meta) {
        if (!g(world, blockX, blockY, blockZ)) {
            a(world, blockX, blockY, blockZ, world.e(blockX, blockY, blockZ), 0); // drop the block here as if a player harvested it.
            world.g(blockX, blockY, blockZ, 0); // remove the block
        }
    }

    @Override
    public boolean g(xd world, int blockX, int blockY, int blockZ) {
        // The plant stays only if all of these hold: a valid block below, enough light or a view
        // of the sky, water within range if growsNearWater is set, and an allowed backing block
        // for vines.
        return ((canGrowOn(world.a(blockX, blockY - 1, blockZ))) && ((world.n(blockX, blockY, blockZ) >= lightLevel) || (world.m(blockX, blockY, blockZ))) && ((growsNearWater < 1) || (isThisFarFromWater(world, blockX, blockY, blockZ, growsNearWater))) && ((!isVineLike) || (canThisPlantGrowAgainstThisBlockID(getBackingBlockID(world, blockX, blockY, blockZ)))));
    }

    /**
     * Returns the id of the horizontal neighbour behind the vine for its orientation, or -1 for an
     * unknown orientation.
     */
    protected int getBackingBlockID(xd world, int blockX, int blockY, int blockZ) {
        int orientation = getOrientation(world.e(blockX, blockY, blockZ));
        switch (orientation) {
            case (0):
                return world.a(blockX, blockY, blockZ + 1);
            case (1):
                return world.a(blockX + 1, blockY, blockZ);
            case (2):
                return world.a(blockX, blockY, blockZ - 1);
            case (3):
                return world.a(blockX - 1, blockY, blockZ);

        }
        return -1;
    }

    /**
     * If this is a vine-plant; this gets its metadata orientation.
     *
     * @param meta the block's metadata
     * @return 0=South 1=West 2=North 3=East
     */
    protected int getOrientation(int meta) {
        // Bits 2-3 of meta hold the orientation, e.g. meta 9 (binary 1001) gives 2.
        return (meta & 0x0000000c) / 4;
    }

    /**
     * Searches a cube of side 2*range+1 around the block for either water id; with range 2 that is
     * 125 blocks.
     */
    protected boolean isThisFarFromWater(xd world, int blockX, int blockY, int blockZ, int range) {
        if (range < 1)
            return true;
        int x, y, z, thisID;
        for (x = -range; x <= range; x++) {
            for (y = -range; y <= range; y++) {
                for (z = -range; z <= range; z++) {
                    thisID = world.a((x + blockX), (y + blockY), (z + blockZ));
                    if ((thisID == pb.B.bO) || (thisID == pb.A.bO)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean canGrowOn(int id) {

        if (growsOn == null)
            return true;

        // Has a growthHeight, so can it grow on itself?
        if ((growthHeight > 1) && (id == bO))
            return true;

        // Can grow on specified blocks
        for (int i = 0; i < growsOn.length; i++) {
            if (growsOn[i] == id)
                return true;
        }

        return false;
    }

    public boolean canBePlantedOn(int id) {

        if (growsOn == null)
            return true;

        for (int i : growsOn) {
            if (id == i)
                return true;
        }

        return false;
    }

    public boolean canThisPlantGrowAgainstThisBlockID(int id) {
        if (growsAgainst == null)
            return true;

        for (int i = 0; i < growsAgainst.length; i++) {
            if (growsAgainst[i] == id) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void a(ali iblockaccess, int blockX, int blockY, int blockZ) {

        // Per-meta bounds are applied before the vine branch, so vines override them.
        if (blockBoundsByMeta != null) {
            updateBoundsForMeta(iblockaccess.e(blockX, blockY, blockZ));
        }

        if (isVineLike == false) { // Just plants.
            super.a(iblockaccess, blockX, blockY, blockZ);
            return;
        }

        int orientation = getOrientation(iblockaccess.e(blockX, blockY, blockZ));

        float height = 1.0F; // height and width default is on-par with the
        // height and width of a block's side. (0.0 to 1.0F)
        float width = 1.0F;
        float depth = 0.2F;

        switch (orientation) {

            // Each orientation sets its own bounds; anything else falls back to a full block.
            case (0):
                a((1.0F - depth), 0, 0, 1.0F, height, width);
                break;

            case (1):
                a(0, 0, (1.0F - depth), width, height, 1.0F);
                break;

            case (2):
                a(0, 0, 0, depth, height, width);
                break;

            case (3):
                a(0, 0, 0, width, height, depth);
                break;

            default:
                a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F); // setBlockBoundsForItemRender();
        }
    }

    @Override
    public void f(xd world, int blockX, int blockY, int blockZ) {
        // Fertilising path: either turn into growsInto, fill a column from the bottom block, or
        // jump to maxGrowth.
        if (growsInto > 0) { // Grow into a leaf
            growIntoSomethingElse(world, blockX, blockY, blockZ);
            return;
        } else if (growthHeight > 1) { // Grow to full height.

            if (getHeight(world, blockX, blockY, blockZ) == 1) { // Only from the
                // bottom-most block.
                int h;
                for (h = 0; h < (growthHeight - 1); h++) {
                    // Marks each block fully grown before stacking the next, so the new block
                    // above is added only up to growthHeight.
                    Xie.setBlockMeta(world, blockX, (blockY + h), blockZ, maxGrowth); // So this doesn't get duplicated all over the place.
                    attemptToGrowHigher(world, blockX, blockY + h, blockZ); // And grows, so no duplication though.
                }
                Xie.setBlockMeta(world, blockX, (blockY + h), blockZ, maxGrowth); // (heightToSet-1)
                // ==
                // final
                // h++
            }
        } else { // Default behavior: become fully grown.
            Xie.setBlockMeta(world, blockX, blockY, blockZ, isVineLike ? (world.e(blockX, blockY, blockZ) & 0x0000000c) | Math.min(maxGrowth, 3) : maxGrowth);
        }
    }

    public void a(xd world, int blockX, int blockY, int blockZ, Random random) {
        // Runs the survival check first, so a plant that was removed may still go through the
        // growth roll below.
        testThatBlockCanStillGrowHere(world, blockX, blockY, blockZ);

        // Converts percent to 1-in-N odds, e.g. growthRate 20 gives 1 in 5. A growthRate above 100
        // gives 0, which is raised to 1; a growthRate of 0 gives Infinity, which casts to
        // Integer.MAX_VALUE.
        int netGrowthRate = (int) ((100.0F / growthRate)); // lower is faster.

        if (netGrowthRate <= 0) {
            netGrowthRate = 1;
        }
        if (random.nextInt(netGrowthRate) == 0) {

            int growth = (getPlantGrowth(world, blockX, blockY, blockZ) + 1);
            int cap = isVineLike ? Math.min(maxGrowth, 3) : maxGrowth;
            int orientationBits = isVineLike ? (world.e(blockX, blockY, blockZ) & 0x0000000c) : 0;

            if (growth < cap) { // Then grow bigger.
                Xie.setBlockMeta(world, blockX, blockY, blockZ, orientationBits | growth);
            } else {
                Xie.setBlockMeta(world, blockX, blockY, blockZ, orientationBits | cap); // Cap
                // at maxGrowth.
                tryToGrowMoah(world, blockX, blockY, blockZ); // Fully grown now.
            }
        }

        a(world, blockX, blockY, blockZ);
    }

    @Override
    public void a(xd world, int blockX, int blockY, int blockZ, acq entityliving) {

        if (world.F)
            return;
        a(world, blockX, blockY, blockZ);
        if (!isVineLike) { // Just plants.
            super.a(world, blockX, blockY, blockZ, entityliving);
            return;
        }

        // Turns the placer's yaw into a quadrant 0..3; each quadrant maps to an orientation value
        // written into meta bits 2-3.
        int l = gk.c(entityliving.u * 4.0F / 360.0F + 0.5D) & 3;

        if (l == 0) {
            Xie.setBlockMeta(world, blockX, blockY, blockZ, 2 * 4);
        }
        if (l == 1) {
            Xie.setBlockMeta(world, blockX, blockY, blockZ, 1 * 4);
        }
        if (l == 2) {
            Xie.setBlockMeta(world, blockX, blockY, blockZ, 3 * 4);
        }
        if (l == 3) {
            Xie.setBlockMeta(world, blockX, blockY, blockZ, 0);
        }
    }

    /**
     * Runs once the plant reaches maxGrowth, so spreading, stacking and conversion only happen to
     * fully grown plants.
     */
    protected void tryToGrowMoah(xd world, int blockX, int blockY, int blockZ) { // default
        // behavior

        if (reproductive && (world.r.nextInt(100) < reproductionRate)) {
            attemptToSpawn(world, blockX, blockY, blockZ);
        }
        if (growthHeight > 1) {
            attemptToGrowHigher(world, blockX, blockY, blockZ);
        }
        if (growsInto > 0) {
            growIntoSomethingElse(world, blockX, blockY, blockZ);
        }

    }

    protected void growIntoSomethingElse(xd world, int blockX, int blockY, int blockZ) {
        int meta = 0;
        if (inheritMeta) {
            meta = world.e(blockX, blockY, blockZ);
        }
        // Leaf targets are built through their generate routine on a cleared position instead of a
        // simple block swap.
        if (pb.m[growsInto] instanceof XieBlockLeaves) {
            world.d(blockX, blockY, blockZ, 0); // setBlockToAir
            ((XieBlockLeaves) pb.m[growsInto]).generate(world, blockX, blockY, blockZ, meta, false);
        } else {
            Xie.setBlockAndMeta(world, blockX, blockY, blockZ, growsInto, meta);
        }

    }

    protected void attemptToGrowHigher(xd world, int blockX, int blockY, int blockZ) {
        if (getHeight(world, blockX, blockY, blockZ) >= growthHeight)
            return;

        // Grows upward only into air (id 0), never replacing a block.
        if (world.a(blockX, blockY + 1, blockZ) == 0) {
            Xie.setBlockAndMeta(world, blockX, blockY + 1, blockZ, bO, 0);
        }
    }

    protected void attemptToSpawn(xd world, int blockX, int blockY, int blockZ) {
        int x, y, z;
        Random random = world.r;
        // Each try picks a random neighbour within one block, including diagonals and the block
        // itself; a try fails unless the spot is empty and the plant could survive there.
        for (int it = 0; it < 3; it++) { // Find a valid, empty spot to grow in 3 tries

            x = blockX + (random.nextInt(3) - 1);
            y = blockY + (random.nextInt(3) - 1);
            z = blockZ + (random.nextInt(3) - 1);

            if (world.i(x, y, z) && g(world, x, y, z)) {
                Xie.setBlockAndMeta(world, x, y, z, bO, 0);
                return;
            }
        }
    }

    /**
     * Counts this plant's blocks from this position downwards, including this one; returns 0 if
     * this position holds another block.
     */
    protected int getHeight(xd world, int blockX, int blockY, int blockZ) {
        int count = 0;
        while (world.a(blockX, blockY - count, blockZ) == bO) {
            count++; // The count is how many blocks of this plant are stacked
            // from here downwards.
        }
        return count;
    }

    public int getPlantGrowth(xd world, int blockX, int blockY, int blockZ) {
        if (isVineLike) {
            // Vines keep growth in the low two bits, because bits 2-3 hold orientation.
            return (world.e(blockX, blockY, blockZ) & 0x00000003);
        } else {
            return world.e(blockX, blockY, blockZ);
        }
    }

    public void setFlammability(int encouragement, int flammability) {
        Xie.setFlammability(bO, encouragement, flammability);
    }

    public boolean setFlammability(String s) {
        s = s.toLowerCase();

        if (s.equals("wood")) {
            setFlammability(5, 5);
            return true;
        }

        if (s.equals("planks")) {
            setFlammability(5, 20);
            return true;
        }

        if (s.equals("leaves")) {
            setFlammability(30, 60);
            return true;
        }

        if (s.equals("tall grass") || s.equals("tallgrass")) {
            setFlammability(60, 100);
            return true;
        }

        if (s.equals("cloth") || s.equals("wool")) {
            setFlammability(30, 60);
            return true;
        }

        return false;
    }

    public static XieBlockPlant get(int blockID) {
        for (Iterator it = plants.iterator(); it.hasNext();) {

            XieBlockPlant current = (XieBlockPlant) it.next();
            if (current.bO == blockID) {
                return current;
            }

        }
        return null;
    }

    @Override
    public pb getBlock() {
        return this;
    }

    @Override
    public void setBlockBounds(float[][] boundsByMeta) {
        this.blockBoundsByMeta = boundsByMeta;
    }

    public float[] getBlockBounds() {
        return blockBounds;
    }

    public boolean boundsVaryByMeta() {
        return this.blockBoundsByMeta != null;
    }

    protected void updateBoundsForMeta(int meta) {

        if (blockBoundsByMeta == null)
            return;

        // Metas past the end of the table reuse its last entry.
        if (blockBoundsByMeta.length > meta) {
            setBlockBounds(blockBoundsByMeta[meta]);
        } else {
            setBlockBounds(blockBoundsByMeta[(blockBoundsByMeta.length - 1)]);
        }

    }

    @Override
    public void setCanBePlacedOn(List blocks) {
        canBePlacedOn = blocks;
    }

    @Override
    public void addDrop(Drop drop) {
        drops.add(drop);
    }

    @Override
    public void setDrops(Droppables drops) {
        this.drops = drops;
    }

    public int d() {
        return renderType;
    }

    @Override
    public boolean b() {
        return renderNormally;
    }

    @Override
    public void setRenderType(int type) {
        renderType = type;
        renderNormally = false;
        if (Xie.isTransparentRenderType(type)) {
            setIsOpaque(false);
        }
    }

    public boolean a() {
        if (isOpaque == null) {
            isOpaque = true;
        }
        return isOpaque;
    }

    @Override
    public XieTex getTex() {
        return tex;
    }

    @Override
    public void setTex(XieTex texture) {
        this.isDefaultTexture = (texture.getTexFile() == null);
        this.tex = texture;
    }

    @Override
    public int a_(int side) {
        return a(side, 0);
    }

    @Override
    public int a(int side, int meta) {
        return tex.getTexFromSideAndMeta(side, meta);
    }

    public int a(Random random) {
        return 0;
    }

    public int a(int fortune, Random random, int meta) {
        return -1;
    }

    public void b(xd world, int blockX, int blockY, int blockZ, int meta) {

        // A second array element fixes the replacement meta; otherwise the destroyed block's meta
        // carries over.
        if (becomesWhenDestroyed != null) {
            if (becomesWhenDestroyed.length > 1) {
                world.d(blockX, blockY, blockZ, becomesWhenDestroyed[0], becomesWhenDestroyed[1]);
            } else {
                world.d(blockX, blockY, blockZ, becomesWhenDestroyed[0], meta);
            }
        }
    }

    public void a(xd world, int blockX, int blockY, int blockZ,
                  int meta, float chance, int multiplier) {
        if (world.F) {
            return;
        }

        // No drops fall back to dropping the block itself.
        if (drops == null || drops.isEmpty()) {
            if (dropBlock) {
                if (inheritMeta) {
                    Xie.spawnItem(new aan(this, 1, meta), world, blockX, blockY, blockZ);
                } else {
                    Xie.spawnItem(new aan(this), world, blockX, blockY, blockZ);
                }
            }
            return;
        }

        drops.dropBlockAsItemWithChance(world, blockX, blockY, blockZ, meta, chance, multiplier);
    }

    protected int c(int damage) {
        if (damageDrops) {
            return damage;
        } else {
            return 0;
        }
    }

    @Override
    public pb a(vj stepsound) {
        return super.a(stepsound);
    }

    @Override
    public pb c(float value) {
        return super.c(value);
    }

    @Override
    public void setBlockBounds(float[] bounds) {

        blockBounds = bounds;
        // Bounds are stored even when too short to apply.
        if ((bounds == null) || (bounds.length < 6)) {
            return;
        }
        a(bounds[0], bounds[1], bounds[2],
                bounds[3], bounds[4], bounds[5]); // setBlockBounds(minX,
        // minY, minZ, maxX, maxY,
        // maxZ);

        int index;
        // Any bound other than the full 0..1 cube marks the block non-opaque.
        for (index = 0; index < 6; index++) {
            if (index < 3) { // minimum values
                if (bounds[index] != 0) {
                    setIsOpaque(false);
                    break;
                }
            } else { // maximum values
                if (bounds[index] != 1) {
                    setIsOpaque(false);
                    break;
                }
            }
        }
    }

    @Override
    public void setIsOpaque(boolean opaque) {
        isOpaque = opaque;
        renderNormally = false;
        // Updates the shared opacity and light-opacity tables at this block's id, 255 when opaque
        // and 0 when not.
        pb.n[bO] = opaque;
        if (!opaque) {
            pb.o[bO] = 0;
        } else {
            pb.o[bO] = 255;
        }
    }

    @Override
    public boolean hasSubTypes() {
        return names != null;
    }

    @Override
    public String getBlockNameIS(aan itemstack) {
        int meta = itemstack.i();
        // Metas without a name fall back to the block's base name.
        if (names == null || names.length <= meta) {
            return s();
        }
        return names[meta];
    }

    @Override
    public void setNames(String[] newNames) {
        this.names = newNames;
    }

    @Override
    public String[] getNames() {
        return names;
    }

    public String getTextureFile() {
        return Xie.textureWrapper(this);
    }

    @Override
    public void setBecomesWhenDestroyed(int[] blocks) {
        this.becomesWhenDestroyed = blocks;
    }

    protected boolean walkThroughable = false;

    @Override
    public void walkThroughable(boolean walk) {
        walkThroughable = walk;
    }

    @Override
    public wu c(xd world, int blockX, int blockY,
                                          int blockZ) {

        // With no collision box, entities walk through the plant.
        if (walkThroughable) {
            return null;
        }

        return super.c(world, blockX, blockY, blockZ);
    }

    @Override
    public pb a(float value) {
        return super.a(value);
    }

    @Override
    public pb f(int meta) {
        return super.f(meta);
    }

    protected boolean isSpikey = false;

    @Override
    public void setIsSpikey(boolean spikey) {
        this.isSpikey = spikey;
    }

    @Override
    public void a(xd world, int blockX, int blockY,
                                    int blockZ, nn entity) {

        if (isSpikey && (!world.F)) {
            entity.a(md.k, 1); // Deal very minimal damage.
        }

        super.a(world, blockX, blockY, blockZ, entity);
    }

    @Override
    public Object getGuiElement(yw player, xd world, int blockX, int blockY, int blockZ) {
        return null;
    }
}
