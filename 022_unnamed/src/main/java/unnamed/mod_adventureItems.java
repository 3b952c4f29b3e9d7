/*
 * Registers a set of adventure items, armor sets and entities with ModLoader, and applies their
 * effects to the client player every tick. The constructor reads the config file and then builds
 * the armor items, whose render indices come from ModLoader.addArmor; load() then reads a
 * translation table, binds a key, assigns icons, names and recipes, and registers entity IDs. On
 * each in-game tick, onTickInGame reloads the saved item data when the world changes, then applies
 * boot, armor-set, hunger and helmet effects based on what the player wears. keyboardEvent sends
 * the bound key to whichever item is held, and the dungeon callbacks onBossDead and onChestPlaced
 * hand out loot and spawn fairies.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

import net.minecraft.client.Minecraft;

public class mod_adventureItems extends BaseMod implements BetterDungeonsEvents
{

	/**
	 * Base that every item ID in this class is offset from. For example, teleportScroll gets 8632
	 * + 1 = 8633. loadConfig can replace the value from the item_starting_IDs key.
	 */
	static int itemIDS = 8632;

	/**
	 * Set from the item_texture key in loadConfig, where any nonzero number counts as true.
	 */
	boolean overrideTextures = true;

	/**
	 * The items built here as the class loads take offsets 1 to 29 and 31 to 41. Offset 30 is kept
	 * for JumperBoots, which the constructor builds together with the armor.
	 */
	public static final Item teleportScroll = new AUItemTeleportScroll(
			itemIDS + 1).setItemName("PortalScroll");
	public static final Item vampiricScroll = new AUItemVampiricScroll(
			itemIDS + 2).setItemName("VampiricScroll");
	public static final Item hungerScroll = new AUItemHungerScroll(itemIDS + 3)
			.setItemName("HungerScroll");
	public static final Item healingScroll = new AUItemHealingScroll(
			itemIDS + 4).setItemName("HealScroll");
	public static final Item fireScroll = new AUItemFireballScroll(
			itemIDS + 5)
			.setItemName("FireScroll");
	public static final Item bounceScroll = new AUItemBounceScroll(
			itemIDS + 6).setItemName("BounceScroll");
	public static final Item natureScroll = new AUItemNatureScroll(
			itemIDS + 7).setItemName("NatureScroll");
	public static final Item miningScroll = new AUItemMiningScroll(
			itemIDS + 8).setItemName("MiningScroll");

	public static final Item kaboomScroll = new AUItemKaboomScroll(itemIDS + 9)
			.setItemName("KaboomScroll");
	public static final Item goldenFeather = new AUItemGoldenFeather(
			itemIDS + 10).setItemName("GoldenFeather");
	public static final Item magicFeather = new AUItemMagicFeather(itemIDS + 11)
			.setItemName("MagicFeather");
	public static final Item magicOrb = new AUItemMagicOrb(itemIDS + 12)
			.setItemName("MagicOrb");
	public static final Item miningSpellBook = new AUItemMiningSpellBook(
			itemIDS + 13).setItemName("MiningSpellbook");
	public static final Item blessedMagicOrb = new AUItemBlessedMagicOrb(
			itemIDS + 14).setItemName("BlessedMagicOrb");

	public static final Item goldenSteak = new AUItemGoldenSteak(itemIDS + 15)
			.setItemName("GoldenSteak");
	public static final Item healingSpellbook = new AUItemHealingSpellBook(
			itemIDS + 16).setItemName("HealSpellbok");
	public static final Item walkerScroll = new AUItemWalkerScroll(itemIDS + 17)
			.setItemName("WalkerScroll");
	public static final Item walkerSpellbook = new AUItemWalkerSpellBook(
			itemIDS + 18).setItemName("WalkerSpellbook");
	public static final Item arrower = new AUItemArrowTransformer(itemIDS + 19)
			.setItemName("ArrowTransformer");
	public static final Item vampiricSpellbook = new AUItemVampiricSpellbook(
			itemIDS + 20).setItemName("VampiricSpellbook");
	public static final Item fireSpellbook = new AUItemFireballSpellbook(itemIDS + 21)
	.setItemName("FireSpellbook");
	public static final Item enderCrystal = new AUItemEnderBall(itemIDS + 22)
	.setItemName("EnderCrystal");
	
	public static final Item bow = new AUItemBow(itemIDS + 23)
	.setItemName("LongBow");
	public static final Item carcaj = new AUItemCarcaj(itemIDS + 24)
	.setItemName("Quiver");
	public static final Item magicCarcaj = new AUItemMagicCarcaj(itemIDS + 25)
	.setItemName("MagicQuiver");
	public static final Item hookShoot = new AUItemHookShoot(itemIDS + 26)
	.setItemName("Hookshoot");
	public static final Item longhoot = new AUItemLongShoot(itemIDS + 27)
	.setItemName("Longshoot");
	public static final Item stickylongShoot = new AUItemLongShootSticky(itemIDS + 28)
	.setItemName("Stickyshoot");
	
	public static final Item teleportSpeelbook = new AUItemTeleportSpellbook(itemIDS + 29)
	.setItemName("PortalSpellbook");
	/**
	 * Assigned in the constructor as a slot-3 armor piece. onTickInGame compares the player's
	 * first armor slot against it to give the jump and air-control effect.
	 */
	public static Item JumperBoots;
	
	/**
	 * Not final, and declared as plain Item. onTickInGame casts each one back to its own class to
	 * push the loaded AUItemData into it with setStats.
	 */
	public static Item soulDagger = new AUItemSoulDagger(itemIDS+31).setItemName("SoulDagger");
	public static Item soulBigsword = new AUItemSoulBigSword(itemIDS+32).setItemName("SoulBigsword");
	public static Item soulSword = new AUItemSoulSword(itemIDS+33).setItemName("SoulSword");
	
	public static final Item kaboomSpellbook = new AUItemKaboomSpellbook(itemIDS + 34)
	.setItemName("KaboomSpellbook");
	
	public static final Item bounceSpellbook = new AUItemBounceSpellbook(itemIDS + 35)
	.setItemName("BounceSpellbook");
	
	public static final Item lightningScroll = new AUItemStormScroll(itemIDS + 36)
	.setItemName("StormScroll");
	
	public static final Item lightningSpellbook = new AUItemStormSpellbook(itemIDS + 37)
	.setItemName("StormSpellbook");
	
	public static final Item fairyScroll = new AUItemFairyScroll(itemIDS + 38)
	.setItemName("FairyScroll");
	
	public static final Item fairySpellbook = new AUItemFairySpellbook(itemIDS + 39)
	.setItemName("FairySpellbook");
	

	public static final Item summonScroll = new AUItemSummonScroll(itemIDS + 40)
	.setItemName("SummonScroll");
	public static final Item summonSpellbook = new AUItemSummonSpellbook(itemIDS + 41)
	.setItemName("SummonSpellbook");
	
	/**
	 * Declared with the concrete armor class so that onTickInGame can call updateWeared on it once
	 * per tick with the number of matching pieces worn. iceBody and turtleBody play the same part
	 * for their sets.
	 */
	public static AUItemArmorExplorer explorerBody;
	public static Item explorerBoots; 
	public static Item explorerPants; 
	public static Item explorerHelmet; 
	
	public static AUItemArmorIceBull iceBody;
	public static Item iceBoots; 
	public static Item icePants; 
	public static Item iceHelmet;
	
	public static Item mageBody; 
	public static Item mageBoots;
	public static Item magePants; 
	public static Item mageHelmet;
	
	public static Item spiderBody;
	public static Item spiderBoots; 
	public static Item spiderPants; 
	public static Item spiderHelmet;
	
	/**
	 * Crafting materials at offsets 58 to 61, built on the vanilla leather or spider eye icon with
	 * a different int argument for each material. onBossDead drops them and the armor recipes in
	 * load() use them.
	 */
	public static Item darkLeather = new AUItemMaterialBase(itemIDS+58,Item.leather.iconIndex,0x89).setItemName("darkLeather");
	public static Item stoneLeather = new AUItemMaterialBase(itemIDS+59,Item.leather.iconIndex,0x333333).setItemName("stoneLeather");
	public static Item iceLeather = new AUItemMaterialBase(itemIDS+60,Item.leather.iconIndex,0x0000FF).setItemName("iceLeather");
	public static Item spiderLeather = new AUItemMaterialBase(itemIDS+61,Item.spiderEye.iconIndex,0x888888).setItemName("spiderLeather");
	
	/**
	 * Dropped by onBossDead for boss 9. Three of them in a column craft monkingSword.
	 */
	public static Item monkingBone = new AUItemMaterialBase(itemIDS+62,Item.bone.iconIndex,0xFFAAAA).setItemName("monkingBone");
	public static Item monkingSword = new AUItemWeaponMonking(itemIDS+63).setItemName("monkingSword");
	
	/**
	 * The bag's damage value follows the leather it is crafted from: 0 for plain leather, 2 for
	 * darkLeather and 4 for iceLeather. Chest loot hands out the damage-4 kind.
	 */
	public static Item bag = new AUItemBag(itemIDS+64).setItemName("bag");

	/**
	 * Shares its override icon with minerHelmet.
	 */
	public static Item lantern = new AUItemLantern(itemIDS+65).setItemName("lantern");
	
	public static Item minerHelmet; 
	
	/**
	 * Material at offset 67, dropped by bosses 10 and 11. No recipe in this class consumes it.
	 */
	public static Item turtleLeather = new AUItemMaterialBase(itemIDS+67,Item.leather.iconIndex,0x88FF88).setItemName("turtleLeather");
	public static AUItemArmorTurtle turtleBody;
	public static Item turtleBoots; 
	public static Item turtlePants; 
	public static Item turtleHelmet;
	
	/**
	 * Kept as its concrete class so onChestPlaced can call getRandomType for the damage value of a
	 * looted bottle.
	 */
	public static AUItemFairyBottle fairyBottle = (AUItemFairyBottle) 
	new AUItemFairyBottle(itemIDS+72).setItemName("Fairy bottle");

	/**
	 * Registered in load(); each press arrives in keyboardEvent, which acts on the item held at
	 * that moment.
	 */
	KeyBinding adventureKey = new KeyBinding("Adventure item use", 19);

	/**
	 * Companion fairy spawned by onTickInGame once items is non-null. The field stays set
	 * afterwards, so this mod instance spawns at most one such fairy.
	 */
	public static AUEntityFairy fairy = null;
	/**
	 * onTickInGame checks only whether this is null: a non-null value lets the companion fairy
	 * spawn.
	 */
	public static ItemStack[] items;
	/**
	 * Translation table copied from the Properties loaded by loadLanguageSettings. Properties
	 * extends Hashtable, so the clone can be stored here directly.
	 */
	static Hashtable lang;

	/**
	 * loadConfig runs before any armor is built, so the armor IDs below are offsets from whatever
	 * base the config gives. Each set calls ModLoader.addArmor once, and its four pieces share the
	 * returned render index. The fourth constructor argument is the armor slot: 0 helmet, 1 body,
	 * 2 pants, 3 boots, matching the item names.
	 */
	public mod_adventureItems()
	{
		loadConfig();
		// each armor set gets its own render index
		int renderIndex = ModLoader.addArmor("explorerArmor");
		explorerHelmet = new AUItemArmorExplorer(itemIDS + 42, EnumArmorMaterial.CLOTH, renderIndex, 0, 0x888888).setItemName("explorerHelmet");
		explorerBody = (AUItemArmorExplorer) new AUItemArmorExplorer(itemIDS + 43, EnumArmorMaterial.CLOTH, renderIndex, 1, 0x888888)
				.setItemName("explorerBody");
		explorerPants = new AUItemArmorExplorer(itemIDS + 44, EnumArmorMaterial.CLOTH, renderIndex, 2, 0x888888).setItemName("explorerPants");
		explorerBoots = new AUItemArmorExplorer(itemIDS + 45, EnumArmorMaterial.CLOTH, renderIndex, 3, 0x888888).setItemName("explorerBoots");
		
		renderIndex = ModLoader.addArmor("iceBull");
		iceHelmet = new AUItemArmorIceBull(itemIDS + 46, EnumArmorMaterial.DIAMOND, renderIndex, 0, 0xAA).setItemName("iceBullHelmet");
		iceBody = (AUItemArmorIceBull) new AUItemArmorIceBull(itemIDS + 47, EnumArmorMaterial.DIAMOND, renderIndex, 1, 0xAA)
				.setItemName("iceBullBody");
		// The lower two ice pieces use IRON while the helmet and body use DIAMOND, so the set's
		// protection comes from mixed materials.
		icePants = new AUItemArmorIceBull(itemIDS + 48, EnumArmorMaterial.IRON, renderIndex, 2, 0xAA).setItemName("iceBullPants");
		iceBoots = new AUItemArmorIceBull(itemIDS + 49, EnumArmorMaterial.IRON, renderIndex, 3, 0xAA).setItemName("iceBullBoots");
		
		renderIndex = ModLoader.addArmor("mage");
		mageHelmet = new AUItemArmorMage(itemIDS + 50, EnumArmorMaterial.CLOTH, renderIndex, 0, 0x882222).setItemName("mageHelmet");
		mageBody = new AUItemArmorMage(itemIDS + 51, EnumArmorMaterial.CLOTH, renderIndex, 1, 0x882222).setItemName("mageBody");
		magePants = new AUItemArmorMage(itemIDS + 52, EnumArmorMaterial.CLOTH, renderIndex, 2, 0x882222).setItemName("magePants");
		mageBoots = new AUItemArmorMage(itemIDS + 53, EnumArmorMaterial.CLOTH, renderIndex, 3, 0x882222).setItemName("mageBoots");
		
		renderIndex = ModLoader.addArmor("spider");
		spiderHelmet = new AUItemArmorSpider(itemIDS + 54, EnumArmorMaterial.CHAIN, renderIndex, 0, 0x222222).setItemName("spiderHelmet");
		spiderBody = new AUItemArmorSpider(itemIDS + 55, EnumArmorMaterial.CHAIN, renderIndex, 1, 0x222222).setItemName("spiderBody");
		spiderPants = new AUItemArmorSpider(itemIDS + 56, EnumArmorMaterial.CHAIN, renderIndex, 2, 0x222222).setItemName("spiderPants");
		spiderBoots = new AUItemArmorSpider(itemIDS + 57, EnumArmorMaterial.CHAIN, renderIndex, 3, 0x222222).setItemName("spiderBoots");
		
		renderIndex = ModLoader.addArmor("turtle");
		// Turtle pieces also mix materials: GOLD for the helmet and boots, IRON for the body and
		// CHAIN for the pants.
		turtleHelmet = new AUItemArmorTurtle(itemIDS + 68, EnumArmorMaterial.GOLD, renderIndex, 0, 0x22FF22).setItemName("turtleHelmet");
		turtleBody = (AUItemArmorTurtle) new AUItemArmorTurtle(itemIDS + 69, EnumArmorMaterial.IRON, renderIndex, 1, 0x22FF22)
				.setItemName("turtleBody");
		turtlePants = new AUItemArmorTurtle(itemIDS + 70, EnumArmorMaterial.CHAIN, renderIndex, 2, 0x22FF22).setItemName("turtlePants");
		turtleBoots = new AUItemArmorTurtle(itemIDS + 71, EnumArmorMaterial.GOLD, renderIndex, 3, 0x22FF22).setItemName("turtleBoots");
		
		// The "cloud" render index serves two unrelated pieces, the helmet in slot 0 and the boots
		// in slot 3. Neither belongs to a four-piece set, so onTickInGame checks each of them
		// alone.
		renderIndex = ModLoader.addArmor("cloud");
		minerHelmet = new AUItemArmorMiningHelmet(itemIDS + 66, EnumArmorMaterial.IRON, renderIndex, 0).setItemName("MinerHelmet");
		JumperBoots = new AUJumperBoots(itemIDS + 30, EnumArmorMaterial.CLOTH, renderIndex, 3).setItemName("CloudBoots");
	}

	
	/**
	 * Version string reported to ModLoader.
	 */
	public String getVersion()
	{
		return "0.5";
	}

	/**
	 * Runs after the constructor, so every item field is already built when icons, names and
	 * recipes are attached here. The language table is read first, before anything else.
	 */
	public void load()
	{
		loadLanguageSettings();
		
		ModLoader.registerKey(this, adventureKey, false);
		// Turns on the in-game hook, so ModLoader calls onTickInGame while a world is being
		// played.
		ModLoader.setInGameHook(this, true, true);
		
		ModLoader.registerEntityID(AUEntitySentry.class, "ArrowSentry", ModLoader
				.getUniqueEntityId());
		// The first eight scrolls share one icon index.
		teleportScroll.setIconIndex(58);
		vampiricScroll.setIconIndex(58);
		hungerScroll.setIconIndex(58);
		healingScroll.setIconIndex(58);
		fireScroll.setIconIndex(58);
		bounceScroll.setIconIndex(58);
		natureScroll.setIconIndex(58);
		miningScroll.setIconIndex(58);

		overrideTextures = true;
		if (overrideTextures)
		{
			// Each addOverride call places the given image in a slot of the items texture and
			// returns that slot. Items meant to look alike reuse one call: the quiver image serves
			// carcaj, magicCarcaj and arrower, and the hook image serves all three shooters.
			int quiverIcon = ModLoader.addOverride("/gui/items.png",
					"/adventureItems/carcaj.png");
			carcaj.setIconIndex(quiverIcon);
			magicCarcaj.setIconIndex(quiverIcon);
			arrower.setIconIndex(quiverIcon);
			
			int hookIcon = ModLoader.addOverride("/gui/items.png",
					"/adventureItems/hookShoot.png");
			hookShoot.setIconIndex(hookIcon);
			longhoot.setIconIndex(hookIcon);
			stickylongShoot.setIconIndex(hookIcon);
			
			soulDagger.setIconIndex(ModLoader.addOverride("/gui/items.png",
					"/adventureItems/soulDagger.png"));
			
			soulSword.setIconIndex(ModLoader.addOverride("/gui/items.png",
					"/adventureItems/soulSword.png"));
			
			// One image serves both soulBigsword and monkingSword. The variable is reused below
			// for the lantern image.
			int icon = ModLoader.addOverride("/gui/items.png",
					"/adventureItems/soulBigsword.png");
			soulBigsword.setIconIndex(icon);
			monkingSword.setIconIndex(icon);

			
			bag.setIconIndex(ModLoader.addOverride("/gui/items.png",
			"/adventureItems/bag.png"));
			
			// The lantern image also serves as the minerHelmet icon.
			icon = ModLoader.addOverride("/gui/items.png",
			"/adventureItems/lantern.png");
			lantern.setIconIndex(icon);
			minerHelmet.setIconIndex(icon);
			
			fairyBottle.setIconIndex(ModLoader.addOverride("/gui/items.png",
			"/adventureItems/fairy.png"));
			
		}

		// Most pairs follow one pattern: four of a lesser item in a 2x2 square craft the greater
		// one, such as four teleport scrolls making one teleport spellbook. Each item also gets
		// its display name.
		ModLoader.addName(teleportScroll, "Teleport scroll");
		ModLoader.addName(teleportSpeelbook, "Teleport spellbook");
		ModLoader.addRecipe(new ItemStack(teleportSpeelbook, 1), new Object[]
		{ "##", "##", '#', teleportScroll });

		ModLoader.addName(vampiricScroll, "Vampiric scroll");
		ModLoader.addName(vampiricSpellbook, "Vampiric spellbook");
		ModLoader.addRecipe(new ItemStack(vampiricSpellbook, 1), new Object[]
		{ "##", "##", '#', vampiricScroll });
		
		ModLoader.addName(fireScroll, "Fire scroll");
		ModLoader.addName(fireSpellbook, "Fire spellbook");
		ModLoader.addRecipe(new ItemStack(fireSpellbook, 1), new Object[]
		{ "##", "##", '#', fireScroll });

		ModLoader.addName(healingScroll, "Heal scroll");
		ModLoader.addName(healingSpellbook, "Healing spellbook");
		ModLoader.addRecipe(new ItemStack(healingSpellbook, 1), new Object[]
		{ "##", "##", '#', healingScroll });
		
		
		ModLoader.addName(walkerScroll, "Walker scroll");
		ModLoader.addName(walkerSpellbook, "Walker spellbook");
		ModLoader.addRecipe(new ItemStack(walkerSpellbook, 1), new Object[]
		{ "##", "##", '#', walkerScroll });

		ModLoader.addName(miningScroll, "Mining scroll");
		ModLoader.addName(miningSpellBook, "Mining spellbook");
		ModLoader.addRecipe(new ItemStack(miningSpellBook, 1), new Object[]
		{ "##", "##", '#', miningScroll });
		
		// Four hunger scrolls make a golden steak rather than a spellbook. Magic feathers, magic
		// orbs and arrow transformers below follow the same 2x2 pattern.
		ModLoader.addName(hungerScroll, "Hunger scroll");
		ModLoader.addName(goldenSteak, "Golden steak");
		ModLoader.addRecipe(new ItemStack(goldenSteak, 1), new Object[]
		{ "##", "##", '#', hungerScroll });
		
		ModLoader.addName(magicFeather, "Magic feather");
		ModLoader.addName(goldenFeather, "Golden feather");
		ModLoader.addRecipe(new ItemStack(goldenFeather, 1), new Object[]
		{ "##", "##", '#', magicFeather });
		
		ModLoader.addName(magicOrb, "Magic orb");
		ModLoader.addName(blessedMagicOrb, "Blessed magic orb");
		ModLoader.addRecipe(new ItemStack(blessedMagicOrb, 1), new Object[]
		{ "##", "##", '#', magicOrb });
		
		ModLoader.addName(arrower, "Arrow transformer");
		ModLoader.addName(magicCarcaj, "Magic carcaj");
		ModLoader.addRecipe(new ItemStack(magicCarcaj, 1), new Object[]
		{ "##", "##", '#', arrower });
		
		// natureScroll, enderCrystal, bow, bag and lantern get names only here. Their recipes,
		// where they have any, come further down.
		ModLoader.addName(natureScroll, "Nature scroll");
		
		ModLoader.addName(enderCrystal, "Ender crystal");
		
		ModLoader.addName(bow, "Long bow");
		ModLoader.addName(bag, "bag");
		ModLoader.addName(lantern, "lantern");
		
		// Dye recipes for the long bow. The input bow carries damage -1, which old-style recipe
		// matching treats as any damage, so a bow of any colour can be dyed again. The output
		// damage does not equal the dye's damage: dye 0 gives 2, dye 15 gives 1, and dye damages 7
		// and 13 have no recipe.
		ModLoader.addShapelessRecipe(new ItemStack(bow.shiftedIndex,1,2), 
				new Object[]{new ItemStack(bow.shiftedIndex,1,-1), new ItemStack(Item.dyePowder,1,0)});
		ModLoader.addShapelessRecipe(new ItemStack(bow.shiftedIndex,1,4), 
				new Object[]{new ItemStack(bow.shiftedIndex,1,-1), new ItemStack(Item.dyePowder,1,1)});
		ModLoader.addShapelessRecipe(new ItemStack(bow.shiftedIndex,1,6), 
				new Object[]{new ItemStack(bow.shiftedIndex,1,-1), new ItemStack(Item.dyePowder,1,2)});
		ModLoader.addShapelessRecipe(new ItemStack(bow.shiftedIndex,1,3), 
				new Object[]{new ItemStack(bow.shiftedIndex,1,-1), new ItemStack(Item.dyePowder,1,3)});
		ModLoader.addShapelessRecipe(new ItemStack(bow.shiftedIndex,1,7), 
				new Object[]{new ItemStack(bow.shiftedIndex,1,-1), new ItemStack(Item.dyePowder,1,4)});
		ModLoader.addShapelessRecipe(new ItemStack(bow.shiftedIndex,1,10), 
				new Object[]{new ItemStack(bow.shiftedIndex,1,-1), new ItemStack(Item.dyePowder,1,5)});
		ModLoader.addShapelessRecipe(new ItemStack(bow.shiftedIndex,1,9), 
				new Object[]{new ItemStack(bow.shiftedIndex,1,-1), new ItemStack(Item.dyePowder,1,6)});
		ModLoader.addShapelessRecipe(new ItemStack(bow.shiftedIndex,1,11), 
				new Object[]{new ItemStack(bow.shiftedIndex,1,-1), new ItemStack(Item.dyePowder,1,8)});
		ModLoader.addShapelessRecipe(new ItemStack(bow.shiftedIndex,1,13), 
				new Object[]{new ItemStack(bow.shiftedIndex,1,-1), new ItemStack(Item.dyePowder,1,9)});
		ModLoader.addShapelessRecipe(new ItemStack(bow.shiftedIndex,1,14), 
				new Object[]{new ItemStack(bow.shiftedIndex,1,-1), new ItemStack(Item.dyePowder,1,10)});
		ModLoader.addShapelessRecipe(new ItemStack(bow.shiftedIndex,1,5), 
				new Object[]{new ItemStack(bow.shiftedIndex,1,-1), new ItemStack(Item.dyePowder,1,11)});
		ModLoader.addShapelessRecipe(new ItemStack(bow.shiftedIndex,1,12), 
				new Object[]{new ItemStack(bow.shiftedIndex,1,-1), new ItemStack(Item.dyePowder,1,12)});
		ModLoader.addShapelessRecipe(new ItemStack(bow.shiftedIndex,1,8), 
				new Object[]{new ItemStack(bow.shiftedIndex,1,-1), new ItemStack(Item.dyePowder,1,14)});
		ModLoader.addShapelessRecipe(new ItemStack(bow.shiftedIndex,1,1), 
				new Object[]{new ItemStack(bow.shiftedIndex,1,-1), new ItemStack(Item.dyePowder,1,15)});
	

		// Nine arrows make one quiver, and one quiver crafts back into nine arrows, so the round
		// trip neither gains nor loses arrows.
		ModLoader.addName(carcaj,"Quiver");
		ModLoader.addRecipe(new ItemStack(carcaj, 1), new Object[]
		{ "###", "###", "###", '#',Item.arrow });
		ModLoader.addRecipe(new ItemStack(Item.arrow, 9), new Object[]
		{ "#", '#',carcaj });
		
		ModLoader.addName(hookShoot,"Hookshoot");
		// The ^ slot takes an arrow and the # and H slots take Item.n and Item.K.
		ModLoader.addRecipe(new ItemStack(hookShoot), new Object[]
		{ "#^#", "#H#", "###", '^', Item.arrow, '#', Item.n,'H',Item.K });
		// Shapeless arrow-plus-hookshoot recipe whose output is a new hookShoot stack at damage 0.
		ModLoader.addShapelessRecipe(new ItemStack(hookShoot), new Object[]{Item.arrow,hookShoot});
		
		ModLoader.addName(longhoot,"Longshoot");
		// Two hookshoots combine into a longshoot. The second recipe matches only a longshoot at
		// damage 1 plus an arrow.
		ModLoader.addShapelessRecipe(new ItemStack(longhoot), new Object[]{hookShoot,hookShoot});
		ModLoader.addShapelessRecipe(new ItemStack(longhoot), new Object[]{Item.arrow,new ItemStack(longhoot,1,1)});

		ModLoader.addName(stickylongShoot,"Sticky longshoot");
		// A sticky longshoot needs two longshoots and two slime balls. Like the longshoot, it has
		// an arrow recipe that takes only the damage-1 item.
		ModLoader.addShapelessRecipe(new ItemStack(stickylongShoot), new Object[]{longhoot,longhoot,Item.slimeBall,Item.slimeBall});
		ModLoader.addShapelessRecipe(new ItemStack(stickylongShoot), new Object[]{Item.arrow,new ItemStack(stickylongShoot,1,1)});
		
		ModLoader.addName(soulDagger,"Soul dagger");
		ModLoader.addName(soulBigsword,"Soul bigsword");
		ModLoader.addName(soulSword,"Soul sword");
		
		ModLoader.addName(kaboomScroll, "Kaboom scroll");
		ModLoader.addName(kaboomSpellbook, "Kaboom spellbook");
		ModLoader.addRecipe(new ItemStack(kaboomSpellbook, 1), new Object[]
		{ "##", "##", '#', kaboomScroll });
		
		ModLoader.addName(bounceScroll, "Bounce scroll");
		ModLoader.addName(bounceSpellbook, "Bounce spellbook");
		ModLoader.addRecipe(new ItemStack(bounceSpellbook, 1), new Object[]
		{ "##", "##", '#', bounceScroll });
		
		ModLoader.addName(lightningScroll, "Storm scroll");
		ModLoader.addName(lightningSpellbook, "Storm spellbook");
		ModLoader.addRecipe(new ItemStack(lightningSpellbook, 1), new Object[]
		{ "##", "##", '#', lightningScroll });

		ModLoader.addName(fairyScroll, "Fairy scroll");
		ModLoader.addName(fairySpellbook, "Fairy spellbook");
		ModLoader.addRecipe(new ItemStack(fairySpellbook, 1), new Object[]
		{ "##", "##", '#', fairyScroll });

		ModLoader.addName(summonScroll, "Summon scroll");
		ModLoader.addName(summonSpellbook, "Summon spellbook");
		ModLoader.addRecipe(new ItemStack(summonSpellbook, 1), new Object[]
		{ "##", "##", '#', summonScroll });
		
		ModLoader.addName(JumperBoots,"Cloud boots");
		
		// All four armor sets use the same shapes, so each set costs the same amount of material:
		// body 8, pants 7, helmet 5 and boots 4, which is 24 pieces for a full set. Explorer uses
		// stoneLeather (boss 0), mage uses darkLeather (bosses 4 and 5), spider uses spiderLeather
		// (boss 1) and ice uses iceLeather (boss 7).
		ModLoader.addRecipe(new ItemStack(explorerBody), new Object[]{"#.#","###","###",'#',stoneLeather});
		ModLoader.addRecipe(new ItemStack(explorerPants), new Object[]{"###","#.#","#.#",'#',stoneLeather});
		ModLoader.addRecipe(new ItemStack(explorerHelmet), new Object[]{"###","#.#","...",'#',stoneLeather});
		ModLoader.addRecipe(new ItemStack(explorerBoots), new Object[]{"#.#","#.#","...",'#',stoneLeather});
		
		ModLoader.addRecipe(new ItemStack(mageBody), new Object[]{"#.#","###","###",'#',darkLeather});
		ModLoader.addRecipe(new ItemStack(magePants), new Object[]{"###","#.#","#.#",'#',darkLeather});
		ModLoader.addRecipe(new ItemStack(mageHelmet), new Object[]{"###","#.#","...",'#',darkLeather});
		ModLoader.addRecipe(new ItemStack(mageBoots), new Object[]{"#.#","#.#","...",'#',darkLeather});
		
		ModLoader.addRecipe(new ItemStack(spiderBody), new Object[]{"#.#","###","###",'#',spiderLeather});
		ModLoader.addRecipe(new ItemStack(spiderPants), new Object[]{"###","#.#","#.#",'#',spiderLeather});
		ModLoader.addRecipe(new ItemStack(spiderHelmet), new Object[]{"###","#.#","...",'#',spiderLeather});
		ModLoader.addRecipe(new ItemStack(spiderBoots), new Object[]{"#.#","#.#","...",'#',spiderLeather});
		
		ModLoader.addRecipe(new ItemStack(iceBody), new Object[]{"#.#","###","###",'#',iceLeather});
		ModLoader.addRecipe(new ItemStack(icePants), new Object[]{"###","#.#","#.#",'#',iceLeather});
		ModLoader.addRecipe(new ItemStack(iceHelmet), new Object[]{"###","#.#","...",'#',iceLeather});
		ModLoader.addRecipe(new ItemStack(iceBoots), new Object[]{"#.#","#.#","...",'#',iceLeather});
		
		// Three monkingBone in a single column. onBossDead gives only one bone per boss-9 kill.
		ModLoader.addRecipe(new ItemStack(monkingSword), new Object[]{"#","#","#",'#',monkingBone});
		
		// The three bag recipes differ only in their leather, which picks the output damage 0, 2
		// or 4. The top row takes Item.K twice, with a gap in the middle.
		ModLoader.addRecipe(new ItemStack(bag,1,0), new Object[]{"| |","###","###",'#',Item.leather,'|',Item.K});
		ModLoader.addRecipe(new ItemStack(bag,1,2), new Object[]{"| |","###","###",'#',darkLeather,'|',Item.K});
		ModLoader.addRecipe(new ItemStack(bag,1,4), new Object[]{"| |","###","###",'#',iceLeather,'|',Item.K});
		
		// One lantern costs eight Item.o around a torch. The shapeless recipe below takes a
		// lantern of any damage plus a glowstone block and returns a lantern at damage 0.
		ModLoader.addRecipe(new ItemStack(lantern), new Object[]{"###","#/#","###",'#',Item.o,'/',Block.torch});
		ModLoader.addShapelessRecipe(new ItemStack(lantern), new Object[]{
			new ItemStack(lantern,1,-1),Block.glowStone});
		
		// Each registerEntityID call asks ModLoader for a fresh unique ID, so the order of these
		// calls sets which ID each entity gets.
		ModLoader.registerEntityID(BDEntityPortal.class, "Random portal",
		ModLoader.getUniqueEntityId());
		
		ModLoader.registerEntityID(AUEntityFairy.class, "Chocolate fairy!",
		ModLoader.getUniqueEntityId());

	}

	/**
	 * Reads the translation file whose name is the game's language setting. If that file does not
	 * exist, it falls back to en_US.txt in the game directory. The language file is decoded as
	 * UTF-8, while the fallback is read with FileReader in the platform's default charset. Read
	 * errors are printed and otherwise ignored, so lang can end up holding only part of a file, or
	 * nothing at all.
	 */
	private void loadLanguageSettings()
	{
		String lastSelectedLanguage;
		// Prints the language code to stderr while also storing it for the file name.
		System.err.println(lastSelectedLanguage = ModLoader
				.getMinecraftInstance().gameSettings.language);
		File file = new File(Minecraft.getMinecraftDir(), "/Chocolate/Lang/" + lastSelectedLanguage + ".txt");
		Properties props;
		props = null;
		
		
		if (file.exists())
		{
			props = new Properties();
	
			try
			{
				FileInputStream fis = new FileInputStream(file);
				InputStreamReader fr = new InputStreamReader(fis, "UTF-8");
				props.load(fr);
				
			} catch (FileNotFoundException e)
			{
	
				e.printStackTrace();
			} catch (IOException e)
			{
	
				e.printStackTrace();
			}
		}
		else
		{
			props = new Properties();
	
			try
			{
				file = new File(Minecraft.getMinecraftDir(), "./en_US.txt");
				FileReader fr = new FileReader(file);
				props.load(fr);
				
				
			} catch (FileNotFoundException e)
			{
	
				e.printStackTrace();
			} catch (IOException e)
			{
	
				e.printStackTrace();
			}
		}
		// Both branches above create props, so this copy happens even after a failed read.
		if (props != null)
		{
			
			lang = (Hashtable)props.clone();
		}

	}
	/**
	 * Captured when the mod object is built. getWorldSave and keyboardEvent go through it instead
	 * of asking ModLoader again.
	 */
	Minecraft minecraft = ModLoader.getMinecraftInstance();


	/**
	 * Ground state from the end of the previous tick. The jumper boots use it to notice a jump
	 * that starts from the ground.
	 */
	boolean playerLastTickOnGround;
	boolean movementModified;
	World world;
	EntityPlayer player;
	/**
	 * Per-world item data. onTickInGame replaces it whenever the world changes, and keyboardEvent
	 * passes it to the soul-weapon GUI.
	 */
	AUItemData data = new AUItemData();
	/**
	 * Order matters in this method. The world field must be updated before getWorldSave is called,
	 * since that method builds the path from the world name. playerLastTickOnGround is written
	 * only after the boots code has read it. ticks is advanced only after the mage check has used
	 * it. Returns true so ModLoader keeps calling the hook.
	 */
	public boolean onTickInGame(float f, Minecraft minecraft)
	{

		// A world reference that differs from the last one counts as a new world: its save file is
		// read, a fresh AUItemData is used if the read returns null, and the three soul weapons
		// get the loaded stats.
		if(minecraft.theWorld!= world){
			world = minecraft.theWorld;
			data = (AUItemData)data.leerArchivo(getWorldSave());
			if(data == null)data = new AUItemData();
			((AUItemSoulDagger)soulDagger).setStats(data);
			((AUItemSoulBigSword)soulBigsword).setStats(data);
			((AUItemSoulSword)soulSword).setStats(data);

		}
		EntityPlayer player = minecraft.thePlayer;
		if (player.bH)
			return true;
		
		// Bonus walking push built up by the armor checks below. Only the spider set adds to it,
		// by the number of pieces worn.
		int extraMotion = 0;
		// armorInventory[0] is the boots slot, which is why the slot-3 JumperBoots are looked for
		// here.
		ItemStack boots = minecraft.thePlayer.inventory.armorInventory[0];
		if (boots != null)
		{
			if (boots.getItem()==JumperBoots)
			{
				// will trigger when landing to jump
				if (playerLastTickOnGround && minecraft.thePlayer.isJumping
						&& !player.isSneaking())
				{
					minecraft.thePlayer.motionY = 1;
				}
				// move if in air
				if ((!player.onGround) && (!player.isAirBorne))
				{
	
					if (player.isJumping)
					{
	
						player.motionX = -Math.sin(Math
								.toRadians(player.rotationYaw))
								* player.moveForward * 0.5;
						player.motionZ = Math.cos(Math
								.toRadians(player.rotationYaw))
								* player.moveForward * 0.5;
						player.motionX += Math.cos(Math
								.toRadians(player.rotationYaw))
								* player.moveStrafing * 0.4;
						player.motionZ += Math.sin(Math
								.toRadians(player.rotationYaw))
								* player.moveStrafing * 0.4;
					}
					// Clearing fallDistance on every airborne tick means the landing after a boot
					// jump counts no fall height.
					player.fallDistance = 0f;
				}
			}
		}
		ItemStack[] armor = player.inventory.armorInventory;
		int cont = 0;
		
		//armors!
		for(int c = 0;c < 4;c++){
			if(armor[c] != null && armor[c].getItem() instanceof AUItemArmorExplorer){
				cont++;
			}
		}
		explorerBody.updateWeared(world,player,cont);

		cont = 0;
		for(int c = 0;c < 4;c++){
			if(armor[c] != null && armor[c].getItem() instanceof AUItemArmorIceBull){
				cont++;
			}
		}
		iceBody.updateWeared(world,player,cont);
		
		cont = 0;
		for(int c = 0;c < 4;c++){
			if(armor[c] != null && armor[c].getItem() instanceof AUItemArmorTurtle){
				cont++;
			}
		}
		turtleBody.updateWeared(world,player,cont);
		
		cont = 0;
		for(int c = 0;c < 4;c++){
			if(armor[c] != null && armor[c].getItem() instanceof AUItemArmorSpider){
				cont++;
			}
		}
		
		// Two or more spider pieces let the player climb: running into a wall sets the upward
		// speed to 0.28. They also add their piece count, 2 to 4, to extraMotion.
		if(cont >= 2){
			if(player.isCollidedHorizontally)player.motionY = 0.28;
			extraMotion += cont;
		}
		
		cont = 0;
		for(int c = 0;c < 4;c++){
			if(armor[c] != null && armor[c].getItem() instanceof AUItemArmorMage){
				cont++;
			}
		}
		
		// Only the full four-piece mage set restores hunger, and it does so faster the hungrier
		// the player is. For example, at food level 10 tickCD is 30, so one food point is added
		// whenever ticks is a multiple of 30. At food level 3 this happens every 5 ticks.
		if(cont >= 4){
			int tickCD = 100;
			int foodLevel = player.getFoodStats().getFoodLevel();
			if(foodLevel< 4)
				tickCD = 5;
			else if (foodLevel< 8)
				tickCD = 10;
			else if(foodLevel < 12)
				tickCD = 30;
			else if(foodLevel < 16)
				tickCD = 50;
			else 
				tickCD = 100;
				
				
				
			if(ticks%tickCD==0){
				player.getFoodStats().addStats(1,0f);
			}
			
		}
		
		//do extra motion if you are wearing nice armors
		
		if(extraMotion != 0){
			double motionX = 0;
			double motionZ = 0;
			motionX = -Math.sin(Math
					.toRadians(player.rotationYaw))
					* player.moveForward * (extraMotion/100d);
			motionZ = Math.cos(Math
					.toRadians(player.rotationYaw))
					* player.moveForward *(extraMotion/100d);
			motionX += Math.cos(Math
					.toRadians(player.rotationYaw))
					* player.moveStrafing * (extraMotion/100d);
			motionZ += Math.sin(Math
					.toRadians(player.rotationYaw))
					* player.moveStrafing * (extraMotion/100d);
			player.motionX+=motionX;
			player.motionZ+=motionZ;
		}
		
		playerLastTickOnGround = player.onGround;
		ticks++;
		
		// Slot 3 of the armor inventory is the helmet slot, where minerHelmet is placed.
		if (player.inventory.armorItemInSlot(3) != null)
			if (player.inventory.armorItemInSlot(3).getItem() == minerHelmet)
				((AUItemArmorMiningHelmet)minerHelmet).updateEquipped(world,player);

		// The fairy is spawned only while its field is null, so later ticks do not add more
		// fairies.
		if (items != null)
		{
			if (fairy == null)
			{
				fairy = new AUEntityFairy(player, 99);
				world.spawnEntityInWorld(fairy);
				
			}
		}

		return true;
	}

	/**
	 * Tick counter shared with the mage-set check; it grows by one at the end of each onTickInGame
	 * call.
	 */
	int ticks = 0;
	 
	
	/**
	 * Casts a ray 80 blocks along the look vector from the player's position and returns the first
	 * block hit. When flag is false, entities in a box stretched 40 blocks along the look vector
	 * are tested first. The first one in list order whose box, grown by 1, crosses the ray is
	 * returned with entityHit set, even if another is closer. Returns the block result, possibly
	 * null, when no entity is found.
	 */
	public MovingObjectPosition playerPick(EntityPlayer entityplayer, World world,boolean flag)
	{
	    int j = 80;
	    Vec3D vec3d = Vec3D.createVector(entityplayer.posX, entityplayer.posY, entityplayer.posZ);
	    Vec3D vec3d1 = Vec3D.createVector(entityplayer.posX + (entityplayer.getLookVec()).xCoord * j, entityplayer.posY + (entityplayer.getLookVec()).yCoord * j, entityplayer.posZ + (entityplayer.getLookVec()).zCoord * j);
	    MovingObjectPosition movingobjectposition = world.rayTraceBlocks_do(vec3d, vec3d1, true);
	    if(!flag)
	    {
	        List list = world.getEntitiesWithinAABBExcludingEntity(entityplayer, entityplayer.boundingBox.addCoord((entityplayer.getLookVec()).xCoord * 40D, (entityplayer.getLookVec()).yCoord * 40D, (entityplayer.getLookVec()).zCoord * 40D).expand(1.0D, 1.0D, 1.0D));
	        double d = 0.0D;
	        for(int i = 0; i < list.size(); i++)
	        {
	            Entity entity1 = (Entity)list.get(i);
	            if(!entity1.canBeCollidedWith())
	            {
	                continue;
	            }
	            float f1 = 1.0F;
	            AxisAlignedBB axisalignedbb = entity1.boundingBox.expand(f1, f1, f1);
	            MovingObjectPosition movingobjectposition1 = axisalignedbb.calculateIntercept(vec3d, vec3d1);
	            if(movingobjectposition1 != null)
	            {
	                movingobjectposition1.entityHit = entity1;
	                return movingobjectposition1;
	            }
	        }
	
	    }
	    return movingobjectposition;
	}
	

	/**
	 * Builds the path saves/<world name>/items under the game directory, which is the file the
	 * per-world AUItemData is read from. It needs world to be set, so it should only be called
	 * once onTickInGame has seen a world. It also prints the game directory to stdout.
	 */
	public File getWorldSave()
	{
		System.out.println(minecraft.getMinecraftDir().toString());
		return new File(minecraft.getMinecraftDir().toString()+
	            "/saves/"+world.getWorldInfo().getWorldName()+"/items");

	}

	/**
	 * Acts on the item held when the bound key is pressed. The checks are separate ifs rather than
	 * else-ifs, so an item that is an instance of more than one of these classes runs every
	 * matching action.
	 */
	public void keyboardEvent(KeyBinding keybinding)
	{
		EntityPlayerSP player = ModLoader.getMinecraftInstance().thePlayer;
		World world = ModLoader.getMinecraftInstance().theWorld;
		if (player != null)
		{

			ItemStack held = player.getHeldItem();
			if (held != null)
			{
				if (held.getItem() instanceof AUItemMagicOrb)
				{
					((AUItemMagicOrb) held.getItem())
							.ChangeBuff(held);
				}
				
				if (held.getItem() instanceof AUItemMiningScroll)
				{
					((AUItemMiningScroll) held.getItem())
							.Action(held);
				}
				if (held.getItem() instanceof AUItemMiningSpellBook)
				{
					((AUItemMiningSpellBook) held.getItem())
							.Action(held);
				}
				if (held.getItem() instanceof AUItemBlessedMagicOrb)
				{
					((AUItemBlessedMagicOrb) held.getItem())
							.ChangeBuff(held);
				}
				if (held.getItem() instanceof AUItemBounceScroll)
				{
					((AUItemBounceScroll) held.getItem())
							.repel(world, player);
				}
				if (held.getItem() instanceof AUItemBounceSpellbook)
				{
					// Toggles the bounce spellbook between damage 0 and 1: damage 0 becomes 1, and
					// any damage above 0 becomes 0.
					held.setItemDamage(held.getItemDamage() > 0 ? 0 : 1);
				}
				
				// Soul weapons open the weapon GUI with the shared item data and the save file, so
				// changes made there can be written back for this world.
				if(held.getItem() instanceof AUItemSoulWeapon){
					minecraft.displayGuiScreen(new AUGuiWeapons(held,
							data,player,getWorldSave()));
					
				}
				// Held Item.r opens the same GUI through the constructor that takes an extra
				// argument of 1.
				if(held.getItem() == Item.r){
					minecraft.displayGuiScreen(new AUGuiWeapons(held,
							data,player,getWorldSave(),1));
				}
				
			}
		}

	}

	/**
	 * Links each custom entity class to its renderer, then lets the base class add its own entries
	 * to the map.
	 */
	@Override
	public void addRenderer(Map map)
	{
		map.put(AUEntityHookShoot.class, new AURenderHookShoot());
		map.put(AUEntityDagger.class, new AURenderDagger());	
		map.put(AUEntitySentry.class, new AURenderSentry());
		map.put(AUEntityFairy.class, new AURenderFairy(0.0F));
		
		super.addRenderer(map);
	}

	/**
	 * Picks one of 18 loot items, each with a 1 in 18 chance. The bag comes at damage 4, matching
	 * the ice-leather bag recipe, and the ender crystal at damage 4, above the 0 to 3 that
	 * onChestPlaced gives out. chestType does not change the result.
	 */
	static ItemStack getItem(Random rand, int chestType)
	{
		switch (rand.nextInt(18))
		{
		case 0:
			return new ItemStack(fireScroll, 1, 0);
		case 1:
			return new ItemStack(bounceScroll, 1, 0);
		case 2:
			return new ItemStack(hungerScroll, 1, 0);
		case 3:
			return new ItemStack(teleportScroll, 1, 0);
		case 4:
			return new ItemStack(healingScroll, 1, 0);
		case 5:
			return new ItemStack(natureScroll, 1, 0);
		case 6:
			return new ItemStack(vampiricScroll, 1, 0);
		case 7:
			return new ItemStack(miningScroll, 1, 0);
		case 8:
			return new ItemStack(magicFeather, 1, 0);
		case 9:
			return new ItemStack(magicOrb, 1, 0);
		case 10:
			return new ItemStack(walkerScroll, 1, 0);
		case 11:
			return new ItemStack(bag, 1, 4);
		case 12:
			return new ItemStack(arrower, 1, 0);
		case 13:
			return new ItemStack(enderCrystal, 1, 4);
		case 14:
			return new ItemStack(kaboomScroll);
		case 15:
			return new ItemStack(lightningScroll);
		case 16:
			return new ItemStack(fairyScroll);
		case 17:
			return new ItemStack(summonScroll);
		}
		return null;
	}

	/**
	 * Reads BetterDungeons.conf under Chocolate in the game directory line by line. For the
	 * item_texture and item_starting_IDs keys, everything after the first '=' is kept and trimmed:
	 * "item_starting_IDs = 9000" gives 9000. A missing file only prints an error and keeps the
	 * defaults. Integer.parseInt throws NumberFormatException on a value that is not a number, and
	 * this method does not catch it.
	 */
	private void loadConfig()
	{
		File file = new File(Minecraft.getMinecraftDir(),
				"Chocolate/BetterDungeons.conf");

		try
		{
			FileReader fr = new FileReader(file);
			BufferedReader read = new BufferedReader(fr);
			String line = read.readLine();

			while (line != null)
			{

				if (line.startsWith("item_texture"))
				{
					// Scans character by character: once the first '=' is passed, every later
					// character, including any further '=', is added to the value.
					boolean found = false;
					String ts = "";
					for (int i = 0; i < line.length(); i++)
					{
						if (found)
							ts += line.charAt(i);

						if (line.charAt(i) == '=')
							found = true;
					}
					ts = ts.trim();

					overrideTextures = Integer.parseInt(ts) != 0;
				}
				if (line.startsWith("item_starting_IDs"))
				{
					boolean found = false;
					String ts = "";
					for (int i = 0; i < line.length(); i++)
					{
						if (found)
							ts += line.charAt(i);

						if (line.charAt(i) == '=')
							found = true;
					}
					ts = ts.trim();
					itemIDS = Integer.parseInt(ts);
				}
				line = read.readLine();

			}

		} catch (FileNotFoundException e)
		{
			System.err.println("Error reading config file at adventureItems mod, file not found");
			e.printStackTrace();
		} catch (IOException e)
		{
			System.err.println("Error reading config file at adventureItems mod");
			e.printStackTrace();
		}

	}

	/**
	 * Fairy and loot reward for a defeated boss. A negative boss code spawns a default fairy 1
	 * time in 4 and drops nothing. A code of 0 or above spawns a fairy unless the code is 11; its
	 * type starts at 98, and for bosses other than 0 and 4 it is rerolled to 96, 97 or 98. The
	 * switch then drops materials: for example, boss 5 drops 6 darkLeather and boss 9 drops 1
	 * monkingBone.
	 */
	@Override
	public void onBossDead(World world, double posX, double posY, double posZ,
			int boss)
	{

		Random r = new Random();
		if(boss < 0 && r.nextInt(4)==0){
			AUEntityFairy fairy = new AUEntityFairy(world);
			fairy.setPosition(posX, posY, posZ);
			world.spawnEntityInWorld(fairy);
		}else if(boss >= 0 && boss != 11){
			AUEntityFairy fairy = new AUEntityFairy(world);
			fairy.setPosition(posX, posY, posZ);
			world.spawnEntityInWorld(fairy);
			fairy.setType(98);
			if(boss != 4 && boss != 0)
				fairy.setType(96+r.nextInt(3));
		}
		switch (boss)
		{
		case 0:
			world.spawnEntityInWorld(new EntityItem(world, posX, posY, posZ,
					new ItemStack(stoneLeather, 3)));
			break;
		case 1:
			world.spawnEntityInWorld(new EntityItem(world, posX, posY, posZ,
					new ItemStack(spiderLeather, 3)));
			break;
		case 4:
			world.spawnEntityInWorld(new EntityItem(world, posX, posY, posZ,
					new ItemStack(darkLeather, 2)));
			break;
		case 5:
			world.spawnEntityInWorld(new EntityItem(world, posX, posY, posZ,
					new ItemStack(darkLeather, 6)));
			break;
		case 7:
			world.spawnEntityInWorld(new EntityItem(world, posX, posY, posZ,
					new ItemStack(iceLeather, 6)));
			break;
		case 9:
			world.spawnEntityInWorld(new EntityItem(world, posX, posY, posZ,
					new ItemStack(monkingBone, 1)));
			break;
		case 10:
			world.spawnEntityInWorld(new EntityItem(world, posX, posY, posZ,
				new ItemStack(turtleLeather, 3)));
			break;
		case 11:
			
			world.spawnEntityInWorld(new EntityItem(world, posX, posY, posZ,
				new ItemStack(turtleLeather, 1)));
			break;
		}
	}
	
	/**
	 * Gives the item for a newly placed dungeon chest, or null for nothing. For type 0 the crystal
	 * rolls are tried in turn: damage 3 has a 1/15 chance, damage 2 has 14/165, damage 1 has 4/33
	 * and damage 0 has 2/11, which leaves 6/11 for nothing, since type 0 then falls through to the
	 * final null. Type 1 always gets an item from getItem. Types 2 and 4 get an item half the
	 * time. Any other type gets null.
	 */
	@Override
	public ItemStack onChestPlaced(int chestType)
	{
		Random r = new Random();
		
		if(chestType == 0)
		{
			if (r.nextInt(15)==0)
				return new ItemStack(enderCrystal,1,3);
			if (r.nextInt(11)==0)
				return new ItemStack(enderCrystal,1,2);
			if (r.nextInt(7)==0)
				return new ItemStack(enderCrystal,1,1);
			if (r.nextInt(4)==0)
				return new ItemStack(enderCrystal,1,0);
		}
		if(chestType == 1){
			return getItem(r,0);
		}
		if(chestType == 2 && r.nextBoolean()){
			return new ItemStack(fairyBottle,1,fairyBottle.getRandomType());
		}
		if(chestType == 4 && r.nextBoolean()){
			// Six equally likely cases, two of which give a hookshoot, so a type-4 chest that
			// passes the coin flip holds a hookshoot 1 time in 3.
			int i = r.nextInt(6);
			switch(i){
			case 0:
				return new ItemStack(bow,1);
			case 1:
				return new ItemStack(carcaj,1);
			case 2:
				return new ItemStack(hookShoot,1);
			case 3:
				return new ItemStack(hookShoot,1);
			case 4:
				return new ItemStack(minerHelmet,1);	
			case 5:
				return new ItemStack(JumperBoots,1);	
			}
			
		}
		
		return null;
	}

	/**
	 * Returns null, so this mod adds no mob names for spawners.
	 */
	@Override
	public String[] getMobsForSpawners()
	{
		return null;
	}


}
