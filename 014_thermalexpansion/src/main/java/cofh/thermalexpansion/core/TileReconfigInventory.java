/*
 * Abstract tile base that adds a slot array to the reconfigurable tile and serves the Bukkit and
 * Minecraft inventory calls. It tracks who has the inventory open and saves slots as an NBT list
 * tagged with each slot index. sendItem pushes items out through faces whose setting matches,
 * relying on the sideConfig and isPipeConnected state from TileReconfigRoot.
 */
package cofh.thermalexpansion.core;

import buildcraft.api.Orientations;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.IInventory;
import net.minecraft.server.ItemStack;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.NBTTagList;

import org.bukkit.craftbukkit.entity.CraftHumanEntity;
import org.bukkit.entity.HumanEntity;

public abstract class TileReconfigInventory extends TileReconfigRoot implements IInventory {

	/**
	 * Must be set before loading from NBT, because the rebuilt array takes its size from this
	 * array's length.
	 */
	public ItemStack[] inventory;
	/**
	 * Viewers are added on open and removed on close; getViewers returns this list itself.
	 */
	public List<HumanEntity> transaction = new ArrayList<HumanEntity>();

	@Override
	public void onOpen(CraftHumanEntity who) {

		transaction.add(who);
	}

	@Override
	public void onClose(CraftHumanEntity who) {

		transaction.remove(who);
	}

	@Override
	public List<HumanEntity> getViewers() {

		return transaction;
	}

	@Override
	public void setMaxStackSize(int size) {

	}

	@Override
	public ItemStack[] getContents() {

		return inventory;
	}

	@Override
	public void g() {

	}

	@Override
	public ItemStack splitStack(int i, int j) {

		// If the request covers the whole stack, the stack object itself is handed over and the
		// slot emptied. Otherwise the split goes through the stack's a(j), and the slot is cleared
		// if its count reaches zero.
		if (inventory[i] != null) {
			if (inventory[i].count <= j) {
				ItemStack itemstack = inventory[i];
				inventory[i] = null;
				return itemstack;
			}
			ItemStack itemstack1 = inventory[i].a(j);
			if (inventory[i].count == 0) {
				inventory[i] = null;
			}
			return itemstack1;
		} else {
			return null;
		}
	}

	@Override
	public int getMaxStackSize() {

		return 64;
	}

	@Override
	public String getName() {

		return null;
	}

	public int getSizeFullInventory() {

		return inventory.length;
	}

	@Override
	public int getSize() {

		return inventory.length;
	}

	@Override
	public ItemStack getItem(int slot) {

		return inventory[slot];
	}

	@Override
	public ItemStack splitWithoutUpdate(int i) {

		if (inventory[i] != null) {
			ItemStack itemstack = inventory[i];
			inventory[i] = null;
			return itemstack;
		} else {
			return null;
		}
	}

	@Override
	public void f() {

	}

	@Override
	public void a(NBTTagCompound nbttagcompound) {

		super.a(nbttagcompound);

		NBTTagList tagList = nbttagcompound.getList("Inventory");
		// Slots missing from the saved list stay null, and saved slot numbers outside the array
		// are dropped; for example, slot 9 in a nine-slot array is ignored.
		inventory = new ItemStack[getSizeFullInventory()];
		for (int i = 0; i < tagList.size(); i++) {
			NBTTagCompound nbttagcompound1 = (NBTTagCompound) tagList.get(i);
			int slot = nbttagcompound1.getInt("InvSlot");
			if (slot >= 0 && slot < inventory.length) {
				inventory[slot] = ItemStack.a(nbttagcompound1);
			}
		}
	}

	public boolean sendItem(int side, int index, int quantity) {

		if (index >= inventory.length || inventory[index] == null) {
			return false;
		}

		ItemStack toSend = inventory[index].cloneItemStack();
		// Example: a stack of 10 with quantity 16 gives qtySent 10.
		int qtySent = Math.min(quantity, toSend.count);
		toSend.count = qtySent;

		// Only faces whose setting equals the requested side value and that count as
		// pipe-connected are tried, and the first one that accepts ends the call.
		for (int i = 0; i < 6; i++) {
			if (sideConfig[i] != side) {
				continue;
			}
			if (isPipeConnected(Orientations.values()[i])) {
				if (Utils.addToPipeEntry(this, i, toSend)) {
					inventory[index].count -= qtySent;
					if (inventory[index].count <= 0) {
						inventory[index] = null;
					}
					return true;
				} else if (Utils.isAdjacentInventory(this, i)) {
					// addToInventory returns the amount that did not fit
					qtySent -= Utils.addToInventory(this, i, toSend);
					// Example: with 10 offered and 3 left over, 7 leave the slot; true is returned
					// even when nothing fit.
					inventory[index].count -= qtySent;
					if (inventory[index].count <= 0) {
						inventory[index] = null;
					}
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void setItem(int i, ItemStack itemstack) {

		inventory[i] = itemstack;
		// The slot holds this same object, so clamping here also limits the slot; for example, 80
		// becomes 64.
		if (itemstack != null && itemstack.count > getMaxStackSize()) {
			itemstack.count = getMaxStackSize();
		}
	}

	@Override
	public void b(NBTTagCompound nbttagcompound) {

		super.b(nbttagcompound);

		NBTTagList tagList = new NBTTagList();
		for (int i = 0; i < getSizeFullInventory(); i++) {
			if (inventory[i] != null) {
				NBTTagCompound nbttagcompound1 = new NBTTagCompound();
				nbttagcompound1.setInt("InvSlot", i);
				inventory[i].save(nbttagcompound1);
				tagList.add(nbttagcompound1);
			}
		}
		nbttagcompound.set("Inventory", tagList);
	}

}
