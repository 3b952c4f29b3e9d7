// Stand-in for ModLoader's BaseMod: the class every mod_* start extends.
package unnamed;

public abstract class BaseMod {
	public abstract String getVersion();

	public abstract void load();

	public void modsLoaded() {
	}

	/** "before:" and "after:" entries, split by ';', naming other mods or "*". */
	public String getPriorities() {
		return "";
	}

	/** The burn time of the item and damage as fuel, 0 when it is none. */
	public int addFuel(int id, int damage) {
		return 0;
	}

	/** Called for each new chunk of the overworld, at block coordinates of its corner. */
	public void generateSurface(xd world, java.util.Random random, int x, int z) {
	}

	/** Called for each new chunk of the nether, at block coordinates of its corner. */
	public void generateNether(xd world, java.util.Random random, int x, int z) {
	}

	public String getName() {
		return getClass().getSimpleName();
	}

	public String toString() {
		return getName() + " " + getVersion();
	}
}
