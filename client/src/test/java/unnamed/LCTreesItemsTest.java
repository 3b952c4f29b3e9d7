/*
 * Checks the crystal tools, fruits, nuts, foods and containers of mod_LCTrees after one
 * TestHost.start() for the whole class. Dig speed comes from getStrVsBlock through speed(), while
 * harvesting is checked separately with a(pb). The other tests cover wear from hits and blocks,
 * eating, names in ModLoader.names, and results read back from CraftingManager.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

/** Part 019: the crystal tools, the fruits, nuts and foods, and the containers. */
public class LCTreesItemsTest {
	@BeforeClass
	public static void start() throws Exception {
		TestHost.start();
	}

	static float speed(yr tool, pb block) {
		// Uses a fresh stack of the tool with metadata 0; a proper block gives
		// efficiencyOnProperMaterial and anything else 1.0.
		return tool.getStrVsBlock(new ItemStack(tool), block, 0);
	}

	@Test
	public void shovelsDigEarthAndHarvestOnlySnow() {
		for (yr shovel : new yr[] { mod_LCTrees.crystalShovel, mod_LCTrees.bcrystalShovel }) {
			// Reading the full speed from the tool keeps the assertions tied to each tool's own
			// material.
			float full = ((ItemNewTool) shovel).efficiencyOnProperMaterial;
			assertEquals(full, speed(shovel, pb.u), 0);
			assertEquals(full, speed(shovel, pb.aW), 0);
			assertEquals(1.0F, speed(shovel, pb.t), 0);
			assertTrue(shovel.a(pb.aS) && shovel.a(pb.aU));
			assertFalse(shovel.a(pb.v));
		}
		// Neither shovel may harvest pb.v, yet they dig it at 10 and 7, so speed and harvest are
		// judged separately.
		assertEquals(10.0F, speed(mod_LCTrees.crystalShovel, pb.v), 0);
		assertEquals(7.0F, speed(mod_LCTrees.bcrystalShovel, pb.v), 0);
	}

	@Test
	public void axesAndTheSawCutWoodIncludingTheNewLogsPlanksAndCrystalWood() {
		for (yr axe : new yr[] { mod_LCTrees.crystalAxe, mod_LCTrees.bcrystalAxe, mod_LCTrees.saw }) {
			float full = ((ItemNewTool) axe).efficiencyOnProperMaterial;
			for (pb wood : new pb[] { mod_LCTrees.newLogs, mod_LCTrees.newLogs3, mod_LCTrees.newPlanks, mod_LCTrees.crystalWood, pb.J, pb.au }) {
				assertEquals(axe + " " + wood, full, speed(axe, wood), 0);
				assertTrue(axe.a(wood));
			}
			assertEquals(1.0F, speed(axe, pb.t), 0);
			assertFalse(axe.a(pb.t));
			// newFence is outside the speed loop, yet the axes and the saw must still harvest it.
			assertTrue("any wood", axe.a(mod_LCTrees.newFence));
		}
	}

	@Test
	public void pickaxesMineRockAndIronAndHarvestObsidianOnlyAtTheirOwnLevel() {
		yr pick = mod_LCTrees.crystalPickaxe, black = mod_LCTrees.bcrystalPickaxe;
		assertEquals(10.0F, speed(pick, pb.aN), 0);
		// The black pickaxe gets 7 on pb.aN while the plain one gets 10; the message says that
		// block is missing from a list.
		assertEquals("rock not in the list", 7.0F, speed(black, pb.aN), 0);
		assertEquals("iron material", 10.0F, speed(pick, pb.ai), 0);
		assertEquals(1.0F, speed(pick, pb.v), 0);
		assertTrue(pick.a(pb.ap) && black.a(pb.ap));
		assertTrue(pick.a(pb.aw) && black.a(pb.aw) && pick.a(pb.t));
		assertFalse(pick.a(pb.v) || black.a(mod_LCTrees.newPlanks));
	}

	/**
	 * Trace: a hit takes damage from 0 to 2, and a broken block takes it to 3. Once damage is
	 * pushed to the material's max uses, one more block must leave a stack size of 0.
	 */
	@Test
	public void toolsWearTwoAHitAndOneABlockAndBreakAtTheirMaterialsUses() {
		World w = new World();
		EntityPlayer player = new EntityPlayer(w);
		for (yr tool : new yr[] { mod_LCTrees.crystalPickaxe, mod_LCTrees.bcrystalAxe }) {
			ItemStack stack = new ItemStack(tool);
			EnumNewToolMaterial material = ((ItemNewTool) tool).toolMaterial;
			assertTrue(tool.a(stack, new yd(w), player));
			assertEquals(2, stack.i());
			assertTrue(tool.a(stack, pb.t.bO, 0, 64, 0, player));
			assertEquals(3, stack.i());
			assertEquals(material.getMaxUses(), stack.j());
			// Attack damage is 2 plus the material's own damage value.
			assertEquals(2 + material.getDamageVsEntity(), tool.a(new yd(w)));
			assertEquals(material.getEnchantability(), tool.b());
			assertEquals(1, tool.getItemStackLimit());
			stack.b(stack.j());
			tool.a(stack, pb.t.bO, 0, 64, 0, player);
			assertEquals("worn out", 0, stack.a);
		}
	}

	/**
	 * Eating returns the same stack, one smaller. A salad of meta 6 raises food from 5 to 14 and
	 * puts yr.E in slot 1; bread of meta 0 raises 14 to 20 and gives no bowl.
	 */
	@Test
	public void foodsFeedAndSaladsGiveTheBowlBack() {
		World w = new World();
		EntityPlayer player = new EntityPlayer(w);
		player.foodLevel = 5;
		ItemStack salad = new ItemStack(mod_LCTrees.food, 2, 6);
		player.mainInventory[0] = salad;
		assertSame(salad, mod_LCTrees.food.b(salad, w, player));
		assertEquals(1, salad.a);
		assertEquals(14, player.foodLevel);
		assertEquals(yr.E.bQ, player.mainInventory[1].c);

		ItemStack bread = new ItemStack(mod_LCTrees.food, 2, 0);
		player.mainInventory[0] = bread;
		player.mainInventory[1] = null;
		mod_LCTrees.food.b(bread, w, player);
		assertNull("no bowl for bread", player.mainInventory[1]);
		assertEquals(20, player.foodLevel);

		// A fruit of meta 4 and a nut of meta 1 together take food from 5 to 7, each stack going
		// from 3 to 2. The nut is eaten without being in the inventory.
		player.foodLevel = 5;
		ItemStack fruit = new ItemStack(mod_LCTrees.fruit, 3, 4);
		player.mainInventory[0] = fruit;
		mod_LCTrees.fruit.b(fruit, w, player);
		ItemStack nut = new ItemStack(mod_LCTrees.nut, 3, 1);
		mod_LCTrees.nut.b(nut, w, player);
		assertEquals(7, player.foodLevel);
		assertEquals(2, fruit.a);
		assertEquals(2, nut.a);
	}

	@Test
	public void fruitsNutsFoodsAndContainersAreNamedByKindAndSomeAreMadeOfThem() {
		assertEquals("Cherry", ModLoader.names.get("item.fruit.cherry.name"));
		assertEquals("Coconut", ModLoader.names.get("item.nut.coconut.name"));
		assertEquals("Glass Cup", ModLoader.names.get("item.container.GlassCup.name"));
		assertEquals("Fruit Salad", ModLoader.names.get("item.food.fruitSalad.name"));
		assertEquals("item.container.redwoodStain", mod_LCTrees.container.a(new ItemStack(mod_LCTrees.container, 1, 8)));
		assertEquals(135, mod_LCTrees.container.b(8));
		assertEquals(32, mod_LCTrees.nut.b(1));
		aan glass = new aan(pb.M);
		// Five glass placed in a V shape must give 3 containers of meta 0; the "id/meta/count"
		// string checks all three fields in one assertion.
		aan out = CraftingManager.getInstance().craft(TestHost.grid(new String[] { "# #", " # " }, '#', glass));
		assertEquals(mod_LCTrees.containerID + "/0/3", out.c + "/" + out.i() + "/" + out.a);
		aan wheat = new aan(yr.T), raspberry = new aan(mod_LCTrees.fruit, 1, 8);
		// Three wheat over raspberry (fruit meta 8) must give food meta 3, and coconut (nut meta
		// 2) beside a cup must give food meta 5.
		out = CraftingManager.getInstance().craft(TestHost.grid(new String[] { "WWW", "R" }, 'W', wheat, 'R', raspberry));
		assertEquals(mod_LCTrees.foodID + "/3", out.c + "/" + out.i());
		aan coconut = new aan(mod_LCTrees.nut, 1, 2), cup = new aan(mod_LCTrees.container, 1, 0);
		out = CraftingManager.getInstance().craft(TestHost.grid(new String[] { "CG" }, 'C', coconut, 'G', cup));
		assertEquals(mod_LCTrees.foodID + "/5", out.c + "/" + out.i());
	}
}
