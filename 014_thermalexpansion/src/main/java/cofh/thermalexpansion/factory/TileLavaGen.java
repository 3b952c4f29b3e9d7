/*
 * Turns consumed items into lava in an internal tank, paid for with power from a BuildCraft power
 * provider. Each tick, q_ does several things in order. It fills an empty bucket in slot 1, then
 * pushes lava in 20-unit lots to neighbouring liquid containers. When the current item's burn time
 * has run out, it takes a new item. It then spends power scaled by that item's melt quantity and
 * adds 500 lava each time operationEnergy reaches energyPerOperation. canProcess gates both taking
 * an item and spending power. The GUI data methods and the NBT methods carry the tank level, burn
 * time and melt quantity to the client and into saves.
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.ILiquidContainer;
import buildcraft.api.LiquidSlot;
import buildcraft.api.Orientations;
import buildcraft.api.Position;
import buildcraft.api.PowerFramework;

import cofh.thermalexpansion.core.TE_CraftingRegistry;
import cofh.thermalexpansion.core.TE_DefaultProps;

import forge.ISidedInventory;

import net.minecraft.server.Container;
import net.minecraft.server.ICrafting;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.TileEntity;

public final class TileLavaGen extends TileFactoryPowered implements ISidedInventory, ILiquidContainer {

	/**
	 * Burn time given to each consumed item and the base for the derived energy values; with the
	 * default 20000 and 10000 per operation, one item yields about two 500-lava operations.
	 */
	static int lavaEnergy =				20000;
	
	/**
	 * Tank size used by canProcess, the gauge scaling and the reported liquid slot.
	 */
	static final int MAX_LIQUID =		10000;
	
	int lavaQty = 						0;
										
	int rockBurnTime =					0;		// time left for this rock (starts at lavaEnergy)
	/**
	 * Read from the registry when an item is taken and kept in NBT, so a reloaded tile keeps
	 * burning the current item at the same rate.
	 */
	int rockMeltQty =					0;		// work multiplier per unit of energy used
	
	/**
	 * Replaces the burn energy and recomputes the factory-5 entries with the same formulas as the
	 * static block; the default 20000 gives 10000 per operation, 40 per tick and a ramp of 250. An
	 * amount below 500 makes maxTickEnergy zero, and the ramp division then throws
	 * ArithmeticException.
	 */
	public static void updateLavaMJ(int amt) {
		
		lavaEnergy = amt;
		
		energyPerOperation[5] =	lavaEnergy / 2;	
		maxEnergy[5] =			lavaEnergy;		
		maxIntensityEnergy[5] =	maxEnergy[5] * 50 / 100;
		maxTickEnergy[5] =		energyPerOperation[5] / 250;
		energyRamp[5] =			maxIntensityEnergy[5] / maxTickEnergy[5];
	}

	static {
		// Fills the shared per-factory tables at index 5, the id the constructor assigns to
		// factoryId.
		nameList[5] = "factory.lavaGen";

		lightValue[5] = 15;
		
		numGroup[5] = 3;
		startGroup[5][0] = 0;
		startGroup[5][1] = 1;
		startGroup[5][2] = 1;
		sizeGroup[5][0] = 0;			
		sizeGroup[5][1] = 1;			
		sizeGroup[5][2] = 1;			
		sideTex[5][0] = 0;
		sideTex[5][1] = 1;
		sideTex[5][2] = 7;
		
		showGroup[5][0] = false;
		showGroup[5][1] = true;
		showGroup[5][2] = true;
		
		energyPerOperation[5] =	lavaEnergy / 2;	
		maxEnergy[5] =			lavaEnergy;		

		maxIntensityEnergy[5] =	maxEnergy[5] * 50 / 100;
		maxTickEnergy[5] =		energyPerOperation[5] / 250;
		energyRamp[5] =			maxIntensityEnergy[5] / maxTickEnergy[5];
	}
	
	public TileLavaGen() {

		this.factoryId = 5;
		// Sides 0 and 1 start at 0, which q_ treats as closed to lava output; the other four sides
		// start open.
		sideConfig = new byte[] {0, 0, 1, 1, 1, 1};

		this.inventory = new ItemStack[2];
		
		this.powerProvider = PowerFramework.currentFramework.createPowerProvider();
		// The provider takes up to ten ticks of maximum draw per delivery (400 with the defaults)
		// and stores up to maxEnergy.
		this.powerProvider.configure(0, 1, 10 * maxTickEnergy[factoryId], 1, maxEnergy[factoryId]);
		this.powerProvider.configurePowerPerdition(0, 1000);
	}
	
	@Override
	public boolean canProcess() {

		// With no burn time left a new item is needed, and an empty slot or one the registry gives
		// zero quantity stops processing; an item still burning keeps going whatever the slot
		// holds.
		if ((rockBurnTime <= 0) && (inventory[1] == null)) {
			return false;
		}

		if ((rockBurnTime <= 0) && (TE_CraftingRegistry.masterList.getLavaGenQty(inventory[1]) == 0)) {
			return false;
		}

		// Checked last, so a burning item is paused rather than lost while the tank is full.
		return lavaQty < MAX_LIQUID;
	}

	@Override
	public int empty(int maxDrain, boolean doEmpty) {

		// Returns min(maxDrain, lavaQty) and subtracts only when doEmpty is set, so a caller can
		// probe first; e.g. 300 stored and maxDrain 1000 returns 300.
		int r = 0;
		if (lavaQty - maxDrain >= 0) {
			r = maxDrain;
		} else {
			r = lavaQty;
		}
		if (doEmpty) {
			lavaQty -= r;
		}
		return r;
	}
	
	@Override
	public int fill(Orientations from, int quantity, int id, boolean doFill) {

		// The tank accepts no liquid from outside; lava only comes from burning items.
		return 0;
	}
	
	@Override
	public void getGuiNetworkData(int id, int data) {

		// Ids follow the order sendGuiNetworkData sends them in; unknown ids are ignored.
		switch (id) {
		case 0:
			operationEnergy = data;
			break;
		case 1:
			powerProvider.energyStored = data;
			break;
		case 2:
			lavaQty = data;
			break;
		case 3:
			rockBurnTime = data;
			break;
		}
	}

	@Override
	public int getLiquidId() {

		return TE_DefaultProps.LAVA_ID;
	}

	@Override
	public int getLiquidQuantity() {

		return lavaQty;
	}

	public int getLiquidScaled(int type, int i) {

		// Gauge height out of i; e.g. 2500 stored with i 50 gives 12, and a full or overfull tank
		// returns i.
		if (type == TE_DefaultProps.LAVA_ID) {
			if (lavaQty >= MAX_LIQUID) {
				return i;
			} else {
				return lavaQty * i / MAX_LIQUID;
			}
		} else {
			return 0;
		}
	}

	public LiquidSlot[] getLiquidSlots() {

		return new LiquidSlot[] {new LiquidSlot(TE_DefaultProps.LAVA_ID, lavaQty, MAX_LIQUID)};
	}

	@Override
	public int getPowerCur() {

		if ((isActive) && (canProcess())) {
			// Reports the draw q_ would request: stored energy over the ramp, clamped to
			// 1..maxTickEnergy; e.g. 5000 stored over a ramp of 250 gives 20.
			int energyMod = (int) (powerProvider.energyStored / energyRamp[factoryId]);
			if (energyMod < 1) {
				energyMod = 1;
			} else if (energyMod > maxTickEnergy[factoryId]) {
				energyMod = maxTickEnergy[factoryId];
			}
			return energyMod;
		}
		return 0;
	}

	@Override
	public int getProgressScaled(int i) {

		// Share of the current item already burned; e.g. 15000 left of 20000 with i 24 gives 6.
		return rockBurnTime == 0 ? 0 : (lavaEnergy - rockBurnTime) * i / lavaEnergy;
	}

	@Override
	public void a(NBTTagCompound tag) {

		super.a(tag);
		lavaQty = tag.getInt("LavaQty");
		rockBurnTime = tag.getInt("BurnTime");
		rockMeltQty = tag.getInt("MeltQty");
	}

	@Override
	public void sendGuiNetworkData(Container container, ICrafting player) {

		player.setContainerData(container, 0, operationEnergy);
		player.setContainerData(container, 1, powerProvider.energyStored);
		player.setContainerData(container, 2, lavaQty);
		player.setContainerData(container, 3, rockBurnTime);
	}

	@Override
	public void q_() {

		boolean markForUpdate = false;

		// Only runs when world.isStatic is false.
		if (!world.isStatic) {

			boolean curActive = isActive;

			/* ITEM TRANSFER */
			if ((inventory[1] != null) && (inventory[1].id == Item.BUCKET.id) && (lavaQty >= 1000)) {
				lavaQty -= 1000;
				inventory[1] = new ItemStack(Item.LAVA_BUCKET);
			}

			/* TRANSFER TO SURROUNDING ILIQUIDCONTAINERS */
			if (lavaQty >= 20) {
				for (int i = 0; i < 6; i++) {
					Position pos = new Position(x, y, z, Orientations.values()[i]);
					pos.moveForwards(1.0);
					TileEntity tile = world.getTileEntity((int) pos.x, (int) pos.y, (int) pos.z);
					if ((tile instanceof ILiquidContainer) && sideConfig[i] > 0) {
						lavaQty -= ((ILiquidContainer) tile).fill(pos.orientation.reverse(), 20, TE_DefaultProps.LAVA_ID, true);
						if (lavaQty < 20) {
							break;
						}
					}
				}
			}
			
			/* CURRENT BLOCK HAS BURNED */
			
			if (redstoneDisable || (world.isBlockIndirectlyPowered(x, y, z) == redstoneState)) {
				if ((rockBurnTime <= 0) && (canProcess())) {				// try to grab another block
					// Here is where we get the lavaGenQty
					rockMeltQty = TE_CraftingRegistry.masterList.getLavaGenQty(inventory[1]);
					if (inventory[1] != null) {
						inventory[1].count--;
						if (inventory[1].count == 0) {
							inventory[1] = null;
						}
					}
					// Added rather than assigned, so any overshoot below zero from the last item
					// is taken out of the new one.
					rockBurnTime += lavaEnergy;	// add to the counter
					markForUpdate = true;
				}
				
				if (canProcess()) {
					// Same clamp as getPowerCur, so the shown draw matches what is spent.
					int energyMod = (int) (powerProvider.energyStored / energyRamp[factoryId]);
					if (energyMod > maxTickEnergy[factoryId]) {
						energyMod = maxTickEnergy[factoryId];
					}
					if (energyMod < 1) {
						energyMod = 1;
					}

					// useEnergy returns the amount actually drawn, zero when the provider cannot
					// supply it.
					float op = powerProvider.useEnergy(energyMod, energyMod, true);
				
					if (op > 0) {
						// e.g. op 20 with melt quantity 5 gives 100 work, so one 10000-energy
						// operation takes about 100 ticks.
						int work = (int) op * rockMeltQty;
						operationEnergy += work;	// power to lava Count
						rockBurnTime -= work;	// change count
						if (operationEnergy >= energyPerOperation[factoryId]) { // if ready
							lavaQty += 500;
							if (canProcess()) { // still got stuff to burn
								// Keeps the excess for the next operation; e.g. 10060 leaves 60.
								operationEnergy = operationEnergy % energyPerOperation[factoryId];
							} else { // out of stuff to burn
								operationEnergy = 0;
								// Any overshoot past zero is dropped; burn time still left on
								// the current rock is kept for when the tank has room.
								rockBurnTime = Math.max(rockBurnTime, 0);
							}
							markForUpdate = true;
						}
						powerProvider.timeTracker.markTime(world);
						isActive = true;
					} else if (powerProvider.timeTracker.markTimeIfDelay(world, 200)) {
						operationEnergy = 0;
						isActive = false; 
					}
				} else {
					operationEnergy = 0;
					isActive = false;
				}
			} else {
				operationEnergy = 0;
				isActive = false;
			}
						
			if (markForUpdate) {
				update();
			}
			
			if (curActive != isActive) {
				needsUpdate = true;
			}

			super.q_();
		}
	}

	@Override
	public void b(NBTTagCompound tag) {

		super.b(tag);
		// Keys must match those read in a().
		tag.setInt("LavaQty", lavaQty);
		tag.setInt("BurnTime", rockBurnTime);
		tag.setInt("MeltQty", rockMeltQty);
	}

}
