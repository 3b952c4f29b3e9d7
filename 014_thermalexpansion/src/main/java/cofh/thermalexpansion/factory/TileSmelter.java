/*
 * Runs a two-input smelting machine. On each server tick, while the redstone setting allows it,
 * the machine pushes its outputs out every 50 ticks, draws energy in proportion to how much it has
 * stored, and smelts once the energy it has gathered reaches the cost of one operation. getInputs
 * finds the registered order of the two inputs. canProcess checks that slots 3 to 5 have room for
 * the recipe's outputs, and processItem uses up one item from each input slot. The static block
 * fills this machine's row, index 3, in tables that all machine types share.
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.PowerFramework;

import cofh.thermalexpansion.core.TE_CraftingRegistry;

import forge.ISidedInventory;

import net.minecraft.server.ItemStack;

/**
 * Smelts the two inputs in slots 1 and 2 together into a primary output spread over slots 4 and
 * 5, plus an optional secondary in slot 3. The tables use index 3 to match factoryId.
 */
public final class TileSmelter extends TileFactoryPowered implements ISidedInventory {

	/**
	 * Upper bound of the secondary roll: nextInt(100) gives 0 to 99, so a recipe chance of 100
	 * always yields the secondary and a chance of 30 yields it 30 times in 100.
	 */
	static int secondaryChance = 100;

	static {
		nameList[3] = "factory.smelter";

		lightValue[3] = 15;

		// Six side groups, each with a first slot and a slot count. Group 1 covers slots 1 and 2,
		// group 2 slot 3, group 3 slots 4 and 5, and groups 4 and 5 slots 3 to 5. Group 0 has no
		// slots.
		numGroup[3] = 6;
		startGroup[3][0] = 0;
		startGroup[3][1] = 1;
		startGroup[3][2] = 3;
		startGroup[3][3] = 4;
		startGroup[3][4] = 3;
		startGroup[3][5] = 3;
		sizeGroup[3][0] = 0;
		sizeGroup[3][1] = 2;
		sizeGroup[3][2] = 1;
		sizeGroup[3][3] = 2;
		sizeGroup[3][4] = 3;
		sizeGroup[3][5] = 3;
		sideTex[3][0] = 0;
		sideTex[3][1] = 1;
		sideTex[3][2] = 2;
		sideTex[3][3] = 3;
		sideTex[3][4] = 4;
		sideTex[3][5] = 7;
		showGroup[3][0] = false;
		showGroup[3][1] = true;
		showGroup[3][2] = false;
		showGroup[3][3] = false;
		showGroup[3][4] = false;
		showGroup[3][5] = true;

		energyPerOperation[3] = 400;		// energy needed per smelt operation
		// The buffer holds 64 operations: 400 * 64 = 25600.
		maxEnergy[3] = energyPerOperation[3] * 64;

		// Half the buffer, 12800, is the stored amount at which the draw per tick reaches its cap.
		maxIntensityEnergy[3] = maxEnergy[3] * 50 / 100;
		// At most 400 / 50 = 8 energy is drawn per tick, so one operation takes at least 50 ticks.
		maxTickEnergy[3] = energyPerOperation[3] / 50;
		// 12800 / (8 - 1) = 1828 in integer division. q_ adds one to the draw per 1828 stored, so
		// the draw reaches 8 at 12796 stored.
		energyRamp[3] = maxIntensityEnergy[3] / (maxTickEnergy[3] - 1);
	}

	public TileSmelter() {

		this.factoryId = 3;
		sideConfig = new byte[] {0, 1, 3, 3, 3, 3};

		// Slots 1 and 2 hold the inputs, slot 3 the secondary output and slots 4 and 5 the primary
		// output.
		this.inventory = new ItemStack[6];

		this.powerProvider = PowerFramework.currentFramework.createPowerProvider();
		this.powerProvider.configure(0, 1, 10 * maxTickEnergy[factoryId], 1, maxEnergy[factoryId]);
		this.powerProvider.configurePowerPerdition(0, 1000);
	}

	/**
	 * The recipe inputs in the order they were registered: slot 1 then slot 2, or the other way
	 * round when only that order has a recipe. Null when the inputs make nothing.
	 */
	private ItemStack[] getInputs() {

		// With either input slot empty, no recipe lookup is made.
		if (inventory[1] == null || inventory[2] == null) {
			return null;
		}
		// Recipes are keyed on the order of the inputs. Slot 1 first is tried before the swapped
		// order, so it wins when both orders have a recipe.
		if (TE_CraftingRegistry.masterList.getSmelterPrimary(inventory[1], inventory[2]) != null) {
			return new ItemStack[] {inventory[1], inventory[2]};
		}
		if (TE_CraftingRegistry.masterList.getSmelterPrimary(inventory[2], inventory[1]) != null) {
			return new ItemStack[] {inventory[2], inventory[1]};
		}
		return null;
	}

	@Override
	public boolean canProcess() {

		ItemStack[] inputs = getInputs();

		if (inputs == null) {
			return false;
		}
		// The primary is not null here, because getInputs only returns an order whose primary
		// lookup succeeded.
		ItemStack primary = TE_CraftingRegistry.masterList.getSmelterPrimary(inputs[0], inputs[1]);
		ItemStack secondary = TE_CraftingRegistry.masterList.getSmelterSecondary(inputs[0], inputs[1]);

		// An empty slot 3 always accepts the secondary. An occupied slot blocks the operation when
		// it holds another item or would overflow, for example 63 + 2 > 64. This holds even though
		// the secondary may not be rolled.
		if ((secondary != null) && (inventory[3] != null)) {
			if (!inventory[3].doMaterialsMatch(secondary) || inventory[3].count + secondary.count > secondary.getMaxStackSize()) {
				return false;
			}
		}
		// With either primary slot empty, the whole primary is placed there by processItem, so no
		// count check is made.
		if ((inventory[4] == null) || (inventory[5] == null)) {
			return true;
		}
		// Room counts free space only in matching slots, limited by the smaller of the inventory
		// limit and the item's limit. For example, slots holding 60 and 62 of a 64-stack item give
		// 4 + 2 = 6, so a primary of 4 fits.
		int room = 0;
		for (int i = 4; i <= 5; i++) {
			if (inventory[i].doMaterialsMatch(primary)) {
				room += Math.min(getMaxStackSize(), primary.getMaxStackSize()) - inventory[i].count;
			}
		}
		return primary.count <= room;
	}

	public void processItem() {

		// The check is repeated so that a direct call cannot overfill the output slots.
		if (!canProcess()) {
			return;
		}
		ItemStack[] inputs = getInputs();
		ItemStack primary = TE_CraftingRegistry.masterList.getSmelterPrimary(inputs[0], inputs[1]);
		ItemStack secondary = TE_CraftingRegistry.masterList.getSmelterSecondary(inputs[0], inputs[1]);
		int chance = TE_CraftingRegistry.masterList.getSmelterSecondaryChance(inputs[0], inputs[1]);

		// The primary fills matching stacks in slots 4 and 5 up to their limit, and the rest goes
		// into an empty one of them.
		int left = primary.count;
		// The first pass tops up matching stacks. The second pass puts whatever is left into an
		// empty slot, which canProcess guaranteed whenever the matching room was too small.
		for (int i = 4; i <= 5 && left > 0; i++) {
			if (inventory[i] != null && inventory[i].doMaterialsMatch(primary)) {
				int move = Math.min(left, Math.min(getMaxStackSize(), primary.getMaxStackSize()) - inventory[i].count);
				inventory[i].count += move;
				left -= move;
			}
		}
		for (int i = 4; i <= 5 && left > 0; i++) {
			if (inventory[i] == null) {
				inventory[i] = primary.cloneItemStack();
				inventory[i].count = left;
				left = 0;
			}
		}

		// The secondary is added only to an empty or matching slot 3. canProcess has already
		// checked that the count fits.
		if (secondary != null && tileRandom.nextInt(secondaryChance) < chance) {
			if (inventory[3] == null) {
				inventory[3] = secondary.cloneItemStack();
			} else if (inventory[3].doMaterialsMatch(secondary)) {
				inventory[3].count += secondary.count;
			}
		}

		// A slot that reaches zero is set to null, so getInputs and canProcess see it as empty.
		for (int i = 1; i <= 2; i++) {
			inventory[i].count--;
			if (inventory[i].count <= 0) {
				inventory[i] = null;
			}
		}
	}

	@Override
	public void q_() {

		boolean markForUpdate = false;

		// All work is done on the server side only; the client does nothing here.
		if (!world.isStatic) {

			boolean curActive = isActive;

			// The machine works when redstone control is off, or when the block's powered state
			// equals redstoneState.
			if (redstoneDisable || (world.isBlockIndirectlyPowered(x, y, z) == redstoneState)) {

				// Every 50 ticks it pushes out slot 3 and slot 4. Slot 5 is tried only when the
				// send from slot 4 returns false.
				if (world.getTime() % 50 == 0) {
					int primarySide = hasSide(4) ? 4 : 3;
					sendItem(hasSide(4) ? 4 : 2, 3, 4);
					if (!sendItem(primarySide, 4, 4)) {
						sendItem(primarySide, 5, 4);
					}
				}

				if (canProcess()) {
					// The draw grows with the stored energy. For example, 5000 stored gives 1 +
					// 5000 / 1828 = 3 per tick, and anything from 12796 up is capped at 8.
					int energyMod = 1 + (int) (powerProvider.energyStored / energyRamp[factoryId]);
					if (energyMod > maxTickEnergy[factoryId]) {
						energyMod = maxTickEnergy[factoryId];
					}

					// The provider is asked for exactly energyMod, with energyMod as both the
					// minimum and the maximum.
					float op = powerProvider.useEnergy(energyMod, energyMod, true);

					if (op > 0) {
						operationEnergy += (int) op;
						if (operationEnergy >= energyPerOperation[factoryId]) {
							processItem();
							// Leftover energy is carried over only when another operation can
							// follow: 403 gathered leaves 3. Otherwise the count starts again from
							// 0.
							if (canProcess()) {
								operationEnergy = operationEnergy % energyPerOperation[factoryId];
							} else {
								operationEnergy = 0;
							}
							markForUpdate = true;
						}
						// Each tick that used energy resets the timer. The machine is marked
						// inactive only after 200 ticks pass without energy.
						powerProvider.timeTracker.markTime(world);
						isActive = true;
					} else if (powerProvider.timeTracker.markTimeIfDelay(world, 200)) {
						isActive = false;
					}
				} else {
					// Progress is lost whenever the inputs or the output room stop allowing an
					// operation.
					operationEnergy = 0;
					isActive = false;
				}
			} else {
				// Progress is also lost while the redstone state blocks the machine.
				operationEnergy = 0;
				isActive = false;
			}
			if (markForUpdate) {
				update();
			}
			// A change in the active state sets needsUpdate so that it is sent out.
			if (curActive != isActive) {
				needsUpdate = true;
			}

			super.q_();
		}
	}
}
