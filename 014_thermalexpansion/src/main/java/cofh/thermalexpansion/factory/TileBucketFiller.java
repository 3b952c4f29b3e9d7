/*
 * Machine tile that fills containers from one internal tank holding up to 10000 units of a single
 * liquid. Liquid enters through fill, which fixes the tank's liquid id while the tank holds any
 * liquid. Every 50 world ticks, the update step calls sendItem and then turns one input in slot 0
 * into the registry's filled output in slot 1. The group tables map each side's configured group
 * to a start slot and a size.
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.ILiquidContainer;
import buildcraft.api.LiquidSlot;
import buildcraft.api.Orientations;

import cofh.thermalexpansion.api.core.ThermalExpansionAPI;
import cofh.thermalexpansion.core.TE_CraftingRegistry;
import cofh.thermalexpansion.core.TileReconfigInventory;

import forge.ISidedInventory;

import net.minecraft.server.Container;
import net.minecraft.server.ICrafting;
import net.minecraft.server.ItemStack;

public final class TileBucketFiller extends TileReconfigInventory implements ISidedInventory, ILiquidContainer {
	static final byte NUM_GROUP = 3;
	/**
	 * Group tables are indexed by the value in sideConfig. Group 0 exposes no slots, group 1
	 * exposes slot 0, and group 2 starts at slot 1.
	 */
	static final byte START_GROUP[] = { 0, 0, 1 };
	static final byte SIZE_GROUP[] = { 0, 1, 1 };
	static final byte SIDE_TEX[] = { 0, 1, 4 };
	/**
	 * Only groups flagged here report a nonzero size through getSizeInventorySide, so group 2
	 * reports 0.
	 */
	static final boolean INPUT_GROUP[] = { false, true, false };

	static final int MAX_LIQUID = 10000;
	
	int liquidId = 0;
	int liquidQty = 0;

	public TileBucketFiller() {
		// Default side groups are used until setFacing reassigns the facing side, its opposite and
		// its left side.
		this.sideConfig = new byte[] { 0, 0, 2, 2, 2, 2 };
		this.inventory = new ItemStack[2];
	}

	public boolean canProcess() {
		if (inventory[0] == null) {
			return false;
		}
		ItemStack myItem = TE_CraftingRegistry.masterList.getBucketFillerOutput(inventory[0], liquidId);
		// The registry result depends on both the input stack and the stored liquid id. Processing
		// waits until liquidQty covers the registry's quantity.
		if (myItem == null || TE_CraftingRegistry.masterList.getBucketFillerQty(inventory[0], liquidId) > liquidQty) {
			return false;
		}
		if (inventory[1] == null) {
			return true;
		}
		if (!inventory[1].doMaterialsMatch(myItem)) {
			return false;
		}
		int result = inventory[1].count + myItem.count;
		// The output stack must fit under both the tile's stack limit and the item's own limit.
		// For example, with a limit of 64, 63 items plus a result of 2 are refused.
		return (result <= getMaxStackSize() && result <= myItem.getMaxStackSize());
	}
	
	@Override
	public int empty(int qty, boolean doEmpty) {
		// Nothing can be drained from the tank, so 0 is always reported.
		return 0;
	}
	@Override
	public int fill(Orientations from, int qty, int id, boolean doFill) {
		int used = 0;
		// A tank holding a different liquid refuses the fill. An id of 0 means empty and accepts
		// any liquid.
		if (liquidId != 0 && liquidId != id) {
			return used;
		}
		if (doFill) {
			// A simulated fill never changes liquidId, so a dry run tells the caller how much fits
			// without locking in the liquid.
			liquidId = id;
		}
		if (liquidQty + qty <= MAX_LIQUID) {
			used = qty;
			if (doFill) {
				liquidQty += qty;
			}
		} else {
			// Overflow is clipped to the free space. For example, with 9500 stored and 1000
			// offered, 500 is accepted and the tank ends at 10000.
			used = MAX_LIQUID - liquidQty;
			if (doFill) {
				liquidQty = MAX_LIQUID;
			}
		}
		return used;
	}

	public void getGuiNetworkData(int i, int j) {
		return;
	}

	@Override
	public String getName() {
		return "Bucket Filler";
	}

	@Override
	public int getLiquidId() {
		return liquidId;
	}
	
	@Override
	public int getLiquidQuantity() {
		return liquidQty;
	}
	
	public LiquidSlot[] getLiquidSlots() {
		return new LiquidSlot[] { new LiquidSlot(liquidId, liquidQty, MAX_LIQUID)};
	}
	
	@Override
	public int getNumSides() {
		return NUM_GROUP;
	}
	
	@Override
	public int getSizeInventorySide(int d) {
		return INPUT_GROUP[sideConfig[d]] ? SIZE_GROUP[sideConfig[d]] : 0;
	}
	
	@Override
	public int getStartInventorySide(int d) {
		return START_GROUP[sideConfig[d]];
	}

	/**
	 * processItem repeats the canProcess check, so a call with nothing to do leaves the inventory
	 * and the tank unchanged.
	 */
	public void processItem() {
		if (this.canProcess()) {
			ItemStack myItem = TE_CraftingRegistry.masterList.getBucketFillerOutput(inventory[0], liquidId);
			liquidQty -= TE_CraftingRegistry.masterList.getBucketFillerQty(inventory[0], liquidId);
			
			if (inventory[1] == null) {
				inventory[1] = myItem.cloneItemStack();
			} else if (inventory[1].doMaterialsMatch(myItem)){
				inventory[1].count += myItem.count;
			}
			// Exactly one input item is used per operation. When the stack empties, the slot is
			// cleared to null.
			inventory[0].count--;

			if (inventory[0].count <= 0) {
				inventory[0] = null;
			}
		}
	}
	
	public void sendGuiNetworkData(Container container, ICrafting iCrafting) {
		return;
	}
	
	@Override
	public void setFacing(int i) {
		facing = (byte)i;
		sideConfig[i] = 0;
		// The facing side becomes group 0, and its opposite and left sides become group 1, the
		// input. The other sides keep their earlier values.
		sideConfig[ThermalExpansionAPI.SIDE_OPPOSITE[i]] = 1;
		sideConfig[ThermalExpansionAPI.SIDE_LEFT[i]] = 1;
	}

	@Override
	public void q_() {
		boolean update = false;
		if (world.isStatic) {
			return;
		}

		// Transfer and processing run only on world ticks divisible by 50, which gives at most one
		// filled item per 50 ticks.
		if (world.getTime() % 50 == 0) {
			sendItem(2, 1, 1);
			if (canProcess()) {
				processItem();
				update = true;
			}
		}

		if (liquidQty == 0) {
			// An empty tank gives up its liquid id, so the next fill can bring a different liquid.
			liquidId = 0;
		}
		if (update) {
			update();
		}
		super.q_();
	}
}
