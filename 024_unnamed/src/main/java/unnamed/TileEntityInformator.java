/*
 * Hut tile entity with an empty update, so no salary builds up and no occupancy is kept. It allows
 * use only while it is still the block's tile entity and the player is near.
 */
package unnamed;

public class TileEntityInformator extends TileEntityHut
{
	public TileEntityInformator()
	{
	}

	public void readFromNBT(NBTTagCompound nbttagcompound) {
		super.readFromNBT(nbttagcompound);
	}

	public void writeToNBT(NBTTagCompound nbttagcompound) {
		super.writeToNBT(nbttagcompound);
	}
	
	public void updateEntity()
	{		
	}

		public boolean canInteractWith(EntityPlayer entityplayer)
		{
			if (worldObj.getBlockTileEntity(xCoord, yCoord, zCoord) != this) 
			{
				return false;
			}

			// The limit of 64 is squared distance from the block centre, so the reach is 8 blocks.
			return entityplayer.getDistanceSq((double)xCoord + 0.5D, (double)yCoord + 0.5D, (double)zCoord + 0.5D) <= 64D;
		}

}
