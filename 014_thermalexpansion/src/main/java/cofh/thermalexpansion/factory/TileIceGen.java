/*
 * Factory 4, which turns stored water into snowballs, snow blocks or ice, one product per
 * operation. Water enters through fill or from a water bucket placed in slot 0, and the product
 * also collects in slot 0. A player's choice is held in currentSelection, but an operation always
 * uses lastSelection, which takes the new choice only between operations. The ids 0 to 3 for GUI
 * sync and the NBT keys carry the same four fields.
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

public final class TileIceGen extends TileFactoryRoot implements ISidedInventory, ILiquidContainer {
	static final int MAX_LIQUID = 10000;
	static {
		// Registers this factory's row in the shared tables before any instance uses factoryId 4.
		TileFactoryRoot.nameList[4] = "factory.iceGen";
		TileFactoryRoot.lightValue[4] = 7;

		// Three groups: group 0 exposes nothing, and group 1 covers slot 0 but is hidden. Group 2
		// exposes slot 0 to automation.
		TileFactoryRoot.numGroup[4] = 3;

		TileFactoryRoot.startGroup[4][0] = 0;
		TileFactoryRoot.startGroup[4][1] = 0;
		TileFactoryRoot.startGroup[4][2] = 0;

		TileFactoryRoot.sizeGroup[4][0] = 0;
		TileFactoryRoot.sizeGroup[4][1] = 1;
		TileFactoryRoot.sizeGroup[4][2] = 1;

		TileFactoryRoot.sideTex[4][0] = 0;
		TileFactoryRoot.sideTex[4][1] = 4;
		TileFactoryRoot.sideTex[4][2] = 7;

		TileFactoryRoot.showGroup[4][0] = false;
		TileFactoryRoot.showGroup[4][1] = false;
		TileFactoryRoot.showGroup[4][2] = true;
	}

	/**
	 * Product templates, with matching ticks per operation in TIME and water used per operation in
	 * WATER_USE.
	 */
	static final ItemStack[] ITEMS = new ItemStack[3];
	static final int[] TIME = new int[] { 50, 100, 150 };
	static final int[] WATER_USE = new int[] { 250, 500, 900 };

	static {
		ITEMS[0] = new ItemStack(Item.SNOW_BALL, 2, 0);
		ITEMS[1] = new ItemStack(Block.SNOW_BLOCK);
		ITEMS[2] = new ItemStack(Block.ICE);
	}
	
	int processTime = 0;
	int waterQty = 0;
	byte currentSelection = 0;
	byte lastSelection = 0;

	public TileIceGen() {
		factoryId = 4;
		sideConfig = new byte[] { 0, 0, 1, 1, 1, 1 };
		inventory = new ItemStack[4];
		// Slots 1 to 3 hold the product templates themselves, not copies.
		inventory[1] = ITEMS[0];
		inventory[2] = ITEMS[1];
		inventory[3] = ITEMS[2];
	}

	@Override
	public boolean canProcess() {
		// An operation needs at least 1000 water stored, even though the most a single product
		// uses is 900.
		if (waterQty < 1000) {
			return false;
		}
		if (inventory[0] == null) {
			return true;
		}
		// Items are compared with getItem, so the damage value is not checked. Room is checked
		// against the stack's max size.
		if (inventory[0].getItem() == ITEMS[lastSelection].getItem() && inventory[0].count + ITEMS[lastSelection].count <= inventory[0].getMaxStackSize()) {
			return true;
		}
		return false;
	}

	@Override
	public int empty(int qty, boolean doEmpty) {
		return 0;
	}

	@Override
	public int fill(Orientations from, int qty, int id, boolean doFill) {
		int used = 0;
		// Only the water id is accepted. Any other liquid gets 0 back.
		if (TE_DefaultProps.WATER_ID != id) {
			return used;
		}
		if (waterQty + qty <= MAX_LIQUID) {
			used = qty;
			if (doFill) {
				waterQty += qty;
			}
		} else {
			// Overflow is clipped. For example, with 9800 stored, 1000 offered gives 200 used.
			used = MAX_LIQUID - waterQty;
			if (doFill) {
				waterQty = MAX_LIQUID;
			}
		}
		return used;
	}

	public void getGuiNetworkData(int i, int j) {
		switch (i) {
		case 0:
			processTime = j;
			break;
		case 1:
			waterQty = j;
			break;
		case 2:
			currentSelection = (byte) j;
			break;
		case 3:
			lastSelection = (byte) j;
			break;
		}
	}

	@Override
	public int getLiquidId() {
		return TE_DefaultProps.WATER_ID;
	}

	@Override
	public int getLiquidQuantity() {
		return waterQty;
	}
	
	public int getLiquidScaled(int id, int scale) {
		if (id == TE_DefaultProps.WATER_ID) {
			return waterQty * scale / MAX_LIQUID;
		}
		return 0;
	}

	public LiquidSlot[] getLiquidSlots() {
		return new LiquidSlot[] { new LiquidSlot(TE_DefaultProps.WATER_ID, waterQty, MAX_LIQUID) };
	}

	public int getProgressScaled(int i) {
		return processTime * i / TIME[lastSelection];
	}

	@Override
	public int getSize() {
		// The three template slots are left out of the reported size, so only slot 0 counts as
		// inventory.
		return inventory.length - 3;
	}
	
	public void handleSelectionPacket(PacketUpdate pkt) {
		if (pkt.payload.intPayload.length < 1) {
			return;
		}
		int sel = pkt.payload.intPayload[0];
		// Selections outside the three product indexes are ignored.
		if (sel < 0 || sel >= ITEMS.length) {
			return;
		}
		currentSelection = (byte)sel;
		// A new selection takes effect at once only when no operation is in progress. Otherwise it
		// waits until the current one ends.
		if (processTime == 0) {
			lastSelection = currentSelection;
		}
	}

	public void processItem() {
		if (this.canProcess()) {
			if (inventory[0] == null) {
				inventory[0] = ITEMS[lastSelection].cloneItemStack();
				// Water is taken only when the product is added, at the amount for the product
				// that finished. For example, a snow block uses 500.
				waterQty -= WATER_USE[lastSelection];
			} else {
				inventory[0].count += ITEMS[lastSelection].count;
				waterQty -= WATER_USE[lastSelection];
			}
		}
	}

	@Override
	public void a(NBTTagCompound tag) {
		super.a(tag);
		processTime = tag.getInt("procTime");
		waterQty = tag.getInt("waterQty");
		currentSelection = tag.getByte("curSel");
		lastSelection = tag.getByte("lastSel");
	}

	public void sendGuiNetworkData(Container container, ICrafting iCrafting) {
		iCrafting.setContainerData(container, 0, processTime);
		iCrafting.setContainerData(container, 1, waterQty);
		iCrafting.setContainerData(container, 2, currentSelection);
		iCrafting.setContainerData(container, 3, lastSelection);
	}

	public void setCurrentSelection(int sel) {
		this.currentSelection = (byte)sel;
		if (TE_Proxy.isClient(world)) {
			// Only the client sends the packet. The sel value goes in intPayload[0], the same slot
			// that handleSelectionPacket reads.
			PacketPayload payload = new PacketPayload(1, 0, 0);
			payload.intPayload[0] = sel;
			TE_Proxy.sendToServer(new PacketUpdate(1, x, y, z, payload).getPacket());
		}
	}
		
	@Override
	public void q_() {
		boolean update = false;
		if (world.isStatic) {
			return;
		}
		boolean isCurActive = this.isActive;

		if (inventory[0] != null) {
			// A simulated fill first checks that the full 1000 fits, so a bucket is never emptied
			// into a tank that can hold only part of it.
			if (inventory[0].id == Item.WATER_BUCKET.id && fill(Orientations.Unknown, 1000, TE_DefaultProps.WATER_ID, false) == 1000) {
				fill(Orientations.Unknown, 1000, TE_DefaultProps.WATER_ID, true);
				// The empty bucket replaces the water bucket in slot 0, and a stack in slot 0 that
				// is not a product makes canProcess return false.
				inventory[0] = new ItemStack(Item.BUCKET);
			}
			// Every 50 world ticks, slot 0 is pushed out through sendItem unless it holds an empty
			// bucket.
			if (world.getTime() % 50 == 0 && inventory[0].id != Item.BUCKET.id) {
				sendItem(1, 0, 2);
			}
		}

		// The tile runs when redstone control is off, or when the block's indirect power state
		// equals redstoneState.
		if (redstoneDisable || world.isBlockIndirectlyPowered(x, y, z) == redstoneState) {
			if (canProcess()) {
				processTime += 1;
				// Progress advances one step per tick. For example, ice needs 150 ticks and then
				// uses 900 water.
				if (processTime >= TIME[lastSelection]) {
					processItem();
					processTime = 0;
					update = true;
					// Applying the pending selection only after a product is finished keeps
					// progress measured against the right TIME entry.
					lastSelection = currentSelection;
				}
				this.isActive = true;
			} else {
				// A blocked operation loses its progress and picks up the pending selection right
				// away.
				processTime = 0;
				lastSelection = currentSelection;
				this.isActive = false;
			}
		} else {
			this.isActive = false;
		}

		if (update) {
			update();
		}
		if (isCurActive != this.isActive) {
			// needsUpdate is set only when the active state flips, so the light level and front
			// texture refresh on change.
			this.needsUpdate = true;
		}
		super.q_();
	}

	@Override
	public void b(NBTTagCompound tag) {
		super.b(tag);
		tag.setInt("procTime", processTime);
		tag.setInt("waterQty", waterQty);
		tag.setByte("curSel", currentSelection);
		tag.setByte("lastSel", lastSelection);
	}
}
