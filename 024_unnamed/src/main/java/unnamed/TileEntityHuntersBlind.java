/*
 * Hunter's blind tile entity that adds only a factory for new blinds and its own display name,
 * with saving and loading left to the parent hut.
 */
package unnamed;

public class TileEntityHuntersBlind extends TileEntityHut
{
	public TileEntityHuntersBlind()
	{
	}


	protected TileEntity getBlockEntity()
	{
		return new TileEntityHuntersBlind();
	}

	public String descriptor()
	{
	return "Hunders Blind";
	}

	public void readFromNBT(NBTTagCompound nbttagcompound) {
		super.readFromNBT(nbttagcompound);
	}

	public void writeToNBT(NBTTagCompound nbttagcompound) {
		super.writeToNBT(nbttagcompound);
	}


}
