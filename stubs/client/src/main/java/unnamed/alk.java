// Stand-in for Minecraft 1.2.5's BlockLever (obfuscated alk): activating it flips its "on" bit (8) and tells the
// neighbours.
package unnamed;

public class alk extends Block {
	public alk(int id, int texture) {
		super(id, texture, acn.p);
		a("lever");
	}

	/** blockActivated: works whoever (or nothing) pulls it. */
	public boolean b(xd world, int x, int y, int z, yw player) {
		int meta = world.e(x, y, z);
		world.f(x, y, z, meta ^ 8);
		world.j(x, y, z, bO);
		return true;
	}
}
