// Stand-in for Minecraft 1.2.5's MovingObjectPosition (obfuscated pl): what a look or a shot hits.
package unnamed;

public class pl {
	/** typeOfHit */
	public aat a;
	/** blockX, blockY, blockZ, sideHit */
	public int b, c, d, e;

	public pl(int x, int y, int z, int side) {
		a = aat.a;
		b = x;
		c = y;
		d = z;
		e = side;
	}
}
