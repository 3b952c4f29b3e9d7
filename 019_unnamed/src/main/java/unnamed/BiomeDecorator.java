/*
 * Places features into one chunk of an xd world. decorate stores the world, the Random and the
 * chunk's block coordinates in fields, runs populate, then clears world and rand. populate first
 * calls generateOres, which drives each ore generator through generateOreRange or
 * generateOreTriangular. It then runs a fixed sequence of surface loops whose attempt counts come
 * from the protected per-chunk fields set in the constructor. Every generator is driven through
 * its a(world, rand, x, y, z) call, and all positions come from the one shared Random, so the
 * order of the loops and of their nextInt calls fixes the output for a given seed.
 */
package unnamed;

import java.util.Random;

public class BiomeDecorator {

    /** The world the BiomeDecorator is currently decorating */
    protected xd world;

    /** The Biome we're decorating. */
    protected abn biome;
    
    /**
     * The RNG used by the BiomeDecorator.
     */
    protected Random rand;
    
    /** X block coordinate of the chunk being decorated. */
    protected int chunkX;
    
    /** Z block coordinate of the chunk being decorated. */
    protected int chunkZ;

    protected li clayGen = new ji(4);
    protected li sandGen = new et(7, pb.E.bO);
    protected li gravelAsSandGen = new et(6, pb.F.bO);

    /**
     * These generators are assigned in the constructor, unlike the three above, which are built as
     * field initialisers.
     */
    protected li dirtGen;
    protected li gravelGen;
    protected li coalGen;
    protected li ironGen;
    protected li goldGen;
    protected li redstoneGen;
    protected li diamondGen;
    protected li lapisGen;
    protected li plantYellowGen;
    protected li plantRedGen;
    protected li mushroomBrownGen;
    protected li mushroomRedGen;
    protected li bigMushroomGen;
    protected li reedGen;
    protected li cactusGen;
    protected li waterlilyGen;
    
    protected int waterlilyPerChunk;
    
    protected int sandCount;
    
    protected int treesPerChunk;
    
    protected int grassPerChunk;
    protected int flowersPerChunk;
    
    /** Crystal ore placement attempts per chunk */
    protected int crystalsPerChunk;
    
    protected int deadBushPerChunk;
    
    protected int mushroomCount;
    
    protected int reedsPerChunk;
    
    protected int cactiPerChunk;
    
    protected int gravelAsSandPerChunk;
    
    protected int sandPerChunk;
    
    protected int clayPerChunk;
    
    protected int bigMushroomsPerChunk;
    
    /**
     * Public, so callers can switch it; when false, populate skips its last 70 attempts (50 with
     * pb.A and 20 with pb.C).
     */
    public boolean generateLakes = true;
    
    /**
     * With these defaults a chunk gets 3 sandGen, 1 clayGen and 1 gravelAsSandGen attempts, 2
     * flower passes and 1 grass pass. The zero counts skip their loops entirely, so crystals and
     * cacti only appear if code that extends the class raises the protected counts.
     */
    public BiomeDecorator(abn par1)
    {
        this.waterlilyPerChunk = 0;
        this.treesPerChunk = 0;
        this.flowersPerChunk = 2;
        this.grassPerChunk = 1;
        this.deadBushPerChunk = 0;
        this.mushroomCount = 0;
        this.reedsPerChunk = 0;
        this.cactiPerChunk = 0;
        this.gravelAsSandPerChunk = 1;
        this.sandPerChunk = 3;
        this.clayPerChunk = 1;
        this.bigMushroomsPerChunk = 0;
        this.biome = par1;
        
        this.dirtGen = new eh(pb.v.bO, 32);
        this.gravelGen = new eh(pb.F.bO, 32);
        this.coalGen = new eh(pb.I.bO, 16);
        this.ironGen = new eh(pb.H.bO, 8);
        this.goldGen = new eh(pb.G.bO, 8);
        this.redstoneGen = new eh(pb.aN.bO, 7);
        this.diamondGen = new eh(pb.aw.bO, 7);
        this.lapisGen = new eh(pb.N.bO, 6);
        this.plantYellowGen = new tz(pb.ad.bO);
        this.plantRedGen = new tz(pb.ae.bO);
        this.mushroomBrownGen = new tz(pb.af.bO);
        this.mushroomRedGen = new tz(pb.ag.bO);
        this.bigMushroomGen = new qm();
        this.reedGen = new aag();
        this.cactusGen = new xw();
        this.waterlilyGen = new jv();
        this.crystalsPerChunk = 0;
    }

    /**
     * Decorates the chunk at the given block coordinates; does nothing while another decoration is running.
     */
    public void decorate(xd par1World, Random par2Random, int par3, int par4)
    {
        // world doubles as a busy flag: a call made while it is non-null returns without doing any
        // work.
        if (this.world == null)
        {
            this.world = par1World;
            this.rand = par2Random;
            this.chunkX = par3;
            this.chunkZ = par4;
            // populate reads world, rand, chunkX and chunkZ from the fields, so all four must be
            // set before this call.
            this.populate();
            // Clearing world lets the next decorate call run again; rand is dropped along with it.
            this.world = null;
            this.rand = null;
        }
    }

    /**
     * Runs all generators over the current chunk, starting with the ores.
     */
    protected void populate()
    {
        // Ores draw from rand before any surface loop does, so adding, removing or reordering a
        // step changes every later position for the same seed.
        this.generateOres();
        int var1;
        int var2;
        int var3;

        for (var1 = 0; var1 < this.sandPerChunk; ++var1)
        {
            // nextInt(16) + 8 gives x from chunkX+8 to chunkX+23; for example chunkX 32 gives 40
            // to 55. The ore methods use chunkX to chunkX+15 with no offset.
            var2 = this.chunkX + this.rand.nextInt(16) + 8;
            var3 = this.chunkZ + this.rand.nextInt(16) + 8;
            // Here the height comes from world.g at that column, whereas the flower, grass and
            // reed loops draw a random y from 0 to 127.
            this.sandGen.a(this.world, this.rand, var2, this.world.g(var2, var3), var3);
        }

        for (var1 = 0; var1 < this.clayPerChunk; ++var1)
        {
            var2 = this.chunkX + this.rand.nextInt(16) + 8;
            var3 = this.chunkZ + this.rand.nextInt(16) + 8;
            this.clayGen.a(this.world, this.rand, var2, this.world.g(var2, var3), var3);
        }

        for (var1 = 0; var1 < this.gravelAsSandPerChunk; ++var1)
        {
            var2 = this.chunkX + this.rand.nextInt(16) + 8;
            var3 = this.chunkZ + this.rand.nextInt(16) + 8;
            this.gravelAsSandGen.a(this.world, this.rand, var2, this.world.g(var2, var3), var3);
        }

        var1 = this.treesPerChunk;

        // A 1-in-10 chance of one extra attempt, so even a treesPerChunk of 0 gives some output.
        if (this.rand.nextInt(10) == 0)
        {
            ++var1;
        }

        for (var2 = 0; var2 < var1; ++var2)
        {
            var3 = this.chunkX + this.rand.nextInt(16) + 8;
            int var4 = this.chunkZ + this.rand.nextInt(16) + 8;
            // A generator is fetched from the biome on every attempt instead of once per chunk.
            li var5 = this.biome.a(this.rand);
            var5.a(1.0D, 1.0D, 1.0D);
            // The tree and big-mushroom loops take their height from world.e at the column, not
            // from world.g as the sand loops do.
            var5.a(this.world, this.rand, var3, this.world.e(var3, var4), var4);
        }

        for (var2 = 0; var2 < this.bigMushroomsPerChunk; ++var2)
        {
            var3 = this.chunkX + this.rand.nextInt(16) + 8;
            int var4 = this.chunkZ + this.rand.nextInt(16) + 8;
            this.bigMushroomGen.a(this.world, this.rand, var3, this.world.e(var3, var4), var4);
        }
        
        for (var2 = 0; var2 < this.flowersPerChunk; ++var2)
        {
            var3 = this.chunkX + this.rand.nextInt(16) + 8;
            int var4 = this.rand.nextInt(128);
            int var10 = this.chunkZ + this.rand.nextInt(16) + 8;
            this.plantYellowGen.a(this.world, this.rand, var3, var4, var10);
            
            // Roughly one attempt in four also runs plantRedGen.
            if (this.rand.nextInt(4) == 0)
            {
            	var3 = this.chunkX + this.rand.nextInt(16) + 8;
            	var4 = this.rand.nextInt(128);
            	var10 = this.chunkZ + this.rand.nextInt(16) + 8;
            	this.plantRedGen.a(this.world, this.rand, var3, var4, var10);
            }
        }
        
        // crystalsPerChunk is 0 by default, so this loop only runs when it has been raised.
        for (var2 = 0; var2 < this.crystalsPerChunk; ++var2)
        {
            var3 = this.chunkX + this.rand.nextInt(16) + 8;
            int var4 = this.rand.nextInt(128);
            int var10 = this.chunkZ + this.rand.nextInt(16) + 8;
            li var5;
            // About one attempt in 70 passes 1 as the second argument to to, and the rest pass 0.
            if (this.rand.nextInt(70) == 0)
            {
            	var5 = new to(mod_LCTrees.crystalStoneID, 1);
            }
            else
            	var5 = new to(mod_LCTrees.crystalStoneID, 0);
        	
            var5.a(this.world, this.rand, var3, var4, var10);
        }
        
        for (var2 = 0; var2 < this.grassPerChunk; ++var2)
        {
            var3 = this.chunkX + this.rand.nextInt(16) + 8;
            int var4 = this.rand.nextInt(128);
            int var10 = this.chunkZ + this.rand.nextInt(16) + 8;
            // As with trees, the biome supplies a fresh generator for each grass attempt.
            li var5 = this.biome.b(this.rand);
            var5.a(this.world, this.rand, var3, var4, var10);
        }
        
        for (var2 = 0; var2 < this.deadBushPerChunk; ++var2)
        {
            var3 = this.chunkX + this.rand.nextInt(16) + 8;
            int var4 = this.rand.nextInt(128);
            int var10 = this.chunkZ + this.rand.nextInt(16) + 8;
            (new abw(pb.Y.bO)).a(this.world, this.rand, var3, var4, var10);
        }
        
        for (var2 = 0; var2 < this.waterlilyPerChunk; ++var2)
        {
            var3 = this.chunkX + this.rand.nextInt(16) + 8;
            int var4 = this.chunkZ + this.rand.nextInt(16) + 8;
            int var10;
            
            // walk down from a random height to the first solid block
            for (var10 = this.rand.nextInt(128); var10 > 0 && this.world.a(var3, var10 - 1, var4) == 0; --var10)
            {
                ;
            }
            
            this.waterlilyGen.a(this.world, this.rand, var3, var10, var4);
        }
        
        // Each pass makes independent 1-in-4 and 1-in-8 draws. For example, mushroomCount 8 yields
        // about 2 brown attempts at the world.e height and 1 red attempt at a random height.
        for (var2 = 0; var2 < this.mushroomCount; ++var2)
        {
            if (this.rand.nextInt(4) == 0)
            {
                var3 = this.chunkX + this.rand.nextInt(16) + 8;
                int var4 = this.chunkZ + this.rand.nextInt(16) + 8;
                int var10 = this.world.e(var3, var4);
                this.mushroomBrownGen.a(this.world, this.rand, var3, var10, var4);
            }

            if (this.rand.nextInt(8) == 0)
            {
                var3 = this.chunkX + this.rand.nextInt(16) + 8;
                int var4 = this.chunkZ + this.rand.nextInt(16) + 8;
                int var10 = this.rand.nextInt(128);
                this.mushroomRedGen.a(this.world, this.rand, var3, var10, var4);
            }
        }

        // These two chances run once per chunk even when mushroomCount is 0.
        if (this.rand.nextInt(4) == 0)
        {
            var2 = this.chunkX + this.rand.nextInt(16) + 8;
            var3 = this.rand.nextInt(128);
            int var4 = this.chunkZ + this.rand.nextInt(16) + 8;
            this.mushroomBrownGen.a(this.world, this.rand, var2, var3, var4);
        }

        if (this.rand.nextInt(8) == 0)
        {
            var2 = this.chunkX + this.rand.nextInt(16) + 8;
            var3 = this.rand.nextInt(128);
            int var4 = this.chunkZ + this.rand.nextInt(16) + 8;
            this.mushroomRedGen.a(this.world, this.rand, var2, var3, var4);
        }

        // reedsPerChunk adds attempts on top of the fixed ten below.
        for (var2 = 0; var2 < this.reedsPerChunk; ++var2)
        {
            var3 = this.chunkX + this.rand.nextInt(16) + 8;
            int var4 = this.chunkZ + this.rand.nextInt(16) + 8;
            int var10 = this.rand.nextInt(128);
            this.reedGen.a(this.world, this.rand, var3, var10, var4);
        }

        // Ten reed attempts run in every chunk, whatever reedsPerChunk says.
        for (var2 = 0; var2 < 10; ++var2)
        {
            var3 = this.chunkX + this.rand.nextInt(16) + 8;
            int var4 = this.rand.nextInt(128);
            int var10 = this.chunkZ + this.rand.nextInt(16) + 8;
            this.reedGen.a(this.world, this.rand, var3, var4, var10);
        }

        // A 1-in-32 chance per chunk, with a new akv built for the single attempt.
        if (this.rand.nextInt(32) == 0)
        {
            var2 = this.chunkX + this.rand.nextInt(16) + 8;
            var3 = this.rand.nextInt(128);
            int var4 = this.chunkZ + this.rand.nextInt(16) + 8;
            (new akv()).a(this.world, this.rand, var2, var3, var4);
        }

        for (var2 = 0; var2 < this.cactiPerChunk; ++var2)
        {
            var3 = this.chunkX + this.rand.nextInt(16) + 8;
            int var4 = this.rand.nextInt(128);
            int var10 = this.chunkZ + this.rand.nextInt(16) + 8;
            this.cactusGen.a(this.world, this.rand, var3, var4, var10);
        }

        if (this.generateLakes)
        {
            // The lake passes build a new rp for every attempt: 50 with pb.A and 20 with pb.C.
            for (var2 = 0; var2 < 50; ++var2)
            {
                var3 = this.chunkX + this.rand.nextInt(16) + 8;
                // Nested nextInt skews y toward the bottom. The inner bound is 8 to 127 and y is
                // then 0 to bound-1, so an inner value of 20 limits y to 0 to 19.
                int var4 = this.rand.nextInt(this.rand.nextInt(120) + 8);
                int var10 = this.chunkZ + this.rand.nextInt(16) + 8;
                (new rp(pb.A.bO)).a(this.world, this.rand, var3, var4, var10);
            }

            for (var2 = 0; var2 < 20; ++var2)
            {
                var3 = this.chunkX + this.rand.nextInt(16) + 8;
                // Three levels skew even lower: the innermost value is 8 to 119, the middle one 8
                // to 126, and y ends up 0 to 125.
                int var4 = this.rand.nextInt(this.rand.nextInt(this.rand.nextInt(112) + 8) + 8);
                int var10 = this.chunkZ + this.rand.nextInt(16) + 8;
                (new rp(pb.C.bO)).a(this.world, this.rand, var3, var4, var10);
            }
        }
    }

    /**
     * Runs the generator par1 times at heights spread evenly from par3 up to par4.
     */
    protected void generateOreRange(int par1, li par2WorldGenerator, int par3, int par4)
    {
        // Ore x and z span chunkX to chunkX+15, without the +8 offset used by populate.
        for (int var5 = 0; var5 < par1; ++var5)
        {
            int var6 = this.chunkX + this.rand.nextInt(16);
            // par4 must exceed par3, or nextInt gets a bound of zero or less and throws
            // IllegalArgumentException. For example, (0, 16) gives heights 0 to 15.
            int var7 = this.rand.nextInt(par4 - par3) + par3;
            int var8 = this.chunkZ + this.rand.nextInt(16);
            par2WorldGenerator.a(this.world, this.rand, var6, var7, var8);
        }
    }

    /**
     * Runs the generator par1 times at heights with a triangular distribution centred on par3, spreading par4 either way.
     */
    protected void generateOreTriangular(int par1, li par2WorldGenerator, int par3, int par4)
    {
        for (int var5 = 0; var5 < par1; ++var5)
        {
            int var6 = this.chunkX + this.rand.nextInt(16);
            // par4 must be positive. Heights run from par3-par4 to par3+par4-2 and are most likely
            // near par3-1.
            int var7 = this.rand.nextInt(par4) + this.rand.nextInt(par4) + (par3 - par4);
            int var8 = this.chunkZ + this.rand.nextInt(16);
            par2WorldGenerator.a(this.world, this.rand, var6, var7, var8);
        }
    }

    /**
     * Generates ores of various types in the chunk.
     */
    protected void generateOres()
    {
        // Upper bounds are exclusive, so the diamond call with (0, 16) places attempts at heights
        // 0 to 15.
        this.generateOreRange(20, this.dirtGen, 0, 128);
        this.generateOreRange(10, this.gravelGen, 0, 128);
        this.generateOreRange(20, this.coalGen, 0, 128);
        this.generateOreRange(20, this.ironGen, 0, 64);
        this.generateOreRange(2, this.goldGen, 0, 32);
        this.generateOreRange(8, this.redstoneGen, 0, 16);
        this.generateOreRange(1, this.diamondGen, 0, 16);
        // Lapis heights come from the triangular spread: 0 to 30, peaking around 15.
        this.generateOreTriangular(1, this.lapisGen, 16, 16);
    }
}
