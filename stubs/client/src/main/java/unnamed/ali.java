// Stand-in for Minecraft 1.2.5's IBlockAccess (obfuscated ali); IBlockAccess extends it.
package unnamed;

public interface ali {
	/** getBlockId */
	int a(int x, int y, int z);

	/** getBlockMetadata */
	int e(int x, int y, int z);

	/** getBlockMaterial */
	acn f(int x, int y, int z);

	/** getBlockTileEntity */
	kw b(int x, int y, int z);

	default kw getBlockTileEntity(int x, int y, int z) {
		return b(x, y, z);
	}

	default int getBlockId(int x, int y, int z) {
		return a(x, y, z);
	}
}
