/*
 * Turns stored lava and water into cobblestone, stone or obsidian, one block per timed operation,
 * and puts it into the single exposed slot. Tanks fill through fill() from liquid pipes or from
 * buckets placed in slot 0, and canProcess() gates each tick of q_(). The player's choice goes
 * into currentSelection through setCurrentSelection() or a selection packet, but the running
 * operation keeps lastSelection until it ends or stops. Container data indices 0 to 4 carry the
 * same five fields in both directions between sendGuiNetworkData() and getGuiNetworkData().
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.ILiquidContainer;
import buildcraft.api.LiquidSlot;
import buildcraft.api.Orientations;

import cofh.thermalexpansion.core.TE_DefaultProps;
import cofh.thermalexpansion.core.TE_Proxy;
import cofh.thermalexpansion.core.network.PacketPayload;
import cofh.thermalexpansion.core.network.PacketUpdate;

import forge.ISidedInventory;

import net.minecraft.server.Block;
import net.minecraft.server.Container;
import net.minecraft.server.ICrafting;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.NBTTagCompound;

public final class TileRockGen extends TileFactoryRoot implements ISidedInventory, ILiquidContainer {

	static final int MAX_LIQUID = 10000;

	/**
	 * Indexed by selection 0 to 2, in step with TIME, LAVA_USE and WATER_USE, so selection 2
	 * (obsidian) takes 150 ticks and uses 1000 of each liquid.
	 */
	static final ItemStack[] ITEMS = { new ItemStack(Block.COBBLESTONE), new ItemStack(Block.STONE), new ItemStack(Block.OBSIDIAN) };
	static final int[] TIME = { 50, 100, 150 };
	static final int[] LAVA_USE = { 0, 2, 1000 };
	static final int[] WATER_USE = { 0, 500, 1000 };

	static {
		nameList[6] = "factory.rockGen";
		lightValue[6] = 15;

		numGroup[6] = 3;
		startGroup[6][0] = 0;
		startGroup[6][1] = 1;
		startGroup[6][2] = 1;
		sizeGroup[6][0] = 0;
		sizeGroup[6][1] = 0;
		sizeGroup[6][2] = 0;

		sideTex[6][0] = 0;
		sideTex[6][1] = 4;
		sideTex[6][2] = 7;

		showGroup[6][0] = false;
		showGroup[6][1] = false;
		showGroup[6][2] = true;
	}

	int processTime = 0;

	int lavaQty = 0;
	int waterQty = 0;

	byte currentSelection = 0;
	byte lastSelection = 0;

	public TileRockGen() {

		factoryId = 6;
		sideConfig = new byte[] { 0, 0, 1, 1, 1, 1 };
		inventory = new ItemStack[4];
		// Slots 1-3 hold the selectable outputs and are not part of the exposed inventory
		inventory[1] = ITEMS[0];
		inventory[2] = ITEMS[1];
		inventory[3] = ITEMS[2];
	}

	@Override
	public boolean canProcess() {

		// Both tanks must hold at least 1000 whatever the selection, so even cobblestone, which
		// uses none, waits for full buckets' worth of each.
		if (lavaQty < 1000 || waterQty < 1000) {
			return false;
		}
		// An empty slot always accepts the output; otherwise the slot must hold the item being
		// made and still have room for more.
		return inventory[0] == null ? true : inventory[0].getItem() == ITEMS[lastSelection].getItem() && inventory[0].count < inventory[0].getMaxStackSize();
	}

	@Override
	public int empty(int quantity, boolean doEmpty) {

		return 0;
	}

	@Override
	public int fill(Orientations from, int quantity, int id, boolean doFill) {

		// Only lava and water are accepted; any other liquid id fills nothing.
		if (TE_DefaultProps.LAVA_ID != id && TE_DefaultProps.WATER_ID != id) {
			return 0;
		}
		int filled = 0;

		if (id == TE_DefaultProps.WATER_ID) {
			if (waterQty + quantity <= MAX_LIQUID) {
				filled = quantity;
				if (doFill) {
					waterQty += quantity;
				}
			} else {
				// Partial fill: with 9500 water and 1000 offered, 500 is reported and the tank
				// stops at MAX_LIQUID. With doFill false nothing changes, which lets q_() test a
				// bucket first.
				filled = MAX_LIQUID - waterQty;
				if (doFill) {
					waterQty = MAX_LIQUID;
				}
			}
		} else {
			if (lavaQty + quantity <= MAX_LIQUID) {
				filled = quantity;
				if (doFill) {
					lavaQty += quantity;
				}
			} else {
				filled = MAX_LIQUID - lavaQty;
				if (doFill) {
					lavaQty = MAX_LIQUID;
				}
			}
		}
		return filled;
	}

	public void getGuiNetworkData(int i, int j) {

		switch (i) {
		case 0:
			processTime = j;
			return;
		case 1:
			lavaQty = j;
			return;
		case 2:
			waterQty = j;
			return;
		case 3:
			currentSelection = (byte) j;
			return;
		case 4:
			lastSelection = (byte) j;
			return;
		default:
			return;
		}
	}

	@Override
	public int getLiquidId() {

		return 0;
	}

	@Override
	public int getLiquidQuantity() {

		return 0;
	}

	public int getLiquidScaled(int id, int i) {

		// Example: 5000 water scaled to 50 gives 25; an unknown id gives 0.
		return id == TE_DefaultProps.WATER_ID ? waterQty * i / MAX_LIQUID : id == TE_DefaultProps.LAVA_ID ? lavaQty * i / MAX_LIQUID : 0;
	}

	public LiquidSlot[] getLiquidSlots() {

		return new LiquidSlot[] { new LiquidSlot(TE_DefaultProps.LAVA_ID, lavaQty, MAX_LIQUID), new LiquidSlot(TE_DefaultProps.WATER_ID, waterQty, MAX_LIQUID) };
	}

	public int getProgressScaled(int i) {

		// Uses lastSelection's time, so 50 ticks into stone (100 ticks) scaled to 24 gives 12.
		return processTime * i / TIME[lastSelection];
	}

	@Override
	public int getSize() {

		// Only slot 0 counts as inventory; the last three slots hold the display templates.
		return inventory.length - 3;
	}

	public void handleSelectionPacket(PacketUpdate payload) {

		int selection = payload.payload.intPayload[0];

		if (selection < 0 || selection >= ITEMS.length) {
			return;
		}
		currentSelection = (byte) selection;

		// A new choice takes effect right away only when no operation is running; otherwise q_()
		// adopts it when the current block finishes.
		if (processTime == 0) {
			lastSelection = currentSelection;
		}
	}

	public void processItem() {

		if (!canProcess()) {
			return;
		}
		if (inventory[0] == null) {
			inventory[0] = ITEMS[lastSelection].cloneItemStack();
			lavaQty -= LAVA_USE[lastSelection];
			waterQty -= WATER_USE[lastSelection];
		} else {
			// The output grows by the template's count, and the liquids are taken from the tables
			// for lastSelection.
			inventory[0].count += ITEMS[lastSelection].count;
			lavaQty -= LAVA_USE[lastSelection];
			waterQty -= WATER_USE[lastSelection];
		}
	}

	@Override
	public void a(NBTTagCompound nbttagcompound) {

		super.a(nbttagcompound);
		processTime = nbttagcompound.getInt("procTime");
		lavaQty = nbttagcompound.getInt("lavaQty");
		waterQty = nbttagcompound.getInt("waterQty");

		currentSelection = nbttagcompound.getByte("curSel");
		lastSelection = nbttagcompound.getByte("lastSel");
	}

	public void sendGuiNetworkData(Container container, ICrafting icrafting) {

		icrafting.setContainerData(container, 0, processTime);
		icrafting.setContainerData(container, 1, lavaQty);
		icrafting.setContainerData(container, 2, waterQty);
		icrafting.setContainerData(container, 3, currentSelection);
		icrafting.setContainerData(container, 4, lastSelection);
	}

	public void setCurrentSelection(int selection) {

		currentSelection = (byte) selection;
		// On the client the choice is also sent to the server as a packet of type 2 carrying the
		// tile's coordinates.
		if (TE_Proxy.isClient(world)) {
			PacketPayload payload = new PacketPayload(1, 0, 0);
			payload.intPayload[0] = selection;
			TE_Proxy.sendToServer(new PacketUpdate(2, x, y, z, payload).getPacket());
		}
	}

	@Override
	public void q_() {

		boolean curActive = false;
		boolean update = false;

		// All work runs on the server only.
		if (!world.isStatic) {
			curActive = isActive;

			if (inventory[0] != null) {
				// A bucket is emptied only if the tank takes the whole 1000 in a dry run, and the
				// slot then gets an empty bucket.
				if (inventory[0].id == Item.WATER_BUCKET.id && fill(Orientations.Unknown, 1000, TE_DefaultProps.WATER_ID, false) == 1000) {
					fill(Orientations.Unknown, 1000, TE_DefaultProps.WATER_ID, true);
					inventory[0] = new ItemStack(Item.BUCKET);
				}
				if (inventory[0].id == Item.LAVA_BUCKET.id && fill(Orientations.Unknown, 1000, TE_DefaultProps.LAVA_ID, false) == 1000) {
					fill(Orientations.Unknown, 1000, TE_DefaultProps.LAVA_ID, true);
					inventory[0] = new ItemStack(Item.BUCKET);
				}
				// Every 50 ticks any non-bucket contents of slot 0 are pushed out.
				if (world.getTime() % 50L == 0L) {
					if (inventory[0].id != Item.BUCKET.id) {
						sendItem(1, 0, 2);
					}
				}
			}
			// When redstone control blocks it, the machine goes idle but keeps its progress.
			if (!redstoneDisable && world.isBlockIndirectlyPowered(x, y, z) != redstoneState) {
				isActive = false;
			} else if (canProcess()) {
				processTime++;
				// On completion the pending selection is adopted, so a choice changed mid-run
				// applies to the next block.
				if (processTime >= TIME[lastSelection]) {
					processItem();
					processTime = 0;
					update = true;
					lastSelection = currentSelection;
				}
				isActive = true;
			} else {
				// When it can't run, progress is dropped and the pending selection takes over.
				processTime = 0;
				lastSelection = currentSelection;
				isActive = false;
			}
			if (update) {
				this.update();
			}
			if (curActive != isActive) {
				// Only a change in activity flags a client update.
				needsUpdate = true;
			}
			super.q_();
		}
	}

	@Override
	public void b(NBTTagCompound nbttagcompound) {

		// Uses the same keys that a() reads back.
		super.b(nbttagcompound);
		nbttagcompound.setInt("procTime", processTime);
		nbttagcompound.setInt("lavaQty", lavaQty);
		nbttagcompound.setInt("waterQty", waterQty);

		nbttagcompound.setByte("curSel", currentSelection);
		nbttagcompound.setByte("lastSel", lastSelection);
	}

}
