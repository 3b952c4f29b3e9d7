package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.Random;

/**
 * Leaves 1 to 6, eight kinds each in metadata 0-7 (ItemNewLeaves...6 name them). Bit 8 of the metadata
 * marks leaves to check: on a random tick, marked leaves with no wood within four blocks decay.
 */
public class BlockNewLeaves extends Block implements ITextureProvider {
	private final int texture;
	private final int kinds;

	protected BlockNewLeaves(int i, int texture, int kinds) {
		super(i, acn.i);
		this.texture = texture;
		this.kinds = kinds;
		this.setHardness(0.2F);
		this.setTickRandomly(true);
		this.setBurnProperties(this.bO, 30, 60);
	}

	public String getTextureFile() {
		return "/LCTrees/trees.png";
	}

	public void addCreativeItems(ArrayList itemList) {
		for (int j = 0; j < kinds; j++) {
			itemList.add(new aan(this, 1, j));
		}
	}

	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public int a(int i, int j) {
		return texture + (j & 7);
	}

	public int quantityDropped(Random random) {
		return 0;
	}

	public void beginLeavesDecay(xd world, int i, int j, int k) {
		world.setBlockMetadata(i, j, k, world.e(i, j, k) | 8);
	}

	public void updateTick(World world, int i, int j, int k, Random random) {
		int meta = world.e(i, j, k);
		if (world.F || (meta & 8) == 0) {
			return;
		}
		for (int x = -4; x <= 4; x++) {
			for (int y = -4; y <= 4; y++) {
				for (int z = -4; z <= 4; z++) {
					if (sustains(world, i + x, j + y, k + z)) {
						world.setBlockMetadata(i, j, k, meta & ~8);
						return;
					}
				}
			}
		}
		this.a(world, i, j, k, meta, 0);
		world.g(i, j, k, 0);
	}

	protected boolean sustains(World world, int i, int j, int k) {
		pb block = m[world.a(i, j, k)];
		return block != null && block.canSustainLeaves(world, i, j, k);
	}
}
