// Stand-in for ModLoader's BaseMod: the class every mod_* start extends.
package unnamed;

import net.minecraft.client.Minecraft;
import java.util.Random;

public abstract class BaseMod {
	public abstract String getVersion();

	public abstract void load();

	public void modsLoaded() {
	}

	/** Called on each game tick while the mod's in-game hook is set; false takes the hook off. */
	public boolean onTickInGame(float tick, Minecraft game) {
		return false;
	}

	/** Builds what the mod adds to a new chunk of the surface, whose corner is at block x, z. */
	public void generateSurface(xd world, Random random, int x, int z) {
	}

	/** The same in the nether. */
	public void generateNether(xd world, Random random, int x, int z) {
	}

	/** Adds the mod's entity renderers, by entity class, to the map. */
	public void addRenderer(java.util.Map map) {
	}

	/** "before:" and "after:" entries, split by ';', naming other mods or "*". */
	public String getPriorities() {
		return "";
	}

	public String getName() {
		return getClass().getSimpleName();
	}

	public String toString() {
		return getName() + " " + getVersion();
	}
}
