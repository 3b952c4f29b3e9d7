// Stand-in for Minecraft 1.2.5's WorldGenerator (obfuscated li): builds something in a world at a place.
package unnamed;

import java.util.Random;

public abstract class li {
	/** generate: true when something was built. */
	public abstract boolean a(xd world, Random random, int x, int y, int z);
}
