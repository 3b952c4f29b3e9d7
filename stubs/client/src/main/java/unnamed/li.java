// Stand-in for Minecraft 1.2.5's WorldGenerator (obfuscated li): something that a world generation or a
// sapling places at a position.
package unnamed;

import java.util.Random;

public abstract class li {
	/** generate: true when it was placed. */
	public abstract boolean a(xd world, Random random, int x, int y, int z);
}
