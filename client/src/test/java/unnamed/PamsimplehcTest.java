/*
 * Exercises mod_Pamsimplehc in test worlds. start writes a config with fruit id 155 and rarities 3
 * and 4 before the host starts, and the first test checks that these took effect. world builds a
 * new World with a yw player holding a given stack over blocks pb.v and pb.u at y 62 and 63; craft
 * runs a grid through CraftingManager; count tallies an id over x and z 0 to 63 and y 0 to 127.
 * The tests cover registration, recipes that return containers, seeds and crops, food, saplings
 * and bone meal, fruit, bushes and surface generation.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Random;

import net.minecraft.client.Minecraft;
import org.junit.BeforeClass;
import org.junit.Test;

public class PamsimplehcTest {
	static World w;
	static yw player;

	@BeforeClass
	public static void start() throws Exception {
		// Must come before TestHost.start, since the fruit id and rarities asserted later come
		// from this text.
		TestHost.write("config/mod_Pamsimplehc.cfg", "simplefruitID=155\ntreeRarity=3\nbushRarity=4\n");
		TestHost.start();
	}

	/** A new world with grass at y 63 over the given chunks from 0,0, and a player holding the stack. */
	static void world(int chunks, aan held) {
		// A new World and player on each call drop what earlier tests placed; the held stack goes
		// into index 0 of player.ap.a.
		w = new World();
		player = new yw(w);
		player.ap.a[0] = held;
		for (int x = 0; x < chunks * 16; x++) {
			for (int z = 0; z < chunks * 16; z++) {
				w.setBlockAndMetadata(x, 62, z, pb.v.bO, 0);
				w.setBlockAndMetadata(x, 63, z, pb.u.bO, 0);
			}
		}
	}

	static aan craft(String[] rows, Object... keys) {
		return CraftingManager.getInstance().craft(TestHost.grid(rows, keys));
	}

	static int count(int id) {
		int n = 0;
		for (int x = 0; x < 64; x++) {
			for (int z = 0; z < 64; z++) {
				for (int y = 0; y < 128; y++) {
					n += w.a(x, y, z) == id ? 1 : 0;
				}
			}
		}
		return n;
	}

	@Test
	public void registersItsBlocksItemsNamesRecipesAndSmeltingFromItsSettings() throws Exception {
		assertSame(mod_Pamsimplehc.pamsimpleFruit, pb.m[155]);
		assertSame(mod_Pamsimplehc.pamsimplecropBlock, pb.m[150]);
		assertEquals(3, mod_Pamsimplehc.treeRarity);
		assertEquals(4, mod_Pamsimplehc.bushRarity);
		assertTrue(TestHost.read("config/mod_Pamsimplehc.cfg").contains("simplefruitID=155"));
		assertEquals("Tomato Seed", ModLoader.names.get("item.tomatoseedItem.name"));
		yr sapling = yr.e[mod_Pamsimplehc.pamsimpleSapling.bO];
		assertEquals("Apple Sapling", ModLoader.names.get(sapling.a(new aan(sapling, 1, 0)) + ".name"));
		assertEquals("Cocoa Bean Pod Sapling", ModLoader.names.get(sapling.a(new aan(sapling, 1, 1)) + ".name"));

		aan tomato = new aan(mod_Pamsimplehc.tomatoItem);
		// The same single tomato gives seed in the middle of the top row and chopped veggie in the
		// middle of the third row, so these recipes depend on position.
		assertEquals(mod_Pamsimplehc.tomatoseedItem.bQ, craft(new String[] { " T " }, 'T', tomato).c);
		assertEquals(mod_Pamsimplehc.choppedveggieItem.bQ, craft(new String[] { "", "", " T " }, 'T', tomato).c);
		assertEquals(mod_Pamsimplehc.sauceItem.bQ, craft(new String[] { "T", "B" }, 'T', tomato, 'B', new aan(yr.bt)).c);
		assertEquals(mod_Pamsimplehc.juiceItem.bQ, craft(new String[] { "TB" }, 'T', tomato, 'B', new aan(yr.bt)).c);
		// The grid is kept so its slots can be read after crafting: index 2 held the sauce and
		// must then hold yr.bt.
		aan[] grid = TestHost.grid(new String[] { "BMS", "V" }, 'B', new aan(yr.bread), 'M', new aan(mod_Pamsimplehc.smokedmeatItem), 'S',
				new aan(mod_Pamsimplehc.sauceItem), 'V', new aan(mod_Pamsimplehc.choppedveggieItem));
		assertEquals(mod_Pamsimplehc.sandwichItem.bQ, CraftingManager.getInstance().craft(grid).c);
		assertEquals("the sauce leaves its bottle", yr.bt.bQ, grid[2].c);
		assertEquals(mod_Pamsimplehc.pamsimpleSapling.bO, craft(new String[] { "AS" }, 'A', new aan(yr.j), 'S', new aan(pb.y)).c);
		aan[] dough = TestHost.grid(new String[] { "FW" }, 'F', new aan(mod_Pamsimplehc.flourItem), 'W', new aan(yr.bucketWater));
		assertEquals(mod_Pamsimplehc.doughItem.bQ, CraftingManager.getInstance().craft(dough).c);
		aan[] butter = TestHost.grid(new String[] { "M" }, 'M', new aan(yr.bucketMilk));
		assertEquals(mod_Pamsimplehc.butterItem.bQ, CraftingManager.getInstance().craft(butter).c);
		// Crafting changes the grids in place: dough[1] and butter[0] held the water and milk
		// buckets, and both now hold yr.aw.
		assertEquals("the water leaves its bucket", yr.aw.bQ, dough[1].c);
		assertEquals("the milk leaves its bucket", yr.aw.bQ, butter[0].c);

		FurnaceRecipes f = FurnaceRecipes.getInstance();
		assertEquals(yr.bread.bQ, f.getSmeltingResult(mod_Pamsimplehc.doughItem.bQ).c);
		aan beans = f.getSmeltingResult(mod_Pamsimplehc.cocoabeanpodItem.bQ);
		assertEquals(yr.aW.bQ, beans.c);
		// One cocoa pod smelts to yr.aW, and i() of the result is 3.
		assertEquals(3, beans.i());
	}

	@Test
	public void eachSeedGrowsItsCropWhichDropsItsProduce() {
		Item[] seeds = { mod_Pamsimplehc.tomatoseedItem, mod_Pamsimplehc.potatoseedItem, mod_Pamsimplehc.lettuceseedItem,
				mod_Pamsimplehc.onionseedItem, mod_Pamsimplehc.carrotseedItem, mod_Pamsimplehc.strawberryseedItem };
		Item[] produce = { mod_Pamsimplehc.tomatoItem, mod_Pamsimplehc.potatoItem, mod_Pamsimplehc.lettuceItem,
				mod_Pamsimplehc.onionItem, mod_Pamsimplehc.carrotItem, mod_Pamsimplehc.strawberryItem };
		pb crop = mod_Pamsimplehc.pamsimplecropBlock;
		// Each seed gets a fresh world. It is refused on 1,63,0, which is still the floor block,
		// then accepted on 0,63,0 after that block becomes pb.aA, and the crop appears one block
		// up.
		for (int n = 0; n < seeds.length; n++) {
			aan stack = new aan(seeds[n], 1, 0);
			world(1, stack);
			w.g(0, 63, 0, pb.aA.bO);
			assertFalse("not on grass", seeds[n].a(stack, player, w, 1, 63, 0, 1));
			assertTrue(seeds[n].a(stack, player, w, 0, 63, 0, 1));
			assertEquals(crop.bO, w.a(0, 64, 0));
			Random random = new Random(n);
			// 300 calls of the crop's a with a Random seeded by n reach growth stage 2; clearing
			// the block then leaves entities that are all cast to fq, which holds in this new
			// world, each the matching produce, with sizes summing to at least 2.
			for (int t = 0; t < 300; t++) {
				crop.a(w, 0, 64, 0, random);
			}
			assertEquals(2, BlockPamSimpleCropBase.getCrop(w, 0, 64, 0).getGrowthStage());
			w.g(0, 64, 0, 0);
			int got = 0;
			for (nn e : w.loadedEntityList) {
				assertEquals(produce[n].bQ, ((fq) e).a.c);
				got += ((fq) e).a.a;
			}
			assertTrue(got >= 2);
		}
	}

	@Test
	public void bowlAndBottleFoodsGiveBackTheirContainer() {
		world(1, null);
		// The salad raises foodLevel from 4 to 12; after the juice and one pizza it reads 20.
		player.foodLevel = 4;
		aan salad = new aan(mod_Pamsimplehc.saladItem);
		assertEquals(yr.E.bQ, ((amm) mod_Pamsimplehc.saladItem).b(salad, w, player).c);
		assertEquals(0, salad.a);
		assertEquals(12, player.foodLevel);
		aan juice = new aan(mod_Pamsimplehc.juiceItem);
		assertEquals(yr.bt.bQ, ((amm) mod_Pamsimplehc.juiceItem).b(juice, w, player).c);
		aan pizzas = new aan(mod_Pamsimplehc.pizzaItem, 2);
		// Two pizzas come back as the same stack with one left, while single salad and juice
		// return a new stack of their container and leave their own stack at 0.
		assertSame(pizzas, ((amm) mod_Pamsimplehc.pizzaItem).b(pizzas, w, player));
		assertEquals(1, pizzas.a);
		assertEquals(20, player.foodLevel);
		assertEquals(1, mod_Pamsimplehc.saladItem.getItemStackLimit());
	}

	@Test
	public void boneMealGrowsTheSaplingsTreeWithItsFruit() {
		// Types 0 and 1 are the sapling's metadata; using the item at 8,63,8 stores the type at
		// 8,64,8, and one b call uses one of the two bone meals.
		for (int type = 0; type < 2; type++) {
			aan bone = new aan(yr.aW, 2, 15);
			world(1, bone);
			w.rand.setSeed(type);
			pb sapling = mod_Pamsimplehc.pamsimpleSapling;
			assertTrue(yr.e[sapling.bO].a(new aan(sapling, 1, type), player, w, 8, 63, 8, 1));
			assertEquals(type, w.e(8, 64, 8));
			assertTrue(sapling.b(w, 8, 64, 8, player));
			assertEquals(1, bone.a);
			assertEquals(pb.J.bO, w.a(8, 64, 8));
			int fruit = 0;
			// Searches two blocks around the trunk up to y 71; each fruit must carry the sapling's
			// type and have pb.K above it, and matching the full-box count shows that none grew
			// farther out.
			for (int x = 6; x <= 10; x++) {
				for (int z = 6; z <= 10; z++) {
					for (int y = 64; y < 72; y++) {
						if (w.a(x, y, z) == mod_Pamsimplehc.pamsimpleFruit.bO) {
							assertEquals(type, w.e(x, y, z));
							assertEquals(pb.K.bO, w.a(x, y + 1, z));
							fruit++;
						}
					}
				}
			}
			assertTrue(fruit > 0);
			assertEquals(fruit, count(mod_Pamsimplehc.pamsimpleFruit.bO));
		}
	}

	@Test
	public void aSaplingWithNoRoomStaysWithItsTypeAndKeepsTheBoneMeal() {
		aan bone = new aan(yr.aW, 2, 15);
		world(1, bone);
		pb sapling = mod_Pamsimplehc.pamsimpleSapling;
		w.setBlockAndMetadata(8, 64, 8, sapling.bO, 1);
		// A block at 9,67,9 stands in the tree's way; b still returns true but keeps both bone
		// meals and leaves the sapling of type 1.
		w.setBlockAndMetadata(9, 67, 9, pb.t.bO, 0);
		assertTrue(sapling.b(w, 8, 64, 8, player));
		assertEquals(sapling.bO, w.a(8, 64, 8));
		assertEquals(1, w.e(8, 64, 8));
		assertEquals(2, bone.a);
		Random random = new Random(3);
		for (int t = 0; t < 2000; t++) {
			sapling.a(w, 8, 64, 8, random);
		}
		assertEquals("random ticks in light try to grow it and fail", sapling.bO, w.a(8, 64, 8));
		assertEquals("it stays a cocoa sapling", 1, w.e(8, 64, 8));
	}

	@Test
	public void theSaplingGrowsOnRandomTicksOnlyInLight() {
		world(1, null);
		pb sapling = mod_Pamsimplehc.pamsimpleSapling;
		w.setBlockAndMetadata(8, 64, 8, sapling.bO, 0);
		// skylightSubtracted 7 gives the light of 8 named in the message, and 2000 random ticks
		// never grow the sapling; at 0, up to 2000 more ticks stop as soon as the block changes.
		w.skylightSubtracted = 7;
		Random random = new Random(2);
		for (int t = 0; t < 2000; t++) {
			sapling.a(w, 8, 64, 8, random);
		}
		assertEquals("light 8 is too dark", sapling.bO, w.a(8, 64, 8));
		w.skylightSubtracted = 0;
		for (int t = 0; t < 2000 && w.a(8, 64, 8) == sapling.bO; t++) {
			sapling.a(w, 8, 64, 8, random);
		}
		assertEquals(pb.J.bO, w.a(8, 64, 8));
	}

	@Test
	public void fruitHangsOnlyUnderLeavesAndDropsAppleOrCocoaPod() {
		world(1, null);
		pb fruit = mod_Pamsimplehc.pamsimpleFruit;
		// With pb.K at y 70, e accepts 0,69,0 and rejects 4,69,0, which has nothing above.
		// Removing the blocks above drops both fruits, metadata 0 giving yr.j and 1 the cocoa pod,
		// in that order in the loaded list.
		w.g(0, 70, 0, pb.K.bO);
		w.g(2, 70, 0, pb.K.bO);
		assertTrue(fruit.e(w, 0, 69, 0));
		assertFalse(fruit.e(w, 4, 69, 0));
		w.setBlockAndMetadata(0, 69, 0, fruit.bO, 0);
		w.setBlockAndMetadata(2, 69, 0, fruit.bO, 1);
		w.g(0, 70, 0, 0);
		w.g(2, 70, 0, 0);
		assertEquals(0, w.a(0, 69, 0));
		assertEquals(0, w.a(2, 69, 0));
		assertEquals(yr.j.bQ, ((fq) w.loadedEntityList.get(0)).a.c);
		assertEquals(mod_Pamsimplehc.cocoabeanpodItem.bQ, ((fq) w.loadedEntityList.get(1)).a.c);
	}

	@Test
	public void bushesNeedGrassOrDirtAndDropStrawberriesOrSeeds() {
		world(1, null);
		pb bush = mod_Pamsimplehc.pamsimpleBushes;
		w.g(4, 64, 4, pb.t.bO);
		assertTrue(bush.e(w, 0, 64, 0));
		assertFalse(bush.e(w, 4, 65, 4));
		w.g(0, 64, 0, bush.bO);
		// Replacing the block under the bush with pb.t removes the bush and leaves no entity.
		w.g(0, 63, 0, pb.t.bO);
		assertEquals(0, w.a(0, 64, 0));
		assertTrue(w.loadedEntityList.isEmpty());
		Random random = new Random(3);
		int berries = 0;
		// Over 1000 draws, a returns only strawberries or their seeds, and strawberries must
		// number between 700 and 900.
		for (int n = 0; n < 1000; n++) {
			int id = bush.a(0, random, 0);
			assertTrue(id == mod_Pamsimplehc.strawberryItem.bQ || id == mod_Pamsimplehc.strawberryseedItem.bQ);
			berries += id == mod_Pamsimplehc.strawberryItem.bQ ? 1 : 0;
		}
		assertTrue(berries > 700 && berries < 900);
	}

	@Test
	public void boneMealOnGrassGrowsItsBushesAndSaplingsAndBrokenTallGrassDropsItsSeeds() {
		aan bone = new aan(yr.aW, 20, 15);
		world(2, bone);
		// Applies bone meal along a diagonal, x 4 to 23 and z 4 to 13 (n / 2 in integers); all 20
		// uses succeed and empty the stack.
		for (int n = 0; n < 20; n++) {
			assertTrue(yr.aW.a(bone, player, w, 4 + n, 63, 4 + n / 2, 1));
		}
		assertEquals(0, bone.a);
		assertTrue(count(mod_Pamsimplehc.pamsimpleBushes.bO) + count(mod_Pamsimplehc.pamsimpleSapling.bO) > 0);
		EntityPlayer breaker = new EntityPlayer(w);
		// Each round places pb.X with metadata 1, clears it and calls pb.X's a with the breaker.
		// Over 200 rounds, at least one drop must be among the five seeds listed, which leave out
		// the strawberry seed.
		for (int n = 0; n < 200; n++) {
			w.setBlockAndMetadata(0, 64, 0, pb.X.bO, 1);
			w.g(0, 64, 0, 0);
			pb.X.a(w, breaker, 0, 64, 0, 1);
		}
		java.util.List<Integer> own = java.util.Arrays.asList(mod_Pamsimplehc.tomatoseedItem.bQ, mod_Pamsimplehc.potatoseedItem.bQ,
				mod_Pamsimplehc.lettuceseedItem.bQ, mod_Pamsimplehc.onionseedItem.bQ, mod_Pamsimplehc.carrotseedItem.bQ);
		int seeds = 0;
		for (nn e : w.loadedEntityList) {
			seeds += own.contains(((fq) e).a.c) ? 1 : 0;
		}
		assertTrue(seeds > 0);
	}

	@Test
	public void newChunksGetTreesAndBushes() {
		world(4, null);
		Random random = new Random(4);
		// Calls every loaded mod's generateSurface on each of the 16 chunk corners of the 64 by 64
		// area, with one shared Random.
		for (int x = 0; x < 64; x += 16) {
			for (int z = 0; z < 64; z += 16) {
				for (BaseMod mod : ModLoader.getLoadedMods()) {
					mod.generateSurface((xd) w, random, x, z);
				}
			}
		}
		assertTrue(count(pb.J.bO) > 0);
		assertTrue(count(mod_Pamsimplehc.pamsimpleFruit.bO) > 0);
		pb bush = mod_Pamsimplehc.pamsimpleBushes;
		assertTrue(count(bush.bO) > 0);
		int bushes = 0;
		for (int x = 0; x < 64; x++) {
			for (int z = 0; z < 64; z++) {
				for (int y = 64; y < 128; y++) {
					// Counts bushes whose block below is neither pb.u nor a bush, so stacked
					// bushes pass.
					if (w.a(x, y, z) == bush.bO && w.a(x, y - 1, z) != pb.u.bO && w.a(x, y - 1, z) != bush.bO) {
						bushes++;
					}
				}
			}
		}
		assertEquals("every bush stands on grass or a bush", 0, bushes);
	}
}
