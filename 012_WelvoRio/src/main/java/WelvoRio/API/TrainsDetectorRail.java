/*
 * Checks whether a block id, given directly or read from a world position, is one of the three
 * detector rail types, and gives false whenever the tracks module is not loaded.
 */
package WelvoRio.API;

import WelvoRio.Blocks.ModuleTracks;

import net.minecraft.server.World;

public class TrainsDetectorRail {
	public static final boolean isDetectorRailBlockAt(World world, int i, int j, int k) {
		int l = world.getTypeId(i, j, k);
		// The tracksLoaded test comes first, so the rail fields are only read once the module
		// reports it is loaded.
		return ModuleTracks.tracksLoaded && (l == ModuleTracks.railDetectorLoco.id || l == ModuleTracks.railDetectorPassenger.id || l == ModuleTracks.railDetectorFreight.id);
	}

	public static final boolean isDetectorRailBlock(int i) {
		return ModuleTracks.tracksLoaded && (i == ModuleTracks.railDetectorLoco.id || i == ModuleTracks.railDetectorPassenger.id || i == ModuleTracks.railDetectorFreight.id);
	}
}
