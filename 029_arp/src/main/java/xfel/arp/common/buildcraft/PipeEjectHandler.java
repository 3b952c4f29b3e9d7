/*
 * Offers emitted stacks to BuildCraft tiles as a Utils eject hook, so Utils.emitItem tries pipes
 * and special inventories before ordinary inventories and dropping. install registers one shared
 * instance, however many tile classes call it.
 */
package xfel.arp.common.buildcraft;

import buildcraft.api.EntityPassiveItem;
import buildcraft.api.IPipeEntry;
import buildcraft.api.ISpecialInventory;
import buildcraft.api.Orientations;
import buildcraft.api.Position;

import net.minecraft.server.ItemStack;
import net.minecraft.server.TileEntity;

import xfel.arp.common.Utils;

/**
 * Handles ejecting into buildcraft-compatible tiles.
 */
public class PipeEjectHandler implements Utils.IItemEjectHook {
	
	private static PipeEjectHandler instance = null;
	
	public PipeEjectHandler() {
	}
	
	public boolean eject(ItemStack itemstack, TileEntity tileentity, int side) {
		// emitItem passes the target's face toward the emitter, so reversing it gives the
		// direction the item travels into the target.
		Orientations orientation = Orientations.values()[side].reverse();
		if(tileentity instanceof IPipeEntry) {
			Position playerPos = new Position(tileentity.x, tileentity.y, tileentity.z, orientation);
			playerPos.x += 0.5;
			playerPos.y += buildcraft.core.Utils.getPipeFloorOf(itemstack);
			playerPos.z += 0.5;
			// Places the item at the block centre, lifted to this stack's pipe floor height, then
			// moves it half a block back toward the entry face.
			playerPos.moveBackwards(0.5);

			IPipeEntry entry = (IPipeEntry) tileentity;
			EntityPassiveItem entityItem = new EntityPassiveItem(tileentity.world, playerPos.x, playerPos.y, playerPos.z, itemstack);
			entry.entityEntering(entityItem, playerPos.orientation);
			// The pipe now holds the item, so the caller's stack is emptied.
			itemstack.count = 0;

			return true;
		} else if(tileentity instanceof ISpecialInventory) {
			ISpecialInventory specialinv = (ISpecialInventory) tileentity;
			return specialinv.addItem(itemstack, true, orientation);
		}
		
		return false;
	}

	public static void install() {
		if(instance == null) {
			instance = new PipeEjectHandler();
			Utils.addItemEjectHook(instance);
		}
	}
}
