// Stand-in for Minecraft 1.2.5's BlockContainer (obfuscated agy): a block with a tile entity. It extends pb,
// not Block, as the parts' own blocks under it answer their setters as pb.
package unnamed;

public abstract class agy extends pb {
	protected agy(int id, acn material) {
		super(id, material);
	}

	protected agy(int id, int texture, acn material) {
		super(id, texture, material);
	}

	/** getBlockEntity: a new tile entity for this block. */
	public abstract kw u_();

	public kw getBlockEntity(int meta) {
		return u_();
	}

	/** onBlockAdded: the block's tile entity is made with it. */
	public void a(xd world, int x, int y, int z) {
		super.a(world, x, y, z);
		world.a(x, y, z, getBlockEntity(world.e(x, y, z)));
	}
}
