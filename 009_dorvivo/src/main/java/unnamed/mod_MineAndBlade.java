/*
 * Registers the mod's weapons, shields, chain, banners, armour and entities with the game at load
 * time, then draws an equipment HUD and handles keys, crafting results and inventory clicks while
 * playing. load() checks for Forge by looking up three classes, reads or creates the Config, and
 * uses its ids to build items either through the Forge initialisers or directly with ModLoader
 * icon overrides; recipes are added only after every item array is filled. onTickInGame and
 * onTickInGUI swap in the mod's item renderer, watch for world changes, draw the weapon-set boxes
 * and shield bar, and open GUIWeaponEquip from the inventory screen. The static hooks field caches
 * the player's MaBPlayerHooks: getPlayerHooks fills it on demand, and the tick methods clear it on
 * the main menu or a new world so it is fetched again for the new player.
 */
package unnamed;

import java.util.Map;

import dorvivo.battlegear.GUIWeaponEquip;
import dorvivo.battlegear.PlayerInventoryExtra;
import dorvivo.battlegear.defence.DefenceForgeInitialiser;
import dorvivo.battlegear.defence.EnumShieldMaterial;
import dorvivo.battlegear.defence.ItemChain;
import dorvivo.battlegear.defence.ItemKnightArmour;
import dorvivo.battlegear.defence.ItemShield;
import dorvivo.battlegear.offence.EntityStun;
import dorvivo.battlegear.offence.ItemMace;
import dorvivo.battlegear.offence.ItemSpear;
import dorvivo.battlegear.offence.ItemWaraxe;
import dorvivo.battlegear.offence.OffenceForgeInitialiser;
import dorvivo.common.Config;
import dorvivo.common.EnumColour;
import dorvivo.common.MBUtils;
import dorvivo.common.MaBHelper;
import dorvivo.common.MaBStore;
import dorvivo.common.RendererBlank;
import dorvivo.heraldry.BlockBanner;
import dorvivo.heraldry.BlockItemBanner;
import dorvivo.heraldry.HeraldryForgeInitialiser;
import dorvivo.heraldry.TileEntityBanner;
import dorvivo.heraldry.TileEntityBannerRenderer;
import dorvivo.render.IMaBItemRenderer;
import dorvivo.render.ItemRendererMaB;
import dorvivo.render.OptifineReplacer;
import dorvivo.render.RenderPlayerMaB;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import vazkii.updatemanager.IUMAdvanced;
import vazkii.updatemanager.IUpdateManager;
import vazkii.updatemanager.ModType;
import vazkii.updatemanager.UMCore;

/*
 * This is a driver for a weapon/block modification.
 * It allows the player to switch between three weapon sets and adds banners.
 */

public class mod_MineAndBlade extends BaseMod implements IUpdateManager,
        IUMAdvanced {
    // Global Variables
    public static final String modTitle = "Mine & Blade: Battlegear";
    /**
     * Together with modTitle these two strings make up the text that getVersion reports to the
     * update manager.
     */
    public static final String modVersion = "2.7.5";
    public static final String minecraftVersion = "1.2.5";
    /**
     * Root of every texture override and overlay path; the rest of the file appends
     * "/battlegear/..." to it, and load() removes the leading slash when DEBUG is set.
     */
    public static String imageFolder = "/dorvivo/images";

    // Instance of the weapon config manager
    // Contains weapon ids, block ids and other settings
    public static Config config;


    //Item Definitions
    // Accessors for all the different objects in the mod
    public static ItemWaraxe waraxes[];
    /**
     * Each weapon array holds five tiers indexed like EnumMaterial.values() and is filled in
     * load(); tier 0 is named Club or Quarterstaff instead of Mace or Spear.
     */
    public static ItemMace maces[];
    public static ItemSpear spears[];
    public static ItemChain chain;
    /**
     * Five shields indexed like EnumShieldMaterial.values(); under Forge, indexes 2 to 4 also get
     * dye and wash recipes.
     */
    public static ItemShield shields[];

    public static int[] bannerInvIndex;
    /**
     * Assigned only when Forge is detected, which is why the banner names and recipes are added
     * only in that branch.
     */
    public static BlockBanner blockBanner;
    /**
     * Model ID reserved for the banner block in load().
     */
    public static int bannerRenderID;
    public static BlockItemBanner bannerItem;


// Render IDs
    public static int wallMountRenderID;
//Utility Items
    private static World currentWorld;
// Debug switch, set when running from unobfuscated classes
    public static boolean DEBUG =false;
// Timer for the screen alert.
// This timer makes the shield bar flash while a shield is tired
    public static int altColourTimer = 0;
// Constants for the arrows
    public static final int MAX_ARROWS = 5;
    public static final int ARROW_TIME = 60;

// Access reference to the player hooks
    public static MaBPlayerHooks hooks;

// Whether Forge is installed
    public static boolean ForgeDetected = false;


// Keyboard Hooks
    public static KeyBinding keyBindEquipInv;
    public static KeyBinding keyBindDrawWeapons;

// Bit of a hack to stop the instant closing of the gui if the gui is over the crafting tables
    private boolean mouseUp = false;
// quick reference for the minecraft client instance
    public static Minecraft mc;

    //Update Manager code
    @Override
    public String getVersion() {
        // With the current fields this gives "Mine & Blade: Battlegear - 2.7.5 [1.2.5]".
        return String.format("%s - %s [%s]", modTitle, modVersion, minecraftVersion);
    }

    /**
     * Runs once when ModLoader loads the mod and does all registration. The order matters: item
     * constructors read their ids from config, so config must be loaded first, and recipes refer
     * to the finished item arrays, so they come after every item is built.
     */
    @Override
    public void load() {
    // Detect if Forge is installed
        mc = ModLoader.getMinecraftInstance();
        // Forge counts as present only if all three client classes load; if any lookup throws,
        // ForgeDetected ends up false and every later branch falls back to plain ModLoader calls.
        try {
            Class.forName("forge.MinecraftForgeClient");
            Class.forName("forge.IItemRenderer");
            Class.forName("forge.ITextureProvider");
            ForgeDetected = true;
        } catch (Exception e) {
            try {
                Class.forName("forge.MinecraftForgeClient");
                Class.forName("forge.IItemRenderer");
                Class.forName("forge.ITextureProvider");
                ForgeDetected = true;
            }
             catch (Exception e2) {
                 ForgeDetected = false;
             }
        }
    // Debug Detection
        try{
        // DEBUG is true only when this class sits in package net.minecraft.src; that flag decides
        // whether imageFolder keeps its leading slash.
        DEBUG =this.getClass().getName().startsWith("net.minecraft.src");
        }catch(Exception e){DEBUG = false;}

        System.out.println("Forge Detected: " + ForgeDetected);
        System.out.println("Debug Mode: " + DEBUG);
        if(DEBUG){imageFolder = "dorvivo/images";}
    // Hook into minecraft
        ModLoader.setInGameHook(this, true, false);
        ModLoader.setInGUIHook(this, true, false);
    // Configuration Creation
        config = new Config();
        // An existing file is read and then written back, and a missing one is written out and read back.
        // Failures are only printed and loading continues with whatever config holds.
        try {
            if (config.ConfigLocation.exists()) {
                config.load(config.ConfigLocation);
                config.save(config.ConfigLocation);
            } else {
                config.save(config.ConfigLocation);
                config.load(config.ConfigLocation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.println(config.getString("CoinID"));
// Process the forge items
            if (ForgeDetected) {
            DefenceForgeInitialiser.preload(imageFolder);
        }
// Register the keybindings
        keyBindEquipInv = new KeyBinding("Open Equipment Inventory",
                Keyboard.KEY_I);
        ModLoader.registerKey(this, keyBindEquipInv, false);
        keyBindDrawWeapons = new KeyBinding("Draw Weapons", Keyboard.KEY_R);
        ModLoader.registerKey(this, keyBindDrawWeapons, false);
// Create nessissary entities
// Each weapon has 5 levels (0...4)
        waraxes = new ItemWaraxe[5];
        maces = new ItemMace[5];
        spears = new ItemSpear[5];


// Forge Detected - Process items with the forge
        if (ForgeDetected) {
            // Under Forge the initialisers build each tier from config, and only the display names
            // are added here: material name plus a type word, so tier 0 reads as Club and
            // Quarterstaff.
            for (int i = 0; i < 5; i++) {
                waraxes[i] = OffenceForgeInitialiser.initialiseWaraxe(i , config);
                maces[i] = OffenceForgeInitialiser.initialiseMace(i, config);
                spears[i] = OffenceForgeInitialiser.initialiseSpear(i, config);
                ModLoader.addName(waraxes[i], MBUtils.getMaterialName(EnumMaterial
                        .values()[i])
                        + " Waraxe");
                if (i == 0) {
                    ModLoader.addName(spears[i], MBUtils.getMaterialName(EnumMaterial.values()[i])
                            + " Quarterstaff");
                    ModLoader.addName(maces[i], MBUtils.getMaterialName(EnumMaterial
                            .values()[i])
                            + " Club");
                } else {

                    ModLoader.addName(maces[i], MBUtils.getMaterialName(EnumMaterial
                            .values()[i])
                            + " Mace");
                    ModLoader.addName(spears[i], MBUtils.getMaterialName(EnumMaterial
                            .values()[i])
                            + " Spear");
                }
            }

// No forge detected - process items with modloader

        } else {

            // Without Forge each tier is built here. Its id comes from the matching entry in
            // waraxeIdKeys, maceIdKeys or spearIdKeys, and its icon is an override slot in
            // /gui/items.png loaded from a file numbered by tier; for example, the tier 2 waraxe
            // uses Waraxe-2.png.
            for (int i = 0; i < 5; i++) {
                waraxes[i] = new ItemWaraxe(config.getInt(config.waraxeIdKeys[i]),
                        EnumMaterial.values()[i]);
                waraxes[i].setUnlocalizedName("MaB"
                        + " "
                        + MBUtils.getMaterialName(EnumMaterial.values()[i]) + " Waraxe");
                waraxes[i].setIconIndex(ModLoader.addOverride(
                        "/gui/items.png", imageFolder + "/battlegear/items/Waraxe-"
                                + i + ".png"));
                ModLoader.addName(waraxes[i], MBUtils.getMaterialName(EnumMaterial
                        .values()[i])
                        + " Waraxe");

                maces[i] = (ItemMace) new ItemMace(config.getInt(config.maceIdKeys[i]),
                        EnumMaterial.values()[i])
                        .setUnlocalizedName("MaB"
                                + " "
                                + MBUtils.getMaterialName(EnumMaterial.values()[i])
                                + " Mace")
                        .setIconIndex(
                                ModLoader.addOverride("/gui/items.png",
                                        imageFolder + "/battlegear/items/Mace-" + i + ".png"));
                if (i == 0) {
                    ModLoader.addName(maces[i], MBUtils.getMaterialName(EnumMaterial
                            .values()[i])
                            + " Club");
                } else {
                    ModLoader.addName(maces[i], MBUtils.getMaterialName(EnumMaterial
                            .values()[i])
                            + " Mace");
                }

                spears[i] = (ItemSpear) new ItemSpear(config.getInt(config.spearIdKeys[i]),
                        EnumMaterial.values()[i])
                        .setUnlocalizedName("MaB"
                                + " "
                                + MBUtils.getMaterialName(EnumMaterial.values()[i])
                                + " Spear")
                        .setIconIndex(
                                ModLoader.addOverride("/gui/items.png",
                                        imageFolder + "/battlegear/items/Spear-" + i + ".png"));
                if (i == 0) {
                    ModLoader.addName(spears[i], MBUtils.getMaterialName(EnumMaterial.values()[i])
                            + " Quarterstaff");
                } else {
                    ModLoader.addName(spears[i], MBUtils.getMaterialName(EnumMaterial.values()[i])
                            + " Spear");
                }
            }
        }


    // Forge - send to forge

        if (ForgeDetected) {
            shields = new ItemShield[5];
            shields = DefenceForgeInitialiser.initialiseShields( shields, config);
        } else {
            //Non-forge - Create Shields in modloader
            shields = new ItemShield[5];
            // Shield ids are read from config.shieldIds in tier order, and the icon files are
            // numbered the same way, e.g. Shield-3.png for index 3.
            for (int i = 0; i < shields.length; i++) {
                shields[i] = new ItemShield(config.getInt(config.shieldIds[i]),
                        EnumShieldMaterial.values()[i]);
                shields[i].setUnlocalizedName("MaB_Shield_"
                        + MBUtils.getShieldMaterialName(EnumShieldMaterial.values()[i]));
                shields[i].setIconIndex(ModLoader.addOverride(
                        "/gui/items.png", imageFolder + "/battlegear/items/shields/Shield-"
                                + i + ".png"));
                ModLoader.addName(shields[i], MBUtils.getShieldMaterialName(EnumShieldMaterial
                        .values()[i])
                        + " Shield");
            }
        }
    // Item - Chain
    // Forge send to forge
        if (ForgeDetected) {
            chain = DefenceForgeInitialiser.initialiseChain(config);
    // Modloader create chain item
        } else {
            // Without Forge the chain takes its id from the ChainID config key and its icon from
            // chain.png.
            chain = (ItemChain) new ItemChain(config.getInt("ChainID"))
                    .setUnlocalizedName("Chain").setIconIndex(
                    ModLoader.addOverride("/gui/items.png",
                            imageFolder + "/battlegear/items/chain.png"));
        }
        // Placed after both branches so the chain is named however it was built.
        ModLoader.addName(chain, "Chain");


    // Create Banner
        bannerRenderID = ModLoader.getUniqueBlockModelID(this, false);
    // Block - Forge
        if (ForgeDetected) {
            blockBanner = HeraldryForgeInitialiser.initlaliseBanner(config);
        }
    // Forge continued
        if (ForgeDetected) {
            // Sixteen banner colours. Banner metadata i is crafted from wool metadata 15 - i above
            // a stick, so banner 0 uses wool 15 and banner 15 uses wool 0. The inner loop adds a
            // shapeless recipe of dye i plus banner j for every j, so any banner can be redyed to
            // any colour: 16 × 16 = 256 recipes.
            for (int i = 0; i < 16; i++) {
                ModLoader.addRecipe(new ItemStack(blockBanner, 1, i),
                        new Object[]{"W", "W", "S", 'W',
                                new ItemStack(Block.cloth, 1, 15 - i), 'S',
                        Item.stick});
                ModLoader.addName(new ItemStack(blockBanner, 1, i), EnumColour
                        .values()[i].name
                        + " Banner");
                for (int j = 0; j < 16; j++) {
                    ModLoader.addShapelessRecipe(new ItemStack(blockBanner, 1,
                            i), new Object[]{
                            new ItemStack(Item.dye, 1, i),
                            new ItemStack(blockBanner, 1, j)});
                }
            }
        }

    // Recipe Creation
    // waraxes:

        for (int i = 0; i < 5; i++) {
            // Waraxe shape is "# #", "#S#", " S ": # is the tier's material from
            // MBUtils.getItemFromMaterial and S is a stick.
            ModLoader.addRecipe(new ItemStack(waraxes[i]), new Object[]{"# #",
                    "#S#", " S ", '#',
                    MBUtils.getItemFromMaterial(EnumMaterial.values()[i]), 'S',
                    Item.stick});
        }

    // Maces:

        for (int i = 0; i < 5; i++) {
            // Mace shape is "##" over "##" in the upper right with a stick in the lower left,
            // using the tier's material.
            ModLoader.addRecipe(new ItemStack(maces[i]), new Object[]{" ##",
                    " ##", "S  ", '#',
                    MBUtils.getItemFromMaterial(EnumMaterial.values()[i]), 'S',
                    Item.stick});
        }

    // Spears:
    // All recipies are based on the quarterstaff recipe

        ModLoader.addRecipe(new ItemStack(spears[0]), new Object[]{"  S",
                " S ", "S  ", 'S', Item.stick});
        // The tier 0 quarterstaff is three sticks on a diagonal. Every higher tier puts its
        // material above and to the right of a quarterstaff, so spears[0] must be built before
        // these recipes.
        for (int i = 1; i < 5; i++) {
            ModLoader.addRecipe(new ItemStack(spears[i]), new Object[]{"  #",
                    " Q ", '#', MBUtils.getItemFromMaterial(EnumMaterial.values()[i]),
                    'Q', spears[0]});
        }

        // The five shield recipes are identical in both branches; only the Forge branch adds
        // colour recipes.
        if (ForgeDetected) {

        // The shield
            ModLoader.addRecipe(new ItemStack(shields[0]), new Object[]{" # ",
                    "###", " # ", '#', Block.planks});
            ModLoader.addRecipe(new ItemStack(shields[1]), new Object[]{" # ",
                    "###", " # ", '#', Item.leather});
            ModLoader.addRecipe(new ItemStack(shields[2]), new Object[]{"# #",
                    "###", " # ", '#', Item.ingotIron});
            ModLoader.addRecipe(new ItemStack(shields[3]), new Object[]{"# #",
                    "###", " # ", '#', Item.diamond});
            ModLoader.addRecipe(new ItemStack(shields[4]), new Object[]{"# #",
                    "###", " # ", '#', Item.ingotGold});
        // Coloured Shields
            for (int i = 2; i < shields.length; i++) {
                // For shields 2 to 4, the plain stack carries colour -1 and is the result of
                // shield plus water bucket, while each dye s gives a stack tagged with colour s;
                // both kinds go through MaBHelper.addDamageRecipe. takenFromCrafting then copies
                // the input shield's enchantments and wear onto the result.
                ItemStack plainShield = new ItemStack(shields[i]);
                if (!plainShield.hasTagCompound()) {
                    plainShield.setTagCompound(new NBTTagCompound());
                }
                plainShield.getTagCompound().setInteger("colour", -1);
                for (int s = 0; s < 16; s++) {

                    // A new stack is made for each dye because every recipe keeps its own result,
                    // each with its own colour tag.
                    ItemStack reddyed = new ItemStack(shields[i]);
                    if (!reddyed.hasTagCompound()) {
                        reddyed.setTagCompound(new NBTTagCompound());
                    }
                    reddyed.getTagCompound().setInteger("colour", s);
                    MaBHelper.addDamageRecipe(reddyed, new Object[]{
                     new ItemStack(shields[i]), new ItemStack(Item.dye,1,s),});
                    MaBHelper.addDamageRecipe(plainShield, new Object[]{
                            new ItemStack(shields[i]), new ItemStack(Item.bucketWater)});
                }
            }
    // Non-Forge recipes
        } else {
            ModLoader.addRecipe(new ItemStack(shields[0]), new Object[]{" # ",
                    "###", " # ", '#', Block.planks});
            ModLoader.addRecipe(new ItemStack(shields[1]), new Object[]{" # ",
                    "###", " # ", '#', Item.leather});
            ModLoader.addRecipe(new ItemStack(shields[2]), new Object[]{"# #",
                    "###", " # ", '#', Item.ingotIron});
            ModLoader.addRecipe(new ItemStack(shields[3]), new Object[]{"# #",
                    "###", " # ", '#', Item.diamond});
            ModLoader.addRecipe(new ItemStack(shields[4]), new Object[]{"# #",
                    "###", " # ", '#', Item.ingotGold});
        }

    // Chain:
        ModLoader.addRecipe(new ItemStack(chain, 2), new Object[]{"#", '#',
                Item.ingotIron});
        // Chain items (one iron ingot gives two, per the recipe above) craft the chain boots,
        // leggings, chestplate and helmet in the usual armour shapes.
        ModLoader.addRecipe(new ItemStack(Item.bootsChain), new Object[]{"# #",
                "# #", '#', chain});
        ModLoader.addRecipe(new ItemStack(Item.legsChain), new Object[]{"###",
                "# #", "# #", '#', chain});
        ModLoader.addRecipe(new ItemStack(Item.bodyChain), new Object[]{"# #",
                "###", "###", '#', chain});
        ModLoader.addRecipe(new ItemStack(Item.helmetChain), new Object[]{"###",
                "# #", '#', chain});

    // Second part of the knight armour code
        if (ForgeDetected) {
            // In this file knight armour and its recipes are created only under Forge.
            DefenceForgeInitialiser.initialiseKnightArmour(config);
            DefenceForgeInitialiser.createKnightArmourRecipies();
        }


        // The banner tile entity and its renderer are registered whether or not the banner block
        // was created.
        ModLoader.registerTileEntity(TileEntityBanner.class,
                "Mine & Blade Banner", new TileEntityBannerRenderer());

        // The store and stun entities get ids here and blank renderers in addRenderer.
        ModLoader.registerEntityID(MaBStore.class, "Mine & Blade Store", ModLoader.getUniqueEntityId());

        ModLoader.registerEntityID(EntityStun.class, "Mine & Blade Stun", ModLoader.getUniqueEntityId());

        // Attaches MaBPlayerHooks to players under the name "Mine & Blade"; getPlayerHooks looks
        // it up by the same string, so the two names must match.
        PlayerAPI.register("Mine & Blade", MaBPlayerHooks.class);


        // Registers with the update manager after every other setup step.
        UMCore.addMod(this);
    }

    @Override
    public boolean renderWorldBlock(RenderBlocks renderer,
                                    IBlockAccess iblockaccess, int i, int j, int k, Block block, int modelId) {
        // A block whose model ID equals wallMountRenderID only gets overrideBlockTexture set to
        // the planks texture index and is reported as rendered; every other model goes to the base
        // class.
        if (modelId == wallMountRenderID) {
            System.out.println("Render");
            Tessellator tessellator = Tessellator.instance;
            renderer.overrideBlockTexture = Block.planks.blockIndexInTexture;

            return true;
        }

        return super.renderWorldBlock(renderer, iblockaccess, i, j, k, block, modelId);
    }

    @Override
    public void keyboardEvent(KeyBinding keybinding) {
        Minecraft minecraft = ModLoader.getMinecraftInstance();
// Open the inventory on equiptment button being pressed
        if (keybinding == keyBindEquipInv) {
            // The equipment key toggles the screen: it closes GUIWeaponEquip if that is showing,
            // opens it only when no screen is open, and does nothing over any other screen.
            if (minecraft.currentScreen instanceof GUIWeaponEquip) {
                minecraft.thePlayer.closeScreen();
            } else if (minecraft.currentScreen == null) {
                EntityPlayer player = minecraft.thePlayer;
                GUIWeaponEquip guiShieldInventory = new GUIWeaponEquip(player);
                ModLoader.openGUI(player, guiShieldInventory);
            }
        }
// Draw or sheathe the weapons when the draw key is pressed
        if (keybinding == keyBindDrawWeapons) {
            // Drawing or sheathing is ignored while any screen is open, and the toggling itself is
            // done by the player hooks.
            if (minecraft.currentScreen == null) {
                getPlayerHooks().toggleWeapon();
            }

        }
    }

    /**
     * Called by ModLoader while in game. Housekeeping (renderer swap, hooks, world change) runs on
     * every call even with a screen open; the HUD drawing after that runs only when no screen is
     * showing.
     */
    @Override
    public boolean onTickInGame(float f, Minecraft minecraft) {
// Check that the game is using the custom item renderer
        if(!(minecraft.entityRenderer.itemRenderer instanceof IMaBItemRenderer)){
            // A renderer whose class is named exactly ItemRendererHD is handed to
            // OptifineReplacer; any other renderer that is not an IMaBItemRenderer is replaced by
            // a new ItemRendererMaB.
            if(minecraft.entityRenderer.itemRenderer.getClass().getName().equals("ItemRendererHD")){
                OptifineReplacer.replaceItemRenderer(minecraft);
                System.out.println("Replacing Optifine Item Renderer");
            }else{
                minecraft.entityRenderer.itemRenderer = new ItemRendererMaB(minecraft);
                System.out.println("Replacing Item Renderer");
            }

        }
        // Refetches the hooks after onTickInGUI has cleared them on the main menu.
        if(hooks == null){
            System.out.println("re setting hooks");
            getPlayerHooks();
        }
        //Carry out actions if we are in a new world
        if(currentWorld == null){
            currentWorld = minecraft.theWorld;
        }
        else if(currentWorld != minecraft.theWorld){
            // The first world seen is only recorded, but a later different world object drops the
            // cached hooks, which belong to the old player, and fetches them again.
            currentWorld = minecraft.theWorld;
            createStore(currentWorld);
            hooks = null;
            getPlayerHooks();
        }

//Only draw the HUD when no screen is open
        if (minecraft.currentScreen != null) {
            return true;
        }
        // Calculate where the inventory width is for gui position
        ScaledResolution scaledresolution = new ScaledResolution(
                minecraft.gameSettings, minecraft.displayWidth,
                minecraft.displayHeight);
        // Boxes sit 20 pixels outside a 180-wide span centred on screen, each 62 wide. For
        // example, a scaled 427x240 screen gives topBox 218, rightBox (607 / 2) + 20 = 323 and
        // leftBox (247 / 2) - 82 = 41.
        int topBox = scaledresolution.getScaledHeight() - 22;
        int rightBox = (scaledresolution.getScaledWidth() + 180) / 2 + 20;
        int leftBox = (scaledresolution.getScaledWidth() - 180) / 2 - 20 - 62;
// Alternative Gui position
        if(config.getBoolean("GUIPosition")){
            // With the GUIPosition option on, the same 427x240 screen gives topBox 70, rightBox
            // 402 and leftBox 3, placing the boxes at the screen edges.
            topBox = (scaledresolution.getScaledHeight()/2) - 50;
            rightBox = scaledresolution.getScaledWidth()-25;
            leftBox = 3;


        }
// Render Order Code
        GL11.glPushMatrix();
        // The matrix is pushed before the hideGUI check, so the pop at the end always matches it.
        if (!minecraft.gameSettings.hideGUI) {
        //Enable Transparency
            GL11.glBindTexture(GL11.GL_TEXTURE_2D,
                    minecraft.renderEngine.getTexture("/gui/gui.png"));

            GL11.glEnable(GL11.GL_BLEND);
// The background grid calculations:
            drawTexturedModalRect(rightBox, topBox, 50, 31, 22, 0, 0, 31, 22, 16);
            drawTexturedModalRect(rightBox + 31, topBox, 50, 31, 22, 151, 0, 31, 22, 16);
            drawTexturedModalRect(leftBox, topBox, 50, 31, 22, 0, 0, 31, 22, 16);
            drawTexturedModalRect(leftBox + 31, topBox, 50, 31, 22, 151, 0, 31, 22, 16);
            // This local hides the static field, but getPlayerHooks returns the same cached
            // object.
            MaBPlayerHooks hooks = getPlayerHooks();
// Rendering the weapons on the HUD
            if (minecraft.thePlayer.inventory instanceof PlayerInventoryExtra) {
                // The highlight and the shield bar appear only while weapons are drawn; the slot
                // items further down are drawn either way.
                if (((PlayerInventoryExtra) minecraft.thePlayer.inventory).weaponsDrawn) {
                    int slot = ((PlayerInventoryExtra) minecraft.thePlayer.inventory).currentSet;
                    GL11.glEnable(32826);

                    // Highlight the selected weapon set
                    GL11.glBindTexture(GL11.GL_TEXTURE_2D,
                            minecraft.renderEngine.getTexture("/gui/gui.png"));
                    // currentSet chooses the highlighted slot, 20 pixels per set. The 24x24 frame
                    // starts one pixel up and left so it surrounds the slot.
                    drawTexturedModalRect(rightBox - 1 + slot * 20, topBox - 1,
                            100, 24, 24, 0, 22, 24, 24, 16);
                    drawTexturedModalRect(leftBox - 1 + slot * 20, topBox - 1,
                            100, 24, 24, 0, 22, 24, 24, 16);

                    // Set up the lighting
                    RenderHelper.enableGUIStandardItemLighting();
                    minecraft.entityRenderer.updateItemRenderer();
                    PlayerInventoryExtra inventory = (PlayerInventoryExtra) minecraft.thePlayer.inventory;



                    // shield durability
                    if (inventory.getCurrentHandWeapon() != null
                        && inventory.getCurrentHandWeapon().getItem() instanceof ItemShield) {
                        // The shield bar shows only when the current hand weapon is an ItemShield,
                        // and uses GUIOverlay.png: vertical beside the left-edge layout,
                        // horizontal left of the hotbar otherwise.
                        if(config.getBoolean("GUIPosition")){
                            GL11.glBindTexture(GL11.GL_TEXTURE_2D, minecraft.renderEngine.getTexture(imageFolder + "/battlegear/GUIOverlay.png"));
                            drawTexturedModalRect(10, topBox + 25, 100, 9, 94, 0, 36, 9, 94, 16);
                            float tiredness = hooks.shieldTiredness;
                            // When altColourTimer modulo 4 is 2 or 3, the bar is yellow. Otherwise
                            // it is red while tiredness is below 0.333 and blue from there up, so
                            // the bar flashes as the timer advances.
                            if (altColourTimer % 4 >= 2) {
                                GL11.glColor3f(1.0F, 1.0F, 0.25F);
                            } else {
                                if (tiredness < 0.333F) {
                                    GL11.glColor3f(1.0F, 0.25F, 0.25F);
                                } else {
                                    GL11.glColor3f(0.15F, 0.75F, 1.0F);
                                }
                            }
                            // The vertical bar is shifted down and shortened by (1 - tiredness) * 90
                            // on screen and in the texture alike. For example, tiredness 0.25 shifts
                            // it by 67 after truncation.
                            int shift = (int) ((1 - tiredness) * 90.0F);
                            drawTexturedModalRect(12, topBox + 27 + shift,
                                    100, 5, 90 - shift, 9, 36 + shift, 5, 90 - shift, 16);
                            // Colour is reset to white so that later drawing is not tinted.
                            GL11.glColor3f(1.0F, 1.0F, 1.0F);
                        }
                        else{
                            GL11.glBindTexture(GL11.GL_TEXTURE_2D, minecraft.renderEngine.getTexture(imageFolder +"/battlegear/GUIOverlay.png"));
                            // The 94x9 frame is placed 190 pixels left of the screen centre and 32
                            // up from the bottom.
                            drawTexturedModalRect((scaledresolution.getScaledWidth() / 2) - 190, scaledresolution.getScaledHeight() - 32,
                                    100, 94, 9, 0, 22, 94, 9, 16);
                            float tiredness = hooks.shieldTiredness;
                            if (altColourTimer % 4 >= 2) {
                                GL11.glColor3f(1.0F, 1.0F, 0.25F);
                            } else {
                                if (tiredness < 0.333F) {
                                    GL11.glColor3f(1.0F, 0.25F, 0.25F);
                                } else {
                                    GL11.glColor3f(0.15F, 0.75F, 1.0F);
                                }
                            }
                            // The horizontal bar width is 90 × tiredness, truncated; for example,
                            // tiredness 0.5 draws 45 pixels from texture row 31.
                            drawTexturedModalRect((scaledresolution.getScaledWidth() / 2) - 188, scaledresolution.getScaledHeight() - 30,
                                    100, (int) (90.0F * tiredness), 5, 0, 31, (int) (90.0F * tiredness), 5, 16);
                            GL11.glColor3f(1.0F, 1.0F, 1.0F);
                        }
                    }
                }
                // Item lighting is set up again here because the drawn-weapons branch may have
                // been skipped.
                GL11.glEnable(32826);
                RenderHelper.enableGUIStandardItemLighting();
                minecraft.entityRenderer.updateItemRenderer();
                PlayerInventoryExtra inventory = (PlayerInventoryExtra) minecraft.thePlayer.inventory;

                // Three sets: main-hand items go in the right box and off-hand items in the left,
                // 20 pixels apart and inset 3 pixels, so set 2 sits at rightBox + 43, topBox + 3.
                for (int i = 0; i < 3; i++) {
                    if (inventory.getMainWeapon(i) != null) {
                        RenderItem itemRenderer = new RenderItem();
                        itemRenderer.renderItemIntoGUI(minecraft.fontRenderer,
                                minecraft.renderEngine, inventory
                                .getMainWeapon(i), 3 + rightBox + i
                                * 20, topBox + 3);
                        itemRenderer.renderItemOverlayIntoGUI(
                                minecraft.fontRenderer,
                                minecraft.renderEngine, inventory
                                .getMainWeapon(i), 3 + rightBox + i
                                * 20, topBox + 3);
                    }
                    if (inventory.getOffHandWeapon(i) != null) {
                        RenderItem itemRenderer = new RenderItem();
                        itemRenderer.renderItemIntoGUI(minecraft.fontRenderer,
                                minecraft.renderEngine, inventory
                                .getOffHandWeapon(i), 3 + leftBox + i
                                * 20, topBox + 3);
                        itemRenderer.renderItemOverlayIntoGUI(
                                minecraft.fontRenderer,
                                minecraft.renderEngine, inventory
                                .getOffHandWeapon(i), 3 + leftBox + i
                                * 20, topBox + 3);
                    }
                }
                GL11.glEnable(32826);
                // Lighting is switched off so that the rest of the screen is not drawn lit.
                RenderHelper.disableStandardItemLighting();
                GL11.glDisable(GL11.GL_LIGHTING);
            }
        }
        GL11.glPopMatrix();
        return true;
    }

    /**
     * Called by ModLoader while a screen is open. It resets state on the main menu, opens the
     * equipment screen on a click in the inventory screen, and moves a shield out of armour slot
     * 2.
     */
    @Override
    public boolean onTickInGUI(float f, Minecraft minecraft, GuiScreen guiscreen) {
        if (guiscreen instanceof GuiMainMenu) {

            // reset the world and player hooks
            currentWorld = null;
            // Both are cleared so that the next game tick treats the next world as new and fetches
            // the player hooks again.
            hooks = null;
        }
        else if (guiscreen instanceof GuiInventory) {
            GuiInventory invGUI = (GuiInventory) guiscreen;
            // A click counts only if mouseUp was set by an earlier call that saw the button
            // released while the inventory was showing; a held button keeps mouseUp false.
            if (Mouse.isButtonDown(0)) {
                if (mouseUp && config.portrateToInv) {
                    ScaledResolution scaledresolution = new ScaledResolution(
                            minecraft.gameSettings, minecraft.displayWidth,
                            minecraft.displayHeight);

                    // Both values are the mouse's scaled offset from the screen centre, doubled
                    // and negated, with the LWJGL y counted from the bottom. For example, at
                    // 427x240 with scale 2, raw mouse (340, 300) gives x = 427 - 340 = 87 and y =
                    // 300 - 240 = 60, which falls inside the region.
                    int x = scaledresolution.getScaledWidth()
                            - (Mouse.getX())
                            / scaledresolution.getScaleFactor() * 2;
                    int y = (Mouse.getY()) / scaledresolution.getScaleFactor()
                            * 2 - scaledresolution.getScaledHeight();

                    // The accepted region lies left of and above the screen centre, within the
                    // inventory screen.
                    if (x < 127 && x > 23 && y < 150 && y > 8) {
                        // The held cursor stack is set aside while the grid is emptied and the new
                        // screen opens, then handed back to the player afterwards.
                        ItemStack temp = minecraft.thePlayer.inventory
                                .getItemStack();
                        minecraft.thePlayer.inventory.setItemStack((ItemStack) null);
                        if (invGUI.inventorySlots instanceof ContainerPlayer) {
                            ContainerPlayer slots = (ContainerPlayer) invGUI.inventorySlots;
                            // Anything left in the crafting grid goes back into the main inventory
                            // and its slot is emptied once it fits. Otherwise it would stay behind in a screen
                            // that is no longer shown.
                            for (int i = 0; i < slots.craftMatrix
                                    .getSizeInventory();i++){
                                if (slots.craftMatrix.getStackInSlot(i) != null) {
                                    if (minecraft.thePlayer.inventory
                                            .addItemStackToInventory(slots.craftMatrix.getStackInSlot(i))) {
                                        slots.craftMatrix
                                                .setInventorySlotContents(i,null);
                                    }
                                }
                            }
                        }
                        ModLoader.openGUI(minecraft.thePlayer,new GUIWeaponEquip(minecraft.thePlayer));

                        // mouseUp is cleared so that the same press cannot trigger again until the
                        // button has been released.
                        mouseUp = false;
                        minecraft.thePlayer.inventory.setItemStack(temp);
                    }
                } else {
                    mouseUp = !Mouse.isButtonDown(0);
                }
            }
            else{
                mouseUp = !Mouse.isButtonDown(0);
            }
            // A shield found in armour slot 2 is moved into the first empty main inventory slot;
            // if none is empty, it stays where it is.
            if (minecraft.thePlayer.inventory.armorInventory[2] != null
                    && minecraft.thePlayer.inventory.armorInventory[2]
                    .getItem() instanceof ItemShield) {
                boolean found = false;
                for (int i = 0; i < minecraft.thePlayer.inventory.mainInventory.length
                        && !found; i++) {
                    if (minecraft.thePlayer.inventory.mainInventory[i] == null) {
                        found = true;
                        minecraft.thePlayer.inventory.setInventorySlotContents(
                                i,
                                minecraft.thePlayer.inventory.armorInventory[2]);
                        minecraft.thePlayer.inventory.armorInventory[2] = null;
                    }
                }
            }

        }
        else
        {
            // Any other screen clears mouseUp, so a button held while switching to the inventory
            // does not count as a fresh click.
            mouseUp = false;
        }

        return true;
    }

    @Override
    public void addRenderer(Map map) {
        // The player gets the mod's renderer, and the store and stun entities get blank renderers
        // before the base class adds its own.
        map.put(EntityPlayer.class, new RenderPlayerMaB());
        map.put(MaBStore.class, new RendererBlank());
        map.put(EntityStun.class, new RendererBlank());
        super.addRenderer(map);
    }

    private static void createStore(World theWorld) {}

    /**
     * Called when a crafting result is taken, and carries state from the inputs onto the result.
     */
    @Override
    public void takenFromCrafting(EntityPlayer entityplayer, ItemStack itemstack, IInventory iinventory) {

        // The shield
        if(itemstack.getItem() instanceof ItemShield){
            // Finds the first input slot that holds a shield; -1 means none was found.
            int shield = -1;
            for(int i =0; i < iinventory.getSizeInventory() && shield == -1; i++){
                if(iinventory.getStackInSlot(i)!= null && iinventory.getStackInSlot(i).getItem() instanceof ItemShield){
                    shield = i;
                }
            }
            // The input shield's enchantment list is copied into the result's ench tag, creating
            // the tag compound first if needed, so dyeing or washing keeps the enchantments.
            if(shield != -1 && iinventory.getStackInSlot(shield).isItemEnchanted()){


                if(!itemstack.hasTagCompound()){
                    itemstack.setTagCompound(new NBTTagCompound());
                }
                itemstack.stackTagCompound.setTag("ench", iinventory.getStackInSlot(shield).getEnchantmentTagList());
            }
            // Damage is also copied, so the result keeps the input's wear.
            if(shield != -1 && iinventory.getStackInSlot(shield).isItemDamaged())
            {
                itemstack.setItemDamage(iinventory.getStackInSlot(shield).getItemDamage());
            }
        }

        // Knight armour takes its wear as a fraction of the total across all armour inputs. For
        // example, inputs at 50/100 and 0/100 give 50 / 200 = 0.25, so a result with maximum
        // damage 400 gets damage 100. The enchantments come from an enchanted knight armour piece
        // or an enchanted armorType 2 piece; when several match, each later slot overwrites the
        // tag, so the last match wins.
        if(itemstack.getItem() instanceof ItemKnightArmour){
            float currentDamage = 0f;
            float maxDamage = 0f;
            boolean enchant = false;
            for(int i  = 0; i < iinventory.getSizeInventory();i++){

                if(iinventory.getStackInSlot(i) != null && iinventory.getStackInSlot(i).getItem() instanceof ItemArmor)
                {
                    currentDamage += (float)iinventory.getStackInSlot(i).getItemDamage();
                    maxDamage += (float)iinventory.getStackInSlot(i).getMaxDamage();
                    if(!enchant && iinventory.getStackInSlot(i).getItem() instanceof ItemKnightArmour && iinventory.getStackInSlot(i).isItemEnchanted()){
                        if(!itemstack.hasTagCompound()){
                            itemstack.setTagCompound(new NBTTagCompound());
                        }
                        itemstack.stackTagCompound.setTag("ench", iinventory.getStackInSlot(i).getEnchantmentTagList());
                    }
                    else if(!enchant && ((ItemArmor)iinventory.getStackInSlot(i).getItem()).armorType==2 && iinventory.getStackInSlot(i).isItemEnchanted()){
                        if(!itemstack.hasTagCompound()){
                            itemstack.setTagCompound(new NBTTagCompound());
                        }
                        itemstack.stackTagCompound.setTag("ench", iinventory.getStackInSlot(i).getEnchantmentTagList());
                    }
                }

            }
            itemstack.setItemDamage((int)((currentDamage/maxDamage) * (float)itemstack.getMaxDamage()));
        }

        // The base class is called after the result has been changed.
        super.takenFromCrafting(entityplayer, itemstack, iinventory);
    }

    /**
     * Returns the cached hooks, or else looks them up on the current player by the "Mine & Blade"
     * name and resets their valid weapons. This needs thePlayer to exist.
     */
    public static MaBPlayerHooks getPlayerHooks(){
        if(hooks==null){
            hooks = (MaBPlayerHooks)((MaBPlayerHooks)(ModLoader.getMinecraftInstance().thePlayer.getPlayerBase("Mine & Blade")));
            MaBHelper.reSetValidWeapons(hooks);
        }
        return hooks;
    }

    /**
     * Draws one textured quad at depth z. res is squared to get the texture size, so texture
     * coordinates are given in pixels.
     */
    public void drawTexturedModalRect(int x, int y, int z, int width, int height, int textureX, int textureY,int textureWidth, int textureheight,int res) {
    //Scale calculatiog
        float percent = 1f/(float)(res*res);
    //Mode Calculation
        Tessellator tessellator = Tessellator.instance;
        // percent is 1 / (res × res); with res 16 that is 1/256, so texture x 151 becomes about
        // 0.59.
        tessellator.startDrawingQuads();
        // The vertices run bottom-left, bottom-right, top-right, top-left, each paired with the
        // matching corner of the texture region.
        tessellator.addVertexWithUV((double) (x),          (double) (y + height), (double) z, (double) ((float) (textureX)                 * percent), (double) ((float) (textureY + textureheight) * percent));
        tessellator.addVertexWithUV((double) (x + width),  (double) (y + height), (double) z, (double) ((float) (textureX + textureWidth)  * percent), (double) ((float) (textureY + textureheight) * percent));
        tessellator.addVertexWithUV((double) (x + width),  (double) (y),          (double) z, (double) ((float) (textureX + textureWidth)  * percent), (double) ((float) (textureY)                 * percent));
        tessellator.addVertexWithUV((double) (x),          (double) (y),          (double) z, (double) ((float) (textureX)                 * percent), (double) ((float) (textureY)                 * percent));
        tessellator.draw();
    }

    //Update Mananger Methods
    public String getUpdateURL()
    {
        // Fixed address from which the update manager reads the latest version text.
        return "http://downloads.example/mod/version.txt";
    }

    public String getModURL()
    {
        return "http://forum.example/topic/mod";
    }

    public ModType getModType()
    {
        // The mod declares no specific type to the update manager.
        return ModType.UNDEFINED;
    }

    public String getModName()
    {
        // Reports the same title that getVersion uses.
        return modTitle;
    }

    @Override
    public String getChangelogURL() {
        // Fixed address from which the update manager reads the changelog.
        return "http://downloads.example/mod/changelog.txt";
    }
}
