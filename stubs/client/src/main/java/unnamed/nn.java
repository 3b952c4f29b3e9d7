// Stand-in for Minecraft 1.2.5's Entity (obfuscated nn): a position in a world.
package unnamed;

public class nn {
	/** worldObj */
	public xd k;
	/** posX, posY, posZ */
	public double o, p, q;

	public nn(xd world) {
		this.k = world;
	}
}
