/*
 * Binds a pulverizer tile to a player's inventory for a GUI session. Container indices run: energy
 * slot, input slot, three output slots, then 27 main-inventory slots and 9 hotbar slots.
 * Shift-style transfer relies on those positions. Each sync pass sends the tile's data to every
 * listener, and progress updates go back to the tile.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.core.SlotEnergy;
import cofh.thermalexpansion.core.SlotOutput;
import cofh.thermalexpansion.core.TE_CraftingRegistry;

import net.minecraft.server.Container;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.ICrafting;
import net.minecraft.server.IInventory;
import net.minecraft.server.ItemStack;
import net.minecraft.server.PlayerInventory;
import net.minecraft.server.Slot;

public final class ContainerPulverizer extends Container {

	private final TilePulverizer tile;
	private EntityHuman player;

	public EntityHuman getPlayer() {
		return player;
	}

	public IInventory getInventory() {
		return tile;
	}

	public ContainerPulverizer(PlayerInventory inventoryplayer,
			TilePulverizer tile) {
		player = inventoryplayer.player;
		this.tile = tile;
		// Index 0 is energy, index 1 input, and indices 2–4 are SlotOutput slots.
		a(new SlotEnergy(tile, 0, 8, 53));
		a(new Slot(tile, 1, 56, 26));
		a(new SlotOutput(tile, 2, 116, 53));
		a(new SlotOutput(tile, 3, 116, 26));
		a(new SlotOutput(tile, 4, 134, 26));

		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 9; j++)
				a(new Slot(inventoryplayer, j + i * 9 + 9, 8 + j * 18,
						84 + i * 18));

		for (int i = 0; i < 9; i++) {
			a(new Slot(inventoryplayer, i, 8 + i * 18, 142));
		}
	}

	public boolean b(EntityHuman entityplayer) {
		return tile.a(entityplayer);
	}

	public ItemStack a(int i) {
		ItemStack itemstack = null;
		final Slot slot = (Slot) e.get(i);

		// Assumes tile.inventory.length is 5, matching the slots added. Then main inventory spans
		// 5–31 and the hotbar 32–40.
		final int playerStart = tile.inventory.length;
		final int started = playerStart + 27;
		final int invSize = playerStart + 36;

		if (slot != null && slot.c()) {
			final ItemStack itemstack1 = slot.getItem();
			itemstack = itemstack1.cloneItemStack();

			// Output slots pass true over the full player range. Energy and input slots pass
			// false.
			if ((i == 2) || (i == 3) || (i == 4)) {
				if (!a(itemstack1, playerStart, invSize, true)) {
					return null;
				}
			} else if ((i == 0) || (i == 1)) {
				if (!a(itemstack1, playerStart, invSize, false)) {
					return null;
				}
			} else if (TE_CraftingRegistry.masterList
					.getPulverizerPrimary(itemstack1) != null) {
				if (!a(itemstack1, 1, 2, false)) {
					return null;
				}
			} else if (i >= playerStart && i < started) {
				if (!a(itemstack1, started, invSize, false)) {
					return null;
				}
			} else if (i >= started && i < invSize) {
				if (!a(itemstack1, playerStart, started, false)) {
					return null;
				}
			}

			// An emptied source slot is cleared. An unchanged count returns null, signalling that
			// no transfer happened.
			if (itemstack1.count == 0) {
				slot.set((ItemStack) null);
			} else {
				slot.d();
			}
			if (itemstack1.count == itemstack.count) {
				return null;
			}
			slot.c(itemstack1);
		}
		return itemstack;
	}

	@Override
	public void a() {
		super.a();
		for (int i = 0; i < listeners.size(); i++) {
			final ICrafting icrafting = (ICrafting) listeners.get(i);
			tile.sendGuiNetworkData(this, icrafting);
		}
	}

	public void updateProgressBar(int i, int j) {
		tile.getGuiNetworkData(i, j);
	}
}
