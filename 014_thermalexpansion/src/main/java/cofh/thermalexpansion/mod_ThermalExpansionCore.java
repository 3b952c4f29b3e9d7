/*
 * Registers the core module as a network mod. load initializes the core content, then registers
 * the connection handler and the ore handler with Forge. The mod reports the shared version string
 * and declares itself required on clients and not on servers.
 */
package cofh.thermalexpansion;

import cofh.thermalexpansion.core.TE_DefaultProps;
import cofh.thermalexpansion.core.TE_OreHandler;
import cofh.thermalexpansion.core.network.ConnectionHandler;

import forge.MinecraftForge;
import forge.NetworkMod;

/**
 * Starts the core module: its items, blocks and recipes, the ore handler and the packet channel.
 */
public class mod_ThermalExpansionCore extends NetworkMod
{
    public static mod_ThermalExpansionCore instance;

    public mod_ThermalExpansionCore()
    {
        // Each construction stores the new object in the static field, so other code can reach the
        // loaded mod.
        instance = this;
    }

    @Override
    public String getVersion()
    {
        return TE_DefaultProps.VERSION;
    }

    @Override
    public void load()
    {
        ThermalExpansionCore.initialize();
        MinecraftForge.registerConnectionHandler(new ConnectionHandler());
        MinecraftForge.registerOreHandler(new TE_OreHandler());
    }

    @Override
    public boolean clientSideRequired()
    {
        return true;
    }

    @Override
    public boolean serverSideRequired()
    {
        return false;
    }
}
