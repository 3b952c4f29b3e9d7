// Stand-in for Minecraft 1.2.5's BlockContainer (obfuscated agy): a block with a tile entity.
package unnamed;

public abstract class agy extends pb {
	protected agy(int id, acn material) {
		super(id, material);
	}
}
