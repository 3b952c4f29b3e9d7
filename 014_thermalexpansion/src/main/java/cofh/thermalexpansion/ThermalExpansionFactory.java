/*
 * Sets up the factory module of the mod. initialize runs once: it calls the core initialize, reads
 * config values, sets the lava energy value, registers the netherrack lava recipe, builds and
 * names the factory block, registers the tile entity classes, and may call loadRecipes. load
 * registers the network connection handler and the GUI handler. loadRecipes reads factoryBlock, so
 * it must run after initialize has created the block.
 */
package cofh.thermalexpansion;

import cofh.thermalexpansion.core.TE_CraftingRegistry;
import cofh.thermalexpansion.factory.BlockFactory;
import cofh.thermalexpansion.factory.GuiHandler;
import cofh.thermalexpansion.factory.ItemBlockFactory;
import cofh.thermalexpansion.factory.TileBucketFiller;
import cofh.thermalexpansion.factory.TileIceGen;
import cofh.thermalexpansion.factory.TileLavaGen;
import cofh.thermalexpansion.factory.TilePowFurnace;
import cofh.thermalexpansion.factory.TilePulverizer;
import cofh.thermalexpansion.factory.TileRockGen;
import cofh.thermalexpansion.factory.TileSawmill;
import cofh.thermalexpansion.factory.TileSmelter;
import cofh.thermalexpansion.factory.TileWaterGen;
import cofh.thermalexpansion.factory.network.ConnectionHandler;

import cpw.mods.fml.common.registry.FMLRegistry;

import forge.MinecraftForge;
import forge.Property;

import net.minecraft.server.Block;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.ModLoader;

public final class ThermalExpansionFactory
{
    /**
     * Set on the first initialize call and never cleared, so any later call returns at once.
     */
    private static boolean initialized = false;

    /**
     * When false, initialize skips loadRecipes. It is also the default for every per-machine
     * recipe flag that loadRecipes creates.
     */
    public static boolean loadDefaultRecipes = true;

    /**
     * Factory GUI path: the core GUI path with "factory/" appended.
     */
    public static String pathGuiFactory = ThermalExpansionCore.pathGui + "factory/";

    /**
     * Stays null until initialize builds it from the configured block id; every recipe in
     * loadRecipes uses it as the result and as the frame ingredient.
     */
    public static Block factoryBlock;

    public static void initialize()
    {

        if (initialized)
        {
            return;
        }
        // The flag is set before any work, so a nested call made during initialization also
        // returns early.
        initialized = true;

        // DEPENDENCIES

        ThermalExpansionCore.initialize();

        // CONFIG

        Property factoryBlockID = ThermalExpansionCore.mainConfiguration.getOrCreateBlockIdProperty("factory.factoryBlocks.id", 610);
        // The default is 20000. A value that is not an integer makes Integer.parseInt throw, which
        // aborts initialization here.
        int lavaMJ = Integer.parseInt(ThermalExpansionCore.mainConfiguration.getOrCreateIntProperty("lavaMJ.value", "module.core", 20000).value);
        // Applies a floor of 500: a configured 100 becomes 500, while 30000 is passed unchanged.
        TileLavaGen.updateLavaMJ(Math.max(lavaMJ, 500));

        // Netherrack factor outside 1..100 falls back to the default of 5
        Property netherrackFactor = ThermalExpansionCore.mainConfiguration.getOrCreateIntProperty("lavaGen.netherrackFactor", "module.factory", 5);
        // Both bounds are inclusive, so 1 and 100 are used as given and 0 or 101 fall back.
        if (Integer.parseInt(netherrackFactor.value) >= 1 && Integer.parseInt(netherrackFactor.value) <= 100)
        {
            TE_CraftingRegistry.masterList.addLavaGenRecipe(new ItemStack(Block.NETHERRACK), Integer.parseInt(netherrackFactor.value));
        } else
        {
            TE_CraftingRegistry.masterList.addLavaGenRecipe(new ItemStack(Block.NETHERRACK), 5);
        }
        
        // Writes any newly created default keys back to the configuration file before the block is
        // built.
        ThermalExpansionCore.mainConfiguration.save();

        // BLOCKS

        factoryBlock = (new BlockFactory(Integer.parseInt(factoryBlockID.value)));
        // Registers the block with ItemBlockFactory as its item class.
        ModLoader.registerBlock(factoryBlock, ItemBlockFactory.class);

        // Name index i is bound to metadata i, so the order of nameList must match the metadata
        // values used in loadRecipes.
        for (int i = 0; i < ItemBlockFactory.nameList.length; i++)
        {
            ModLoader.addName(new ItemStack(factoryBlock, 1, i), ItemBlockFactory.nameList[i]);
        }

        // TILE ENTITIES

        ModLoader.registerTileEntity(TilePowFurnace.class, "cofh.thermalexpansion.factory.PowFurnace");
        // Each class is registered under its own string id, and the ids must stay distinct.
        ModLoader.registerTileEntity(TilePulverizer.class, "cofh.thermalexpansion.factory.Pulverizer");
        ModLoader.registerTileEntity(TileSawmill.class, "cofh.thermalexpansion.factory.Sawmill");
        ModLoader.registerTileEntity(TileSmelter.class, "cofh.thermalexpansion.factory.Smelter");

        ModLoader.registerTileEntity(TileIceGen.class, "cofh.thermalexpansion.factory.IceGen");
        ModLoader.registerTileEntity(TileLavaGen.class, "cofh.thermalexpansion.factory.LavaGen");
        ModLoader.registerTileEntity(TileRockGen.class, "cofh.thermalexpansion.factory.RockGen");
        ModLoader.registerTileEntity(TileWaterGen.class, "cofh.thermalexpansion.factory.WaterGen");
        ModLoader.registerTileEntity(TileBucketFiller.class, "cofh.thermalexpansion.factory.BucketFiller");

        // RECIPES

        if (loadDefaultRecipes)
        {
            // Runs only after factoryBlock exists, because every recipe builds ItemStacks from it.
            loadRecipes();
        }

    }

    /**
     * Kept separate from initialize; the GUI handler is bound to the mod instance held in
     * mod_ThermalExpansionFactory.
     */
    public static void load()
    {
        MinecraftForge.registerConnectionHandler(new ConnectionHandler());
        MinecraftForge.setGuiHandler(mod_ThermalExpansionFactory.instance, new GuiHandler());
    }

    public static void loadRecipes()
    {
        // Frame recipe for metadata 16: iron in the corners, glass on the edges and gold in the
        // centre. Every machine recipe below uses this frame as its centre ingredient.
        FMLRegistry.addRecipe(new ItemStack(factoryBlock, 1, 16), new Object[]
        { "IGI", "GXG", "IGI", 'I', new ItemStack(Item.IRON_INGOT), 'G', new ItemStack(Block.GLASS), 'X', new ItemStack(Item.GOLD_INGOT) });

        // Each flag defaults to loadDefaultRecipes, and the value read back from the configuration
        // decides whether that machine's recipe is added.
        Property powFurnace = ThermalExpansionCore.mainConfiguration.getOrCreateBooleanProperty("recipe.powFurnace", "module.factory", loadDefaultRecipes);
        Property pulverizer = ThermalExpansionCore.mainConfiguration.getOrCreateBooleanProperty("recipe.pulverizer", "module.factory", loadDefaultRecipes);
        Property sawmill = ThermalExpansionCore.mainConfiguration.getOrCreateBooleanProperty("recipe.sawmill", "module.factory", loadDefaultRecipes);
        Property smelter = ThermalExpansionCore.mainConfiguration.getOrCreateBooleanProperty("recipe.smelter", "module.factory", loadDefaultRecipes);

        Property iceGen = ThermalExpansionCore.mainConfiguration.getOrCreateBooleanProperty("recipe.iceGen", "module.factory", loadDefaultRecipes);
        Property lavaGen = ThermalExpansionCore.mainConfiguration.getOrCreateBooleanProperty("recipe.lavaGen", "module.factory", loadDefaultRecipes);
        Property rockGen = ThermalExpansionCore.mainConfiguration.getOrCreateBooleanProperty("recipe.rockGen", "module.factory", loadDefaultRecipes);
        Property waterGen = ThermalExpansionCore.mainConfiguration.getOrCreateBooleanProperty("recipe.waterGen", "module.factory", loadDefaultRecipes);

        // Saves so that the new recipe keys appear in the configuration file.
        ThermalExpansionCore.mainConfiguration.save();

        // Boolean.parseBoolean is true only for "true" in any letter case, so a misspelt value
        // disables the recipe rather than failing.
        if (Boolean.parseBoolean(powFurnace.value))
        {
            // Every machine uses the same layout: X at the top, Y on both sides, the frame in the
            // centre, and component P below it. The powered machines (metadata 0 to 3) and the
            // lava generator use component metadata 1.
            FMLRegistry.addRecipe(new ItemStack(factoryBlock, 1, 0), new Object[]
            { " X ", "YCY", " P ", 'C', new ItemStack(factoryBlock, 1, 16), 'P', new ItemStack(ThermalExpansionCore.componentItem, 1, 1), 'X', Item.REDSTONE, 'Y', Block.BRICK });
        }

        if (Boolean.parseBoolean(pulverizer.value))
        {
            FMLRegistry.addRecipe(new ItemStack(factoryBlock, 1, 1), new Object[]
            { " X ", "YCY", " P ", 'C', new ItemStack(factoryBlock, 1, 16), 'P', new ItemStack(ThermalExpansionCore.componentItem, 1, 1), 'X', Block.PISTON, 'Y', Item.FLINT });
        }

        if (Boolean.parseBoolean(sawmill.value))
        {
            FMLRegistry.addRecipe(new ItemStack(factoryBlock, 1, 2), new Object[]
            { " X ", "YCY", " P ", 'C', new ItemStack(factoryBlock, 1, 16), 'P', new ItemStack(ThermalExpansionCore.componentItem, 1, 1), 'X', Item.IRON_AXE, 'Y', Block.WOOD });
        }

        if (Boolean.parseBoolean(smelter.value))
        {
            FMLRegistry.addRecipe(new ItemStack(factoryBlock, 1, 3), new Object[]
            { " X ", "YCY", " P ", 'C', new ItemStack(factoryBlock, 1, 16), 'P', new ItemStack(ThermalExpansionCore.componentItem, 1, 1), 'X', Item.BUCKET, 'Y', Block.SAND });
        }

        if (Boolean.parseBoolean(iceGen.value))
        {
            // The ice, rock and water generators (metadata 4, 6 and 7) take component metadata 0
            // instead of 1.
            FMLRegistry.addRecipe(new ItemStack(factoryBlock, 1, 4), new Object[]
            { " X ", "YCY", " P ", 'C', new ItemStack(factoryBlock, 1, 16), 'P', new ItemStack(ThermalExpansionCore.componentItem, 1, 0), 'X', Block.PISTON, 'Y', Block.SNOW_BLOCK });
        }

        if (Boolean.parseBoolean(lavaGen.value))
        {
            // The lava generator pairs a bucket with nether brick and uses component metadata 1,
            // unlike the other generators.
            FMLRegistry.addRecipe(new ItemStack(factoryBlock, 1, 5), new Object[]
            { " X ", "YCY", " P ", 'C', new ItemStack(factoryBlock, 1, 16), 'P', new ItemStack(ThermalExpansionCore.componentItem, 1, 1), 'X', Item.BUCKET, 'Y', Block.NETHER_BRICK });
        }

        if (Boolean.parseBoolean(rockGen.value))
        {
            FMLRegistry.addRecipe(new ItemStack(factoryBlock, 1, 6), new Object[]
            { " X ", "YCY", " P ", 'C', new ItemStack(factoryBlock, 1, 16), 'P', new ItemStack(ThermalExpansionCore.componentItem, 1, 0), 'X', Block.PISTON, 'Y', Block.GLASS });
        }

        if (Boolean.parseBoolean(waterGen.value))
        {
            // Metadata 7 differs from the rock generator only in its top ingredient, a bucket
            // instead of a piston.
            FMLRegistry.addRecipe(new ItemStack(factoryBlock, 1, 7), new Object[]
            { " X ", "YCY", " P ", 'C', new ItemStack(factoryBlock, 1, 16), 'P', new ItemStack(ThermalExpansionCore.componentItem, 1, 0), 'X', Item.BUCKET, 'Y', Block.GLASS });
        }

    }
}
