/*
 * Defines a rock-material block with two metadata variants that uses the mod's texture sheet.
 * Because it ticks randomly, each random tick runs updateTick on the server. There it places
 * crystal stones on nearby soil and converts nearby grass, stone or sand into the mod's ground
 * block. The variant decides which stone metadata is placed. When broken it drops the configured
 * crystal block id with its metadata kept.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.Random;

public class BlockCrystalBlock extends Block implements ITextureProvider
{
    protected BlockCrystalBlock(int id)
    {
        super(id, Material.rock);
        // Random ticking is what makes the game call updateTick on this block; without it nothing
        // would spread.
        this.setTickRandomly(true);
    }

    public String getTextureFile()
    {
        return "/LCTrees/trees.png";
    }

    public void addCreativeItems(ArrayList itemList)
    {
        // Two creative entries, metadata 0 and 1, matching the two textures picked below.
        for (int meta = 0; meta < 2; ++meta)
        {
            itemList.add(new ItemStack(this, 1, meta));
        }
    }

    @Override
    public int getBlockTextureFromSideAndMetadata(int side, int metadata)
    {
        // Metadata 0 shows texture 152; every other value, not just 1, shows 155.
        return metadata == 0 ? 152 : 155;
    }

    /**
        * Spreads crystal stones and crystal ground around this block.
        */
    @Override
    public void updateTick(World world, int x, int y, int z, Random random)
    {
        int metadata = world.getBlockMetadata(x, y, z);

        // World changes happen only where isRemote is false, so clients never alter blocks on
        // their own.
        if (!world.isRemote)
        {
            // Variant 0 places stones with metadata 0; any other variant takes the else branch and
            // places stones with metadata 1. Ground conversion is identical in both branches.
            if (metadata == 0)
            {
                for (int attempt = 0; attempt < 4; ++attempt)
                {
                    // nextInt(3) - 1 gives -1..1 and nextInt(5) - 3 gives -3..1. Each pick
                    // therefore lies in a 3x5x3 box reaching three blocks below this block and one
                    // above.
                    int targetX = x + random.nextInt(3) - 1;
                    int targetY = y + random.nextInt(5) - 3;
                    int targetZ = z + random.nextInt(3) - 1;
                    int idAbove = world.getBlockId(targetX, targetY + 1, targetZ);
                    int id = world.getBlockId(targetX, targetY, targetZ);

                    // A stone is placed only on grass, mod ground or dirt with air (id 0) directly
                    // above. It goes at targetY + 1, so it can land up to two blocks above this
                    // block.
                    if ((id == Block.grass.blockID || id == mod_LCTrees.groundID || id == Block.dirt.blockID) && world.getBlockId(targetX, targetY + 1, targetZ) == 0)
                    {
                        world.setBlockAndMetadata(targetX, targetY + 1, targetZ, mod_LCTrees.crystalStoneID, 0);
                    }
                }

                // A second set of four independent picks in the same box converts grass, stone or
                // sand to the mod ground block. The continue skips every other id.
                for (int attempt = 0; attempt < 4; ++attempt)
                {
                    int targetX = x + random.nextInt(3) - 1;
                    int targetY = y + random.nextInt(5) - 3;
                    int targetZ = z + random.nextInt(3) - 1;
                    int idAbove = world.getBlockId(targetX, targetY + 1, targetZ);
                    int id = world.getBlockId(targetX, targetY, targetZ);

                    if (id != Block.grass.blockID && id != Block.stone.blockID && id != Block.sand.blockID)
                    {
                        continue;
                    }

                    world.setBlockAndMetadata(targetX, targetY, targetZ, mod_LCTrees.groundID, 0);
                }
            }
            else
            {
                // Same soil-and-air rule as the variant-0 branch, but the stone placed carries
                // metadata 1.
                for (int attempt = 0; attempt < 4; ++attempt)
                {
                    int targetX = x + random.nextInt(3) - 1;
                    int targetY = y + random.nextInt(5) - 3;
                    int targetZ = z + random.nextInt(3) - 1;
                    int idAbove = world.getBlockId(targetX, targetY + 1, targetZ);
                    int id = world.getBlockId(targetX, targetY, targetZ);

                    if ((id == Block.grass.blockID || id == mod_LCTrees.groundID || id == Block.dirt.blockID) && world.getBlockId(targetX, targetY + 1, targetZ) == 0)
                    {
                        world.setBlockAndMetadata(targetX, targetY + 1, targetZ, mod_LCTrees.crystalStoneID, 1);
                    }
                }

                int attempt;

                // Here the ground rule is written as a positive test rather than a continue; it
                // accepts the same three ids.
                for (attempt = 0; attempt < 4; ++attempt)
                {
                    int targetX = x + random.nextInt(3) - 1;
                    int targetY = y + random.nextInt(5) - 3;
                    int targetZ = z + random.nextInt(3) - 1;
                    int idAbove = world.getBlockId(targetX, targetY + 1, targetZ);
                    int id = world.getBlockId(targetX, targetY, targetZ);

                    if (id == Block.grass.blockID || id == Block.stone.blockID || id == Block.sand.blockID)
                    {
                        world.setBlockAndMetadata(targetX, targetY, targetZ, mod_LCTrees.groundID, 0);
                    }
                }
            }
        }
    }

    public int idDropped(int metadata, Random random, int fortune)
    {
        // The drop id comes from the shared configuration rather than this block's own id.
        return mod_LCTrees.blockCrystalID;
    }

    public int damageDropped(int metadata)
    {
        // Returning the metadata keeps the variant on the dropped item.
        return metadata;
    }
}
