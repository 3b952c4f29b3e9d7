/*
 * Provides the shared block behaviour for machines whose tile entity is a TileReconfigRoot. A
 * right-click is routed by sneaking and wrench state to dismantling, rotating or opening the
 * tile's GUI. Breaking the block first spills the contents of a TileReconfigInventory and then
 * hands over to the parent removal. Light level and random display ticks are read from the tile,
 * and the side and rotation methods return false or 0 here.
 */
package cofh.thermalexpansion.core;

import cofh.thermalexpansion.api.core.IReconfigurableFacing;
import cofh.thermalexpansion.api.core.IReconfigurableSides;

import java.util.Random;

import net.minecraft.server.BlockContainer;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.EntityItem;
import net.minecraft.server.IBlockAccess;
import net.minecraft.server.ItemStack;
import net.minecraft.server.Material;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.TileEntity;
import net.minecraft.server.World;

public abstract class BlockReconfigRoot extends BlockContainer implements IReconfigurableFacing, IReconfigurableSides {

	public BlockReconfigRoot(int id, Material material) {

		super(id, material);
	}

	/**
	 * The sneak test comes first, so a sneaking player holding a wrench dismantles rather than
	 * rotates, and a sneaking player without one gets false. The tile is cast without a check, so
	 * the block must carry a TileReconfigRoot. The GUI opens only where the world is not static,
	 * though both sides report true.
	 */
	public boolean interact(World world, int x, int y, int z, EntityHuman player) {

		TileReconfigRoot theTile = (TileReconfigRoot) world.getTileEntity(x, y, z);

		if (player.isSneaking()) {
			return Utils.isHoldingWrench(player) ? removeBlock(world, x, y, z) : false;
		}
		if (Utils.isHoldingWrench(player)) {
			theTile.rotateBlock();
			return true;
		}
		if (!world.isStatic) {
			theTile.openGui(player);
			return true;
		}
		return true;
	}

	/**
	 * Passing metadata through keeps the machine variant on the dropped item.
	 */
	@Override
	public int getDropData(int metadata) {

		return metadata;
	}

	/**
	 * No sides are reported, and incrSide and decrSide refuse every request.
	 */
	@Override
	public boolean decrSide(int side) {

		return false;
	}

	@Override
	public TileEntity a_() {

		return null;
	}

	@Override
	public int getLightValue(IBlockAccess world, int x, int y, int z) {

		TileEntity theTile = world.getTileEntity(x, y, z);
		// The instanceof check makes a missing or foreign tile give light 0 instead of throwing.
		return theTile instanceof TileReconfigRoot ? ((TileReconfigRoot) theTile).getLightValue() : 0;
	}

	@Override
	public int getNumSides() {

		return 0;
	}

	@Override
	public boolean incrSide(int side) {

		return false;
	}

	/**
	 * Stacks are read while the tile still exists; super.remove runs only afterwards.
	 */
	@Override
	public void remove(World world, int x, int y, int z) {

		TileReconfigRoot tile = (TileReconfigRoot) world.getTileEntity(x, y, z);

		if (tile != null) {
			if (tile instanceof TileReconfigInventory) {
				TileReconfigInventory inventory = (TileReconfigInventory) tile;

				for (int i = 0; i < inventory.getSize(); i++) {
					ItemStack item = inventory.getItem(i);

					if (item != null) {
						// Each offset lands between 0.1 and 0.9 of the block, e.g. nextFloat 0.5
						// gives 0.5, so the drop starts inside the block.
						float xOffset = world.random.nextFloat() * 0.8F + 0.1F;
						float yOffset = world.random.nextFloat() * 0.8F + 0.1F;
						float zOffset = world.random.nextFloat() * 0.8F + 0.1F;

						// The whole stack is dropped as one entity
						int count = item.count;
						// Subtracting the full count leaves the slot's stack at 0, while a new
						// stack carries the items.
						item.count -= count;
						EntityItem entityItem = new EntityItem(world, x + xOffset, y + yOffset, z + zOffset, new ItemStack(item.id,
								count, item.getData()));

						if (item.hasTag()) {
							// The tag is cloned so the dropped stack does not share its compound
							// with the emptied one.
							entityItem.itemStack.setTag((NBTTagCompound) item.getTag().clone());
						}
						float motionFactor = 0.05F;
						entityItem.motX = (float) world.random.nextGaussian() * motionFactor;
						// A Gaussian spread of 0.05 on each axis plus 0.2 upward pops items up out
						// of the block.
						entityItem.motY = (float) world.random.nextGaussian() * motionFactor + 0.2F;
						entityItem.motZ = (float) world.random.nextGaussian() * motionFactor;
						world.addEntity(entityItem);
					}
				}
			}
		}
		super.remove(world, x, y, z);
	}

	public void randomDisplayTick(World world, int x, int y, int z, Random random) {

		TileReconfigRoot theTile = (TileReconfigRoot) world.getTileEntity(x, y, z);

		if (theTile != null) {
			theTile.randomDisplayTick();
		}
	}

	/**
	 * On the client nothing changes and true is returned; only the server removes the block and
	 * spawns the drop.
	 */
	public boolean removeBlock(World world, int x, int y, int z) {

		if (world.isStatic) {
			return true;
		}
		// Metadata must be read before the block is cleared to 0, or the dropped item would lose
		// its variant.
		int metadata = world.getData(x, y, z);
		ItemStack wrenchDrop = new ItemStack(this.id, 1, metadata);
		world.setTypeId(x, y, z, 0);

		if (wrenchDrop != null) {
			float f = 0.7F;
			// Offsets span 0.15 to 0.85 of the block.
			double xOffset = world.random.nextFloat() * f + 0.15000000596046448D;
			double yOffset = world.random.nextFloat() * f + 0.15000000596046448D;
			double zOffset = world.random.nextFloat() * f + 0.15000000596046448D;
			EntityItem entityItem = new EntityItem(world, x + xOffset, y + yOffset, z + zOffset, wrenchDrop);
			entityItem.pickupDelay = 10;
			world.addEntity(entityItem);
		}
		return true;
	}

	/**
	 * All four rotation requests return false at this level.
	 */
	@Override
	public boolean rotateBlock() {

		return false;
	}

	@Override
	public boolean rotateClockwise() {

		return false;
	}

	@Override
	public boolean rotateCounterClockwise() {

		return false;
	}

	@Override
	public boolean rotateThreeAxis() {

		return false;
	}

}
