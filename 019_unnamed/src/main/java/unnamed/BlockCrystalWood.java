/*
 * Defines a wood-material block with hardness 0.8 and four metadata variants that drops itself
 * with its metadata kept. For variants 0 and 1, removal sets bit 8 on every crystal leaf within
 * four blocks that doesn't already have it. Texture choice depends on both side and metadata,
 * giving variants 0 and 1 separate top and bottom faces.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.Random;

public class BlockCrystalWood extends Block implements ITextureProvider
{
    protected BlockCrystalWood(int id)
    {
        super(id, Material.wood);
        this.setHardness(0.8F);
    }

    public String getTextureFile()
    {
        return "/LCTrees/trees.png";
    }

    public void addCreativeItems(ArrayList itemList)
    {
        // Four creative entries, metadata 0 to 3, one for each variant the texture method
        // distinguishes.
        for (int meta = 0; meta < 4; ++meta)
        {
            itemList.add(new ItemStack(this, 1, meta));
        }
    }

    /**
        * Returns the quantity of items to drop on block destruction.
        */
    public int quantityDropped(Random random)
    {
        return 1;
    }

    /**
        * Returns the ID of the items to drop on destruction.
        */
    public int idDropped(int metadata, Random random, int fortune)
    {
        // The drop id comes from the shared configuration, and damageDropped keeps the metadata,
        // so a broken variant drops as the same variant.
        return mod_LCTrees.crystalWoodID;
    }

    public int damageDropped(int metadata)
    {
        return metadata;
    }

    @Override
    public void onBlockHarvested(World world, EntityPlayer player, int x, int y, int z, int metadata)
    {
        super.onBlockHarvested(world, player, x, y, z, metadata);
    }

    /**
        * When this block is removed, sets bit 8 on the metadata of crystal leaves around it.
        */
    public void onBlockRemoved(World world, int x, int y, int z)
    {
        int metadata = world.getBlockMetadata(x, y, z);
        byte radius = 4;
        // The chunk check reaches one block past the scan radius, covering -5..5, so every read in
        // the -4..4 cube falls in existing chunks.
        int range = radius + 1;

        // Only variants 0 and 1 mark leaves; variants 2 and 3, or missing chunks, skip the 9x9x9
        // scan.
        if (metadata < 2 && world.checkChunksExist(x - range, y - range, z - range, x + range, y + range, z + range))
        {
            for (int dx = -radius; dx <= radius; ++dx)
            {
                for (int dy = -radius; dy <= radius; ++dy)
                {
                    for (int dz = -radius; dz <= radius; ++dz)
                    {
                        int blockId = world.getBlockId(x + dx, y + dy, z + dz);

                        if (blockId == mod_LCTrees.crystalLeavesID)
                        {
                            int leafMeta = world.getBlockMetadata(x + dx, y + dy, z + dz);

                            // Leaves that already have bit 8 are left alone, so no needless
                            // metadata update is issued. Their other bits are preserved by the OR.
                            if ((leafMeta & 8) == 0)
                            {
                                world.setBlockMetadata(x + dx, y + dy, z + dz, leafMeta | 8);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getBlockTextureFromSideAndMetadata(int side, int metadata)
    {
        // Bottom and top faces (sides 0 and 1) show 156 for metadata 0 and 158 for metadata 1. The
        // other sides show 157 for metadata 0 and 159 for metadata 1. Metadata 2 shows 174 on
        // every side, and any larger value shows 175.
        return (side != 1 || metadata != 0) && (side != 0 || metadata != 0) ? ((side != 1 || metadata != 1) && (side != 0 || metadata != 1) ? (metadata == 0 ? 157 : (metadata == 1 ? 159 : (metadata == 2 ? 174 : 175))) : 158) : 156;
    }

    protected int getStoneVariant(int metadata)
    {
        return metadata;
    }
}
