package cofh.thermalexpansion.core;

import net.minecraft.server.Block;
import net.minecraft.server.Material;

/**
 * Rockwool: sixteen colours by metadata, as wool has, and drops itself in its colour.
 */
public final class BlockRockwool extends Block {

	public BlockRockwool(int id) {

		super(id, Material.CLOTH);
		c(0.8F);
	}

	@Override
	public int a(int side, int metadata) {

		// Takes the texture wool would show for the same side and metadata, so the colours line
		// up.
		return Block.WOOL.a(side, metadata);
	}

	@Override
	public int getDropData(int metadata) {

		// The drop keeps the metadata, so the dropped item has the block's colour.
		return metadata;
	}

}
