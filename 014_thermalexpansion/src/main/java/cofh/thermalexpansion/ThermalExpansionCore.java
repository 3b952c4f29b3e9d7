/*
 * Reads the item and block ids from the config file, creates the core items and blocks with them,
 * names every damage value those items have, and loads the default recipes. Only the first call to
 * initialize does this work; later calls return at once. The order is needed: ids are read before
 * anything is made, each block's names are added only after registerBlock has been given its item
 * class and are found through Item.byId at the block's id, and recipes come after all items and
 * blocks exist.
 */
package cofh.thermalexpansion;

import cofh.thermalexpansion.core.BlockRockwool;
import cofh.thermalexpansion.core.BlockSlagGlass;
import cofh.thermalexpansion.core.ItemAlloy;
import cofh.thermalexpansion.core.ItemBlockRockwool;
import cofh.thermalexpansion.core.ItemBlockSlagGlass;
import cofh.thermalexpansion.core.ItemComponent;
import cofh.thermalexpansion.core.ItemMineral;
import cofh.thermalexpansion.core.ItemPulverizedOre;
import cofh.thermalexpansion.core.ItemReconfigTool;
import cofh.thermalexpansion.core.TE_CraftingRegistry;
import cofh.thermalexpansion.core.TE_DefaultProps;
import cofh.thermalexpansion.core.TE_Proxy;

import forge.Configuration;

import java.io.File;

import net.minecraft.server.Block;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.ModLoader;

/**
 * Sets up the core module once: the config file, the core items and blocks with their names, and
 * the default machine recipes.
 */
public final class ThermalExpansionCore
{
    /**
     * Set before any work is done, so if the first call throws partway, later calls still return
     * early and nothing is retried.
     */
    private static boolean initialized = false;

    public static Configuration mainConfiguration;

    public static String pathGui = TE_DefaultProps.GFX_DEFAULT + "gui/";
    public static String textureBlocks = TE_DefaultProps.GFX_DEFAULT + "blocks.png";

    public static Item mineralItem;
    public static Item pulverizedOreItem;
    public static Item alloyItem;
    public static Item componentItem;
    public static Item reconfigTool;

    public static Block slagGlassBlock;
    public static Block rockwoolBlock;

    public static void initialize()
    {
        if (initialized)
        {
            return;
        }
        initialized = true;

        // CONFIG

        mainConfiguration = new Configuration(new File(MinecraftServer.folder(), TE_Proxy.getPropertyFile().getPath()));
        // Loading before the lookups below lets ids already saved in the file win over the
        // defaults.
        mainConfiguration.load();

        // Each value is the stored string, or the TE_DefaultProps default when the key is absent,
        // hence parseInt; item ids sit in the "item" category, and block ids go through
        // getOrCreateBlockIdProperty.
        int mineralID = Integer.parseInt(mainConfiguration.getOrCreateIntProperty("core.mineral.id", "item", TE_DefaultProps.MINERAL_ID).value);
        int pulverizedID = Integer.parseInt(mainConfiguration.getOrCreateIntProperty("core.pulverized.id", "item", TE_DefaultProps.PULVERIZED_ID).value);
        int alloyID = Integer.parseInt(mainConfiguration.getOrCreateIntProperty("core.alloy.id", "item", TE_DefaultProps.ALLOY_ID).value);
        int componentID = Integer.parseInt(mainConfiguration.getOrCreateIntProperty("core.component.id", "item", TE_DefaultProps.COMPONENT_ID).value);
        int reconfigToolID = Integer.parseInt(mainConfiguration.getOrCreateIntProperty("core.reconfigTool.id", "item", TE_DefaultProps.RECONFIG_TOOL_ID).value);
        int slagGlassID = Integer.parseInt(mainConfiguration.getOrCreateBlockIdProperty("core.slagGlass.id", TE_DefaultProps.SLAG_GLASS_ID).value);
        int rockwoolID = Integer.parseInt(mainConfiguration.getOrCreateBlockIdProperty("core.rockwool.id", TE_DefaultProps.ROCKWOOL_ID).value);

        // Saved only after all seven ids are read, so the file picks up any defaults that were
        // missing.
        mainConfiguration.save();

        // ITEMS

        mineralItem = new ItemMineral(mineralID).d(TE_DefaultProps.MINERAL_SPR_ID).a("mineral");
        pulverizedOreItem = new ItemPulverizedOre(pulverizedID).d(TE_DefaultProps.PULVERIZED_SPR_ID).a("pulverizedOre");
        alloyItem = new ItemAlloy(alloyID).d(TE_DefaultProps.ALLOY_SPR_ID).a("alloy");
        componentItem = new ItemComponent(componentID).d(TE_DefaultProps.COMPONENT_SPR_ID).a("component");
        reconfigTool = new ItemReconfigTool(reconfigToolID).d(TE_DefaultProps.RECONFIG_TOOL_SPR_ID).a("reconfigTool");

        // The length of each nameList decides how many damage values of that item receive a name.
        addNames(mineralItem, ItemMineral.nameList);
        addNames(pulverizedOreItem, ItemPulverizedOre.nameList);
        addNames(alloyItem, ItemAlloy.nameList);
        addNames(componentItem, ItemComponent.nameList);
        addNames(reconfigTool, ItemReconfigTool.nameList);

        // BLOCKS

        slagGlassBlock = new BlockSlagGlass(slagGlassID).a("slagGlass");
        // Registered with its item class before the next line reads Item.byId at the block's id
        // for the names.
        ModLoader.registerBlock(slagGlassBlock, ItemBlockSlagGlass.class);
        addNames(Item.byId[slagGlassBlock.id], ItemBlockSlagGlass.nameList);

        rockwoolBlock = new BlockRockwool(rockwoolID).a("rockwool");
        ModLoader.registerBlock(rockwoolBlock, ItemBlockRockwool.class);
        addNames(Item.byId[rockwoolBlock.id], ItemBlockRockwool.nameList);

        // RECIPES

        TE_CraftingRegistry.initialize();
        // TE_CraftingRegistry.initialize runs first because masterList is used on this line.
        TE_CraftingRegistry.masterList.loadDefaultRecipes();
    }

    /**
     * The name of each kind, by its index as the damage value.
     */
    private static void addNames(Item item, String[] nameList)
    {
        // With a three-name list, damage values 0, 1 and 2 get names, one stack of size 1 each.
        for (int i = 0; i < nameList.length; i++)
        {
            ModLoader.addName(new ItemStack(item, 1, i), nameList[i]);
        }
    }
}
