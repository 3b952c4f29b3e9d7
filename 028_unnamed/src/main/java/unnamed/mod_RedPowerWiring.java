/*
 * A network mod required on client and server; after all mods load, it stores itself in instance
 * and runs a one-time setup.
 */
package unnamed;

import forge.NetworkMod;

public class mod_RedPowerWiring extends NetworkMod {
	public static mod_RedPowerWiring instance;

	@Override
	public boolean clientSideRequired() {
		return true;
	}

	@Override
	public boolean serverSideRequired() {
		return true;
	}

	@Override
	public void modsLoaded() {
		super.modsLoaded();
		instance = this;
		initialize();
	}

	@Override
	public void load() {
	}

	@Override
	public String getVersion() {
		return "2.0pr5b2";
	}

	private static boolean initialized = false;

	public static void initialize() {
		// The flag makes repeat calls do nothing, so the setup below runs only once.
		if (initialized)
			return;

		initialized = true;

		// Core setup runs before wiring setup.
		mod_RedPowerCore.initialize();
		RedPowerWiring.initialize();
	}
}
