package xfel.arp.common;

import dan200.computer.api.IComputerAccess;

import forge.ISidedInventory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.server.AxisAlignedBB;
import net.minecraft.server.EntityItem;
import net.minecraft.server.Facing;
import net.minecraft.server.IInventory;
import net.minecraft.server.InventoryLargeChest;
import net.minecraft.server.ItemStack;
import net.minecraft.server.TileEntity;
import net.minecraft.server.TileEntityChest;
import net.minecraft.server.World;

/**
 * Static helpers for moving items between blocks, inventories and the world; hooks registered here
 * are consulted before any inventory or drop fallback.
 */
public class Utils {
	public static interface IItemEjectHook {
		public boolean eject(ItemStack item, TileEntity tile, int side);
	}

	/**
	 * Hooks run in the order they were added, and the first one returning true ends the ejection;
	 * adding the same hook twice makes it run twice.
	 */
	private static List itemEjectHooks = new ArrayList();

	public static void addItemEjectHook(IItemEjectHook hook) {
		itemEjectHooks.add(hook);
	}

	/**
	 * Returns a handle to the double chest if the inventory is part of one.
	 * Returns just the inventory if not.
	 */
	public static IInventory getInventory(IInventory inventory) {
		if (inventory instanceof TileEntityChest) {
			TileEntityChest chest = (TileEntityChest) inventory;
			// Must run before the neighbour fields are read, since those fields are only read
			// here, never set.
			chest.i();
			TileEntityChest result = null;

			TileEntityChest chestNeigh = chest.d;

			if (chestNeigh != null) {
				result = chestNeigh;
			}

			chestNeigh = chest.c;

			if (chestNeigh != null) {
				result = chestNeigh;
			}

			chestNeigh = chest.b;

			if (chestNeigh != null) {
				result = chestNeigh;
			}

			// Each later non-null neighbour overwrites the earlier one, so if several are set, the
			// last one checked wins.
			chestNeigh = chest.e;

			if (chestNeigh != null) {
				result = chestNeigh;
			}

			if (result != null) {
				// The original inventory is always passed first, so its slots come before the
				// neighbour's in the combined view.
				return new InventoryLargeChest("Large chest", inventory, result);
			}
		}

		return inventory;
	}

	/**
	 * Attempts to drop an item in the world. @return false on failure.
	 */
	public static boolean dropItem(World world, ItemStack itemstack, int xCoord, int yCoord, int zCoord, int side) {
		// side indexes the Facing tables, so it must be in 0..5 or these lookups throw.
		int relx = Facing.b[side];
		int rely = Facing.c[side];
		int relz = Facing.d[side];

		// cannot drop at an occupied position
		if (world.isBlockSolidOnSide(xCoord + relx, yCoord + rely, zCoord + relz, Facing.OPPOSITE_FACING[side]))
			return false;

		// Seeded from the world seed, so every drop in the same world gets the same jitter
		// sequence rather than fresh randomness.
		Random random = new Random(world.getSeed());

		// Spawns 0.6 blocks from the centre toward side; for side offset (1,0,0) at x=10 the item
		// appears at x=11.1.
		double x = xCoord + relx * 0.6D + 0.5D;
		double y = yCoord + rely * 0.6D + 0.5D;
		double z = zCoord + relz * 0.6D + 0.5D;
		EntityItem entityitem = new EntityItem(world, x, y, z, itemstack);
		// The unit offset times 1 gives a speed of one block per tick along side before jitter is
		// added.
		double speedDamp = 1;// ejection speed
		entityitem.motX = relx * speedDamp;
		entityitem.motY = rely * speedDamp;
		entityitem.motZ = relz * speedDamp;
		// Jitter has a standard deviation of 0.0075*6 = 0.045 per axis.
		entityitem.motX += random.nextGaussian() * 0.0075F * 6;
		entityitem.motY += random.nextGaussian() * 0.0075F * 6;
		entityitem.motZ += random.nextGaussian() * 0.0075F * 6;
		world.addEntity(entityitem);
		world.triggerEffect(1000, xCoord, yCoord, zCoord, 0);

		return true;
	}

	/**
	 * putToInvetory(inventory, itemstack, side) returns true on full success
	 * The inventory slots are only checked in the range the side allows.
	 * When the whole stack does not fit, nothing is moved.
	 */
	public static boolean putToInvetory(IInventory inventory, ItemStack itemstack, int side) {
		int startSlot;
		int endSlot;

		// Sided inventories expose only the slot range for this side; endSlot is exclusive.
		if (inventory instanceof ISidedInventory) {
			ISidedInventory isidedinventory = (ISidedInventory) inventory;
			startSlot = isidedinventory.getStartInventorySide(side);
			endSlot = startSlot + isidedinventory.getSizeInventorySide(side);
		} else {
			startSlot = 0;
			endSlot = inventory.getSize();
		}

		// A stack that neither fits into the matching stacks nor finds an empty slot is refused
		// before anything moves, so a caller that falls back elsewhere does not emit it twice.
		int room = 0;
		boolean hasEmpty = false;
		for (int slotidx = startSlot; slotidx < endSlot; ++slotidx) {
			ItemStack itemInSlot = inventory.getItem(slotidx);
			if (itemInSlot == null)
				hasEmpty = true;
			else if (itemInSlot.doMaterialsMatch(itemstack))
				room += Math.max(0, Math.min(inventory.getMaxStackSize(), itemInSlot.getMaxStackSize()) - itemInSlot.count);
		}
		if (!hasEmpty && room < itemstack.count)
			return false;

		// The first empty slot is remembered but only used after every matching stack has been
		// topped up, so partial stacks fill first.
		int emptySlot = -1;
		for (int slotidx = startSlot; slotidx < endSlot; ++slotidx) {
			ItemStack itemInSlot = inventory.getItem(slotidx);
			if (itemInSlot == null) {
				if (emptySlot == -1)
					emptySlot = slotidx;
				continue;
			}
			if (itemInSlot.doMaterialsMatch(itemstack)) {
				// The smaller of the inventory limit and the item's own stack limit caps each
				// slot.
				int maxStackSize = Math.min(inventory.getMaxStackSize(), itemInSlot.getMaxStackSize());
				int spaceavail = maxStackSize - itemInSlot.count;
				if (spaceavail > 0) {
					int amt = Math.min(spaceavail, itemstack.count);
					itemInSlot.count += amt;
					itemstack.count -= amt;
					// The caller's stack is decremented in place, so after a partial merge it
					// holds only what is left over.
					if (itemstack.count == 0)
						return true;
				}
			}
		}

		if (emptySlot != -1) {
			// The caller's remaining stack object itself goes into the slot, with no copy made.
			inventory.setItem(emptySlot, itemstack);
			return true;
		}

		return false;
	}

	/**
	 * This one is somewhat advanced but it has to cover nearly all cases for
	 * the mod.
	 * 
	 * Starting from (x,y,z), emits the specified item to the direction side. The
	 * rotation needed for doing this is not handled here. It has to be done
	 * prior to calling this function.
	 */
	public static boolean emitItem(World world, int xCoord, int yCoord, int zCoord, ItemStack itemstack, int side, boolean inEntity) {
		// Neighbours receive the item on oppositeSide, the face that points back toward the
		// emitter.
		int oppositeSide = Facing.OPPOSITE_FACING[side];
		int relx = Facing.b[side];
		int rely = Facing.c[side];
		int relz = Facing.d[side];
		int newX = xCoord + relx;
		int newY = yCoord + rely;
		int newZ = zCoord + relz;

		TileEntity possInv = world.getTileEntity(newX, newY, newZ);

		Iterator iterator = itemEjectHooks.iterator();
		while (iterator.hasNext()) {
			IItemEjectHook hook = (IItemEjectHook) iterator.next();

			// possInv may be null here, so hooks must accept a missing tile.
			if (hook.eject(itemstack, possInv, oppositeSide))
				return true;
		}

		IInventory iinventory = null;

		// if side not handled by mods, try inventory
		if (possInv instanceof IInventory) {
			iinventory = (IInventory) possInv;
			iinventory = getInventory(iinventory);
		} else if (inEntity) {
			// Entity inventories in the target block are only searched when inEntity is set and no
			// tile inventory exists there.
			iinventory = getEntityInventory(world, newX, newY, newZ);
		}

		if (iinventory != null) {
			if (Utils.putToInvetory(iinventory, itemstack, oppositeSide)) {
				return true;
			}
		}
	
		// Falls back to dropping the stack; dropItem may still return false if the target face is
		// solid.
		return Utils.dropItem(world, itemstack, xCoord, yCoord, zCoord, side);
	}

	/**
	 * File must be in the mod directory. name is what the computer sees.
	 */
	public static void installROMFile(IComputerAccess computer, String fileName, String name) {
		String modDir = ARPMod.instance.getModDirectory();
		// Plain concatenation, so the mod directory string must already end with a path separator.
		String fileDir = modDir.concat(fileName);

		String mountedName = computer.mountFixedDir(name, fileDir, true);
		// If the computer mounted under an altered name, the mount is undone rather than leaving
		// the ROM under another name.
		if (!mountedName.endsWith(name)) {
			computer.unmount(mountedName);
		}
	}

	public static IInventory getEntityInventory(World world, int xCoord, int yCoord, int zCoord) {
		// Returns the first IInventory entity inside the block's unit box, or null if there is
		// none.
		List array = world.a(net.minecraft.server.IInventory.class, getAABB(xCoord, yCoord, zCoord));

		for (Iterator iterator = array.iterator(); iterator.hasNext();) {
			net.minecraft.server.IInventory obj = (net.minecraft.server.IInventory) iterator.next();
			return obj;
		}
		return null;
	}

	public static AxisAlignedBB getAABB(int posX, int posY, int posZ) {
		return AxisAlignedBB.b(posX, posY, posZ, posX + 1, posY + 1, posZ + 1);
	}
}
