/*
 * Keeps a water tank filled from the source blocks beside the machine. Each server tick it first
 * turns 1000 of the tank into a water bucket in slot 0, then every 50 ticks pushes out any item
 * other than an empty bucket, then offers 20 to each neighbouring liquid container on an enabled
 * side. Last, while at least two sources are beside it, it gathers 25 per source. waterQty is the
 * shared state: it is drained by neighbours through empty, shown through the liquid accessors and
 * GUI data, and saved to NBT. fill always refuses, so the tank only ever gives water out.
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.ILiquidContainer;
import buildcraft.api.LiquidSlot;
import buildcraft.api.Orientations;
import buildcraft.api.Position;

import cofh.thermalexpansion.core.TE_DefaultProps;

import forge.ISidedInventory;

import net.minecraft.server.Block;
import net.minecraft.server.Container;
import net.minecraft.server.ICrafting;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.TileEntity;

/**
 * Gathers water from the water source blocks beside it into a tank, needing at least two of them,
 * then pushes it to neighbouring liquid containers or into an empty bucket in slot 0. The tables
 * use index 7 to match factoryId.
 */
public final class TileWaterGen extends TileFactoryRoot implements ISidedInventory, ILiquidContainer {

	/**
	 * The tank's capacity. Gathering is clamped to it, and getLiquidScaled divides by it.
	 */
	static final int MAX_LIQUID = 10000;
	/** Water gathered each tick from each water source block beside the machine. */
	static final int WATER_PER_SOURCE = 25;

	static {
		nameList[7] = "factory.waterGen";

		lightValue[7] = 0;

		numGroup[7] = 3;
		startGroup[7][0] = 0;
		startGroup[7][1] = 0;
		startGroup[7][2] = 0;
		sizeGroup[7][0] = 0;
		sizeGroup[7][1] = 1;
		sizeGroup[7][2] = 1;
		sideTex[7][0] = 0;
		sideTex[7][1] = 1;
		sideTex[7][2] = 7;
		showGroup[7][0] = false;
		showGroup[7][1] = true;
		showGroup[7][2] = true;
	}

	/**
	 * Water held in the tank. It is saved under "waterQty" and sent to the screen as data field 0.
	 */
	int waterQty = 0;

	public TileWaterGen() {

		factoryId = 7;
		sideConfig = new byte[] {0, 0, 1, 1, 1, 1};
		// One slot, which takes empty buckets to fill and holds the filled result.
		inventory = new ItemStack[1];
	}

	/**
	 * The number of water source blocks beside the machine.
	 */
	int getAdjacentSources() {

		int sources = 0;
		for (int i = 0; i < 6; i++) {
			Position pos = new Position(x, y, z, Orientations.values()[i]);
			pos.moveForwards(1.0);
			// A block counts as a source when it is stationary water whose data value is 0.
			if (world.getTypeId((int) pos.x, (int) pos.y, (int) pos.z) == Block.STATIONARY_WATER.id && world.getData((int) pos.x, (int) pos.y, (int) pos.z) == 0) {
				sources++;
			}
		}
		return sources;
	}

	@Override
	public boolean canProcess() {

		// Gathering stops when the tank is full or fewer than two sources are beside the machine.
		return waterQty < MAX_LIQUID && getAdjacentSources() >= 2;
	}

	@Override
	public int empty(int maxDrain, boolean doEmpty) {

		// A drain never takes more than the tank holds. A call with doEmpty false only reports the
		// amount.
		int drained = Math.min(maxDrain, waterQty);
		if (doEmpty) {
			waterQty -= drained;
		}
		return drained;
	}

	@Override
	public int fill(Orientations from, int quantity, int id, boolean doFill) {

		// Always accepts 0, so no outside liquid enters the tank.
		return 0;
	}

	public void getGuiNetworkData(int i, int j) {

		// Field 0 is the tank amount, matching the single field that sendGuiNetworkData sends.
		if (i == 0) {
			waterQty = j;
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

		// The fill is scaled to a bar length: 2500 with scale 60 gives 2500 * 60 / 10000 = 15.
		// Other liquid ids give 0.
		return id == TE_DefaultProps.WATER_ID ? waterQty * scale / MAX_LIQUID : 0;
	}

	public LiquidSlot[] getLiquidSlots() {

		return new LiquidSlot[] {new LiquidSlot(TE_DefaultProps.WATER_ID, waterQty, MAX_LIQUID)};
	}

	public void sendGuiNetworkData(Container container, ICrafting iCrafting) {

		iCrafting.setContainerData(container, 0, waterQty);
	}

	@Override
	public void a(NBTTagCompound tag) {

		super.a(tag);
		// Reads the key that b writes.
		waterQty = tag.getInt("waterQty");
	}

	@Override
	public void q_() {

		if (world.isStatic) {
			return;
		}
		boolean curActive = isActive;

		// Each bucket fill uses 1000, and the slot is replaced by one water bucket.
		if (inventory[0] != null && inventory[0].id == Item.BUCKET.id && waterQty >= 1000) {
			waterQty -= 1000;
			inventory[0] = new ItemStack(Item.WATER_BUCKET);
			update();
		}
		// Every 50 ticks, anything other than an empty bucket in slot 0, such as a filled bucket,
		// is sent out.
		if (world.getTime() % 50 == 0 && inventory[0] != null && inventory[0].id != Item.BUCKET.id) {
			sendItem(1, 0, 1);
		}

		// Each container on a side whose sideConfig is above 0 is offered 20, and only what it
		// accepts is subtracted. The loop stops once less than 20 remains. The fill is given the
		// reversed side so the receiver sees the face it was filled from.
		if (waterQty >= 20) {
			for (int i = 0; i < 6; i++) {
				Position pos = new Position(x, y, z, Orientations.values()[i]);
				pos.moveForwards(1.0);
				TileEntity tile = world.getTileEntity((int) pos.x, (int) pos.y, (int) pos.z);
				if ((tile instanceof ILiquidContainer) && sideConfig[i] > 0) {
					waterQty -= ((ILiquidContainer) tile).fill(pos.orientation.reverse(), 20, TE_DefaultProps.WATER_ID, true);
					if (waterQty < 20) {
						break;
					}
				}
			}
		}

		if ((redstoneDisable || world.isBlockIndirectlyPowered(x, y, z) == redstoneState) && canProcess()) {
			// Three sources give 75 per tick, clamped so the tank never goes over 10000.
			waterQty = Math.min(MAX_LIQUID, waterQty + WATER_PER_SOURCE * getAdjacentSources());
			isActive = true;
		} else {
			isActive = false;
		}

		// A change in the active state sets needsUpdate so that it is sent out.
		if (curActive != isActive) {
			needsUpdate = true;
		}
		super.q_();
	}

	@Override
	public void b(NBTTagCompound tag) {

		super.b(tag);
		// Saves the tank under the key that a reads back.
		tag.setInt("waterQty", waterQty);
	}
}
