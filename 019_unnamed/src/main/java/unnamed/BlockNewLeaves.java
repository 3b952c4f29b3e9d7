package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;
import java.util.Random;

/**
 * Leaves 1 to 6, eight kinds each in metadata 0-7 (ItemNewLeaves...6 name them). Bit 8 of the metadata
 * marks leaves to check: on a random tick, marked leaves with no wood within four blocks decay. They drop
 * their tree's sapling now and then, and the fruit or nut they bear.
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
		// The burn values are set for this block's own id.
		this.setBurnProperties(this.bO, 30, 60);
	}

	public String getTextureFile() {
		return "/LCTrees/trees.png";
	}

	public void addCreativeItems(ArrayList itemList) {
		// One creative stack per kind, metadata 0 to kinds - 1; bit 8 never appears.
		for (int j = 0; j < kinds; j++) {
			itemList.add(new aan(this, 1, j));
		}
	}

	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public int a(int i, int j) {
		// Bit 8 is masked off, so marked leaves look the same as unmarked ones.
		return texture + (j & 7);
	}

	/**
	 * The sapling of each kind's tree, the one whose growTree places these leaves (the cherry's for White Cherry
	 * and cherryfr, which none places): newSap's metadata, 16 + newSap2's, 32 + newSap3's (crystal leaves, the
	 * last row, the crystal sapling).
	 */
	private static final int[][] SAPLINGS = { { 2, 3, 4, 5, 9, 10, 0, 7 }, { 8, 1, 1, 6, 6, 6, 11, 12 },
			{ 13, 14, 15, 16, 17, 18, 19, 20 }, { 21, 22, 23, 24, 25, 26, 27, 28 }, { 29, 30, 30, 31, 31, 33, 33, 1 },
			{ 32, 32 }, { 34, 34 } };
	/**
	 * What each kind bears, by its name: 1 + ItemFruit's metadata, 11 + ItemNut's, 15 the apple. The fruit kinds
	 * (Apple Fruit, blueberryFru ...) bear it each time; a tree named for its fruit or nut, and the palm its
	 * coconut, now and then (negative).
	 */
	private static final int[][] FRUITS = { { 0, 0, 0, 0, -2, 0, 0, 0 }, { 0, 0, 0, 0, 0, 15, 0, 0 },
			{ 0, 0, 0, -13, 0, 0, -11, 0 }, { 0, -12, -14, 0, 0, -1, -3, -4 }, { -10, 0, 8, 0, 9, 0, 6, 5 }, { 0, 7 },
			{ 0, 0 } };

	/** Broken or decayed: one time in 20 the sapling of its tree, and the fruit or nut it bears. */
	public void dropBlockAsItemWithChance(World world, int i, int j, int k, int meta, float chance, int fortune) {
		if (world.F) {
			return;
		}
		// Leaves not found in mod_LCTrees.newLeaves, such as crystal leaves, use row 6.
		int n = java.util.Arrays.asList(mod_LCTrees.newLeaves).indexOf(this);
		// meta & 7 drops the decay bit, so kind 3 marked (meta 11) still reads column 3.
		int sapling = SAPLINGS[n < 0 ? 6 : n][meta & 7], fruit = FRUITS[n < 0 ? 6 : n][meta & 7];
		if (world.rand.nextInt(20) == 0) {
			Block[] saplings = { mod_LCTrees.newSap, mod_LCTrees.newSap2, mod_LCTrees.newSap3 };
			// Example: sapling 21 gives newSap2 (21 >> 4 = 1) with metadata 5 (21 & 15).
			dropBlockAsItem(world, i, j, k, new ItemStack(saplings[sapling >> 4], 1, sapling & 15));
		}
		// A positive entry always drops, a negative one drops one time in 20, and zero never
		// drops.
		if (fruit > 0 || fruit < 0 && world.rand.nextInt(20) == 0) {
			fruit = Math.abs(fruit);
			// Examples: -13 becomes 13, nut metadata 2; 8 gives fruit metadata 7; 15 gives the
			// apple.
			dropBlockAsItem(world, i, j, k, fruit == 15 ? new ItemStack(Item.appleRed) : fruit > 10
					? new ItemStack(mod_LCTrees.nut, 1, fruit - 11) : new ItemStack(mod_LCTrees.fruit, 1, fruit - 1));
		}
	}

	public void beginLeavesDecay(xd world, int i, int j, int k) {
		// This only marks the leaves; the check waits for a later random tick.
		world.setBlockMetadata(i, j, k, world.e(i, j, k) | 8);
	}

	public void updateTick(World world, int i, int j, int k, Random random) {
		int meta = world.e(i, j, k);
		// Unmarked leaves are never checked.
		if (world.F || (meta & 8) == 0) {
			return;
		}
		// A cube 9 blocks on each side, up to 729 lookups, stopping at the first block that
		// sustains.
		for (int x = -4; x <= 4; x++) {
			for (int y = -4; y <= 4; y++) {
				for (int z = -4; z <= 4; z++) {
					if (sustains(world, i + x, j + y, k + z)) {
						// Clears the mark, so these leaves are not checked again until marked
						// anew.
						world.setBlockMetadata(i, j, k, meta & ~8);
						return;
					}
				}
			}
		}
		// Runs before the block is set to 0, while meta still describes the leaves.
		this.a(world, i, j, k, meta, 0);
		world.g(i, j, k, 0);
	}

	protected boolean sustains(World world, int i, int j, int k) {
		// A null entry in m counts as no support.
		pb block = m[world.a(i, j, k)];
		return block != null && block.canSustainLeaves(world, i, j, k);
	}
}
