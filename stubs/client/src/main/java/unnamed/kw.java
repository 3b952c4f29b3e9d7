// Stand-in for Minecraft 1.2.5's TileEntity (obfuscated kw): the world and place it belongs to.
package unnamed;

public class kw {
	/** worldObj */
	public xd i;
	/** xCoord, yCoord, zCoord */
	public int j, k, l;
}
