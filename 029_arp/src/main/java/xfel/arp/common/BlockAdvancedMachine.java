package xfel.arp.common;

import net.minecraft.server.BlockContainer;
import net.minecraft.server.Material;
import net.minecraft.server.TileEntity;
import net.minecraft.server.World;

/**
 * The block of all the mod's machines; its metadata is the machine type. Older saves packed a horizontal
 * facing into the upper two bits, which the machine reads once (TileAdvancedMachineBase.getOrientation).
 */
public class BlockAdvancedMachine extends BlockContainer {
	public static final int TYPE_DATABASE = 0, TYPE_INVENTORY_READER = 1, TYPE_ALLOCATOR = 2, TYPE_WORKBENCH = 3;

	/**
	 * The tile class of each type.
	 */
	static final Class[] tileClasses = { TileDatabase.class, TileInventoryReader.class, TileDigitalAllocator.class, TileDigitalWorkbench.class };

	public BlockAdvancedMachine(int id) {
		super(id, Material.STONE);
		c(2.0F);
	}

	public static int getTypeFromMetadata(int meta) {
		// The type is the low two bits: metadata 6 gives type 2.
		return meta & 3;
	}

	public static int getDirectionFromMetadata(int meta) {
		// The facing comes from bits 2 and 3 plus 2, so it ranges from 2 to 5. For example,
		// metadata 6 gives 2 + 1 = 3.
		return 2 + (meta >> 2 & 3);
	}

	@Override
	public TileEntity a_() {
		// With no metadata, a type 0 machine, the database, is made.
		return getBlockEntity(0);
	}

	@Override
	public TileEntity getBlockEntity(int meta) {
		try {
			// A class without an accessible no-argument constructor makes this throw
			// RuntimeException.
			return (TileEntity) tileClasses[getTypeFromMetadata(meta)].newInstance();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	protected int getDropData(int meta) {
		// Drops keep only the type and lose the facing bits, so dropped machines stack by type.
		return getTypeFromMetadata(meta);
	}

	@Override
	public void doPhysics(World world, int x, int y, int z, int neighborId) {
		TileEntity te = world.getTileEntity(x, y, z);
		if (te instanceof TileAdvancedMachineBase) ((TileAdvancedMachineBase) te).neighborBlockUpdate(neighborId);
	}

	@Override
	public void remove(World world, int x, int y, int z) {
		TileEntity te = world.getTileEntity(x, y, z);
		// The machine cleans up before super.remove, while its tile entity can still be found at
		// this spot.
		if (te instanceof TileAdvancedMachineBase) ((TileAdvancedMachineBase) te).destroy();
		super.remove(world, x, y, z);
	}
}
