// Stand-in for the Minecraft 1.2.5 server's BlockContainer: a block that holds a tile entity, made when
// the block is placed and removed with it.
package net.minecraft.server;

public abstract class BlockContainer extends Block {
	protected BlockContainer(int id, Material material) {
		super(id, material);
	}

	/** The new tile entity for a placed block. */
	public abstract TileEntity a_();

	/** Forge: the new tile entity for a placed block with this metadata. */
	public TileEntity getBlockEntity(int meta) {
		return a_();
	}

	public void onPlace(World world, int x, int y, int z) {
		super.onPlace(world, x, y, z);
		TileEntity te = getBlockEntity(world.getData(x, y, z));
		if (te != null) {
			world.setTileEntity(x, y, z, te);
		}
	}

	public void remove(World world, int x, int y, int z) {
		super.remove(world, x, y, z);
		world.removeTileEntity(x, y, z);
	}
}
