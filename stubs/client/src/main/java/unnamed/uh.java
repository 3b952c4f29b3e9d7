// Stand-in for Minecraft 1.2.5's ChunkCoordinates (obfuscated uh): a block position.
package unnamed;

public class uh {
	public int a, b, c;

	public uh(int x, int y, int z) {
		a = x;
		b = y;
		c = z;
	}
}
