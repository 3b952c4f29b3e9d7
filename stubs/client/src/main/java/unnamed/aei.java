// Stand-in for Minecraft 1.2.5's BlockStem (obfuscated aei): grows a fruit block beside it.
package unnamed;

public class aei extends jx {
	protected final pb fruit;

	protected aei(int id, pb fruit) {
		super(id, 111);
		this.fruit = fruit;
	}

	/** fertilizeStem: the stem is full grown. */
	public void i(xd world, int x, int y, int z) {
		world.f(x, y, z, 7);
	}
}
