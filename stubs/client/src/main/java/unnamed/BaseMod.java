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

	/** Puts the mod's entity renderers, by entity class, in the map. */
	public void addRenderer(java.util.Map<Class<? extends nn>, um> renderers) {
	}

	/** A dispenser at x, y, z fires the stack towards x and z; true when the mod fired it. */
	public boolean dispenseEntity(xd world, double x, double y, double z, int xVel, int zVel, aan stack) {
		return false;
	}

	/** The player took the stack out of the crafting result slot. */
	public void takenFromCrafting(yw player, aan stack, io matrix) {
	}

	public String getName() {
		return getClass().getSimpleName();
	}

	public String toString() {
		return getName() + " " + getVersion();
	}
}
