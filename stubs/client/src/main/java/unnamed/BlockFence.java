// Stand-in for Minecraft 1.2.5's BlockFence under its readable name: a post that is not a full cube.
package unnamed;

/**
 * No 1.5-high collision box here, unlike Minecraft's fence.
 */
public class BlockFence extends Block {
	public BlockFence(int id, int texture, Material material) {
		super(id, texture, material);
	}

	public boolean isOpaqueCube() {
		return false;
	}

	public boolean renderAsNormalBlock() {
		return false;
	}

	public int getRenderType() {
		return 11;
	}
}
