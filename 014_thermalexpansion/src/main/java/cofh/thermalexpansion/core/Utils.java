package cofh.thermalexpansion.core;

import buildcraft.api.EntityPassiveItem;
import buildcraft.api.IPipeEntry;
import buildcraft.api.Orientations;
import buildcraft.api.Position;
import buildcraft.api.tools.IToolWrench;

import cofh.thermalexpansion.api.core.ThermalExpansionAPI;

import forge.ISidedInventory;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.IInventory;
import net.minecraft.server.ItemStack;
import net.minecraft.server.TileEntity;
import net.minecraft.server.World;

public class Utils {

  /**
   * Utility method; attempts to add the item to an inventory adjacent to the
   * provided TileEntity. Examines sided and plain inventories.
   * 
   * @param tile The TileEntity to check for adjacent inventories.
   * @param side The side to check for an inventory. Relative to the TileEntity
   *            being checked (NOT the one passed to the method).
   * @param item The ItemStack to attempt to add.
   * @return The current size of the ItemStack's count; due to size restrictions
   *         in IInventory this may or may not be set to 0 and should be checked.
   */
  public static int addToInventory(TileEntity tile, int side, ItemStack item) {

    World world = tile.world;
    // side indexes Orientations.values(), so it must be a valid ordinal (0-5) or this throws. The
    // position then moves one block along that direction to reach the neighbour.
    Position pos = new Position(tile.x, tile.y, tile.z, Orientations.values()[side]);
    pos.moveForwards(1.0);
    // Tile coordinates are whole numbers and the step is exactly 1.0, so the int casts lose
    // nothing.
    TileEntity te = world.getTileEntity((int) pos.x, (int) pos.y, (int) pos.z);

    int count = item.count;
    if (te instanceof ISidedInventory) {
      ISidedInventory inv = (ISidedInventory) te;
      // The neighbour is asked about the face that points back at this tile, hence SIDE_OPPOSITE.
      int sideOffset = inv.getStartInventorySide(ThermalExpansionAPI.SIDE_OPPOSITE[side]);
      int sideBound = sideOffset + inv.getSizeInventorySide(ThermalExpansionAPI.SIDE_OPPOSITE[side]);
      for (int i = sideOffset; i < sideBound; i++) {
        ItemStack result = tryAdding(inv, i, item);
        // A null from tryAdding means the whole stack fit. item.count is not zeroed on this path,
        // so callers must rely on the returned 0.
        if (result == null) {
          return 0;
        } else {
          // On a partial fit the leftover count carries into the next slot. The stack is not
          // consumed in full, so the loop keeps going.
          item.count = result.count;
          count = item.count;
        }
      }
      return count;
    } else if (te instanceof IInventory) {
      IInventory inv = (IInventory) te;
      for (int i = 0, lim = inv.getSize(); i < lim; i++) {
        ItemStack result = tryAdding(inv, i, item);
        if (result == null) {
          return 0;
        } else {
          item.count = result.count;
          count = item.count;
        }
      }
      return count;
    }
    // With no inventory at that side, the count comes back unchanged.
    return count;
  }

  /**
   * Utility method; attempts to place the item into a pipe adjacent to the
   * provided TileEntity.
   * 
   * @param tile The TileEntity to check for an adjacent pipe.
   * @param side The side to check for a pipe. Relative to the TileEntity being
   *            checked (NOT the one passed to the method).
   * @param item The ItemStack to attempt to add.
   * @return True if the item was successfully entered into a pipe; false
   *         otherwise.
   */
  public static boolean addToPipeEntry(TileEntity tile, int side, ItemStack item) {

    World world = tile.world;
    Position pos = new Position(tile.x, tile.y, tile.z, Orientations.values()[side]);
    pos.moveForwards(1.0);
    TileEntity te = world.getTileEntity((int) pos.x, (int) pos.y, (int) pos.z);

    if (te instanceof IPipeEntry && ((IPipeEntry) te).acceptItems()) {
      // Moves from the neighbour's block corner to its horizontal centre at quarter height, then
      // half a block further in. A neighbour at (11,64,10) gives (11.5,64.25,10.5) before that
      // step.
      pos.x += 0.5D;
      pos.y += 0.25D;
      pos.z += 0.5D;
      pos.moveForwards(0.5D);
      EntityPassiveItem entity = new EntityPassiveItem(world, pos.x, pos.y, pos.z, item);
      ((IPipeEntry) te).entityEntering(entity, pos.orientation);
      // The whole stack goes into the pipe, so the caller sees nothing left.
      item.count = 0;
      return true;
    }
    return false;
  }

  /**
   * Utility method; checks for an adjacent inventory without attempting to add
   * an item to it or make any changes. <strong>This should be used for
   * performance reasons when some periodic function checks for the existence of
   * an adjacent inventory rather than it being used within a
   * <code>addToInventory()</code> method -- it will check side restrictions and
   * such!</strong>
   * 
   * @param tile The TileEntity to check for adjacent inventories.
   * @param side The side to check for an inventory. Relative to the TileEntity
   *            being checked (NOT the one passed to the method).
   * @return True if the side has an inventory; false otherwise.
   */
  public static boolean isAdjacentInventory(TileEntity tile, int side) {

    World world = tile.world;
    Position pos = new Position(tile.x, tile.y, tile.z, Orientations.values()[side]);
    pos.moveForwards(1.0);
    TileEntity te = world.getTileEntity((int) pos.x, (int) pos.y, (int) pos.z);

    // A sided inventory with no slots on the facing side reports false even if it has slots
    // elsewhere. Otherwise it falls through to the plain size check.
    if (te instanceof ISidedInventory) {
      ISidedInventory inv = (ISidedInventory) te;
      if (inv.getSizeInventorySide(ThermalExpansionAPI.SIDE_OPPOSITE[side]) <= 0) {
        return false;
      }
    }
    if (te instanceof IInventory) {
      IInventory inv = (IInventory) te;
      if (inv.getSize() > 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Utility method; checks that the player is holding an IToolWrench.
   * 
   * @param player The EntityHuman to be checked.
   * @return True if the Item in hand is a wrench; false otherwise.
   */
  public static boolean isHoldingWrench(EntityHuman player) {

    if (player.U() == null) {
      return false;
    }
    return player.U().getItem() instanceof IToolWrench;
  }

  /**
   * Utility method; attempts to add an ItemStack to an IInventory. Takes private
   * use in <code>addToInventory()</code> - this should probably not be called
   * separately, though if necessary it is a public method.
   */
  public static ItemStack tryAdding(IInventory inv, int slot, ItemStack item) {

    ItemStack slotItem = inv.getItem(slot);
    if (slotItem == null) {
      // An empty slot gets a clone. item keeps its count, so a null return is the only sign it all
      // went in.
      inv.setItem(slot, item.cloneItemStack());
      return null;
    }
    // A different item or data value adds nothing and returns the same stack unchanged.
    if (slotItem.getItem() != item.getItem() || slotItem.getData() != item.getData()) {
      return item;
    }
    // Fills the slot to its max and leaves the rest in item. With max 64, slot 50 and item 20:
    // freeSpace 14, slot becomes 64, item becomes 6.
    if (item.count + slotItem.count > slotItem.getMaxStackSize()) {
      int freeSpace = slotItem.getMaxStackSize() - slotItem.count;
      slotItem.count = slotItem.getMaxStackSize();
      item.count -= freeSpace;
      inv.setItem(slot, slotItem);
      return item;
    }
    slotItem.count += item.count;
    inv.setItem(slot, slotItem);
    return null;
  }
}
