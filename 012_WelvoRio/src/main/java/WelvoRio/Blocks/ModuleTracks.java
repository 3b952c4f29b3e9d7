/*
 * Creates three detector rail blocks from the three given block ids, in the order loco, passenger,
 * freight, and registers each with ModLoader. tracksLoaded turns true only after the third
 * registration, so it stays false if load is never called or stops before its end.
 */
package WelvoRio.Blocks;

import net.minecraft.server.Block;
import net.minecraft.server.BlockMinecartDetector;
import net.minecraft.server.ModLoader;

/** The detector rails for locomotives, passenger cars and freight cars. */
public class ModuleTracks
{
	public static boolean tracksLoaded;
	public static Block railDetectorLoco;
	public static Block railDetectorPassenger;
	public static Block railDetectorFreight;

	public static void load(int loco, int passenger, int freight) {
		railDetectorLoco = new BlockMinecartDetector(loco).a("detectorLoco");
		railDetectorPassenger = new BlockMinecartDetector(passenger).a("detectorPassenger");
		railDetectorFreight = new BlockMinecartDetector(freight).a("detectorFreight");
		ModLoader.registerBlock(railDetectorLoco);
		ModLoader.registerBlock(railDetectorPassenger);
		ModLoader.registerBlock(railDetectorFreight);
		tracksLoaded = true;
	}
}
