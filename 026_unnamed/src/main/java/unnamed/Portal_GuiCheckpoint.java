package unnamed;

/**
 * The screen of a checkpoint, opened when it is placed.
 */
public class Portal_GuiCheckpoint extends vp
{
	/**
	 * The checkpoint this screen belongs to, fixed when the screen is made.
	 */
	public final Portal_TileEntityCheckpoint checkpoint;

	public Portal_GuiCheckpoint(Portal_TileEntityCheckpoint checkpoint)
	{
		this.checkpoint = checkpoint;
	}
}
