/*
 * Lumberjack hut tile entity whose empty update stops salary and occupancy upkeep. It adds an
 * empty worker spawn hook, a factory and its display name.
 */
package unnamed;

public class TileEntityLumberjackHut extends TileEntityHut
{
	public TileEntityLumberjackHut()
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
		return new TileEntityLumberjackHut();
	}


	public String descriptor()
	{
	return "Lumberjack Hut";
	}


	public void readFromNBT(NBTTagCompound nbttagcompound) {
		super.readFromNBT(nbttagcompound);
	}

	public void writeToNBT(NBTTagCompound nbttagcompound) {
		super.writeToNBT(nbttagcompound);
	}
}
