// Stand-in for Minecraft 1.2.5's BlockCloth (obfuscated wo): wool, whose metadata is the colour; BlockCloth
// extends it.
package unnamed;

public class wo extends Block {
	protected wo(int id) {
		super(id, 64, acn.m);
	}

	/** getBlockFromDye: the wool metadata of a dye colour, and back. */
	public static int e(int dye) {
		return ~dye & 15;
	}

	public static int getBlockFromDye(int dye) {
		return e(dye);
	}
}
