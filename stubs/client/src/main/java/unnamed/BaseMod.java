// Stand-in for ModLoader's BaseMod: the class every mod_* start extends.
package unnamed;

import net.minecraft.client.Minecraft;

public abstract class BaseMod {
	public abstract String getVersion();

	public abstract void load();

	public void modsLoaded() {
	}

	/** Called each game tick while ModLoader.setInGameHook has it on; answering false turns the hook off. */
	public boolean onTickInGame(float tick, Minecraft game) {
		return false;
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
