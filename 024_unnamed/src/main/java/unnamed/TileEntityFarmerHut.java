/*
 * Farmer hut tile entity that adds only a factory for new farmer huts and a fixed display name,
 * saving and loading through the parent hut.
 */
package unnamed;

public class TileEntityFarmerHut extends TileEntityHut
{
	public TileEntityFarmerHut()
	{
	}


	protected TileEntity getBlockEntity()
	{
		return new TileEntityFarmerHut();
	}

	public String descriptor()
	{
	return "Farmer Hut";
	}

	public void readFromNBT(NBTTagCompound nbttagcompound) {
		super.readFromNBT(nbttagcompound);
	}

	public void writeToNBT(NBTTagCompound nbttagcompound) {
		super.writeToNBT(nbttagcompound);
	}
}
