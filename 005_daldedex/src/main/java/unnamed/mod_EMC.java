/*
 * Mod entry point that loads the custom EMC configuration only once Equivalent Exchange is
 * present. load registers the in-game tick hook and reads debugMode from EMCMainConfig.cfg.
 * modsLoaded checks for mod_EE and sets allowEMCInit. The first tick after that runs
 * EMCConfiguration.initConfiguration once, guarded by initEMC. The static log helpers print only
 * when debugMode is true.
 */
package unnamed;

import forge.Configuration;
import forge.NetworkMod;
import forge.Property;

import java.io.File;

import net.minecraft.client.Minecraft;

import daldedex.EMCConfiguration;

public class mod_EMC extends NetworkMod
{
	/**
	 * initEMC and allowEMCInit together make the custom config load run exactly once, and only
	 * after modsLoaded has found Equivalent Exchange.
	 */
	public static Boolean initEMC = false;
	public static Boolean allowEMCInit = false;
	public static Boolean loaded = false;
	public static boolean debugMode = false;
	public Configuration config;

    public String getVersion()
    {
        return "v1.0 for EE 2 v1+";
    }
    
    public void load()
    {
        // loaded keeps the tick hook from being registered twice if load runs again.
        if(!loaded)
        {
            ModLoader.setInGameHook(this, true, true);
            loaded = true;
        }
        try
        {
            config = new Configuration(new File(Minecraft.b().getPath(), "/config/EMCMainConfig.cfg"));
            config.load();
        }
        catch(Exception e)
        {
            System.out.println("[EMC Addon] Error while trying to access Configuration");
        }
        // The stored value is read back into debugMode; a missing key gets the default and the comment.
        Property prop = config.getOrCreateBooleanProperty("debugMode", "general", debugMode);
        debugMode = Boolean.parseBoolean(prop.value);
        prop.comment = "Enable the debug mode. Useful for detecting errors.";
        if(config != null)
            config.save();
    }
    
    public void modsLoaded()
    {
        if(!loaded) return;
        log("Detecting Equivalent Exchange...");
        if(!ModLoader.isModLoaded("mod_EE"))
        {
            ModLoader.getLogger().warning("[EMC Addon] Equivalent Exchange is not loaded!");
            // Throwing here stops setup; allowEMCInit stays false, so the tick hook never loads
            // the custom file.
            throw new RuntimeException("Equivalent Exchange is not loaded");
        }
        log("Equivalent Exchange is found loaded! Setting up...");
        allowEMCInit = true;
    }

    @Override
    public boolean onTickInGame(float tick, Minecraft game)
    {
        if(!initEMC && allowEMCInit)
        {
            log("mod_EMC.OnTickInGame initialized!");
            EMCConfiguration.initConfiguration();
            initEMC = true;
        }
        // ModLoader keeps calling this hook while it returns true.
        return true;
    	
    }
    
	@Override
	public String getPriorities()
	{
		return "after:*"; //Load after all other mods.
	}
	
    public static void log(String message)
    {
        if(debugMode)
        {
            System.out.println("[EMC Addon] " + message);
            ModLoader.getLogger().fine("[EMC Addon] " + message);
        }
    }
    
    public static void logwarning(String message)
    {
        if(debugMode)
        {
            System.out.println("[EMC Addon] " + message);
            ModLoader.getLogger().warning("[EMC Addon] " + message);
        }
    }
	
    /**
     * message is wrapped as "Error while loading the ... addon" and the stack trace is printed,
     * both only in debug mode.
     */
    public static void error(String message, Exception exception)
    {
        if(debugMode)
        {
            log("Error while loading the " + message + " addon");
            System.out.println("Report:");
            exception.printStackTrace();
        }
    }
	
	@Override
	public boolean clientSideRequired()
	{
		return false;
	}
	
	@Override
	public boolean serverSideRequired()
	{
		return false;
	}

}
