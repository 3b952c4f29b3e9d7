// Stand-in for Minecraft 1.2.5's BlockContainer (obfuscated agy): a block with a tile entity.
package unnamed;

public abstract class agy extends Block {
	protected agy(int id, acn material) {
		super(id, material);
	}

	protected agy(int id, int texture, acn material) {
		super(id, texture, material);
	}

	/** getBlockEntity: a new tile entity for this block. */
	public abstract kw u_();
}
