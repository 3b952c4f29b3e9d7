/*
 * Sets up the mod's content when ModLoader calls load: each block is built from its configured id,
 * registered with its item class, and has every damage value named from that class's name list.
 * Items are then built at their configured id minus 256 and named. Recipes follow, built from the
 * blocks and items just made, and last the seven biomes are registered. The public static fields
 * hold every block, item and biome so other code can reach them. Naming and recipe code must run
 * after construction, because it builds ItemStacks from these fields, which stay null until load
 * assigns them.
 */
package unnamed;

/**
 * The start of part 019: the settings, and the registration of the blocks and their item blocks, the items
 * and tools, their names, the recipes and the biomes. Block ids stay within 1 to 255; item ids are the
 * shifted ids, 256 and up, as Item.itemsList is indexed by them.
 */
public class mod_LCTrees extends BaseMod {
	/**
	 * The properties bounded 1 to 255 are block ids, by default the consecutive run 180 to 198; no
	 * check here keeps two of them apart.
	 */
	@MLProp(min = 1, max = 255) public static int logID = 180;
	@MLProp(min = 1, max = 255) public static int logID2 = 181;
	@MLProp(min = 1, max = 255) public static int logID3 = 182;
	@MLProp(min = 1, max = 255) public static int leafID = 183;
	@MLProp(min = 1, max = 255) public static int leafID2 = 184;
	@MLProp(min = 1, max = 255) public static int leafID3 = 185;
	@MLProp(min = 1, max = 255) public static int leafID4 = 186;
	@MLProp(min = 1, max = 255) public static int leafID5 = 187;
	@MLProp(min = 1, max = 255) public static int leafID6 = 188;
	@MLProp(min = 1, max = 255) public static int crystalLeavesID = 189;
	@MLProp(min = 1, max = 255) public static int crystalWoodID = 190;
	@MLProp(min = 1, max = 255) public static int crystalStoneID = 191;
	@MLProp(min = 1, max = 255) public static int groundID = 192;
	@MLProp(min = 1, max = 255) public static int plankID = 193;
	@MLProp(min = 1, max = 255) public static int blockCrystalID = 194;
	@MLProp(min = 1, max = 255) public static int fenceID = 195;
	@MLProp(min = 1, max = 255) public static int sapID = 196;
	@MLProp(min = 1, max = 255) public static int sapID2 = 197;
	@MLProp(min = 1, max = 255) public static int sapID3 = 198;
	/**
	 * Properties bounded 256 to 31999 are item ids; load subtracts 256 before handing each to its
	 * item constructor, so the default 5100 goes in as 4844.
	 */
	@MLProp(min = 256, max = 31999) public static int crystalItemID = 5100;
	@MLProp(min = 256, max = 31999) public static int crystalS = 5101;
	@MLProp(min = 256, max = 31999) public static int crystalP = 5102;
	@MLProp(min = 256, max = 31999) public static int crystalA = 5103;
	@MLProp(min = 256, max = 31999) public static int bcrystalS = 5104;
	@MLProp(min = 256, max = 31999) public static int bcrystalP = 5105;
	@MLProp(min = 256, max = 31999) public static int bcrystalA = 5106;
	@MLProp(min = 256, max = 31999) public static int sawID = 5107;
	@MLProp(min = 256, max = 31999) public static int fruitID = 5108;
	@MLProp(min = 256, max = 31999) public static int nutID = 5109;
	@MLProp(min = 256, max = 31999) public static int foodID = 5110;
	@MLProp(min = 256, max = 31999) public static int containerID = 5111;
	/** Crystal forests have crystal ground on top. */
	@MLProp public static boolean crystalGround = true;
	/** Breaking the foot of a trunk with an axe fells the whole tree. */
	@MLProp public static boolean lumberjack = true;
	/** Each log felled wears the axe by one. */
	@MLProp public static boolean lumberjackDamage = true;
	/** The most logs one felling takes. */
	@MLProp(min = 1, max = 4096) public static int lumberjackPower = 128;
	@MLProp(min = 0, max = 64) public static int newTreePerChunkCount = 4;

	/**
	 * These fields are null until load runs.
	 */
	public static Block newLogs, newLogs2, newLogs3, newPlanks, newFence, crystalWood, crystalBlock, crystalStone, newGround;
	public static Block newSap, newSap2, newSap3, crystalLeaves;
	/**
	 * Six slots, one for each pass of the leaf loop in load.
	 */
	public static Block[] newLeaves = new Block[6];
	public static yr crystal, crystalShovel, crystalPickaxe, crystalAxe, bcrystalShovel, bcrystalPickaxe, bcrystalAxe, saw;
	public static yr fruit, nut, food, container;
	public static abn crystalForest, redwoodForest, redwoodHills, redwoodSnow, redwoodSnowHills, tropicalForest, tropicalHills;

	public String getVersion() {
		return "1.2.5";
	}

	public void load() {
		newLogs = new BlockNewLogs(logID, 80).c(2.0F).a(pb.e).a("newLogs");
		newLogs2 = new BlockNewLogs(logID2, 88).c(2.0F).a(pb.e).a("newLogs2");
		newLogs3 = new BlockNewLogs3(logID3).c(2.0F).a(pb.e).a("newLogs3");
		newPlanks = new BlockNewPlanks(plankID).c(2.0F).a(pb.e).a("newPlanks");
		newFence = new BlockNewFence(fenceID, 38).c(2.0F).a(pb.e).a("newFence");
		crystalWood = new BlockCrystalWood(crystalWoodID).a(pb.e).a("crystalWood");
		crystalBlock = new BlockCrystalBlock(blockCrystalID).c(1.5F).a(pb.h).a("crystalBlock");
		crystalStone = new BlockCrystalStone(crystalStoneID, 137).c(0.0F).a(pb.h).a("crystalStone");
		newGround = new BlockCrystalGround(groundID).a(pb.f).a("crystalGround");
		crystalLeaves = new BlockCrystalLeaves(crystalLeavesID).a(pb.g).a("crystalLeaves");
		// The three arrays are parallel: index n pairs a block id with its item class and its name
		// list, so adding a leaf block means growing all three, the loop bound and newLeaves
		// together.
		int[] leafIDs = { leafID, leafID2, leafID3, leafID4, leafID5, leafID6 };
		Class[] leafItems = { ItemNewLeaves.class, ItemNewLeaves2.class, ItemNewLeaves3.class, ItemNewLeaves4.class, ItemNewLeaves5.class, ItemNewLeaves6.class };
		String[][] leafNames = { ItemNewLeaves.blockNames, ItemNewLeaves2.blockNames, ItemNewLeaves3.blockNames, ItemNewLeaves4.blockNames, ItemNewLeaves5.blockNames, ItemNewLeaves6.blockNames };
		for (int n = 0; n < 6; n++) {
			// The second argument steps by 8 per block (176, 184, and so on up to 216), and the
			// third is the length of that block's name list.
			newLeaves[n] = new BlockNewLeaves(leafIDs[n], 176 + 8 * n, leafNames[n].length).a(pb.g).a("newLeaves" + (n + 1));
			ModLoader.registerBlock(newLeaves[n], leafItems[n]);
			names(newLeaves[n], leafNames[n], " Leaves");
		}
		newSap = new BlockNewSap(sapID, 4).c(0.0F).a(pb.g).a("newSap");
		newSap2 = new BlockNewSap2(sapID2, 64).c(0.0F).a(pb.g).a("newSap2");
		newSap3 = new BlockNewSap3(sapID3, 47).c(0.0F).a(pb.g).a("newSap3");

		ModLoader.registerBlock(newLogs, ItemNewLogs.class);
		ModLoader.registerBlock(newLogs2, ItemNewLogs2.class);
		ModLoader.registerBlock(newLogs3, ItemNewLogs3.class);
		ModLoader.registerBlock(newPlanks, ItemNewPlanks.class);
		ModLoader.registerBlock(newFence, ItemNewFence.class);
		// Registered without an item class, so this block is named once as a whole with addName
		// rather than per damage value; the same holds for the crystal ground.
		ModLoader.registerBlock(crystalWood);
		ModLoader.registerBlock(crystalBlock, ItemCrystalBlock.class);
		ModLoader.registerBlock(crystalStone, ItemCrystalStone.class);
		ModLoader.registerBlock(newGround);
		ModLoader.registerBlock(crystalLeaves, ItemCrystalLeaves.class);
		ModLoader.registerBlock(newSap, ItemNewSap.class);
		ModLoader.registerBlock(newSap2, ItemNewSap2.class);
		ModLoader.registerBlock(newSap3, ItemNewSap3.class);
		names(newLogs, ItemNewLogs.blockNames, "");
		names(newLogs2, ItemNewLogs2.blockNames, "");
		names(newLogs3, ItemNewLogs3.blockNames, "");
		names(newPlanks, ItemNewPlanks.blockNames, "");
		names(newFence, ItemNewFence.blockNames, " Fence");
		ModLoader.addName(crystalWood, "Crystal Wood");
		names(crystalBlock, ItemCrystalBlock.blockNames, " Crystal");
		names(crystalStone, ItemCrystalStone.blockNames, " Crystal");
		ModLoader.addName(newGround, "Crystal Ground");
		names(crystalLeaves, ItemCrystalLeaves.blockNames, " Crystal Leaves");
		names(newSap, ItemNewSap.blockNames, " Sapling");
		// This block's names take no suffix, unlike the other two sapling blocks.
		names(newSap2, ItemNewSap2.blockNames, "");
		names(newSap3, ItemNewSap3.blockNames, " Sapling");

		// Items are built only after every block is registered and named.
		crystal = new ItemCrystal(crystalItemID - 256).a("crystal");
		crystalShovel = new ItemCrystalShovel(crystalS - 256, EnumNewToolMaterial.CRYSTAL).a("crystalShovel");
		crystalPickaxe = new ItemCrystalPickAxe(crystalP - 256, EnumNewToolMaterial.CRYSTAL).a("crystalPickaxe");
		crystalAxe = new ItemCrystalAxe(crystalA - 256, EnumNewToolMaterial.CRYSTAL).a("crystalAxe");
		bcrystalShovel = new ItemBlackCrystalShovel(bcrystalS - 256, EnumNewToolMaterial.BLACKCRYSTAL).a("blackCrystalShovel");
		bcrystalPickaxe = new ItemBlackCrystalPA(bcrystalP - 256, EnumNewToolMaterial.BLACKCRYSTAL).a("blackCrystalPickaxe");
		bcrystalAxe = new ItemBlackCrystalAxe(bcrystalA - 256, EnumNewToolMaterial.BLACKCRYSTAL).a("blackCrystalAxe");
		saw = new ItemSaw(sawID - 256, EnumNewToolMaterial.CRYSTAL).a("crystalSaw");
		fruit = new ItemFruit(fruitID - 256).a("fruit");
		nut = new ItemNut(nutID - 256).a("nut");
		food = new ItemNewFood(foodID - 256).a("food");
		container = new ItemNewContainer(containerID - 256).a("container");
		// Index n of the name list names damage value n, so the recipes that use crystal damages
		// 1, 2 and 4 depend on the order of that list.
		names(new ItemStack(crystal), ItemCrystal.blockNames);
		ModLoader.addName(crystalShovel, "Crystal Shovel");
		ModLoader.addName(crystalPickaxe, "Crystal Pickaxe");
		ModLoader.addName(crystalAxe, "Crystal Axe");
		ModLoader.addName(bcrystalShovel, "Black Crystal Shovel");
		ModLoader.addName(bcrystalPickaxe, "Black Crystal Pickaxe");
		ModLoader.addName(bcrystalAxe, "Black Crystal Axe");
		ModLoader.addName(saw, "Crystal Saw");
		names(new ItemStack(fruit), ItemFruit.itemNames);
		names(new ItemStack(nut), ItemNut.blockNames);
		names(new ItemStack(food), ItemNewFood.blockNames);
		names(new ItemStack(container), ItemNewContainer.blockNames);

		// Planks from the logs of the same wood, fences from the planks of the same colour (the plank
		// and fence names match one for one).
		ModLoader.addShapelessRecipe(new ItemStack(newPlanks, 4, 8), new Object[] { new ItemStack(newLogs, 1, 8) });
		// Both damage 8 and damage 9 of the first log block give four planks of damage 8.
		ModLoader.addShapelessRecipe(new ItemStack(newPlanks, 4, 8), new Object[] { new ItemStack(newLogs, 1, 9) });
		// Damages 4 and 5 of the third log block give plank damage 5, while damages 6 and 7 give
		// plank damage 4.
		ModLoader.addShapelessRecipe(new ItemStack(newPlanks, 4, 5), new Object[] { new ItemStack(newLogs3, 1, 4) });
		ModLoader.addShapelessRecipe(new ItemStack(newPlanks, 4, 5), new Object[] { new ItemStack(newLogs3, 1, 5) });
		ModLoader.addShapelessRecipe(new ItemStack(newPlanks, 4, 4), new Object[] { new ItemStack(newLogs3, 1, 6) });
		ModLoader.addShapelessRecipe(new ItemStack(newPlanks, 4, 4), new Object[] { new ItemStack(newLogs3, 1, 7) });
		// Six planks of damage n in two rows give two fences of damage n; this covers plank
		// damages 0 to 10 only, so a plank kind beyond 10 gets no fence recipe here.
		for (int n = 0; n < 11; n++) {
			ModLoader.addRecipe(new ItemStack(newFence, 2, n), new Object[] { "###", "###", '#', new ItemStack(newPlanks, 1, n) });
		}
		// Crystal sticks from crystal wood; the tools of crystal chunks and black crystal chunks on
		// crystal sticks, in the shapes of Minecraft's tools.
		ModLoader.addRecipe(new ItemStack(crystal, 4, 2), new Object[] { "#", "#", '#', new ItemStack(crystalWood, 1, -1) });
		// Head damage 1 makes the crystal set and damage 4 the black crystal set; both use the
		// damage 2 crystal that the two-wood recipe above yields as the stick.
		tools(new ItemStack(crystal, 1, 1), crystalShovel, crystalPickaxe, crystalAxe);
		tools(new ItemStack(crystal, 1, 4), bcrystalShovel, bcrystalPickaxe, bcrystalAxe);
		// Berry breads of wheat and the berry their names give, coconut milk of a coconut in a glass
		// cup, and glass cups of glass.
		for (int n = 0; n < 4; n++) {
			// Fruit damage 5 + n becomes food damage n, so fruits 5, 6, 7 and 8 give foods 0 to 3;
			// food damage 4 gets no recipe in this method.
			ModLoader.addShapelessRecipe(new ItemStack(food, 1, n), new Object[] { yr.T, yr.T, yr.T, new ItemStack(fruit, 1, 5 + n) });
		}
		ModLoader.addShapelessRecipe(new ItemStack(food, 1, 5), new Object[] { new ItemStack(nut, 1, 2), new ItemStack(container, 1, 0) });
		// Three blocks in a V shape give three containers of damage 0, the container the coconut
		// milk recipe needs.
		ModLoader.addRecipe(new ItemStack(container, 3, 0), new Object[] { "# #", " # ", '#', pb.M });

		// Biome ids 23 to 29 are fixed here and not settings; assigning inside the call keeps each
		// static field and the registered biome the same object.
		ModLoader.addBiome(crystalForest = new BiomeGenCrystalForest(23));
		ModLoader.addBiome(redwoodForest = new BiomeGenNeoRedwoodForest(24));
		ModLoader.addBiome(redwoodHills = new BiomeGenNeoRedwoodForestHills(25));
		ModLoader.addBiome(redwoodSnow = new BiomeGenNeoRedwoodForestSnow(26));
		ModLoader.addBiome(redwoodSnowHills = new BiomeGenNeoRedwoodForestSnowHills(27));
		ModLoader.addBiome(tropicalForest = new BiomeGenTropicalForest(28));
		ModLoader.addBiome(tropicalHills = new BiomeGenNeoTropicalForestHills(29));
	}

	/**
	 * One stick stack is reused by all three recipes, and the shapes are shovel, pickaxe and axe:
	 * one head over two sticks, three heads over a centred stick column, and two over one head
	 * beside a stick column.
	 */
	private static void tools(ItemStack head, yr shovel, yr pickaxe, yr axe) {
		ItemStack stick = new ItemStack(crystal, 1, 2);
		ModLoader.addRecipe(new ItemStack(shovel), new Object[] { "X", "#", "#", 'X', head, '#', stick });
		ModLoader.addRecipe(new ItemStack(pickaxe), new Object[] { "XXX", " # ", " # ", 'X', head, '#', stick });
		ModLoader.addRecipe(new ItemStack(axe), new Object[] { "XX", "X#", " #", 'X', head, '#', stick });
	}

	/**
	 * Damage n gets the converted name of entry n plus the suffix, so the key
	 * "vibrantRedwoodPlank" with the suffix " Fence" becomes "Vibrant Redwood Plank Fence".
	 */
	private static void names(pb block, String[] names, String suffix) {
		for (int n = 0; n < names.length; n++) {
			ModLoader.addName(new ItemStack(block, 1, n), name(names[n]) + suffix);
		}
	}

	/**
	 * The given stack only carries the item; a new stack is made for each damage from 0 to the
	 * list length minus 1.
	 */
	private static void names(ItemStack stack, String[] names) {
		for (int n = 0; n < names.length; n++) {
			ModLoader.addName(new ItemStack(stack.a(), 1, n), name(names[n]));
		}
	}

	/** "vibrantRedwoodPlank" as "Vibrant Redwood Plank", "*cherrylog*" as "Cherrylog". */
	private static String name(String key) {
		// Only a lowercase letter directly before an uppercase one gets a space, so "redwood2Log"
		// stays joined and becomes "Redwood2Log". A key that is empty once the asterisks are
		// removed makes charAt(0) throw StringIndexOutOfBoundsException.
		String s = key.replace("*", "").replaceAll("([a-z])([A-Z])", "$1 $2");
		return Character.toUpperCase(s.charAt(0)) + s.substring(1);
	}
}
