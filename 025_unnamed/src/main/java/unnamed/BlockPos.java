package unnamed;

/**
 * A block position in the world.
 */
public class BlockPos
{
	/**
	 * The fields are final, so a position never changes once it is made.
	 */
	public final int x;
	public final int y;
	public final int z;

	public BlockPos(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
