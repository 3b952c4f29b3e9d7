/*
 * Registers with the mod loader and refuses to start unless mod_EE is loaded. It loads the custom
 * configuration once, on the first GUI tick whose screen is an xt. Logging goes to standard out
 * and to the ModLoader logger.
 */
package unnamed;

import forge.NetworkMod;

import net.minecraft.client.Minecraft;

import daldedex.customemc.ConfigurationLoader;

public class mod_EMC extends NetworkMod {
	private static boolean emcLoaded = false;
	public static boolean debugMode = false;

	public String getVersion() {
		return "v1.0 for EE 2 v1+";
	}
	
	@Override
	public void load() {
		// This asks for GUI ticks, so onTickInGUI runs while a screen is open.
		ModLoader.setInGUIHook(this, true, true);
	}
	
	@Override
	public void modsLoaded() {
		log("Detecting Equivalent Exchange...", true);
		// Throwing here stops startup when mod_EE is missing; "after:*" in getPriorities asks for
		// this mod to be ordered after the others.
		if (!ModLoader.isModLoaded("mod_EE")) {
			ModLoader.getLogger().warning("[EMC Addon] Equivalent Exchange is not loaded!");
			throw new RuntimeException("Equivalent Exchange is not loaded");
		} else {
			log("Equivalent Exchange is found loaded! Setting up...", true);
		}
	}
	
	@Override
	public boolean onTickInGUI(float f, Minecraft game, vp guiscreen) {
		// Load configuration stuff
		if (guiscreen instanceof xt && !emcLoaded) {
			ConfigurationLoader.initConfiguration();
			emcLoaded = true;
		}
		return true;
	}
	
	@Override
	public String getPriorities() {
		return "after:*";
	}
	
	/**
	 * Passing true for finest forces output even when debugMode is off.
	 */
	public static void log(String s, boolean finest) {
		if (debugMode || finest) {
			System.out.println("[EMC Addon] " + s);
			ModLoader.getLogger().fine("[EMC Addon] " + s);
		}
	}
	
	public static void logwarning(String s, boolean finest) {
		if (debugMode || finest) {
			System.out.println("[EMC Addon] " + s);
			ModLoader.getLogger().warning("[EMC Addon] " + s);
		}
	}
	
	/**
	 * Prints nothing, not even the stack trace, unless debugMode is set.
	 */
	public static void error(String s, Exception err) {
		if (debugMode) {
			logwarning(s, false);
			System.out.println("Report:");
			err.printStackTrace();
		}
	}
	
    @Override
    public boolean clientSideRequired() {
        return false;
    }

    @Override
    public boolean serverSideRequired() {
        return false;
    }
}
