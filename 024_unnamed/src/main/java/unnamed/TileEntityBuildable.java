package unnamed;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import net.minecraft.client.Minecraft;

/**
 * The base of the huts and the watch tower: a building raised level by level from the floorplans
 * <game folder>/resources/floorplan/<getHutFilename()><level>.floorplan around its block, facing
 * buildingDirection, with a chest of 27 slots.
 */
public class TileEntityBuildable extends TileEntity implements IInventory {
	public int buildingLevel = 0;
	public int buildingDirection = 0;
	/** What went wrong with the last floorplan read, or "". */
	public String buildError = "";
	/**
	 * The chest's 27 slots; a null slot is empty.
	 */
	private ItemStack[] contents = new ItemStack[27];

	public String getName() {
		return descriptor();
	}

	public String descriptor() {
		return "";
	}

	/** A new tile entity of the same kind. */
	protected TileEntity getBlockEntity() {
		try {
			// Needs a public no-argument constructor in the subclass; otherwise this throws
			// IllegalStateException.
			return getClass().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	String getHutFilename() {
		String name = descriptor();
		if (name.length() == 0 && k() != null) {
			// A hut with no descriptor of its own (the informator, and the huts kept as a plain
			// TileEntityHut) is named by its block, as TileEntityHut tells them apart by their block.
			ItemStack block = new ItemStack(k());
			name = block.a().d(block);
		}
		// Spaces are dropped: "Mine Hut" gives "MineHut".
		return name.replace(" ", "");
	}

	public boolean canUpgrade() {
		return !hutAtMaxLevel();
	}

	/** No floorplan for the next level. */
	public boolean hutAtMaxLevel() {
		// Only the file's existence is checked, not whether it reads or builds.
		return !floorplanFile(buildingLevel + 1).exists();
	}

	/** Builds the next level; the level goes up only when its floorplan was read and built. */
	public void buildHut() {
		if (!hutAtMaxLevel() && build(buildingLevel + 1)) {
			buildingLevel++;
		}
	}

	/** Builds the current level again, putting back what was taken away. */
	public void rebuildHut() {
		if (buildingLevel > 0) {
			build(buildingLevel);
		}
	}

	public void recallOccupants(int x, int y, int z) {
	}

	public boolean canInteractWith(EntityPlayer player) {
		// 64 is 8 squared, so the player must be within 8 blocks of the block's centre.
		return player.getDistanceSq(xCoord + 0.5D, yCoord + 0.5D, zCoord + 0.5D) <= 64D;
	}

	static String floorplanFolder() {
		// Ends in a separator, since Floorplan is handed it as a folder.
		return new File(Minecraft.b(), "resources/floorplan").getPath() + File.separator;
	}

	private File floorplanFile(int level) {
		// Level 2 of "MineHut" is MineHut2.floorplan.
		return new File(floorplanFolder(), getHutFilename() + level + ".floorplan");
	}

	private boolean build(int level) {
		try {
			FileReader reader = new FileReader(floorplanFile(level));
			Floorplan fp = new Floorplan(worldObj, xCoord, yCoord, zCoord, buildingDirection, 0, 0, floorplanFolder(), reader, 0, -1);
			reader.close();
			buildError = fp.errorMessage();
			// A non-empty error means nothing is built and the level stays.
			if (buildError.length() > 0) {
				ModLoader.getLogger().warning(floorplanFile(level) + ": " + buildError);
				return false;
			}
			// Built only after the whole plan was read without error.
			fp.instabuild();
			return true;
		} catch (IOException e) {
			buildError = e.getMessage();
			return false;
		}
	}

	public int getSizeInventory() {
		return contents.length;
	}

	public ItemStack getStackInSlot(int slot) {
		return contents[slot];
	}

	public void setInventorySlotContents(int slot, ItemStack stack) {
		contents[slot] = stack;
	}

	/** The chest's stacks are kept under "Items", each with its "Slot". */
	public void readFromNBT(NBTTagCompound nbt) {
		super.readFromNBT(nbt);
		NBTTagList items = nbt.getTagList("Items");
		for (int n = 0; n < items.tagCount(); n++) {
			NBTTagCompound item = (NBTTagCompound) items.tagAt(n);
			// & 255 reads the slot byte as 0 to 255. Slots absent from the tag keep what they
			// held.
			contents[item.getByte("Slot") & 255] = ItemStack.loadItemStackFromNBT(item);
		}
	}

	public void writeToNBT(NBTTagCompound nbt) {
		super.writeToNBT(nbt);
		NBTTagList items = new NBTTagList();
		for (int n = 0; n < contents.length; n++) {
			// Empty slots are not written; every slot index below 27 fits in a byte.
			if (contents[n] != null) {
				NBTTagCompound item = new NBTTagCompound();
				item.setByte("Slot", (byte) n);
				items.appendTag(contents[n].writeToNBT(item));
			}
		}
		nbt.setTag("Items", items);
	}
}
