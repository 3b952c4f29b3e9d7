/*
 * Defines a fence block with 11 metadata variants drawn from the mod's texture sheet. It has its
 * own rule for which neighbours it joins. Both the collision box and the render bounds grow from a
 * central post toward each joined neighbour. The collision box rises 1.5 blocks while the render
 * bounds stop at one block.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;

public class BlockNewFence extends BlockFence implements ITextureProvider {
    public BlockNewFence(int id, int texture) {
        super(id, texture, Material.wood);
    }

    public BlockNewFence(int id, int texture, Material material) {
        super(id, texture, material);
    }

    public int damageDropped(int metadata) {
        // Keeping the metadata on drop preserves which of the 11 variants was broken.
        return metadata;
    }

    public String getTextureFile() {
        return "/LCTrees/trees.png";
    }

    public void addCreativeItems(ArrayList itemList) {
        // Eleven entries, metadata 0 to 10, the values that map to distinct textures below.
        for (int meta = 0; meta < 11; ++meta) {
            itemList.add(new ItemStack(this, 1, meta));
        }
    }

    /**
        * Checks to see if its valid to put this block at the specified coordinates. Args: world, x, y, z
        */
    @Override
    public boolean canPlaceBlockAt(World world, int x, int y, int z) {
        return super.canPlaceBlockAt(world, x, y, z);
    }

    /**
        * Returns a bounding box from the pool of bounding boxes (this means this box can change after the pool has been
        * cleared to be reused)
        */
    public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z) {
        // Each joined side stretches the 0.375..0.625 post out to that block edge. For example,
        // joins to the north and east only give x 0.375..1.0 and z 0.0..0.625.
        boolean connectsNorth = this.canConnectTo(world, x, y, z - 1);
        boolean connectsSouth = this.canConnectTo(world, x, y, z + 1);
        boolean connectsWest = this.canConnectTo(world, x - 1, y, z);
        boolean connectsEast = this.canConnectTo(world, x + 1, y, z);
        float minX = 0.375F;
        float maxX = 0.625F;
        float minZ = 0.375F;
        float maxZ = 0.625F;

        if (connectsNorth) {
            minZ = 0.0F;
        }

        if (connectsSouth) {
            maxZ = 1.0F;
        }

        if (connectsWest) {
            minX = 0.0F;
        }

        if (connectsEast) {
            maxX = 1.0F;
        }

        // The box is built in world coordinates, offset by x, y and z. It rises 1.5 blocks, higher
        // than the 1.0 used for the bounds below.
        return AxisAlignedBB.getBoundingBox((double)((float)x + minX), (double)y, (double)((float)z + minZ), (double)((float)x + maxX), (double)((float)y + 1.5F), (double)((float)z + maxZ));
    }

    public void setBlockBoundsBasedOnState(IBlockAccess blockAccess, int x, int y, int z) {
        // Same connection tests as the collision box, so the rendered shape and the solid shape
        // agree horizontally.
        boolean connectsNorth = this.canConnectTo(blockAccess, x, y, z - 1);
        boolean connectsSouth = this.canConnectTo(blockAccess, x, y, z + 1);
        boolean connectsWest = this.canConnectTo(blockAccess, x - 1, y, z);
        boolean connectsEast = this.canConnectTo(blockAccess, x + 1, y, z);
        float minX = 0.375F;
        float maxX = 0.625F;
        float minZ = 0.375F;
        float maxZ = 0.625F;

        if (connectsNorth) {
            minZ = 0.0F;
        }

        if (connectsSouth) {
            maxZ = 1.0F;
        }

        if (connectsWest) {
            minX = 0.0F;
        }

        if (connectsEast) {
            maxX = 1.0F;
        }

        // These bounds are local to the block (0..1) and stop at height 1.0, unlike the 1.5-high
        // collision box.
        this.setBlockBounds(minX, 0.0F, minZ, maxX, 1.0F, maxZ);
    }

    /**
        * If this block doesn't render as an ordinary block it will return False (examples: signs, buttons, stairs, etc)
        */
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean renderAsNormalBlock() {
        return false;
    }

    public boolean isSolidSide(IBlockAccess blockAccess, int x, int y, int z) {
        return false;
    }

    /**
        * The type of render function that is called for this block
        */
    public int getRenderType() {
        return 11;
    }

    public boolean canConnectTo(IBlockAccess blockAccess, int x, int y, int z) {
        int blockId = blockAccess.getBlockId(x, y, z);

        // The fence joins itself and nether fences unconditionally. Any other block must have a
        // blocksList entry, solid material and full-cube rendering, and must not be glass. An id
        // with no entry returns false.
        if (blockId != this.blockID && blockId != Block.netherFence.blockID) {
            Block block = Block.blocksList[blockId];
            return block != null && block.material.isSolid() && block.renderAsNormalBlock() ? block.material != Material.glass : false;
        } else {
            return true;
        }
    }

    @Override
    public int getBlockTextureFromSideAndMetadata(int side, int metadata) {
        // Only the low four bits count. Values 0 to 3 map to textures 38 to 41 and 4 to 9 map to
        // 55 to 60. Values 10 to 15 all map to 61.
        return (metadata & 15) == 0 ? 38 : ((metadata & 15) == 1 ? 39 : ((metadata & 15) == 2 ? 40 : ((metadata & 15) == 3 ? 41 : ((metadata & 15) == 4 ? 55 : ((metadata & 15) == 5 ? 56 : ((metadata & 15) == 6 ? 57 : ((metadata & 15) == 7 ? 58 : ((metadata & 15) == 8 ? 59 : ((metadata & 15) == 9 ? 60 : 61)))))))));
    }
}
