/*
 * Backs the water generator's screen: the constructor lays out the slots, a(int) moves the stack
 * in one slot to another range, and a() and updateProgressBar carry the tile's progress values
 * through the tile itself. Slot indices follow the order in which slots are added.
 */
package cofh.thermalexpansion.factory;

import net.minecraft.server.Container;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.ICrafting;
import net.minecraft.server.IInventory;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.PlayerInventory;
import net.minecraft.server.Slot;

public final class ContainerWaterGen extends Container {

	private final TileWaterGen tile;
	private EntityHuman player;

	public EntityHuman getPlayer() {
		return player;
	}

	public IInventory getInventory() {
		return tile;
	}

	/**
	 * Layout is the machine's slot 0, then 27 main-inventory slots and 9 hotbar slots. The ranges
	 * in a(int) depend on this order.
	 */
	public ContainerWaterGen(PlayerInventory inventoryplayer, TileWaterGen tile) {
		player = inventoryplayer.player;
		this.tile = tile;

		a(new SlotWaterGen(tile, 0, 80, 49));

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

		// Slot 0 is the machine, 1 to 27 the main inventory and 28 to 36 the hotbar; started and
		// invSize are exclusive ends.
		final int playerStart = 1;
		final int started = playerStart + 27;
		final int invSize = playerStart + 36;

		if (slot != null && slot.c()) {
			final ItemStack itemstack1 = slot.getItem();
			// The copy keeps the count from before the move for the check further down.
			itemstack = itemstack1.cloneItemStack();

			if (i == 0) {
				// The machine's stack goes toward player slots 1 to 36; a false result returns
				// null with nothing moved.
				if (!a(itemstack1, playerStart, invSize, true)) {
					return null;
				}
			} else if (itemstack1.id == Item.BUCKET.id) {
				if (!a(itemstack1, 0, 1, false)) {
					return null;
				}
			} else if (i >= playerStart && i < started) {
				// Other items in the main inventory go to the hotbar.
				if (!a(itemstack1, started, invSize, false)) {
					return null;
				}
			} else if (i >= started && i < invSize) {
				// Other items in the hotbar go to the main inventory.
				if (!a(itemstack1, playerStart, started, false)) {
					return null;
				}
			}

			if (itemstack1.count == 0) {
				slot.set((ItemStack) null);
			} else {
				slot.d();
			}
			// An unchanged count means nothing moved, so null is returned.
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
		// After super.a(), every listening player is sent the tile's values.
		for (int i = 0; i < listeners.size(); i++) {
			final ICrafting icrafting = (ICrafting) listeners.get(i);
			tile.sendGuiNetworkData(this, icrafting);
		}
	}

	public void updateProgressBar(int i, int j) {
		// A value and its index go straight to the tile.
		tile.getGuiNetworkData(i, j);
	}
}
