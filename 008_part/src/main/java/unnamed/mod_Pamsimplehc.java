/*
 * Builds a farming and cooking content set for the game through ModLoader and Forge. The
 * constructor creates four blocks and the crop, seed, ingredient and dish items from configurable
 * IDs. It then registers them, adds them to grass drops, names them, registers crafting and
 * smelting recipes, and finally reserves a render model ID. Every block and item lives in a public
 * static field, and each must be created before any recipe or hook that reads it. At draw time
 * renderWorldBlock uses that model ID together with the crop tile entity's texture,
 * generateSurface scatters trees and bushes per chunk using the two rarity counts, and load only
 * preloads the two texture sheets.
 */
package unnamed;
import forge.ForgeHooks;
import forge.MinecraftForgeClient;

import java.util.Random;

/**
 * Extends BaseMod, so ModLoader calls the overridden hooks below; all content is built in the
 * constructor rather than in load, so it exists as soon as the instance does.
 */
public class mod_Pamsimplehc extends BaseMod
{
	@MLProp(min=1, max=1024)  public static int pamsimplecropID = 150;
	@MLProp(min=1, max=1024)  public static int simplefruitID = 151;
	@MLProp(min=1, max=1024)  public static int simplesaplingID = 152;
	@MLProp(min=1, max=1024)  public static int simplebushID = 153;
	/**
	 * Number of passes per chunk in generateSurface; each pass tries both tree types once, so the
	 * default 5 gives 10 placement attempts and 0 gives none.
	 */
	@MLProp(min=0, max=10)  public static int treeRarity = 5;
	/**
	 * Number of bush placement passes per chunk in generateSurface, with one bush type per pass,
	 * so the default 20 gives 20 attempts.
	 */
	@MLProp(min=0, max=10)  public static int bushRarity = 20;
	/**
	 * Item IDs are bounded to 1..15000 and each feeds one item constructor below; the values skip
	 * 4817 to 4819 and 4827 to 4829 between the crop, ingredient and dish groups.
	 */
	@MLProp(min=1, max=15000) public static int tomatoseedID = 4800;
	@MLProp(min=1, max=15000) public static int potatoseedID = 4801;
	@MLProp(min=1, max=15000) public static int lettuceseedID = 4802;
	@MLProp(min=1, max=15000) public static int onionseedID = 4803;
	@MLProp(min=1, max=15000) public static int carrotseedID = 4804;
	@MLProp(min=1, max=15000) public static int strawberryseedID = 4805;
	@MLProp(min=1, max=15000) public static int edibleseedID = 4806;
	@MLProp(min=1, max=15000) public static int choppedveggieID = 4807;
	@MLProp(min=1, max=15000) public static int cleanedmeatID = 4808;
	@MLProp(min=1, max=15000) public static int smokedmeatID = 4809;
	@MLProp(min=1, max=15000) public static int tomatoID = 4810;
	@MLProp(min=1, max=15000) public static int potatoID = 4811;
	@MLProp(min=1, max=15000) public static int lettuceID = 4812;
	@MLProp(min=1, max=15000) public static int onionID = 4813;
	@MLProp(min=1, max=15000) public static int carrotID = 4814;
	@MLProp(min=1, max=15000) public static int cocoabeanpodID = 4815;
	@MLProp(min=1, max=15000) public static int strawberryID = 4816;
	@MLProp(min=1, max=15000) public static int butterID = 4820;
	@MLProp(min=1, max=15000) public static int doughID = 4821;
	@MLProp(min=1, max=15000) public static int cheeseID = 4822;
	@MLProp(min=1, max=15000) public static int pastaID = 4823;
	@MLProp(min=1, max=15000) public static int batterID = 4824;
	@MLProp(min=1, max=15000) public static int sauceID = 4825;
	@MLProp(min=1, max=15000) public static int flourID = 4826;
	/**
	 * Dish IDs run from 4830 to 4841 in the same order as the dish items are built in the
	 * constructor.
	 */
	@MLProp(min=1, max=15000) public static int sandwichID = 4830;
	@MLProp(min=1, max=15000) public static int saladID = 4831;
	@MLProp(min=1, max=15000) public static int soupID = 4832;
	@MLProp(min=1, max=15000) public static int juiceID = 4833;
	@MLProp(min=1, max=15000) public static int pieID = 4834;
	@MLProp(min=1, max=15000) public static int sidedishID = 4835;
	@MLProp(min=1, max=15000) public static int pastadishID = 4836;
	@MLProp(min=1, max=15000) public static int omeletID = 4837;
	@MLProp(min=1, max=15000) public static int icecreamID = 4838;
	@MLProp(min=1, max=15000) public static int heartybreakfastID = 4839;
	@MLProp(min=1, max=15000) public static int pizzaID = 4840;
	@MLProp(min=1, max=15000) public static int candyID = 4841;
	
	/**
	 * Filled only in the constructor, where the highest slots written are fruitTex[1],
	 * bushesTex[0] and strawberrycropTex[2], so these lengths must grow if more values are added
	 * there.
	 */
	public static int[] fruitTex = new int[2];
	public static int[] bushesTex = new int[1];
	public static int[] strawberrycropTex = new int[3];
	
	/**
	 * Assigned by ModLoader.getUniqueBlockModelID at the very end of the constructor and left at 0
	 * until then; renderWorldBlock draws only when the model ID it receives equals this value.
	 */
	public static int SimpleCropRenderID;

	/**
	 * Null until the constructor runs; the grass hooks, names and recipes read these fields, so
	 * each one must be assigned before its first use.
	 */
	public static Block pamsimplecropBlock;
	public static Block pamsimpleFruit;
	public static Block pamsimpleSapling;
	public static Block pamsimpleBushes;
	public static Item tomatoseedItem;
	public static Item potatoseedItem;
	public static Item lettuceseedItem;
	public static Item onionseedItem;
	public static Item carrotseedItem;
	public static Item strawberryseedItem;
	public static Item edibleseedItem;
	public static Item choppedveggieItem;
	public static Item cleanedmeatItem;
	public static Item smokedmeatItem;
	public static Item tomatoItem;
	public static Item potatoItem;
	public static Item lettuceItem;
	public static Item onionItem;
	public static Item carrotItem;
	public static Item cocoabeanpodItem;
	public static Item strawberryItem;
	public static Item butterItem;
	public static Item doughItem;
	public static Item cheeseItem;
	public static Item pastaItem;
	public static Item batterItem;
	public static Item sauceItem;
	public static Item flourItem;
	public static Item sandwichItem;
	public static Item saladItem;
	public static Item soupItem;
	public static Item juiceItem;
	public static Item pieItem;
	public static Item sidedishItem;
	public static Item pastadishItem;
	public static Item omeletItem;
	public static Item icecreamItem;
	public static Item heartybreakfastItem;
	public static Item pizzaItem;
	public static Item candyItem;


	/**
	 * Works in a fixed order: create items and blocks, register them, add grass hooks, set names,
	 * add recipes and smelting, then take the render model ID. Each later step reads fields set in
	 * the first step, so moving a recipe or hook above the item it names would make it read a
	 * field that is still null.
	 */
	public mod_Pamsimplehc()
	{
		// Hardness and resistance 0 make the crop block break instantly; it uses the wood step
		// sound.
		pamsimplecropBlock = (new BlockPamSimpleCropBase(pamsimplecropID, Material.plants).setHardness(0.0F).setResistance(0F).setStepSound(Block.soundWoodFootstep).setBlockName("pamsimplecropblock"));
		pamsimpleFruit = (new BlockPamSimpleFruit(simplefruitID).setBlockName("pamsimpleFruit"));
		pamsimpleSapling = (new BlockPamSimpleSapling(simplesaplingID, 0).setBlockName("pamsimpleSapling"));
		pamsimpleBushes = (new BlockPamSimpleBushes(simplebushID, 0).setBlockName("pamsimpleBushes"));
		// The second argument numbers the crop type from 0 to 5 in the order tomato, potato,
		// lettuce, onion, carrot, strawberry. Each seed icon sits on row 1 under its crop's icon
		// on row 0, which is why strawberry seeds use column 6 and no seed here takes column 5,
		// the cocoa pod's column.
		tomatoseedItem = (new ItemPamSimpleCropSeeds(tomatoseedID, 0).setIconCoord(0, 1).setItemName("tomatoseedItem"));
		potatoseedItem = (new ItemPamSimpleCropSeeds(potatoseedID, 1).setIconCoord(1, 1).setItemName("potatoseedItem"));
		lettuceseedItem = (new ItemPamSimpleCropSeeds(lettuceseedID, 2).setIconCoord(2, 1).setItemName("lettuceseedItem"));
		onionseedItem = (new ItemPamSimpleCropSeeds(onionseedID, 3).setIconCoord(3, 1).setItemName("onionseedItem"));
		carrotseedItem = (new ItemPamSimpleCropSeeds(carrotseedID, 4).setIconCoord(4, 1).setItemName("carrotseedItem"));
		strawberryseedItem = (new ItemPamSimpleCropSeeds(strawberryseedID, 5).setIconCoord(6, 1).setItemName("strawberryseedItem"));
		// In every ItemPamFoodShc call here the float is a tenth of the int, from 1 and 0.1F up to
		// 18 and 1.8F; smoked meat is the only one built with true as the last argument.
		edibleseedItem = (new ItemPamFoodShc(edibleseedID, 1, 0.1F, false).setIconCoord(0, 4).setItemName("edibleseedItem"));
		choppedveggieItem = (new ItemPamFoodShc(choppedveggieID, 2, 0.2F, false).setIconCoord(1, 4).setItemName("choppedveggieItem"));
		// Built as ItemPamShc rather than ItemPamFoodShc; the smelting near the end turns it into
		// smoked meat.
		cleanedmeatItem = (new ItemPamShc(cleanedmeatID).setIconCoord(2, 4).setItemName("cleanedmeatItem"));
		smokedmeatItem = (new ItemPamFoodShc(smokedmeatID, 4, 0.4F, true).setIconCoord(3, 4).setItemName("smokedmeatItem"));
		tomatoItem = (new ItemPamShc(tomatoID).setIconCoord(0, 0).setItemName("tomatoItem"));
		potatoItem = (new ItemPamShc(potatoID).setIconCoord(1, 0).setItemName("potatoItem"));
		lettuceItem = (new ItemPamShc(lettuceID).setIconCoord(2, 0).setItemName("lettuceItem"));
		onionItem = (new ItemPamShc(onionID).setIconCoord(3, 0).setItemName("onionItem"));
		carrotItem = (new ItemPamShc(carrotID).setIconCoord(4, 0).setItemName("carrotItem"));
		cocoabeanpodItem = (new ItemPamShc(cocoabeanpodID).setIconCoord(5, 0).setItemName("cocoabeanpodItem"));
		strawberryItem = (new ItemPamShc(strawberryID).setIconCoord(6, 0).setItemName("strawberryItem"));
		butterItem = (new ItemPamShc(butterID).setIconCoord(0, 2).setItemName("butterItem"));
		doughItem = (new ItemPamShc(doughID).setIconCoord(1, 2).setItemName("doughItem"));
		cheeseItem = (new ItemPamShc(cheeseID).setIconCoord(2, 2).setItemName("cheeseItem"));
		pastaItem = (new ItemPamShc(pastaID).setIconCoord(3, 2).setItemName("pastaItem"));
		batterItem = (new ItemPamShc(batterID).setIconCoord(4, 2).setItemName("batterItem"));
		// Sauce takes the glass bottle as its container item, the same as juice below, so crafting
		// with it returns the bottle.
		sauceItem = (new ItemPamBottleLeaveShc(sauceID).setIconCoord(5, 2).setItemName("sauceItem").setContainerItem(Item.glassBottle));
		flourItem = (new ItemPamShc(flourID).setIconCoord(6, 2).setItemName("flourItem"));
		sandwichItem = (new ItemPamFoodShc(sandwichID, 16, 1.6F, false).setIconCoord(0, 3).setItemName("sandwichItem"));
		// Bowl dishes take only one number, unlike ItemPamFoodShc, which also takes a float and a
		// flag.
		saladItem = (new ItemPamBowlFoodShc(saladID, 8).setIconCoord(1, 3).setItemName("saladItem"));
		soupItem = (new ItemPamBowlFoodShc(soupID, 12).setIconCoord(2, 3).setItemName("soupItem"));
		juiceItem = (new ItemPamBottleFoodShc(juiceID, 6).setIconCoord(3, 3).setItemName("juiceItem").setContainerItem(Item.glassBottle));
		pieItem = (new ItemPamFoodShc(pieID, 10, 1.0F, false).setIconCoord(4, 3).setItemName("pieItem"));
		sidedishItem = (new ItemPamBowlFoodShc(sidedishID, 6).setIconCoord(5, 3).setItemName("sidedishItem"));
		pastadishItem = (new ItemPamBowlFoodShc(pastadishID, 14).setIconCoord(6, 3).setItemName("pastadishItem"));
		omeletItem = (new ItemPamFoodShc(omeletID, 12, 1.2F, false).setIconCoord(7, 3).setItemName("omeletItem"));
		icecreamItem = (new ItemPamFoodShc(icecreamID, 8, 0.8F, false).setIconCoord(8, 3).setItemName("icecreamItem"));
		heartybreakfastItem = (new ItemPamFoodShc(heartybreakfastID, 16, 1.6F, false).setIconCoord(9, 3).setItemName("heartybreakfastItem"));
		pizzaItem = (new ItemPamFoodShc(pizzaID, 18, 1.8F, false).setIconCoord(10, 3).setItemName("pizzaItem"));
		candyItem = (new ItemPamFoodShc(candyID, 6, 0.6F, false).setIconCoord(11, 3).setItemName("candyItem"));
		
		// The crop tile entity class is registered right after the crop block; renderWorldBlock
		// casts the tile entity found at a crop position to this class.
		ModLoader.registerBlock(pamsimplecropBlock);
		ModLoader.registerTileEntity(TileEntityPamSimpleCrop.class, "Simple Crop");
		ModLoader.registerBlock(pamsimpleFruit);
		// The sapling is registered with ItemPamSimpleSapling as its item class, which also
		// supplies the flowerNames array used for naming below.
		ModLoader.registerBlock(pamsimpleSapling, ItemPamSimpleSapling.class);
		ModLoader.registerBlock(pamsimpleBushes);
		// Adds sapling metadata 1 and 2 with weight 5 each, and bush metadata 1 with weight 10, to
		// the plants Forge can grow on grass.
		ForgeHooks.addPlantGrass(simplesaplingID, 1, 5);
		ForgeHooks.addPlantGrass(simplesaplingID, 2, 5);
		ForgeHooks.addPlantGrass(simplebushID, 1, 10);
		// Makes the five new seeds plus vanilla pumpkin and melon seeds drop from grass, each with
		// metadata 0, quantity 1 and weight 10; the hook takes shiftedIndex, so each item must
		// already exist.
		ForgeHooks.addGrassSeed(tomatoseedItem.shiftedIndex, 0, 1, 10);
		ForgeHooks.addGrassSeed(potatoseedItem.shiftedIndex, 0, 1, 10);
		ForgeHooks.addGrassSeed(lettuceseedItem.shiftedIndex, 0, 1, 10);
		ForgeHooks.addGrassSeed(onionseedItem.shiftedIndex, 0, 1, 10);
		ForgeHooks.addGrassSeed(carrotseedItem.shiftedIndex, 0, 1, 10);
		ForgeHooks.addGrassSeed(Item.pumpkinSeeds.shiftedIndex, 0, 1, 10);
		ForgeHooks.addGrassSeed(Item.melonSeeds.shiftedIndex, 0, 1, 10);
		// Texture slots for fruit, bushes and the three strawberry crop stages; bushesTex[0] and
		// strawberrycropTex[0] hold the same value.
		fruitTex[0] = 80;
		fruitTex[1] = 82;
		bushesTex[0] = 96;
		strawberrycropTex[0] = 96;
		strawberrycropTex[1] = 97;
		strawberrycropTex[2] = 98;
		
		ModLoader.addName(tomatoseedItem, "Tomato Seed");
		ModLoader.addName(potatoseedItem, "Potato Seed");
		ModLoader.addName(lettuceseedItem, "Lettuce Seed");
		ModLoader.addName(onionseedItem, "Onion Seed");
		ModLoader.addName(carrotseedItem, "Carrot Seed");
		ModLoader.addName(strawberryseedItem, "Strawberry Seed");
		ModLoader.addName(edibleseedItem, "Edible Seed");
		ModLoader.addName(choppedveggieItem, "Chopped Veggie");
		ModLoader.addName(cleanedmeatItem, "Cleaned Raw Meat");
		ModLoader.addName(smokedmeatItem, "Smoked Cooked Meat");
		ModLoader.addName(tomatoItem, "Tomato");
		ModLoader.addName(potatoItem, "Potato");
		ModLoader.addName(lettuceItem, "Lettuce");
		ModLoader.addName(onionItem, "Onion");
		ModLoader.addName(carrotItem, "Carrot");
		ModLoader.addName(cocoabeanpodItem, "Cocoa Bean Pod");
		ModLoader.addName(strawberryItem, "Strawberry");
		ModLoader.addName(butterItem, "Butter");
		ModLoader.addName(doughItem, "Dough");
		ModLoader.addName(cheeseItem, "Cheese");
		ModLoader.addName(pastaItem, "Pasta");
		ModLoader.addName(batterItem, "Batter");
		ModLoader.addName(sauceItem, "Sauce");
		ModLoader.addName(flourItem, "Flour");
		ModLoader.addName(sandwichItem, "Sandwich");
		ModLoader.addName(saladItem, "Salad");
		ModLoader.addName(soupItem, "Soup");
		ModLoader.addName(juiceItem, "Juice");
		ModLoader.addName(pieItem, "Pie");
		ModLoader.addName(sidedishItem, "Side Dish");
		ModLoader.addName(pastadishItem, "Pasta Dish");
		ModLoader.addName(omeletItem, "Omelet");
		ModLoader.addName(icecreamItem, "Ice Cream");
		ModLoader.addName(heartybreakfastItem, "Hearty Breakfast");
		ModLoader.addName(pizzaItem, "Pizza");
		ModLoader.addName(candyItem, "Candy");
		// Names sapling metadata 0 and 1, the two values the sapling recipes at the end produce.
		// The name is taken from flowerNames at the slot BlockCloth.getBlockFromDye maps i to, not
		// at i itself.
		for(int i = 0; i < 2; i++)
        {
            String color = ItemPamSimpleSapling.flowerNames[BlockCloth.getBlockFromDye(i)];
            ModLoader.addName(new ItemStack(pamsimpleSapling, 1, i), color);
        }
		
		// Milk alone gives butter, while milk with a stick gives cheese; shapeless recipes match
		// their full ingredient list anywhere in the grid, so the two do not overlap.
		ModLoader.addShapelessRecipe(new ItemStack(butterItem, 1, 0), new Object[] {new ItemStack(Item.bucketMilk, 1)});
		ModLoader.addShapelessRecipe(new ItemStack(doughItem, 1, 0), new Object[] {new ItemStack(flourItem, 1), new ItemStack(Item.bucketWater, 1)});
		ModLoader.addShapelessRecipe(new ItemStack(cheeseItem, 1, 0), new Object[] {new ItemStack(Item.bucketMilk, 1), new ItemStack(Item.stick, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(pastaItem, 1, 0), new Object[] {new ItemStack(flourItem, 1, 0), new ItemStack(butterItem, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(batterItem, 1, 0), new Object[] {new ItemStack(flourItem, 1), new ItemStack(Item.egg, 1, 0)});
		// Shaped pattern with ingredient O directly above the bottle #; cheese, tomato or egg
		// placed there each make sauce.
		ModLoader.addRecipe(new ItemStack(sauceItem, 1, 0), new Object[] {
       		"O", "#", '#', Item.glassBottle, 'O', cheeseItem
		});
		ModLoader.addRecipe(new ItemStack(sauceItem, 1, 0), new Object[] {
       		"O", "#", '#', Item.glassBottle, 'O', tomatoItem
		});
		ModLoader.addRecipe(new ItemStack(sauceItem, 1, 0), new Object[] {
       		"O", "#", '#', Item.glassBottle, 'O', Item.egg
		});
		// Four edible seeds plus a bottle is a shapeless route to the same sauce.
		ModLoader.addShapelessRecipe(new ItemStack(sauceItem, 1, 0), new Object[] {new ItemStack(Item.glassBottle, 1, 0), new ItemStack(edibleseedItem, 1, 0), new ItemStack(edibleseedItem, 1, 0), new ItemStack(edibleseedItem, 1, 0), new ItemStack(edibleseedItem, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(flourItem, 1, 0), new Object[] {new ItemStack(Item.wheat, 1, 0)});
		// Each seed type, vanilla or new, turns one-for-one into an edible seed.
		ModLoader.addShapelessRecipe(new ItemStack(edibleseedItem, 1, 0), new Object[] {new ItemStack(Item.seeds, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(edibleseedItem, 1, 0), new Object[] {new ItemStack(Item.pumpkinSeeds, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(edibleseedItem, 1, 0), new Object[] {new ItemStack(Item.melonSeeds, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(edibleseedItem, 1, 0), new Object[] {new ItemStack(tomatoseedItem, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(edibleseedItem, 1, 0), new Object[] {new ItemStack(potatoseedItem, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(edibleseedItem, 1, 0), new Object[] {new ItemStack(lettuceseedItem, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(edibleseedItem, 1, 0), new Object[] {new ItemStack(onionseedItem, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(edibleseedItem, 1, 0), new Object[] {new ItemStack(carrotseedItem, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(edibleseedItem, 1, 0), new Object[] {new ItemStack(strawberryseedItem, 1, 0)});
		// Full 3x3 patterns pin the ingredient to one slot. A vegetable in the middle of the
		// bottom row chops into chopped veggie, while the seed recipes further down use the middle
		// of the top row. For example, a tomato at bottom-middle gives chopped veggie, and the
		// same tomato at top-middle gives tomato seed.
		ModLoader.addRecipe(new ItemStack(choppedveggieItem, 1, 0), new Object[] {
       		"   ", "   ", " O ", 'O', tomatoItem
		});
		ModLoader.addRecipe(new ItemStack(choppedveggieItem, 1, 0), new Object[] {
       		"   ", "   ", " O ", 'O', potatoItem
		});
		ModLoader.addRecipe(new ItemStack(choppedveggieItem, 1, 0), new Object[] {
       		"   ", "   ", " O ", 'O', lettuceItem
		});
		ModLoader.addRecipe(new ItemStack(choppedveggieItem, 1, 0), new Object[] {
       		"   ", "   ", " O ", 'O', onionItem
		});
		ModLoader.addRecipe(new ItemStack(choppedveggieItem, 1, 0), new Object[] {
       		"   ", "   ", " O ", 'O', carrotItem
		});
		// Eight edible seeds fill eight of the nine grid slots for one chopped veggie.
		ModLoader.addShapelessRecipe(new ItemStack(choppedveggieItem, 1, 0), new Object[] {new ItemStack(edibleseedItem, 1, 0), new ItemStack(edibleseedItem, 1, 0), new ItemStack(edibleseedItem, 1, 0), new ItemStack(edibleseedItem, 1, 0), new ItemStack(edibleseedItem, 1, 0), new ItemStack(edibleseedItem, 1, 0), new ItemStack(edibleseedItem, 1, 0), new ItemStack(edibleseedItem, 1, 0)});
		// Raw chicken, pork, fish, beef or a bone with a water bucket each give cleaned meat,
		// which the smelting below cooks into smoked meat.
		ModLoader.addShapelessRecipe(new ItemStack(cleanedmeatItem, 1, 0), new Object[] {new ItemStack(Item.chickenRaw, 1, 0), new ItemStack(Item.bucketWater, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(cleanedmeatItem, 1, 0), new Object[] {new ItemStack(Item.porkRaw, 1, 0), new ItemStack(Item.bucketWater, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(cleanedmeatItem, 1, 0), new Object[] {new ItemStack(Item.fishRaw, 1, 0), new ItemStack(Item.bucketWater, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(cleanedmeatItem, 1, 0), new Object[] {new ItemStack(Item.beefRaw, 1, 0), new ItemStack(Item.bucketWater, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(cleanedmeatItem, 1, 0), new Object[] {new ItemStack(Item.bone, 1, 0), new ItemStack(Item.bucketWater, 1, 0)});
		// The sandwich accepts either cheese or sauce as its third ingredient alongside bread,
		// smoked meat and chopped veggie.
		ModLoader.addShapelessRecipe(new ItemStack(sandwichItem, 1, 0), new Object[] {new ItemStack(Item.bread, 1, 0), new ItemStack(smokedmeatItem, 1, 0), new ItemStack(cheeseItem, 1, 0), new ItemStack(choppedveggieItem, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(sandwichItem, 1, 0), new Object[] {new ItemStack(Item.bread, 1, 0), new ItemStack(smokedmeatItem, 1, 0), new ItemStack(sauceItem, 1, 0), new ItemStack(choppedveggieItem, 1, 0)});
		// Each salad needs lettuce and a bowl plus one extra: chopped veggie, an apple, sauce, or
		// two melon slices.
		ModLoader.addShapelessRecipe(new ItemStack(saladItem, 1, 0), new Object[] {new ItemStack(lettuceItem, 1, 0), new ItemStack(Item.bowlEmpty, 1, 0), new ItemStack(choppedveggieItem, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(saladItem, 1, 0), new Object[] {new ItemStack(lettuceItem, 1, 0), new ItemStack(Item.bowlEmpty, 1, 0), new ItemStack(Item.appleRed, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(saladItem, 1, 0), new Object[] {new ItemStack(lettuceItem, 1, 0), new ItemStack(Item.bowlEmpty, 1, 0), new ItemStack(sauceItem, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(saladItem, 1, 0), new Object[] {new ItemStack(lettuceItem, 1, 0), new ItemStack(Item.bowlEmpty, 1, 0), new ItemStack(Item.melon, 1, 0), new ItemStack(Item.melon, 1, 0)});
		// Soup needs cleaned meat, a bowl and chopped veggie, plus either pasta or a second
		// chopped veggie.
		ModLoader.addShapelessRecipe(new ItemStack(soupItem, 1, 0), new Object[] {new ItemStack(cleanedmeatItem, 1, 0), new ItemStack(Item.bowlEmpty, 1, 0), new ItemStack(choppedveggieItem, 1, 0), new ItemStack(pastaItem, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(soupItem, 1, 0), new Object[] {new ItemStack(cleanedmeatItem, 1, 0), new ItemStack(Item.bowlEmpty, 1, 0), new ItemStack(choppedveggieItem, 1, 0), new ItemStack(choppedveggieItem, 1, 0)});
		// Beside the bottle: a tomato above it makes sauce (registered first).
		ModLoader.addRecipe(new ItemStack(juiceItem, 1, 0), new Object[] {
       		"O#", '#', Item.glassBottle, 'O', tomatoItem
		});
		// Carrot, apple and strawberry above a bottle make juice; unlike tomato, none of them has
		// a sauce recipe with the same shape.
		ModLoader.addRecipe(new ItemStack(juiceItem, 1, 0), new Object[] {
       		"O", "#", '#', Item.glassBottle, 'O', carrotItem
		});
		ModLoader.addRecipe(new ItemStack(juiceItem, 1, 0), new Object[] {
       		"O", "#", '#', Item.glassBottle, 'O', Item.appleRed
		});
		ModLoader.addRecipe(new ItemStack(juiceItem, 1, 0), new Object[] {
       		"O", "#", '#', Item.glassBottle, 'O', strawberryItem
		});
		// Two melon slices stacked above the bottle form a three-row pattern.
		ModLoader.addRecipe(new ItemStack(juiceItem, 1, 0), new Object[] {
       		"O", "O", "#", '#', Item.glassBottle, 'O', Item.melon
		});
		// Pies share dough and sugar and differ in the third ingredient: apple, strawberry,
		// pumpkin, or dyePowder with damage 3, the stack the cocoa pod smelts into below.
		ModLoader.addShapelessRecipe(new ItemStack(pieItem, 1, 0), new Object[] {new ItemStack(doughItem, 1, 0), new ItemStack(Item.sugar, 1, 0), new ItemStack(Item.appleRed, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(pieItem, 1, 0), new Object[] {new ItemStack(doughItem, 1, 0), new ItemStack(Item.sugar, 1, 0), new ItemStack(strawberryItem, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(pieItem, 1, 0), new Object[] {new ItemStack(doughItem, 1, 0), new ItemStack(Item.sugar, 1, 0), new ItemStack(Block.pumpkin, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(pieItem, 1, 0), new Object[] {new ItemStack(doughItem, 1, 0), new ItemStack(Item.sugar, 1, 0), new ItemStack(Item.dyePowder, 1, 3)});
		// A bowl with chopped veggie, strawberry or apple gives a side dish.
		ModLoader.addShapelessRecipe(new ItemStack(sidedishItem, 1, 0), new Object[] {new ItemStack(Item.bowlEmpty, 1, 0), new ItemStack(choppedveggieItem, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(sidedishItem, 1, 0), new Object[] {new ItemStack(Item.bowlEmpty, 1, 0), new ItemStack(strawberryItem, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(sidedishItem, 1, 0), new Object[] {new ItemStack(Item.bowlEmpty, 1, 0), new ItemStack(Item.appleRed, 1, 0)});
		// The pasta dish is the largest bowl recipe, with five ingredients.
		ModLoader.addShapelessRecipe(new ItemStack(pastadishItem, 1, 0), new Object[] {new ItemStack(Item.bowlEmpty, 1, 0), new ItemStack(pastaItem, 1, 0), new ItemStack(smokedmeatItem, 1, 0), new ItemStack(sauceItem, 1, 0), new ItemStack(choppedveggieItem, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(omeletItem, 1, 0), new Object[] {new ItemStack(Item.egg, 1, 0), new ItemStack(smokedmeatItem, 1, 0), new ItemStack(choppedveggieItem, 1, 0)});
		// Ice cream takes either strawberry or the damage-3 dye powder next to a bowl, a snowball
		// and a milk bucket.
		ModLoader.addShapelessRecipe(new ItemStack(icecreamItem, 1, 0), new Object[] {new ItemStack(Item.bowlEmpty, 1, 0), new ItemStack(Item.snowball, 1, 0), new ItemStack(Item.bucketMilk, 1, 0), new ItemStack(strawberryItem, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(icecreamItem, 1, 0), new Object[] {new ItemStack(Item.bowlEmpty, 1, 0), new ItemStack(Item.snowball, 1, 0), new ItemStack(Item.bucketMilk, 1, 0), new ItemStack(Item.dyePowder, 1, 3)});
		// Four hearty breakfast recipes cover each pairing of onion or potato with batter or
		// bread.
		ModLoader.addShapelessRecipe(new ItemStack(heartybreakfastItem, 1, 0), new Object[] {new ItemStack(Item.egg, 1, 0), new ItemStack(smokedmeatItem, 1, 0), new ItemStack(onionItem, 1, 0), new ItemStack(batterItem, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(heartybreakfastItem, 1, 0), new Object[] {new ItemStack(Item.egg, 1, 0), new ItemStack(smokedmeatItem, 1, 0), new ItemStack(onionItem, 1, 0), new ItemStack(Item.bread, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(heartybreakfastItem, 1, 0), new Object[] {new ItemStack(Item.egg, 1, 0), new ItemStack(smokedmeatItem, 1, 0), new ItemStack(potatoItem, 1, 0), new ItemStack(batterItem, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(heartybreakfastItem, 1, 0), new Object[] {new ItemStack(Item.egg, 1, 0), new ItemStack(smokedmeatItem, 1, 0), new ItemStack(potatoItem, 1, 0), new ItemStack(Item.bread, 1, 0)});
		// Pizza combines dough with both cheese and sauce, plus smoked meat and chopped veggie.
		ModLoader.addShapelessRecipe(new ItemStack(pizzaItem, 1, 0), new Object[] {new ItemStack(doughItem, 1, 0), new ItemStack(smokedmeatItem, 1, 0), new ItemStack(choppedveggieItem, 1, 0), new ItemStack(cheeseItem, 1, 0), new ItemStack(sauceItem, 1, 0)});
		// Candy pairs sugar with apple, strawberry, two melon slices or the damage-3 dye powder.
		ModLoader.addShapelessRecipe(new ItemStack(candyItem, 1, 0), new Object[] {new ItemStack(Item.sugar, 1, 0), new ItemStack(Item.appleRed, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(candyItem, 1, 0), new Object[] {new ItemStack(Item.sugar, 1, 0), new ItemStack(strawberryItem, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(candyItem, 1, 0), new Object[] {new ItemStack(Item.sugar, 1, 0), new ItemStack(Item.melon, 1, 0), new ItemStack(Item.melon, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(candyItem, 1, 0), new Object[] {new ItemStack(Item.sugar, 1, 0), new ItemStack(Item.dyePowder, 1, 3)});
		// The crop alone in the top-middle slot returns one seed of that crop.
		ModLoader.addRecipe(new ItemStack(tomatoseedItem, 1, 0), new Object[] {
       		" O ", "   ", "   ", 'O', tomatoItem
		});
		ModLoader.addRecipe(new ItemStack(potatoseedItem, 1, 0), new Object[] {
       		" O ", "   ", "   ", 'O', potatoItem
		});
		ModLoader.addRecipe(new ItemStack(lettuceseedItem, 1, 0), new Object[] {
       		" O ", "   ", "   ", 'O', lettuceItem
		});
		ModLoader.addRecipe(new ItemStack(onionseedItem, 1, 0), new Object[] {
       		" O ", "   ", "   ", 'O', onionItem
		});
		ModLoader.addRecipe(new ItemStack(carrotseedItem, 1, 0), new Object[] {
       		" O ", "   ", "   ", 'O', carrotItem
		});
		ModLoader.addRecipe(new ItemStack(strawberryseedItem, 1, 0), new Object[] {
       		" O ", "   ", "   ", 'O', strawberryItem
		});
		// An apple or a cocoa pod with a damage-0 vanilla sapling makes sapling metadata 0 or 1
		// respectively, the two values named above.
		ModLoader.addShapelessRecipe(new ItemStack(pamsimpleSapling, 1, 0), new Object[] {new ItemStack(Item.appleRed), new ItemStack(Block.sapling, 1, 0)});
		ModLoader.addShapelessRecipe(new ItemStack(pamsimpleSapling, 1, 1), new Object[] {new ItemStack(cocoabeanpodItem), new ItemStack(Block.sapling, 1, 0)});
		// Smelting is registered by the input's shiftedIndex: dough bakes into bread, the cocoa
		// pod into dye, and cleaned meat, spider eye and rotten flesh all cook into smoked meat.
		ModLoader.addSmelting(doughItem.shiftedIndex, new ItemStack(Item.bread));
		ModLoader.addSmelting(cocoabeanpodItem.shiftedIndex, new ItemStack(Item.dyePowder, 1, 3));
		ModLoader.addSmelting(cleanedmeatItem.shiftedIndex, new ItemStack(smokedmeatItem));
		ModLoader.addSmelting(Item.spiderEye.shiftedIndex, new ItemStack(smokedmeatItem));
		ModLoader.addSmelting(Item.rottenFlesh.shiftedIndex, new ItemStack(smokedmeatItem));

		// Taken last, after all content exists; renderWorldBlock compares its modelID argument
		// against this value.
		SimpleCropRenderID = ModLoader.getUniqueBlockModelID(this, true);

	}

    /**
     * Handles only the model ID reserved in the constructor and returns false for any other
     * modelID.
     */
    public boolean renderWorldBlock(RenderBlocks renderBlocks, IBlockAccess blockAccess, int i, int j, int k, Block block, int modelID) {
    	if (modelID == SimpleCropRenderID) {
			// The tile entity at (i, j, k) is cast without a type check, so any block drawn with
			// this model must hold a TileEntityPamSimpleCrop; a missing tile entity returns false
			// and draws nothing.
			TileEntityPamSimpleCrop tileentity = (TileEntityPamSimpleCrop)blockAccess.getBlockTileEntity(i, j, k);
			if (tileentity == null) { return false; }

			// get the texture
			int SimpleCropTextureID =  tileentity.getTextureID();

			// render the block.
			renderBlocks.overrideBlockTexture = SimpleCropTextureID;
		    // With overrideBlockTexture set, renderStandardBlock draws the block with the crop
		    // tile entity's texture instead of the block's own.
		    renderBlocks.renderStandardBlock(block, i, j, k);
		    // Reset to -1 so later blocks drawn through the same renderBlocks use their own
		    // textures again.
		    renderBlocks.overrideBlockTexture = -1;
			return true;
		}
		else{ return false; }

    }
    
    /**
     * chunkX and chunkZ are added directly to 0..15 offsets, so they are used here as the chunk's
     * corner block coordinates.
     */
    public void generateSurface(World world, Random rand, int chunkX, int chunkZ)
    {
        // Each of the treeRarity passes draws a Y from 0..127 and attempts a tree only when the
        // block below has ID 2 or 3; otherwise the attempt is skipped, although its three random
        // draws are still consumed.
        for(int k = 0; k < treeRarity; k++)
        {

                for (int treeType = 0; treeType < 2; treeType++)
                {
                    int posY = rand.nextInt(128);
                    int posX = chunkX + rand.nextInt(16);
                    int posZ = chunkZ + rand.nextInt(16);
                    // only on grass or dirt
                    if(world.getBlockId(posX, posY - 1, posZ) == 2 || world.getBlockId(posX, posY - 1, posZ) == 3) 
                    (new WorldGenPamSimpleTrees(treeType)).generate(world, rand, posX, posY, posZ);
                }

        }
        // Bush positions are shifted by 8, so with chunkX = 32 trees land on X 32..47 but bushes
        // land on X 40..55; this loop makes no ground check of its own before calling generate.
        for(int k = 0; k < bushRarity; k++)
        {

                // Only bush type 0 exists, so the inner loop runs once per pass.
                for (int bushType = 0; bushType < 1; bushType++)
                {
                    int bushX = chunkX + rand.nextInt(16) + 8;
                    int bushY = rand.nextInt(128);
                    int bushZ = chunkZ + rand.nextInt(16) + 8;
                    (new WorldGenPamSimpleBushes(bushType)).generate(world, rand, bushX, bushY, bushZ);
                }

        }
    }
    
    /**
     * Returns the version string reported to ModLoader.
     */
    public String getVersion() {
            return "1.0.0";
    }


	/**
	 * Preloads the block and item texture sheets through Forge's client hook; no content is
	 * created here, since the constructor already built it.
	 */
	public void load() {

		MinecraftForgeClient.preloadTexture("/pam/pamsimplehcterrain.png");
		MinecraftForgeClient.preloadTexture("/pam/pamsimplehcitems.png");

	}

}
