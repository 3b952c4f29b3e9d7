package unnamed;

/**
 * Crystal leaves, two kinds (ItemCrystalLeaves names them). Crystal wood holds them; breaking it sets bit 8
 * on the leaves around (BlockCrystalWood), and marked leaves then decay as the other leaves do.
 */
public class BlockCrystalLeaves extends BlockNewLeaves {
	protected BlockCrystalLeaves(int i) {
		// Two kinds, starting at texture 139.
		super(i, 139, 2);
	}

	@Override
	public int a(int i, int j) {
		// Kind 0 shows 139 and any other kind shows 140. Bit 8 never changes the texture.
		return (j & 7) == 0 ? 139 : 140;
	}

	protected boolean sustains(World world, int i, int j, int k) {
		// Crystal wood sustains these leaves, as does anything the parent accepts.
		return world.a(i, j, k) == mod_LCTrees.crystalWoodID || super.sustains(world, i, j, k);
	}
}
