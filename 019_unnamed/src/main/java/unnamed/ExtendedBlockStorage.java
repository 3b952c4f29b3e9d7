package unnamed;

/**
 * A 16x16x16 section holding 12-bit block ids, with nibble arrays for metadata and light.
 */
public class ExtendedBlockStorage
{

    /** Vertical position of this storage, as given to the constructor. */
    private int yLocation;

    /** A total count of the number of non-air blocks in this storage. */
    private int blockRefCount;

    /**
     * Contains the number of blocks in this storage that tick randomly.
     */
    private int tickRefCount;

    /** Contains the least significant 8 bits of each block ID in this storage. */
    private byte[] blockData;

    /** Contains the most significant 4 bits of each block ID in this storage. */
    private qq blockMsb;

    /** Stores the metadata associated with blocks in this ExtendedBlockStorage. */
    private qq metadata;

    /** The NibbleArray containing a table of Block-light values for this ExtendedBlockStorage. */
    private qq blockLight;

    /** The NibbleArray containing a table of Sky-light values for this ExtendedBlockStorage. */
    private qq skyLight;

    public ExtendedBlockStorage(int par1)
    {
        this.yLocation = par1;
        // 4096 = 16^3 entries, indexed as y<<8 | z<<4 | x, so each coordinate must lie in 0 to 15.
        this.blockData = new byte[4096];
        this.metadata = new qq(this.blockData.length, 4);
        this.skyLight = new qq(this.blockData.length, 4);
        this.blockLight = new qq(this.blockData.length, 4);
    }

    public int getBlockId(int par1, int par2, int par3)
    {
        int var4 = this.blockData[par2 << 8 | par3 << 4 | par1] & 255;
        // Ids above 255 keep their upper 4 bits in blockMsb, which exists only once such an id has
        // been stored or set from outside. For example, nibble 1 with low byte 44 gives id 300.
        return this.blockMsb != null ? this.blockMsb.a(par1, par2, par3) << 8 | var4 : var4;
    }

    public void setBlockId(int par1, int par2, int par3, int par4)
    {
        int var5 = this.blockData[par2 << 8 | par3 << 4 | par1] & 255;

        if (this.blockMsb != null)
        {
            var5 |= this.blockMsb.a(par1, par2, par3) << 8;
        }

        // The counters change only on air/non-air transitions or on switches between ticking and
        // non-ticking blocks, which keeps isEmpty and needsRandomTick correct without rescanning.
        if (var5 == 0 && par4 != 0)
        {
            ++this.blockRefCount;

            if (pb.m[par4] != null && pb.m[par4].o())
            {
                ++this.tickRefCount;
            }
        }
        else if (var5 != 0 && par4 == 0)
        {
            --this.blockRefCount;

            if (pb.m[var5] != null && pb.m[var5].o())
            {
                --this.tickRefCount;
            }
        }
        else if (pb.m[var5] != null && pb.m[var5].o() && (pb.m[par4] == null || !pb.m[par4].o()))
        {
            --this.tickRefCount;
        }
        else if ((pb.m[var5] == null || !pb.m[var5].o()) && pb.m[par4] != null && pb.m[par4].o())
        {
            ++this.tickRefCount;
        }

        this.blockData[par2 << 8 | par3 << 4 | par1] = (byte)(par4 & 255);

        // Only the low 8 bits are in blockData; ids over 255 allocate blockMsb when first needed.
        // Only bits 8 to 11 are kept, so ids of 4096 or more wrap.
        if (par4 > 255)
        {
            if (this.blockMsb == null)
            {
                this.blockMsb = new qq(this.blockData.length, 4);
            }

            this.blockMsb.a(par1, par2, par3, (par4 & 3840) >> 8);
        }
        else if (this.blockMsb != null)
        {
            // Clears any stale high nibble so a smaller id written over a large one reads back
            // correctly.
            this.blockMsb.a(par1, par2, par3, 0);
        }
    }

    public int getMetadata(int par1, int par2, int par3)
    {
        return this.metadata.a(par1, par2, par3);
    }

    public void setMetadata(int par1, int par2, int par3, int par4)
    {
        this.metadata.a(par1, par2, par3, par4);
    }

    public boolean isEmpty()
    {
        return this.blockRefCount == 0;
    }

    public boolean needsRandomTick()
    {
        return this.tickRefCount > 0;
    }

    public int getYLocation()
    {
        return this.yLocation;
    }

    public void setSkyLight(int par1, int par2, int par3, int par4)
    {
        this.skyLight.a(par1, par2, par3, par4);
    }

    public int getSkyLight(int par1, int par2, int par3)
    {
        return this.skyLight.a(par1, par2, par3);
    }

    public void setBlockLight(int par1, int par2, int par3, int par4)
    {
        this.blockLight.a(par1, par2, par3, par4);
    }

    public int getBlockLight(int par1, int par2, int par3)
    {
        return this.blockLight.a(par1, par2, par3);
    }

    /**
     * Recounts the non-air and ticking blocks, clearing any block id that has no registered block.
     */
    public void removeInvalidBlocks()
    {
        // Rebuilds both counters from scratch, for example after arrays have been replaced through
        // the setters, which do not update the counts.
        this.blockRefCount = 0;
        this.tickRefCount = 0;

        for (int var1 = 0; var1 < 16; ++var1)
        {
            for (int var2 = 0; var2 < 16; ++var2)
            {
                for (int var3 = 0; var3 < 16; ++var3)
                {
                    int var4 = this.getBlockId(var1, var2, var3);

                    if (var4 > 0)
                    {
                        if (pb.m[var4] == null)
                        {
                            // Ids with no registered block are turned into air rather than
                            // counted.
                            this.blockData[var2 << 8 | var3 << 4 | var1] = 0;

                            if (this.blockMsb != null)
                            {
                                this.blockMsb.a(var1, var2, var3, 0);
                            }
                        }
                        else
                        {
                            ++this.blockRefCount;

                            if (pb.m[var4].o())
                            {
                                ++this.tickRefCount;
                            }
                        }
                    }
                }
            }
        }
    }

    public void updateTick()
    {
        ;
    }

    /**
     * Returns the number of non-air blocks in this storage.
     */
    public int getBlockRefCount()
    {
        return this.blockRefCount;
    }

    /**
     * Returns the block data for this storage, clipped to 8 bits.
     */
    public byte[] getBlockData()
    {
        return this.blockData;
    }

    /**
     * Drops the array holding the upper block id bits.
     */
    public void clearBlockMsb()
    {
        this.blockMsb = null;
    }

    public qq getBlockMsb()
    {
        return this.blockMsb;
    }

    /**
     * Returns the NibbleArray of block metadata.
     */
    public qq getMetadataArray()
    {
        return this.metadata;
    }

    /**
     * Returns the NibbleArray of block light.
     */
    public qq getBlockLightArray()
    {
        return this.blockLight;
    }

    /**
     * Returns the NibbleArray of skylight
     */
    public qq getSkyLightArray()
    {
        return this.skyLight;
    }

    /**
     * Replaces the array without recounting; call removeInvalidBlocks afterwards to bring the
     * counters back in line.
     */
    public void setBlockData(byte[] par1ArrayOfByte)
    {
        this.blockData = par1ArrayOfByte;
    }

    public void setBlockMsbArray(qq par1NibbleArray)
    {
        this.blockMsb = par1NibbleArray;
    }

    public void setMetadataArray(qq par1NibbleArray)
    {
        this.metadata = par1NibbleArray;
    }

    public void setBlockLightArray(qq par1NibbleArray)
    {
        this.blockLight = par1NibbleArray;
    }

    public void setSkyLightArray(qq par1NibbleArray)
    {
        this.skyLight = par1NibbleArray;
    }

    public qq createBlockMsb()
    {
        // Always replaces any existing high-bit array with a fresh one set to zeros.
        this.blockMsb = new qq(this.blockData.length, 4);
        return this.blockMsb;
    }
}
