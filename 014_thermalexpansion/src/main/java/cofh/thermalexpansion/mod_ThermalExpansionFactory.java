package cofh.thermalexpansion;

import cofh.thermalexpansion.core.TE_DefaultProps;

import forge.NetworkMod;

/**
 * Starts the factory module, after the core: the machine block and its tiles, recipes, screens
 * and packet channel.
 */
public class mod_ThermalExpansionFactory extends NetworkMod
{
    public static mod_ThermalExpansionFactory instance;

    public mod_ThermalExpansionFactory()
    {
        instance = this;
    }

    @Override
    public String getVersion()
    {
        return TE_DefaultProps.VERSION;
    }

    @Override
    public String getPriorities()
    {
        // Loads after the core mod, whose items and recipes the factory builds on.
        return "after:mod_ThermalExpansionCore";
    }

    @Override
    public void load()
    {
        // initialize runs before load.
        ThermalExpansionFactory.initialize();
        ThermalExpansionFactory.load();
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
