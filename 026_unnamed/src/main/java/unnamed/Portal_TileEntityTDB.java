package unnamed;

/**
 * A TDB part of type 1, 2 or 3 on the side of the block it was put against.
 */
public class Portal_TileEntityTDB extends kw
{
	public int side;
	public int type;

	/**
	 * Both values are set together, and each call replaces the previous ones.
	 */
	public void setupType(int side, int type)
	{
		this.side = side;
		this.type = type;
	}
}
