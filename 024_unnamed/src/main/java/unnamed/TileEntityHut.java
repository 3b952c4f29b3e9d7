/*
 * Base hut tile entity that tracks one assigned worker, a booking by worker name and the salary
 * not yet paid, and stores these in NBT. Loading and saving both re-register the hut in the mod's
 * global tile entity list, so the list keeps one entry per position. Each update adds a day's pay
 * at day boundaries. Every 200 ticks it also sets the daily rate from the block at the hut's
 * position and clears stale bookings and occupancy. Salaries are paid from the local player's gold
 * and silver coins.
 */
package unnamed;

import java.util.List;

public class TileEntityHut extends TileEntityBuildable
{
	public TileEntityHut()
	{

	}
	
	/*
	 * finds a tile entity in the mod_MineColony Tile Entities List
	 */
	public TileEntity getTileEntityByPosition(int xCoord, int yCoord, int zCoord)
	{
		// Linear scan that returns the first entry matching all three coordinates, or null when
		// none does.
		for (TileEntity te : (List<TileEntity>)mod_MineColony.tileEntities)
		{
			if (te.xCoord == xCoord && te.yCoord == yCoord && te.zCoord == zCoord)
			{
				return te;
			}
		}
		
		return null;
	}

	public String getName()
	{
		return "Hut";
	}

	public void readFromNBT(NBTTagCompound nbttagcompound) {
		super.readFromNBT(nbttagcompound);
		isOccupied = nbttagcompound.getBoolean("isOccupied");
		currentSalary = nbttagcompound.getInteger("currentSalary");
		buildingLevel = nbttagcompound.getInteger("buildingLevel");
		buildingDirection = nbttagcompound.getInteger("buildingDirection");
		// Registers the loaded instance in place of any earlier object at the same position.
		updateTileEntities();
	}
	
	public void updateTileEntities()
	{
		// Swapping out the old entry keeps the global list from holding two huts for one position.
		TileEntity te = getTileEntityByPosition(xCoord, yCoord, zCoord);
		
		if (te != null)
		{
			mod_MineColony.tileEntities.remove(te);
		}
		mod_MineColony.tileEntities.add(this);
	}

	public void writeToNBT(NBTTagCompound nbttagcompound) {
		super.writeToNBT(nbttagcompound);
		nbttagcompound.setBoolean("isOccupied", isOccupied);
		nbttagcompound.setInteger("currentSalary", currentSalary);
		nbttagcompound.setInteger("buildingLevel", buildingLevel);
		nbttagcompound.setInteger("buildingDirection", buildingDirection);
		updateTileEntities();

		
	}


	/**
	 * Scans the box of blocks within each radius around the point, bounds included, and returns
	 * the nearest block with the wanted ID as an integer-corner vector, or null if none is found;
	 * radius 1 on every axis checks 27 blocks.
	 */
	protected Vec3 scanForBlockNearPoint(World worldObj, int blockToFindID, int xCoord, int yCoord, int zCoord, int xRadius, int yRadius, int zRadius)
	{
		Vec3 tileEntityVec = Vec3.createVectorHelper((double) xCoord, (double) yCoord, (double) zCoord);
		Vec3 closestBlock = null;
		double closestBlockDistance = 999999999;
		for(int x = xCoord - xRadius; x<= xCoord + xRadius; ++x)
		{
			for(int y = yCoord - yRadius; y<= yCoord + yRadius; ++y)
			{
				for(int z = zCoord - zRadius; z<= zCoord + zRadius; ++z)
				{
					int blockID = worldObj.getBlockId(x, y, z);
					if (blockID == blockToFindID)
					{
						Vec3 tempVec = Vec3.createVectorHelper((double) x, (double) y, (double) z);
						// The strict comparison keeps the first block found when two are equally
						// near.
						if (closestBlock == null || tempVec.distanceTo(tileEntityVec) < closestBlockDistance)
						{
							closestBlock = tempVec;
							closestBlockDistance = closestBlock.distanceTo(tileEntityVec);
						}
					}
				}
			}
		}
		
		return closestBlock;
	}
	
	public boolean isOccupiedBy(EntityWorker worker)
	{
		// Gives true only when the flag is set, the given worker is alive and it is the very
		// instance stored in this hut.
		if (isOccupied && worker != null && !worker.isDead)
		{
			if (this.worker != null)
			{
				if (this.worker == worker)
				{
					return true;
				}
			}
		}
		return false;
	}
	
	public boolean isOccupied()
	{
		if (isOccupied && worker != null && !worker.isDead)
		{
			return true;
		}
		
		return false;
	}
	
	public void setWorker(EntityWorker worker)
	{
		this.worker = worker;
		// The flag is set even for a null worker; isOccupied() then still gives false, and the
		// next 200-tick check clears the flag.
		isOccupied = true;
	}
	
	public void recallOccupants(int xCoord, int yCoord, int zCoord)
	{
		for (EntityWorker ew : (List<EntityWorker>)mod_MineColony.npcEntities)
		{
			// Recalls every NPC whose home equals the given coordinates, not only the stored
			// worker.
			if (ew.homePosX == xCoord && ew.homePosY == yCoord && ew.homePosZ == zCoord) 
			{
				ew.recall(xCoord, yCoord, zCoord);
			}
		}
	}
	
	public void updateEntity()
	{	
		//Pay worker
		if (worldObj.worldInfo.getWorldTime() % 24000 == 0)
		{
			// Pay is added only on an update whose world time is an exact multiple of 24000.
			currentSalary += dailySalary;
		}
		
		//Maintain worker occupancy
		if (worldObj.worldInfo.getWorldTime() % 200 == 0)
		{
			// Reads the block from the client world at the hut's position rather than from
			// worldObj; an ID that matches none of the branches leaves dailySalary unchanged.
			int blockID = ModLoader.getMinecraftInstance().theWorld.getBlockId(xCoord, yCoord, zCoord);
			
			//Reset salary
			if (blockID == mod_MineColony.blockBuilderID)
			{
				dailySalary = mod_MineColony.builderSalary;
			}
			
			else if (blockID == mod_MineColony.blockFarmerID)
			{
				dailySalary = mod_MineColony.farmerSalary;
			}
			
			else if (blockID == mod_MineColony.blockLumberjackID)
			{
				dailySalary = mod_MineColony.lumberjackSalary;
			}
			
			else if (blockID == mod_MineColony.blockMinerID)
			{
				dailySalary = mod_MineColony.minerSalary;
			}
			
			else if (blockID == mod_MineColony.blockWarehouseID)
			{
				dailySalary = mod_MineColony.dmanSalary;
			}
			
			else if (blockID == mod_MineColony.blockHuntersBlindID)
			{
				dailySalary = mod_MineColony.hunterSalary;
			}
			
			else if (blockID == mod_MineColony.blockBakerID)
			{
				dailySalary = mod_MineColony.bakerSalary;
			}
			
			if (!bookedBy.isEmpty())
			{
				// A booking is dropped once no NPC carries that full name.
				EntityWorker bookingWorker = getWorkerByName(bookedBy);
				if (bookingWorker == null)
				{
					bookedBy = "";
				}
			}

			//Check if job is occupied
			if (isOccupied && (worker == null || (worker != null && (worker.homePosX != xCoord || worker.homePosY != yCoord || worker.homePosZ != zCoord))))
			{
				// Occupancy lapses when the worker reference is missing or its home no longer
				// equals this hut's position.
				isOccupied = false;
			}
			else if (isOccupied)
			{
				// A confirmed occupant makes any pending booking obsolete.
				bookedBy = "";
			}
		}
	}
	
	public EntityWorker getWorkerByName(String name)
	{
		for (EntityWorker ew : (List<EntityWorker>)mod_MineColony.npcEntities)
		{
			// Returns the first NPC whose full name matches exactly.
			if (ew.fullName.equals(name))
			{
				return ew;
			}
		}

		return null;
	}

	protected boolean paySalary() 
	{
		// Salary is zeroed only when payment succeeds; otherwise it keeps growing.
		if (payInSilver(currentSalary)) 
		{
			currentSalary = 0;
			return true;
		}
		return false;
	}

    protected boolean payInSilver(int valueToPay) 
	{

		// Paying zero succeeds without touching the inventory.
		if (valueToPay == 0) 
		{
			return true;
		}

		int goldenCoins = 0;
		int silverCoins = 0;
		boolean canAfford = false;

		InventoryPlayer inventory = ModLoader.getMinecraftInstance().thePlayer.inventory;

		for (int slot = 0; slot < inventory.getSizeInventory(); ++slot) {

			ItemStack stack = inventory.getStackInSlot(slot);

			if (stack != null && stack.stackSize > 0) 
			{
				if (stack.getItem() instanceof ItemMoney) 
				{
					if (stack.getItem().itemID == mod_MineColony.moneyGold.itemID) 
					{
						goldenCoins += stack.stackSize;
					}

					if (stack.getItem().itemID == mod_MineColony.moneySilver.itemID) 
					{
						silverCoins += stack.stackSize;
					}

					// Each money stack is removed whole; the change goes back as fresh stacks once
					// the total is settled.
					inventory.decrStackSize(slot, stack.stackSize);
				}
				continue;
			}
		}

		// One gold coin counts as five silver.
		silverCoins = silverCoins + (goldenCoins * 5);

		// If the pool falls short, nothing is deducted and the whole pool is handed back below.
		if (silverCoins >= valueToPay) 
		{
			silverCoins -= valueToPay;
			canAfford = true;
		}

		// Example: 2 gold and 3 silver give 13 silver; paying 10 leaves 3, which comes back as 0
		// gold and 3 silver.
		goldenCoins = silverCoins / 5;
		silverCoins = silverCoins % 5;


		if (goldenCoins > 0) 
		{
			inventory.addItemStackToInventory(new ItemStack(mod_MineColony.moneyGold, goldenCoins));
		}

		if (silverCoins > 0) 
		{
			inventory.addItemStackToInventory(new ItemStack(mod_MineColony.moneySilver, silverCoins));
		}

		return canAfford;
	}
    
	protected EntityWorker worker = null;
	protected boolean isOccupied = false;
	protected String bookedBy = "";
	/**
	 * Unpaid salary starts at 3, before any day has passed.
	 */
	protected int currentSalary = 3;
	protected int dailySalary = 3;
    
	public String descriptor()
	{
		return "";
	}
	
	public String toString()
	{
		String s = "";
		// Debug text built from the position, the occupancy flag, the booking and, when present,
		// the worker's full name.
		s += "TEH: "+descriptor()+" "+xCoord+", "+yCoord+", "+zCoord+",isOccupied "+isOccupied+",bookedby "+bookedBy;
		if (worker != null)
		{
			s += ", "+"workname: "+"workererfullname "+worker.fullName;
		}
		
		return s;
	}
}
