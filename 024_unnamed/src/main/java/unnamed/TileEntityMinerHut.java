/*
 * Miner hut tile entity whose empty update stops salary and occupancy upkeep. It adds an empty
 * worker spawn hook, a factory and its display name.
 */
package unnamed;

public class TileEntityMinerHut extends TileEntityHut
{
	public TileEntityMinerHut()
	{
	}


	public void spawnWorker()
	{
	}

	public void updateEntity()
	{
	}


	protected TileEntity getBlockEntity()
	{
		return new TileEntityMinerHut();
	}

	public String descriptor()
	{
	return "Miner Hut";
	}

	public void readFromNBT(NBTTagCompound nbttagcompound) {
		super.readFromNBT(nbttagcompound);
	}

	public void writeToNBT(NBTTagCompound nbttagcompound) {
		super.writeToNBT(nbttagcompound);
	}

}
