// Stand-in for the pipe mod's transport module on the server: present, so the mods that add pipes find it.
package net.minecraft.server;

public class mod_BuildCraftTransport extends BaseMod {
	public static mod_BuildCraftTransport instance;

	public mod_BuildCraftTransport() {
		instance = this;
	}

	public String getVersion() {
		return "stand-in";
	}

	public void load() {
	}
}
