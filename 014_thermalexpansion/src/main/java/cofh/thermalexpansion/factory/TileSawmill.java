/*
 * Saws the item in slot 1 into a primary product spread over slots 3 and 4, plus a chance-based
 * secondary in slot 2, using recipes from TE_CraftingRegistry. Each server tick of q_() draws
 * stored energy at a rate that rises with how full the buffer is, and accumulates it in
 * operationEnergy until one operation's cost is reached. canProcess() checks input and output
 * room, and processItem() moves the items. Every 50 ticks the outputs are pushed out through the
 * configured sides.
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.PowerFramework;

import cofh.thermalexpansion.core.TE_CraftingRegistry;

import forge.ISidedInventory;

import net.minecraft.server.ItemStack;

public final class TileSawmill extends TileFactoryPowered implements ISidedInventory {

	static int secondaryChance = 100;

	static {
		nameList[2] = "factory.sawmill";
		lightValue[2] = 7;

		numGroup[2] = 6;
		startGroup[2][0] = 0;
		startGroup[2][1] = 1;
		startGroup[2][2] = 2;
		startGroup[2][3] = 3;
		startGroup[2][4] = 2;
		startGroup[2][5] = 2;
		sizeGroup[2][0] = 0;
		sizeGroup[2][1] = 1;
		sizeGroup[2][2] = 1;
		sizeGroup[2][3] = 2;
		sizeGroup[2][4] = 3;
		sizeGroup[2][5] = 3;

		sideTex[2][0] = 0;
		sideTex[2][1] = 1;
		sideTex[2][2] = 2;
		sideTex[2][3] = 3;
		sideTex[2][4] = 4;
		sideTex[2][5] = 7;

		showGroup[2][0] = false;
		showGroup[2][1] = true;
		showGroup[2][2] = false;
		showGroup[2][3] = false;
		showGroup[2][4] = false;
		showGroup[2][5] = true;

		// Worked values: 250 per operation, a 16000 buffer, 8000 intensity range, at most 5 per
		// tick, and a ramp of 8000 / 4 = 2000.
		energyPerOperation[2] = 250;
		maxEnergy[2] = energyPerOperation[2] * 64;
		maxIntensityEnergy[2] = maxEnergy[2] * 50 / 100;
		maxTickEnergy[2] = energyPerOperation[2] / 50;
		energyRamp[2] = maxIntensityEnergy[2] / (maxTickEnergy[2] - 1);
	}

	public TileSawmill() {

		factoryId = 2;
		sideConfig = new byte[] { 0, 2, 3, 3, 3, 3 };
		inventory = new ItemStack[5];
		powerProvider = PowerFramework.currentFramework.createPowerProvider();

		// Passes 10 × maxTickEnergy (50) and maxEnergy (16000) as the provider's limits.
		powerProvider.configure(0, 1, 10 * maxTickEnergy[factoryId], 1, maxEnergy[factoryId]);
		powerProvider.configurePowerPerdition(0, 1000);
	}

	@Override
	public boolean canProcess() {

		if (inventory[1] == null) {
			return false;
		}
		ItemStack sawmillPrimary = TE_CraftingRegistry.masterList.getSawmillPrimary(inventory[1]);
		ItemStack sawmillSecondary = TE_CraftingRegistry.masterList.getSawmillSecondary(inventory[1]);

		if (sawmillPrimary == null) {
			return false;
		}

		// A secondary slot holding something else, or too full for one more secondary, blocks the
		// whole operation even though the secondary only drops by chance.
		if (sawmillSecondary != null && inventory[2] != null) {
			if (!inventory[2].doMaterialsMatch(sawmillSecondary)) {
				return false;
			}
			if (inventory[2].count + sawmillSecondary.count > sawmillSecondary.getMaxStackSize()) {
				return false;
			}
		}

		// If either primary slot is empty there is always room for one output.
		if (inventory[3] == null || inventory[4] == null) {
			return true;
		}
		if (!inventory[3].doMaterialsMatch(sawmillPrimary) && !inventory[4].doMaterialsMatch(sawmillPrimary)) {
			return false;
		}

		if (!inventory[3].doMaterialsMatch(sawmillPrimary)) {
			return inventory[4].count + sawmillPrimary.count <= sawmillPrimary.getMaxStackSize();
		} else if (!inventory[4].doMaterialsMatch(sawmillPrimary)) {
			return inventory[3].count + sawmillPrimary.count <= sawmillPrimary.getMaxStackSize();
		}
		// With both slots matching, their space counts together: 60 and 60 of a 64 stack plus 6
		// gives 126, within 128, so it passes.
		return inventory[3].count + inventory[4].count + sawmillPrimary.count <= sawmillPrimary.getMaxStackSize() * 2;

	}

	public void processItem() {

		if (!canProcess()) {
			return;
		}

		ItemStack sawmillPrimary = TE_CraftingRegistry.masterList.getSawmillPrimary(inventory[1]);
		ItemStack sawmillSecondary = TE_CraftingRegistry.masterList.getSawmillSecondary(inventory[1]);

		// Slot 3 fills first, and overflow goes to slot 4. Example: slot 3 holds 60, the output is
		// 6 and the limit is 64, so room is 4, slot 3 reaches 64 and slot 4 gets 2.
		if (inventory[3] == null) {
			inventory[3] = sawmillPrimary.cloneItemStack();
		} else if (inventory[3].doMaterialsMatch(sawmillPrimary)) {
			int total = inventory[3].count + sawmillPrimary.count;

			if (total > getMaxStackSize()) {
				int room = getMaxStackSize() - inventory[3].count;
				inventory[3].count += room;

				if (inventory[4] == null) {
					inventory[4] = sawmillPrimary.cloneItemStack();
					inventory[4].count = sawmillPrimary.count - room;
				} else {
					inventory[4].count += sawmillPrimary.count - room;
				}
			} else if (total > sawmillPrimary.getMaxStackSize()) {
				int room = sawmillPrimary.getMaxStackSize() - inventory[3].count;
				inventory[3].count += room;
				if (inventory[4] == null) {
					inventory[4] = sawmillPrimary.cloneItemStack();
					inventory[4].count = sawmillPrimary.count - room;
				} else {
					inventory[4].count += sawmillPrimary.count - room;
				}
			} else {
				inventory[3].count += sawmillPrimary.count;
			}

		} else {
			// Slot 3 holds some other item, so the whole output goes to slot 4.
			if (inventory[4] == null) {
				inventory[4] = sawmillPrimary.cloneItemStack();
			} else {
				inventory[4].count += sawmillPrimary.count;
			}
		}
		if (sawmillSecondary != null) {
			int sawmillSecondaryChance = TE_CraftingRegistry.masterList.getSawmillSecondaryChance(inventory[1]);
			// secondaryChance is 100, so the recipe's chance reads as a percent.
			if (tileRandom.nextInt(secondaryChance) < sawmillSecondaryChance) {
				if (inventory[2] == null) {
					inventory[2] = sawmillSecondary.cloneItemStack();
				} else {
					if (inventory[2].doMaterialsMatch(sawmillSecondary)) {
						inventory[2].count += sawmillSecondary.count;
					}
				}
			}
		}

		// One input item is consumed per operation.
		--inventory[1].count;

		if (inventory[1].count <= 0) {
			inventory[1] = null;
		}
		// Final clamp keeps every output stack within its item's limit.
		if (inventory[2] != null && inventory[2].count > inventory[2].getMaxStackSize()) {
			inventory[2].count = inventory[2].getMaxStackSize();
		}
		if (inventory[3] != null && inventory[3].count > inventory[3].getMaxStackSize()) {
			inventory[3].count = inventory[3].getMaxStackSize();
		}
		if (inventory[4] != null && inventory[4].count > inventory[4].getMaxStackSize()) {
			inventory[4].count = inventory[4].getMaxStackSize();
		}
	}

	@Override
	public void q_() {

		boolean curActive = false;
		boolean update = false;
		if (!world.isStatic) {
			curActive = isActive;

			if (!redstoneDisable && world.isBlockIndirectlyPowered(x, y, z) != redstoneState) {
				operationEnergy = 0;
				isActive = false;
			} else {
				if (world.getTime() % 50L == 0L) {
					// With side 4 configured, every output leaves through it; otherwise the
					// secondary leaves through side 2 and the primary through side 3, trying slot
					// 3 before slot 4.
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
				if (canProcess() && powerProvider.energyStored >= 0) {
					// Draw rises with the stored amount: 6000 stored gives 1 + 3 = 4, while 10000
					// gives 6, which is capped to 5.
					int energyToUse = 1 + powerProvider.energyStored / energyRamp[factoryId];

					if (energyToUse > maxTickEnergy[factoryId]) {
						energyToUse = maxTickEnergy[factoryId];
					}
					float energyUsed = powerProvider.useEnergy(energyToUse, energyToUse, true);

					if (energyUsed > 0.0F) {
						operationEnergy += (int) energyUsed;
						if (operationEnergy >= energyPerOperation[factoryId]) {
							processItem();
							if (canProcess()) {
								// The leftover carries into the next operation only if another can
								// start; otherwise it is dropped.
								operationEnergy %= energyPerOperation[factoryId];
							} else {
								operationEnergy = 0;
							}
							update = true;
						}
						powerProvider.timeTracker.markTime(world);
						isActive = true;
					} else if (powerProvider.timeTracker.markTimeIfDelay(world, 200L)) {
						isActive = false;
					}
				} else {
					operationEnergy = 0;
					isActive = false;
				}
			}
			if (update) {
				this.update();
			}
			if (curActive != isActive) {
				needsUpdate = true;
			}
			super.q_();
		}
	}

}
