package WelvoRio;

import java.util.ArrayList;

import net.minecraft.server.Block;
import net.minecraft.server.World;

/** Utility for retrieving a block's ItemStack form. */
public class WelvoRioBlockUtil {

	/** Returns the item stacks dropped by the block at the given location, or null if there is no block. */
	public static ArrayList getItemStackFromBlock(World world, int x, int y, int z) {
		Block block = Block.byId[world.getTypeId(x, y, z)];

		// Air and unregistered ids have no entry in Block.byId, so the caller gets null instead of
		// a list.
		if (block == null) return null;

		int meta = world.getData(x, y, z);
		return block.getBlockDropped(world, x, y, z, meta, 0);
	}
}
