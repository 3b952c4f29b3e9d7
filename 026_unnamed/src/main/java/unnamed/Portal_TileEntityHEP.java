package unnamed;

/**
 * An HEP launcher, or a catcher, on the side of the block it was put against.
 */
public class Portal_TileEntityHEP extends kw
{
	public int side;
	public boolean catcher;

	/**
	 * Both values are set together, and each call replaces the previous ones.
	 */
	public void setupType(int side, boolean catcher)
	{
		this.side = side;
		this.catcher = catcher;
	}
}
