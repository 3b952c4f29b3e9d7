package unnamed;

/**
 * The mod's block: its metadata says which tile entity it keeps (10 checkpoint, 11 TDB, 13 HEP, 14
 * cube deployer).
 */
public class Portal_BlockAFP extends Block
{
	public Portal_BlockAFP(int id)
	{
		super(id, acn.f);
		c(5.0F);
	}

	/**
	 * Other metadata values, 12 among them, keep no tile entity and return null.
	 */
	public kw getBlockEntity(int meta)
	{
		if (meta == 10) return new Portal_TileEntityCheckpoint();
		if (meta == 11) return new Portal_TileEntityTDB();
		if (meta == 13) return new Portal_TileEntityHEP();
		if (meta == 14) return new Portal_TileEntityCubeDeployer();
		return null;
	}
}
