/*
 * Writes Xie content files into a fresh game folder and starts the client test host, then checks
 * what came of them: blocks, items, recipes, smelting, fuel, dungeon loot, world spawns and name
 * translations. It also checks that bad entries are logged while the rest still loads. start runs
 * once, and each test reads the shared registries and logs it leaves behind. The spawn test builds
 * its own worlds and runs only the Xie mod's generation on them.
 */
package mod.xie;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import forge.MinecraftForge;
import mod.xie.blocks.*;
import mod.xie.items.*;
import unnamed.*;

/** Content files in a new game folder, loaded by the client start as the player's mod folder holds them. */
public class XieContentTest {
	/**
	 * Blocks without an id take it from 'ids' (rubyOre gets 200, ruby gets 5000) or from a .xid
	 * file (xidBlock). Names such as twig and blackrock come from names.map.
	 */
	private static final String CONTENT = "{"
			+ "'ids': { 'ruby': 5000, 'rubyOre': 200 },"
			+ "'blocks': {"
			+ " 'husk': { 'name': 'Husk', 'id': 225, 'tex': 1, 'becomesWhenDestroyed': 'rubyLog' },"
			+ " 'rubyOre': { 'name': 'Ruby Ore', 'material': 'rock', 'hardness': 3.0, 'lightValue': 0.5, 'stepsound': 'metal', 'tex': 1, 'drops': 'ruby:3', 'dungeonLoot': '2' },"
			+ " 'rubyBlock': { 'name': 'Ruby Block', 'id': 216, 'tex': 2 },"
			+ " 'rubyGlass': { 'name': 'Ruby Glass', 'id': 202, 'type': 'glass', 'tex': 49 },"
			+ " 'rubyFence': { 'name': 'Ruby Fence', 'id': 203, 'type': 'fence', 'material': 'wood', 'tex': 4 },"
			+ " 'rubyPane': { 'name': 'Ruby Pane', 'id': 204, 'type': 'pane', 'material': 'glass', 'tex': 49 },"
			+ " 'rubyFlower': { 'name': 'Ruby Flower', 'id': 205, 'type': 'plant', 'tex': 12 },"
			+ " 'rubyCrop': { 'name': 'Ruby Crop', 'id': 206, 'type': 'crop', 'tex': 88 },"
			+ " 'rubyBush': { 'name': 'Ruby Bush', 'id': 201, 'type': 'bush', 'tex': 60 },"
			+ " 'rubySapling': { 'name': 'Ruby Sapling', 'id': 207, 'type': 'sapling', 'tex': 15, 'growsInto': 'rubyLeaves' },"
			+ " 'rubyStem': { 'name': 'Ruby Stem', 'id': 208, 'type': 'stem', 'grows': 'rubyBlock', 'tex': 111 },"
			+ " 'rubyGrass': { 'name': 'Ruby Grass', 'id': 209, 'type': 'grass', 'tex': 0 },"
			+ " 'rubyLog': { 'name': 'Ruby Log', 'id': 210, 'type': 'log', 'tex': 20 },"
			+ " 'rubyLeaves': { 'name': 'Ruby Leaves', 'id': 211, 'type': 'tree', 'tex': 52, 'trunk': 'rubyLog' },"
			+ " 'rubyChest': { 'name': 'Ruby Chest', 'id': 212, 'type': 'chest', 'tex': 26 },"
			+ " 'rubyFurnace': { 'name': 'Ruby Furnace', 'id': 213, 'type': 'furnace', 'tex': 44 },"
			+ " 'rubyTorch': { 'name': 'Ruby Torch', 'id': 214, 'type': 'mounted', 'tex': 80 },"
			+ " 'rubyPumpkin': { 'name': 'Ruby Pumpkin', 'id': 215, 'type': 'facing', 'tex': 102 },"
			+ " 'xidBlock': { 'name': 'Numbered Elsewhere', 'tex': 3 },"
			+ " 'surfaceMark': { 'name': 'Surface Mark', 'id': 220, 'tex': 1 },"
			+ " 'desertMark': { 'name': 'Desert Mark', 'id': 221, 'tex': 1 },"
			+ " 'nearMark': { 'name': 'Near Mark', 'id': 222, 'tex': 1 },"
			+ " 'caveMark': { 'name': 'Cave Mark', 'id': 223, 'tex': 1 },"
			+ " 'netherMark': { 'name': 'Nether Mark', 'id': 224, 'tex': 1 },"
			+ " 'pebbles': { 'name': 'Pebbles', 'id': 227, 'tex': 1, 'drops': 5 }"
			+ "},"
			+ "'items': {"
			+ " 'ruby': { 'name': 'Ruby', 'icon': 7, 'fuel': 400, 'stacksize': 16 },"
			+ " 'rubyApple': { 'name': 'Ruby Apple', 'id': 5001, 'icon': 10, 'type': 'food', 'hunger': 4, 'nourishment': 0.3 },"
			+ " 'rubySeeds': { 'name': 'Ruby Seeds', 'id': 5002, 'icon': 9, 'type': 'seeds', 'growsInto': 'rubyCrop' },"
			+ " 'rubyDust': { 'name': 'Ruby Dust', 'id': 5003, 'icon': 11, 'type': 'fertiliser' },"
			+ " 'rubyWand': { 'name': 'Ruby Wand', 'id': 5004, 'icon': 12, 'type': 'stick', 'uses': 20, 'blocks': { 'rubyOre': 'ruby', 'lateOre': 'coal' } },"
			+ " 'rubyPick': { 'name': 'Ruby Pick', 'id': 5005, 'icon': 13, 'type': 'tool', 'material': 'IRON' },"
			+ " 'rubySword': { 'name': 'Ruby Sword', 'id': 5006, 'icon': 14, 'type': 'sword', 'canCut': 'web, ', 'dungeonLoot': '1' },"
			+ " 'rubyBow': { 'name': 'Ruby Bow', 'id': 5007, 'icon': 15, 'type': 'bow' },"
			+ " 'rubyBucket': { 'name': 'Ruby Bucket', 'id': 5008, 'icon': 16, 'type': 'bucket' },"
			+ " 'rubyArmor': { 'name': 'Ruby', 'id': 5010, 'icon': 17, 'type': 'armor', 'craftedFrom': 'ruby' },"
			+ " 'rubyJar': { 'name': 'Ruby Jar', 'id': 5020, 'icon': 18, 'container': 'bucketLava' },"
			+ " 'brokenJar': { 'name': 'Broken Jar', 'id': 5021, 'icon': 18, 'container': 'noSuchThing' },"
			+ " 'jadeArmor': { 'name': 'Jade', 'id': 5030, 'icon': 17, 'type': 'armor', 'armorTextures': '/armor/jade_1.png' }"
			+ "},"
			+ "'recipes': {"
			+ " 'rubyApple': { 'content': 'ruby,twig', 'pattern': ' R ,RTR, R ' },"
			+ " 'arrow:8': 'blackrock,stick',"
			+ " 'blackrock:4': 'ruby,ruby,ruby',"
			+ " 'charcoal': 'stick,stick,stick',"
			+ " 'smeltRuby': { 'product': 'ruby', 'smelt': 'rubyOre' },"
			+ " 'rubyGlass': { 'content': '$gem,$gem' },"
			+ " 'cullLeather': { 'cull': 'leather' }"
			+ "},"
			+ "'spawns': {"
			+ " 'surfaceMark': { 'type': 'surface', 'rarity': 1, 'spawnsOn': 'grass' },"
			+ " 'rubyLeaves': { 'type': 'surface', 'rarity': 1, 'spawnsOn': 'grass' },"
			+ " 'desertMark': { 'type': 'surface', 'rarity': 1, 'biomes': 'desert' },"
			+ " 'nearMark': { 'type': 'surface', 'rarity': 1, 'spawnsNear': 'log', 'nearDistance': 9 },"
			+ " 'caveMark': { 'type': 'dungeon', 'rarity': 1 },"
			+ " 'rubyOre': { 'type': 'ore', 'rarity': 1, 'clusterSize': 6, 'minY': 5, 'maxY': 32, 'spawnsIn': 'stone' },"
			+ " 'netherMark': { 'type': 'nether', 'rarity': 1, 'clusterSize': 8, 'minY': 5, 'maxY': 30, 'spawnsIn': 'stone' },"
			+ " 'dungeonLoot': { 'ruby': '1-3@2' }"
			+ "},"
			+ "'aliases': { 'gem': 'ruby,coal' }"
			+ "}";

	@BeforeClass
	public static void start() throws Exception {
		// Swapping single quotes for double quotes turns CONTENT into valid JSON.
		TestHost.write("mods/Xie/gems.xie", CONTENT.replace('\'', '"'));
		// Gives xidBlock its id, 232, from a separate file in a subfolder.
		TestHost.write("mods/Xie/more/numbers.xid", "# name=id\nxidBlock=232\n");
		// lateOre lives in this later file, while the wand in gems.xie already names it.
		TestHost.write("mods/Xie/more/late.xie", "{\"blocks\": { \"lateOre\": { \"name\": \"Late Ore\", \"id\": 226, \"tex\": 1 } } }");
		// The content refers to items by these names: 280 is twig, and 263 answers to both
		// blackrock and charcoal.
		TestHost.write("config/Xie/names.map", "280=twig\n263=blackrock,charcoal\n");
		TestHost.write("Mine & Blade.ini", "BannerID=240\n");
		TestHost.start();
	}

	/** Stone with a grass top at y 40; its random is seeded, so what generates in it is the same each run. */
	/** What ModLoader.populateChunk does for a new chunk, for this part's mod alone (the others build there too). */
	private static void populate(xd world, int chunkX, int chunkZ) {
		for (BaseMod mod : ModLoader.getLoadedMods()) {
			if (mod instanceof mod.xie.XieMod) {
				Random random = new Random(chunkX * 341873128712L + chunkZ * 132897987541L);
				// Generation goes to generateNether only when world.t is set and its d is true.
				if (world.t != null && world.t.d) {
					// Chunk coordinates become block coordinates here: chunk 2 starts at block 32.
					mod.generateNether(world, random, chunkX << 4, chunkZ << 4);
				} else {
					mod.generateSurface(world, random, chunkX << 4, chunkZ << 4);
				}
			}
		}
	}

	private static World flatWorld() {
		World world = new World();
		world.r.setSeed(5);
		// Covers x and z from -16 to 47, which spans chunks -1 to 2. Heights 0 to 39 get one block
		// and y 40 another, so the first free height is 41.
		for (int x = -16; x < 48; x++) {
			for (int z = -16; z < 48; z++) {
				for (int y = 0; y < 40; y++) {
					world.setBlockAndMetadata(x, y, z, pb.t.bO, 0);
				}
				world.setBlockAndMetadata(x, 40, z, pb.u.bO, 0);
			}
		}
		return world;
	}

	/**
	 * Checks every height from 0 to 127 and every z from -16 to 47, but only x in [x0, x1), so a
	 * test can single out a band of columns.
	 */
	private static int count(xd world, int id, int x0, int x1) {
		int n = 0;
		for (int x = x0; x < x1; x++) {
			for (int z = -16; z < 48; z++) {
				for (int y = 0; y < 128; y++) {
					if (world.a(x, y, z) == id) {
						n++;
					}
				}
			}
		}
		return n;
	}

	/**
	 * Calls the block's a with the given meta at 0, 64, 0 in a fresh world, so no earlier entities
	 * mix in, then collects the a field of each entity present.
	 */
	private static List<aan> dropsOf(int id, int meta) {
		World world = new World();
		pb.m[id].a(world, 0, 64, 0, meta, 0);
		List<aan> drops = new ArrayList<aan>();
		for (nn e : world.loadedEntityList) {
			drops.add(((fq) e).a);
		}
		return drops;
	}

	@Test
	public void blocksOfEachTypeAreRegisteredWithTheirNameAndProperties() {
		// Pairs of block id and expected class. Each 'type' picks a class, and rubyOre, which has
		// no type, gets the plain XieBlock.
		Object[] types = { 200, XieBlock.class, 202, XieBlockGlass.class, 203, XieBlockFence.class, 204, XieBlockPane.class,
				205, XieBlockPlant.class, 206, XieBlockCrop.class, 201, XieBlockBush.class, 207, XieBlockSapling.class,
				208, XieBlockStem.class, 209, XieBlockGrass.class, 210, XieBlockLog.class, 211, XieBlockLeaves.class,
				212, XieBlockChest.class, 213, XieBlockFurnace.class, 214, XieBlockMounted.class, 215, XieBlockFacing.class };
		for (int n = 0; n < types.length; n += 2) {
			pb block = pb.m[(Integer) types[n]];
			assertEquals(types[n + 1], block.getClass());
			assertNotNull("item form of " + block, yr.e[block.bO]);
		}
		pb ore = pb.m[200];
		// Names are registered under "tile." plus the content key plus ".name".
		assertEquals("Ruby Ore", ModLoader.names.get("tile.rubyOre.name"));
		assertEquals("Ruby Furnace", ModLoader.names.get("tile.rubyFurnace.name"));
		assertEquals(3.0F, ore.hardness, 0.0F);
		// The content's lightValue of 0.5 appears here as the integer 7.
		assertEquals(7, ore.lightValue);
		assertSame(pb.i, ore.cb);
		assertTrue(ModLoader.tileEntities.containsKey(XieTileEntityFurnace.class));
		assertTrue(ModLoader.tileEntityRenderers.get(XieTileEntityChest.class) instanceof XieChestRenderer);

		// 'drops': 'ruby:3', with ruby at 5000, gives one drop reading 5000 and 3. rubyBlock has
		// no drops entry and yields its own id, 216.
		List<aan> drops = dropsOf(200, 0);
		assertEquals(1, drops.size());
		assertEquals(5000, drops.get(0).c);
		assertEquals(3, drops.get(0).a);
		drops = dropsOf(216, 0);
		assertEquals(1, drops.size());
		assertEquals(216, drops.get(0).c);
	}

	@Test
	public void itemsOfEachTypeAreRegisteredWithTheirNameStackSizeAndContainer() {
		// The single rubyArmor entry at 5010 produces four armor items, at 5010 to 5013.
		Object[] types = { 5000, XieItem.class, 5001, XieItemFood.class, 5002, XieItemSeeds.class, 5003, XieItemFertiliser.class,
				5004, XieItemStick.class, 5005, XieItemTool.class, 5006, XieItemSword.class, 5007, XieItemBow.class,
				5008, XieItemBucket.class, 5010, XieItemArmor.class, 5011, XieItemArmor.class, 5012, XieItemArmor.class,
				5013, XieItemArmor.class };
		for (int n = 0; n < types.length; n += 2) {
			assertEquals(types[n + 1], yr.e[(Integer) types[n]].getClass());
		}
		assertEquals("Ruby", ModLoader.names.get("item.ruby.name"));
		// The entry name 'Ruby' becomes "Ruby Boots" under that piece's own key.
		assertEquals("Ruby Boots", ModLoader.names.get("item.rubyArmor.boots.name"));
		assertEquals(16, yr.e[5000].getItemStackLimit());
		// The wand's 'uses': 20 limits it to a stack of 1, and h() reports those 20 uses.
		assertEquals(1, yr.e[5004].getItemStackLimit());
		assertEquals(20, yr.e[5004].h());
		assertSame(yr.ay, yr.e[5020].getContainerItem());
	}

	@Test
	public void aNumberForDropsAndASingleArmorTextureAreLoggedAndTheirJobsStillLoad() throws Exception {
		// 'drops': 5 is a number where a string is expected, yet pebbles still registers.
		assertEquals("Pebbles", ModLoader.names.get("tile.pebbles.name"));
		// jadeArmor gives only one texture path, yet its fourth piece (5030 + 3) still exists.
		assertTrue(yr.e[5033] instanceof XieItemArmor);
		String html = TestHost.read("XieLog.html");
		assertTrue(html.contains("Invalid drop node type"));
		assertTrue(html.contains("Expected 2 armor textures, not 1"));
	}

	@Test
	public void recipesSmeltingFuelAndDungeonLootAreAdded() {
		CraftingManager crafting = CraftingManager.getInstance();
		aan ruby = new aan(5000, 1, 0);
		// 'T' stands for twig, the name names.map gives to 280, so the pattern crafts rubyApple,
		// 5001.
		aan apple = crafting.craft(TestHost.grid(new String[] { " R ", "RTR", " R " }, 'R', ruby, 'T', new aan(yr.D)));
		assertEquals(5001, apple.c);
		// The number after the colon in 'arrow:8' is the output count.
		aan arrows = crafting.craft(TestHost.grid(new String[] { "CS" }, 'C', new aan(yr.m), 'S', new aan(yr.D)));
		assertEquals(yr.l.bQ, arrows.c);
		assertEquals(8, arrows.a);
		assertEquals(4, crafting.craft(TestHost.grid(new String[] { "RRR" }, 'R', ruby)).a);
		// 'charcoal' gives no count, so it makes one. Its product is the same item as the arrow
		// recipe's C because names.map gives 263 both names.
		aan coal = crafting.craft(TestHost.grid(new String[] { "SSS" }, 'S', new aan(yr.D)));
		assertEquals(yr.m.bQ, coal.c);
		assertEquals(1, coal.a);
		// With gem aliased to 'ruby,coal', '$gem,$gem' crafts rubyGlass (202) from a ruby and that
		// same item, but two rubies find no recipe.
		assertEquals(202, crafting.craft(TestHost.grid(new String[] { "RC" }, 'R', ruby, 'C', new aan(yr.m))).c);
		assertNull(crafting.findMatchingRecipe(TestHost.grid(new String[] { "RR" }, 'R', ruby)));
		// 'cull' removes every recipe whose output is leather.
		for (Object r : crafting.getRecipeList()) {
			assertNotEquals(yr.leather.bQ, ((IRecipe) r).getOutput().c);
		}
		assertEquals(5000, FurnaceRecipes.getInstance().getSmeltingResult(200).c);
		// The 'fuel' of 400 is seen by both ModLoader's fuel hook and Forge's.
		assertEquals(400, ModLoader.addAllFuel(5000, 0));
		assertEquals(400, MinecraftForge.getItemBurnTime(ruby));
		// Once each, though the ore's drop and the sword's canCut wait passes.
		int[] added = new int[6000];
		// Tallies loot entries by the id in their first element. The sources are the spawns'
		// dungeonLoot list, rubyOre's '2' and rubySword's '1'.
		for (Object[] entry : MinecraftForge.dungeonLoot) {
			added[((aan) entry[0]).c]++;
		}
		assertEquals(1, added[5000]);
		assertEquals(1, added[200]);
		assertEquals(1, added[5006]);
		// The spawns entry is added last, and its '1-3@2' becomes weight 2.0, minimum 1 and
		// maximum 3.
		Object[] loot = MinecraftForge.dungeonLoot.get(MinecraftForge.dungeonLoot.size() - 1);
		assertEquals(5000, ((aan) loot[0]).c);
		assertEquals(2.0F, (Float) loot[1], 0.0F);
		assertEquals(1, loot[2]);
		assertEquals(3, loot[3]);
	}

	@Test
	public void spawnsGenerateInANewChunkByTypeBiomeAndNeighbours() {
		World world = flatWorld();
		for (int x = -1; x <= 1; x++) {
			for (int z = -1; z <= 1; z++) {
				// Carves the only hollow, a 3 by 3 air pocket at y 10, so the dungeon-type
				// caveMark has exactly one place to go, within x -1 to 1.
				world.setBlockAndMetadata(x, 10, z, 0, 0);
			}
		}
		populate(world, 0, 0);
		// 41 is directly on top of the layer at 40.
		assertEquals(41, surfaceMarkHeight(world));
		assertTrue(count(world, 200, -16, 48) > 0);
		// Nothing yet meets desertMark's biome, nearMark's neighbour or the nether condition, so
		// none of these appear.
		assertEquals(0, count(world, 221, -16, 48));
		assertEquals(0, count(world, 222, -16, 48));
		assertEquals(0, count(world, 224, -16, 48));
		assertEquals(1, count(world, 223, -1, 2));
		assertTree(world);

		for (int x = 32; x < 64; x += 16) {
			for (int z = 32; z < 64; z += 16) {
				// Points at 32 and 48 on each axis reach the chunks covering blocks 32 to 63, and
				// desertMark is expected to appear there afterwards.
				world.i().setBiome(x, z, abn.d);
			}
		}
		// A single block buried at 36, 35, 36, within nearMark's nearDistance of 9.
		world.setBlockAndMetadata(36, 35, 36, pb.J.bO, 0);
		populate(world, 2, 2);
		assertTrue(count(world, 221, 16, 48) > 0);
		assertTrue(count(world, 222, 16, 48) > 0);

		World nether = flatWorld();
		alb hell = new alb();
		hell.d = true;
		hell.registerWorld(nether);
		// Because populate checks world.t and its d, setting both sends this world to
		// generateNether.
		nether.t = hell;
		populate(nether, 0, 0);
		assertTrue(count(nether, 224, -16, 48) > 0);
		assertEquals(0, count(nether, 220, -16, 48));
	}

	/** A trunk of the leaves' log standing on grass, with the keystone leaf on its top and leaves round it. */
	private static void assertTree(xd world) {
		for (int x = -16; x < 48; x++) {
			for (int z = -16; z < 48; z++) {
				// Searches y 41, the first free layer, for the first rubyLog (210).
				if (world.a(x, 41, z) == 210) {
					int top = 41;
					while (world.a(x, top + 1, z) == 210) {
						top++;
					}
					// top - 41 >= 3 means a trunk of at least four logs, from 41 to 44.
					assertTrue(top - 41 >= 3);
					assertEquals(211, world.a(x, top + 1, z));
					assertEquals(XieBlockLeaves.keyStoneBit, world.e(x, top + 1, z) & XieBlockLeaves.keyStoneBit);
					// At least 9 leaves across the five x columns centred on the trunk, counted
					// over all z and heights.
					assertTrue(count(world, 211, x - 2, x + 3) >= 9);
					return;
				}
			}
		}
		fail("no tree");
	}

	/**
	 * Returns the lowest y of the first column, in x then z order, that holds surfaceMark (220),
	 * or -1 when none does.
	 */
	private static int surfaceMarkHeight(xd world) {
		for (int x = -16; x < 48; x++) {
			for (int z = -16; z < 48; z++) {
				for (int y = 0; y < 128; y++) {
					if (world.a(x, y, z) == 220) {
						return y;
					}
				}
			}
		}
		return -1;
	}

	@Test
	public void idsTranslationsAndForwardReferencesResolveAndUnknownNamesAreLogged() throws Exception {
		// xidBlock's id came from numbers.xid.
		assertEquals(XieBlock.class, pb.m[232].getClass());
		assertEquals("Numbered Elsewhere", ModLoader.names.get("tile.xidBlock.name"));
		// 'growsInto': 'rubyLeaves' is stored as that block's id, 211.
		assertEquals(211, ((XieBlockSapling) pb.m[207]).growsInto);
		// A block that becomes one loaded after it, and a stick naming a block of a later file.
		World world = new World();
		// husk names rubyLog, which the file defines after it, and after b the spot holds 210.
		pb.m[225].b(world, 0, 64, 0, 0);
		assertEquals(210, world.a(0, 64, 0));
		world.setBlockAndMetadata(1, 64, 0, 226, 0);
		aan wand = new aan(5004, 1, 0);
		// The wand's 'lateOre' entry resolves even though lateOre (226) comes from a later file,
		// and using the wand leaves an entity carrying yr.m's id.
		assertTrue(wand.a().a(wand, new EntityPlayer(world), world, 1, 64, 0, 1));
		assertEquals(yr.m.bQ, ((fq) world.loadedEntityList.get(0)).a.c);
		java.lang.reflect.Field affected = XieItemStick.class.getDeclaredField("blocksAffected");
		affected.setAccessible(true);
		assertEquals(2, ((List<?>) affected.get(yr.e[5004])).size());
		// The names.map there is kept; the missing style is written.
		assertEquals("280=twig\n263=blackrock,charcoal\n", TestHost.read("config/Xie/names.map"));
		assertTrue(TestHost.read("config/Xie/xielog.css").contains(".FAILURE {"));

		// An unknown container name leaves no container and is logged instead of thrown.
		assertNull(yr.e[5021].getContainerItem());
		String log = TestHost.read("XieLog.txt");
		assertTrue(log, log.contains("[item.brokenJar] Job unresolved - Failed to parse container item: noSuchThing"));
		// 'web, ' has an empty entry after its comma, which fails to parse.
		assertTrue(log, log.contains("[item.rubySword] Job unresolved - Failed to parse 'canCut' block array"));
		// Entries counted across all files: the 25 blocks in gems.xie plus lateOre make 26, with
		// 13 items, 7 recipes, 8 spawns including dungeonLoot, and 1 alias.
		assertTrue(log, log.contains("Found 26 block 13 item 7 recipe 8 spawn 1 alias jobs."));
		String html = TestHost.read("XieLog.html");
		assertTrue(html.contains("[item.brokenJar]"));
		assertFalse(html.contains("NumberFormatException"));
		assertTrue(html.contains("DELAYED"));
	}
}
