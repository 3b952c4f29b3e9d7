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

	public String getName() {
		return getClass().getSimpleName();
	}

	public String toString() {
		return getName() + " " + getVersion();
	}
}
