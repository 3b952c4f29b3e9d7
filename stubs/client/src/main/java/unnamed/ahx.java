// Stand-in for Minecraft 1.2.5's BlockMushroom (obfuscated ahx). Big mushrooms are not rebuilt: none grows.
package unnamed;

import java.util.Random;

public class ahx extends jx {
	protected ahx(int id, int texture) {
		super(id, texture);
	}

	/** fertilizeMushroom: whether a big mushroom grew. */
	public boolean c(xd world, int x, int y, int z, Random random) {
		return false;
	}
}
