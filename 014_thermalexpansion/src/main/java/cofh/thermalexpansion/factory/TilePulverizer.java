/*
 * Grinds the item in slot 1 into a primary product spread over slots 3 and 4, plus an optional
 * secondary product in slot 2. It uses registry recipes and stored power. Each tick, q_ draws
 * power into operationEnergy and calls processItem when energyPerOperation is reached. canProcess
 * first checks that both outputs have room. processItem then splits the primary between slots 3
 * and 4 and rolls for the secondary.
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.PowerFramework;

import cofh.thermalexpansion.core.TE_CraftingRegistry;

import forge.ISidedInventory;

import net.minecraft.server.ItemStack;

public final class TilePulverizer extends TileFactoryPowered implements ISidedInventory {

	/**
	 * Upper bound of the random roll against each recipe's secondary chance; at 100 the chance
	 * reads as a percentage.
	 */
	static int secondaryChance;
	
	static {
		// Factory 1 values: 350 per operation, 22400 stored at most, up to 7 per tick, and a ramp
		// of 11200 / 6 = 1866.
		nameList[1] = "factory.pulverizer";

		lightValue[1] = 7;

		numGroup[1] = 6;
		startGroup[1][0] = 0;
		startGroup[1][1] = 1;
		startGroup[1][2] = 2;
		startGroup[1][3] = 3;
		startGroup[1][4] = 2;
		startGroup[1][5] = 2;
		sizeGroup[1][0] = 0;
		sizeGroup[1][1] = 1;
		sizeGroup[1][2] = 1;
		sizeGroup[1][3] = 2;
		sizeGroup[1][4] = 3;
		sizeGroup[1][5] = 3;
		sideTex[1][0] = 0;
		sideTex[1][1] = 1;
		sideTex[1][2] = 2;
		sideTex[1][3] = 3;
		sideTex[1][4] = 4;
		sideTex[1][5] = 7;
		showGroup[1][0] = false;
		showGroup[1][1] = true;
		showGroup[1][2] = false;
		showGroup[1][3] = false;
		showGroup[1][4] = false;
		showGroup[1][5] = true;

		energyPerOperation[1] = 350;		// energy needed per item pulverize operation
		maxEnergy[1] = energyPerOperation[1] * 64;
		
		maxIntensityEnergy[1] =	maxEnergy[1] * 50 / 100;
		maxTickEnergy[1] = energyPerOperation[1] / 50;
		energyRamp[1] = maxIntensityEnergy[1] / (maxTickEnergy[1] - 1);
		
		secondaryChance = 100;
	}

	public TilePulverizer() {

		this.factoryId = 1;
		sideConfig = new byte[] {0, 2, 3, 3, 3, 3};

		this.inventory = new ItemStack[5];
		
		this.powerProvider = PowerFramework.currentFramework.createPowerProvider();
		this.powerProvider.configure(0, 1, 10 * maxTickEnergy[factoryId], 1, maxEnergy[factoryId]);
		this.powerProvider.configurePowerPerdition(0, 1000);
	}
	
	@Override
	public boolean canProcess() {

		if (inventory[1] == null) {
			return false;
		}
		
		ItemStack primary = TE_CraftingRegistry.masterList.getPulverizerPrimary(inventory[1]);
		ItemStack secondary = TE_CraftingRegistry.masterList.getPulverizerSecondary(inventory[1]);

		if (primary == null) {
			return false;
		}
		// Slot 2 must be empty or hold the same secondary with room, even though the roll in
		// processItem may miss.
		if ((secondary != null) && (inventory[2] != null)) {
			if (!inventory[2].doMaterialsMatch(secondary)) {
				return false;
			} else if (inventory[2].count + secondary.count > secondary.getMaxStackSize()) {
				return false;
			}
		}
		// Either primary slot being empty counts as room.
		if ((inventory[3] == null) || (inventory[4] == null)) {
			return true;
		}
		if (inventory[3].doMaterialsMatch(primary) || inventory[4].doMaterialsMatch(primary)) {
			if (!inventory[3].doMaterialsMatch(primary)) {
				return (inventory[4].count + primary.count <= primary.getMaxStackSize());
			} else if (!inventory[4].doMaterialsMatch(primary)) {
				return (inventory[3].count + primary.count <= primary.getMaxStackSize());
			} else {
				// Both slots hold the primary, so their space is pooled; e.g. 60 + 62 + 2 = 124
				// fits within 128 for a limit of 64.
				return (inventory[3].count + inventory[4].count + primary.count <= primary.getMaxStackSize() * 2);
			}
		}
		return false;
	}

	public void	processItem() {

		if (canProcess()) {
			ItemStack primary = TE_CraftingRegistry.masterList.getPulverizerPrimary(inventory[1]);
			ItemStack secondary = TE_CraftingRegistry.masterList.getPulverizerSecondary(inventory[1]);

			if (inventory[3] == null) {
				inventory[3] = primary.cloneItemStack();
			} else if (inventory[3].doMaterialsMatch(primary)) {

				// Overflow past slot 3's limit spills into slot 4; e.g. 63 held, a primary of 2
				// and limit 64 give diff 1, leaving 64 in slot 3 and 1 in slot 4.
				int result = inventory[3].count + primary.count;

				if (result <= getMaxStackSize()) {
					if (result <= primary.getMaxStackSize()) {
						inventory[3].count += primary.count;
					} else {
						int diff = primary.getMaxStackSize() - inventory[3].count;
						inventory[3].count += diff;
						if (inventory[4] == null) {
							inventory[4] = primary.cloneItemStack();
							inventory[4].count = primary.count - diff;
						} else {
							inventory[4].count += primary.count - diff;
						}
					}
				} else {
					// Here the tile's own stack limit is the smaller one, so slot 3 is filled to
					// it and the rest goes to slot 4.
					int diff = getMaxStackSize() - inventory[3].count;

					inventory[3].count += diff;

					if (inventory[4] == null) {
						inventory[4] = primary.cloneItemStack();
						inventory[4].count = primary.count - diff;
					} else {
						inventory[4].count += primary.count - diff;
					}
				}
			} else if (inventory[4] == null) {
				inventory[4] = primary.cloneItemStack();
			} else {
				inventory[4].count += primary.count;
			}

			if (secondary != null) {
				int chance = TE_CraftingRegistry.masterList.getPulverizerSecondaryChance(inventory[1]);

				// nextInt(100) yields 0..99, so a chance of 25 succeeds on 25 of the 100 values.
				if (tileRandom.nextInt(secondaryChance) < chance) {
					if (inventory[2] == null) {
						inventory[2] = secondary.cloneItemStack();
					} else if (inventory[2].doMaterialsMatch(secondary)) {
						inventory[2].count += secondary.count;
					}
				}
			}
			
			inventory[1].count--;

			if (inventory[1].count <= 0) {
				inventory[1] = null;
			}

			// Caps every output slot at its item's stack size after the additions above.
			if ((inventory[2] != null) && (inventory[2].count > inventory[2].getMaxStackSize())) {
				inventory[2].count = inventory[2].getMaxStackSize();
			}
			if ((inventory[3] != null) && (inventory[3].count > inventory[3].getMaxStackSize())) {
				inventory[3].count = inventory[3].getMaxStackSize();
			}
			if ((inventory[4] != null) && (inventory[4].count > inventory[4].getMaxStackSize())) {
				inventory[4].count = inventory[4].getMaxStackSize();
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
					if (hasSide(4)) {
						sendItem(4, 2, 4);
						if (!sendItem(4, 3, 4)) {
							sendItem(4, 4, 4);
						} else if (!sendItem(4, 3, 4)) {
							sendItem(4, 4, 4);
						}
					} else {
						sendItem(2, 2, 4);
						if (!sendItem(3, 3, 4)) {
							sendItem(3, 4, 4);
						} else if (!sendItem(3, 3, 4)) {
							sendItem(3, 4, 4);
						}
					}
				}
		
				if (canProcess() && (powerProvider.energyStored >= 0)) {
					// Draw rises by one per 1866 stored, capped at 7; e.g. 5000 stored gives 1 + 2
					// = 3 per tick.
					int energyMod = 1 + (int) (powerProvider.energyStored / energyRamp[factoryId]);
					if (energyMod > maxTickEnergy[factoryId]) {
						energyMod = maxTickEnergy[factoryId];
					}
	
					float op = powerProvider.useEnergy(energyMod, energyMod, true);
	
					if (op > 0) {
						operationEnergy += (int) op;
						if (operationEnergy >= energyPerOperation[factoryId]) { // if ready
							processItem();
							if (canProcess()) { // still got stuff to pulverize
								// Carries the excess into the next operation; e.g. 355 leaves 5.
								operationEnergy = operationEnergy % energyPerOperation[factoryId];
							} else { // out of stuff to pulverize
								operationEnergy = 0;
							}
	
							markForUpdate = true;
						}
	
						powerProvider.timeTracker.markTime(world);
						isActive = true;
					} else if (powerProvider.timeTracker.markTimeIfDelay(world, 200)) {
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
