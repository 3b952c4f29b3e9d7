// Stand-in for Minecraft 1.2.5's WorldGenerator (obfuscated li); WorldGenerator extends it. a(...) builds
// its feature at the position and answers whether it could.
package unnamed;

import java.util.Random;

public abstract class li {
	public abstract boolean a(xd world, Random random, int x, int y, int z);

	/** setScale: only the big tree reads it. */
	public void a(double x, double y, double z) {
	}
}
