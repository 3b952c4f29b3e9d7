/*
 * Smelts the item in slot 1 into slot 2 using the vanilla furnace recipes, paid for with stored
 * power instead of fuel. Each tick, q_ draws an amount that grows with stored energy and
 * accumulates it in operationEnergy. It calls processItem once energyPerOperation is reached.
 * canProcess checks that a recipe exists and that its result fits in slot 2.
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.PowerFramework;

import forge.ISidedInventory;

import net.minecraft.server.FurnaceRecipes;
import net.minecraft.server.ItemStack;

public final class TilePowFurnace extends TileFactoryPowered implements ISidedInventory {

	static {
		// Factory 0 values: 150 per smelt, 9600 stored at most, up to 3 per tick, and a ramp of
		// 4800 / 2 = 2400.
		nameList[0] = "factory.powFurnace";

		lightValue[0] = 15;

		numGroup[0] = 4;
		startGroup[0][0] = 0;
		startGroup[0][1] = 1;
		startGroup[0][2] = 2;
		startGroup[0][3] = 2;
		sizeGroup[0][0] = 0;
		sizeGroup[0][1] = 1;
		sizeGroup[0][2] = 1;
		sizeGroup[0][3] = 1;
		sideTex[0][0] = 0;
		sideTex[0][1] = 1;
		sideTex[0][2] = 4;
		sideTex[0][3] = 7;
		
		showGroup[0][0] = false;
		showGroup[0][1] = true;
		showGroup[0][2] = false;
		showGroup[0][3] = true;

		energyPerOperation[0] = 150;		// energy needed per item smelt operation
		maxEnergy[0] = energyPerOperation[0] * 64;
		
		maxIntensityEnergy[0] =	maxEnergy[0] * 50 / 100;
		maxTickEnergy[0] = energyPerOperation[0] / 50;
		energyRamp[0] = maxIntensityEnergy[0] / (maxTickEnergy[0] - 1);
	}

	public TilePowFurnace() {

		this.factoryId = 0;
		sideConfig = new byte[] {0, 0, 2, 2, 2, 2};
		
		this.inventory = new ItemStack[3];

		this.powerProvider = PowerFramework.currentFramework.createPowerProvider();
		this.powerProvider.configure(0, 1, 10 * maxTickEnergy[factoryId], 1, maxEnergy[factoryId]);
		this.powerProvider.configurePowerPerdition(0, 1000);
	}

	@Override
	public boolean canProcess() {

		if (inventory[1] == null) {
			return false;
		}
		ItemStack itemstack = FurnaceRecipes.getInstance().getSmeltingResult(inventory[1]);

		if (itemstack == null) {
			return false;
		}
		if (inventory[2] == null) {
			return true;
		}
		if (inventory[2].doMaterialsMatch(itemstack)) {
			int result = inventory[2].count + itemstack.count;

			// The result must fit both the tile's stack limit and the item's own; e.g. 63 ingots
			// plus one gives 64 and passes.
			return (result <= getMaxStackSize() && result <= itemstack.getMaxStackSize());
		}
		return false;
	}

	public void	processItem() {
		
		if (canProcess()) {
			ItemStack itemstack = FurnaceRecipes.getInstance().getSmeltingResult(inventory[1]);

			if (inventory[2] == null) {
				// Cloned so later count increments on slot 2 do not touch the stack returned by
				// the recipe lookup.
				inventory[2] = itemstack.cloneItemStack();
			} else if (inventory[2].doMaterialsMatch(itemstack)) {
				inventory[2].count += itemstack.count;
			}
			inventory[1].count--;

			if (inventory[1].count <= 0) {
				inventory[1] = null;
			}
		}
	}
	
	@Override
	public void q_() {

		boolean markForUpdate = false;
		
		if (!world.isStatic) {

			boolean curActive = isActive;
			
			if (redstoneDisable || (world.isBlockIndirectlyPowered(x, y, z) == redstoneState)) {
	
				if (world.getTime() % 50 == 0) {
					sendItem(2, 2, 1);
				}
		
				if (canProcess()) {
					// Draw rises by one per 2400 stored, capped at 3; e.g. 3000 stored gives 1 + 1
					// = 2 per tick, so a smelt takes 75 ticks.
					int energyMod = 1 + (int) (powerProvider.energyStored / energyRamp[factoryId]);
					if (energyMod > maxTickEnergy[factoryId]) {
						energyMod = maxTickEnergy[factoryId];
					}
	
					float op = powerProvider.useEnergy(energyMod, energyMod, true);
	
					if (op > 0) {
						operationEnergy += (int) op;
						if (operationEnergy >= energyPerOperation[factoryId]) { // if ready
							processItem();
							if (canProcess()) { // still got stuff to smelt
								// Carries the excess into the next smelt; e.g. 151 leaves 1.
								operationEnergy = operationEnergy % energyPerOperation[factoryId];
							} else { // out of stuff to smelt
								operationEnergy = 0;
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
}
