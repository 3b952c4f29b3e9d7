/*
 * Maps a GUI id and block position to the matching machine container for the player. Ids 0–7
 * follow the same machine order as BlockFactory's metadata.
 */
package cofh.thermalexpansion.factory;

import forge.IGuiHandler;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.TileEntity;
import net.minecraft.server.World;

public class GuiHandler implements IGuiHandler {

	public GuiHandler() {

	}

	public Object getGuiElement(int id, EntityHuman player, World world, int x,
			int y, int z) {
		// Returns null for an unloaded position, before any tile lookup.
		if (!world.isLoaded(x, y, z)) {
			return null;
		}
		final TileEntity tile = world.getTileEntity(x, y, z);
		// Each cast throws ClassCastException if the tile at the position is not the expected
		// machine type. An id outside 0–7 returns null.
		switch (id) {
		case 0:
			return new ContainerPowFurnace(player.inventory,
					(TilePowFurnace) tile);
		case 1:
			return new ContainerPulverizer(player.inventory,
					(TilePulverizer) tile);
		case 2:
			return new ContainerSawmill(player.inventory, (TileSawmill) tile);
		case 3:
			return new ContainerSmelter(player.inventory, (TileSmelter) tile);
		case 4:
			return new ContainerIceGen(player.inventory, (TileIceGen) tile);
		case 5:
			return new ContainerLavaGen(player.inventory, (TileLavaGen) tile);
		case 6:
			return new ContainerRockGen(player.inventory, (TileRockGen) tile);
		case 7:
			return new ContainerWaterGen(player.inventory, (TileWaterGen) tile);
		}
		return null;
	}

}
