// Stand-in for Minecraft 1.2.5's BlockFlower (obfuscated jx): a plant on grass or dirt; crops are one too.
package unnamed;

public class jx extends pb {
	protected jx(int id, int texture) {
		super(id, texture, acn.j);
	}

	public boolean isOpaqueCube() {
		return false;
	}

	/** fertilize: the crop is full grown. */
	public void f(xd world, int x, int y, int z) {
		world.f(x, y, z, 7);
	}
}
