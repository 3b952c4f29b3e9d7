// Stand-in for Forge's DimensionManager on the server: the worlds by dimension.
package forge;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.server.World;

public class DimensionManager {
	private static final Map<Integer, World> worlds = new TreeMap<Integer, World>();

	public static void setWorld(int dimension, World world) {
		worlds.put(dimension, world);
	}

	public static World[] getWorlds() {
		return worlds.values().toArray(new World[0]);
	}
}
