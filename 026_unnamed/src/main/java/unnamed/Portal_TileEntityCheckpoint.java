package unnamed;

/**
 * A checkpoint block. Checkpoint blocks side by side are one checkpoint, whose first block holds its
 * settings.
 */
public class Portal_TileEntityCheckpoint extends kw
{
	/** The first block of this checkpoint. */
	public Portal_TileEntityCheckpoint master = this;

	/** Joins the checkpoint of a checkpoint block beside this one, if there is one. */
	public void checkSurroundingForCheckpoint()
	{
		int[][] sides = { { -1, 0 }, { 1, 0 }, { 0, -1 }, { 0, 1 } };
		for (int[] side : sides)
		{
			if (i.a(j + side[0], k, l + side[1]) == i.a(j, k, l) && i.e(j + side[0], k, l + side[1]) == 10)
			{
				kw te = i.b(j + side[0], k, l + side[1]);
				if (te instanceof Portal_TileEntityCheckpoint)
				{
					// This copies the neighbour's master, not the neighbour itself, so joined
					// blocks share one first block. The first matching side wins.
					master = ((Portal_TileEntityCheckpoint)te).master;
					return;
				}
			}
		}
	}
}
