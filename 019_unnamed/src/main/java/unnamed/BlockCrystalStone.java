/*
 * Defines a small plant-like crystal decoration that stays only on grass, mod ground or dirt. Its
 * low two metadata bits select the variant used for texture and drops. When broken it runs the
 * inherited drop logic and then may drop extra crystal items that depend on the variant.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.Random;

public class BlockCrystalStone extends BlockBush implements ITextureProvider {
    protected BlockCrystalStone(int id, int texture) {
        super(id, texture);
        float size = 0.4F;
        // With size 0.4 the box spans 0.1 to 0.9 on x and z and 0 to 0.8 in height.
        this.setBlockBounds(0.5F - size, 0.0F, 0.5F - size, 0.5F + size, size * 2.0F, 0.5F + size);

    }

    public boolean isOpaqueCube() {
        return false;
    }

    public void addCreativeItems(ArrayList itemList) {
        // Two creative entries, metadata 0 and 1, the variants that have their own drops.
        for (int meta = 0; meta < 2; ++meta) {
            itemList.add(new ItemStack(this, 1, meta));
        }
    }

    public String getTextureFile() {
        return "/LCTrees/trees.png";
    }

    public int quantityDropped(Random random) {
        return random.nextInt(20) != 0 ? 0 : 0;
    }

    protected boolean isSoilBlock(int blockId) {
        // Shared by canBlockStay; these are the same three ids that the crystal block's spreading
        // accepts as soil.
        return blockId == Block.grass.blockID || blockId == mod_LCTrees.groundID || blockId == Block.dirt.blockID;
    }

    @Override
    public void dropBlockAsItemWithChance(World world, int x, int y, int z, int metadata, float chance, int fortune) {
        // The inherited drop runs first, then the extra crystal items are added on top of it.
        super.dropBlockAsItemWithChance(world, x, y, z, metadata, chance, fortune);
        int i;

        // Three tries at 1 in 2 each give 0 to 3 extra items, 1.5 on average. Variant 0 drops
        // damage 1, variant 1 drops damage 4, and variants 2 and 3 match neither test and add
        // nothing.
        for (i = 0; i < 3; ++i) {
            if ((metadata & 3) == 0 && world.rand.nextInt(2) == 0) {
                this.dropBlockAsItem(world, x, y, z, new ItemStack(Item.itemsList[mod_LCTrees.crystalItemID], 1, 1));
            }

            if ((metadata & 3) == 1 && world.rand.nextInt(2) == 0) {
                this.dropBlockAsItem(world, x, y, z, new ItemStack(Item.itemsList[mod_LCTrees.crystalItemID], 1, 4));
            }
        }
    }

    /**
        * Can this block stay at this position.  Similar to canPlaceBlockAt except gets checked often with plants.
        */
    public boolean canBlockStay(World world, int x, int y, int z) {
        // The block stays only while the block below it, at y - 1, is accepted by isSoilBlock.
        return this.isSoilBlock(world.getBlockId(x, y - 1, z));
    }

    protected int getStoneVariant(int metadata) {
        return metadata & 3;
    }

    /**
        * From the specified side and block metadata retrieves the blocks texture. Args: side, metadata
        */
    @Override
    public int getBlockTextureFromSideAndMetadata(int side, int metadata) {
        // Only the low two bits count: 0 shows texture 137 and 1 to 3 show 138.
        return (metadata & 3) == 0 ? 137 : 138;
    }

    public int getRenderType() {
        return 1;
    }
}
