// Stand-in for the server ModLoader's BaseMod: the class every server mod_* start extends.
package net.minecraft.server;

public abstract class BaseMod {
	public abstract String getVersion();

	public abstract void load();

	public void modsLoaded() {
	}

	/** "before:" and "after:" entries, split by ';', naming other mods or "*". */
	public String getPriorities() {
		return "";
	}

	/** A custom payload on one of the mod's channels, from a player's client. */
	public void onPacket250Received(EntityHuman player, Packet250CustomPayload packet) {
	}

	/** A player has logged in. */
	public void onClientLogin(EntityHuman player) {
	}

	/** How long the item burns in a furnace, 0 when it is no fuel. */
	public int addFuel(int id, int damage) {
		return 0;
	}

	/** A crafting output was taken from the grid. */
	public void takenFromCrafting(EntityHuman player, ItemStack item, IInventory grid) {
	}

	public String getName() {
		return getClass().getSimpleName();
	}

	public String toString() {
		return getName() + " " + getVersion();
	}
}
