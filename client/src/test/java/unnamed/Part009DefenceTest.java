/*
 * Exercises defence items on the shared client host that TestHost.start sets up: shield crafting,
 * dyeing and washing, chain and knight armour, blocking with a shield, and banner crafting,
 * placement and breaking. All tests share one player and world, and start lays a stone floor at y
 * 63. craft fills an InventoryCrafting in order. enchanted and colour build and read the tags
 * whose survival through crafting is checked. The blocking test drives MaBPlayerHooks through
 * world ticks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import dorvivo.battlegear.PlayerInventoryExtra;
import dorvivo.battlegear.defence.DefenceForgeInitialiser;
import dorvivo.heraldry.TileEntityBanner;
import net.minecraft.client.Minecraft;

/** Part 009 from the client start: shields, chain, knight armour and banners. */
public class Part009DefenceTest {
	static Minecraft mc;
	static EntityPlayer player;
	static World world;

	@BeforeClass
	public static void start() throws Exception {
		TestHost.start();
		mc = ModLoader.getMinecraftInstance();
		player = mc.thePlayer;
		world = mc.theWorld;
		// The floor spans x and z from -4 to 11, so the banner at 2,63,2 and the wall at 6,66,6
		// both stand on it.
		for (int x = -4; x < 12; x++) {
			for (int z = -4; z < 12; z++) {
				world.setBlockAndMetadata(x, 63, z, pb.t.bO, 0);
			}
		}
	}

	/**
	 * Cells are placed in order into a grid sized by their count; null cells stay empty. A result
	 * of null means no recipe matched.
	 */
	static aan craft(aan... cells) {
		InventoryCrafting grid = new InventoryCrafting(cells.length);
		for (int n = 0; n < cells.length; n++) {
			grid.a(n, cells[n]);
		}
		return CraftingManager.getInstance().craft(player, grid);
	}

	/**
	 * The stack gets a tag with an "ench" list holding one empty compound, plus the given damage,
	 * so the tests can check that crafting carries both over.
	 */
	static ItemStack enchanted(yr item, int damage) {
		ItemStack stack = new ItemStack(item, 1, damage);
		stack.setTagCompound(new NBTTagCompound());
		no ench = new no();
		ench.a(new NBTTagCompound());
		stack.getTagCompound().setTag("ench", ench);
		return stack;
	}

	static int colour(aan stack) {
		// -1 means the stack has no tag or no "colour" key.
		return stack.n() && stack.o().c("colour") ? stack.o().f("colour") : -1;
	}

	@Test
	public void shieldsCraftedThenDyedAndWashedKeepingEnchantmentAndWear() {
		aan planks = new aan(pb.x);
		aan wooden = craft(null, planks, null, planks, planks, planks, null, planks, null);
		assertEquals(mod_MineAndBlade.shields[0].bQ, wooden.c);
		ItemStack iron = enchanted(mod_MineAndBlade.shields[2], 30);
		// Dye of damage 1 with the iron shield gives colour 1, and damage 30 and the enchanted
		// flag come through.
		aan red = craft(iron, new aan(yr.dye, 1, 1), null, null);
		assertEquals(mod_MineAndBlade.shields[2].bQ, red.c);
		assertEquals(1, colour(red));
		assertEquals(30, red.i());
		assertTrue(red.u());
		aan washed = craft(red, new aan(yr.bucketWater));
		assertEquals(-1, colour(washed));
		assertEquals(30, washed.i());
		assertTrue(washed.u());
		// The wooden shield takes no dye: no recipe matches.
		assertNull(craft(new aan(mod_MineAndBlade.shields[0]), new aan(yr.dye, 1, 1)));
	}

	@Test
	public void chainFromIronMakesChainArmourAndKnightArmourPoolsItsWear() {
		// One iron crafts into two chain.
		aan chain = craft(new aan(yr.o), null, null, null);
		assertEquals(mod_MineAndBlade.chain.bQ, chain.c);
		assertEquals(2, chain.a);
		aan c = new aan(mod_MineAndBlade.chain);
		aan helmet = craft(c, c, c, c, null, c, null, null, null);
		assertEquals(yr.helmetChain.bQ, helmet.c);
		ItemStack worn = enchanted(yr.helmetChain, 55);
		aan helm = craft(worn, new aan(yr.o), null, null);
		assertEquals(DefenceForgeInitialiser.knightArmour[0].bQ, helm.c);
		// The wear is scaled to the new maximum: 55/165 of 275 is about 91.67, truncated to 91.
		assertEquals((int) (55F / 165F * 275F), helm.i());
		aan plumed = craft(helm, new aan(yr.dye, 1, 4), null, null);
		assertEquals(4, colour(plumed));
		assertEquals(helm.i(), plumed.i());
	}

	@Test
	public void blockingShieldTiresWearsAndHoldsArrows() {
		// Main weapon goes in slot 1000 and off-hand in 2000; toggleWeapon(true) draws them, and
		// sneaking then starts blocking on the next tick.
		PlayerInventoryExtra inv = (PlayerInventoryExtra) player.ap;
		MaBPlayerHooks hooks = mod_MineAndBlade.getPlayerHooks();
		inv.a(1000, new aan(mod_MineAndBlade.waraxes[1]));
		inv.a(2000, new aan(mod_MineAndBlade.shields[2]));
		hooks.toggleWeapon(true);
		player.sneaking = true;
		player.bx = 20;
		world.tick();
		assertTrue(hooks.isBlocking);
		// A blocked arrow of 4 leaves bx at 20, raises tiredness to 0.8, wears the shield by 1 and
		// keeps one arrow on it.
		assertFalse(player.a(new md("arrow", null), 4));
		assertEquals(20, player.bx);
		assertEquals(0.8F, hooks.shieldTiredness, 0.001F);
		assertEquals(1, inv.getOffHandWeapon(0).i());
		assertEquals(1, hooks.arrows.size());
		// After ARROW_TIME ticks the stuck arrow is gone.
		for (int n = 0; n < mod_MineAndBlade.ARROW_TIME; n++) {
			world.tick();
		}
		assertEquals(0, hooks.arrows.size());
		// A blow of 20 is still blocked but drains tiredness to 0, so the next blow in the same
		// tick lands: 20 minus 2 leaves 18.
		assertFalse(player.a(new md("mob", null), 20));
		assertEquals(0.0F, hooks.shieldTiredness, 0.001F);
		assertTrue("tired out, the next blow of the tick goes through", player.a(new md("mob", null), 2));
		assertEquals(18, player.bx);
		player.bx = 20;
		player.sneaking = false;
		// Without sneaking there is no block, and the arrow takes bx from 20 to 16.
		world.tick();
		assertTrue(player.a(new md("arrow", null), 4));
		assertEquals(16, player.bx);
		player.sneaking = true;
		world.tick();
		assertTrue(hooks.isBlocking);
		// Sheathing ends the block at once, without a tick: 16 minus 2 leaves 14.
		hooks.toggleWeapon(false);
		assertTrue("sheathed, the shield blocks no more", player.a(new md("mob", null), 2));
		assertEquals(14, player.bx);
		player.sneaking = false;
	}

	@Test
	public void bannersCraftedInSixteenColoursAndRedyed() {
		// Wool meta 10 gives banner damage 5, that is 15 minus the wool meta.
		aan wool = new aan(pb.ab.bO, 1, 15 - 5), stick = new aan(yr.D);
		aan[] grid = TestHost.grid(new String[] { "W", "W", "S" }, 'W', wool, 'S', stick);
		aan banner = CraftingManager.getInstance().craft(grid);
		assertEquals(mod_MineAndBlade.blockBanner.bO, banner.c);
		assertEquals(5, banner.i());
		// Redyeing with dye damage 14 sets the banner damage to 14, which is named "Orange
		// Banner".
		aan redyed = craft(new aan(yr.dye, 1, 14), banner, null, null);
		assertEquals(14, redyed.i());
		assertEquals("Orange Banner", ModLoader.names.get(redyed.a().a(redyed) + ".name"));
	}

	@Test
	public void bannerStandsTwoHighTurnedByThePlacerAndFallsWithItsGround() {
		int id = mod_MineAndBlade.blockBanner.bO;
		player.ap.a[0] = new aan(id, 1, 3);
		player.ap.c = 0;
		aan banner = player.av();
		player.u = 30F;
		// Using the banner on the floor block fills 2,64,2 and 2,65,2; with yaw 30 the bottom half
		// stores angle 225.
		assertTrue(banner.a().a(banner, player, world, 2, 63, 2, 1));
		assertEquals(id, world.a(2, 64, 2));
		assertEquals(id, world.a(2, 65, 2));
		TileEntityBanner bottom = (TileEntityBanner) world.b(2, 64, 2), top = (TileEntityBanner) world.b(2, 65, 2);
		assertFalse(bottom.isTop());
		assertTrue(top.isTop());
		assertEquals(225F, bottom.angle, 0F);
		assertEquals(3, bottom.getColour().ordinal());

		ady saved = new NBTTagCompound();
		// Only the top half is saved here; the loaded copy keeps top flag, angle and colour.
		top.b(saved);
		TileEntityBanner loaded = new TileEntityBanner();
		loaded.a(saved);
		assertTrue(loaded.isTop());
		assertEquals(225F, loaded.angle, 0F);
		assertEquals(3, loaded.getColour().ordinal());

		int before = world.loadedEntityList.size();
		// Clearing the ground removes both halves and adds one drop, found at the first new index,
		// with colour 3.
		world.g(2, 63, 2, 0);
		assertEquals(0, world.a(2, 64, 2));
		assertEquals(0, world.a(2, 65, 2));
		fq drop = (fq) world.loadedEntityList.get(before);
		assertEquals(id, drop.a.c);
		assertEquals(3, drop.a.i());
	}

	@Test
	public void bannerHangsOnAWallAndBreakingOneHalfTakesTheOther() {
		int id = mod_MineAndBlade.blockBanner.bO;
		world.g(6, 66, 6, pb.t.bO);
		player.ap.a[0] = new aan(id, 1, 7);
		player.ap.c = 0;
		aan banner = player.av();
		// With last argument 2 on the block at 6,66,6, the banner lands at 6,66,5 and hangs down
		// to 6,65,5 as WALL_EAST.
		assertTrue(banner.a().a(banner, player, world, 6, 66, 6, 2));
		assertEquals(id, world.a(6, 66, 5));
		assertEquals(id, world.a(6, 65, 5));
		TileEntityBanner top = (TileEntityBanner) world.b(6, 66, 5);
		assertEquals(TileEntityBanner.WALL_EAST, top.state);
		assertEquals(7, top.getColour().ordinal());
		// Breaking the bottom half also removes the top half and its tile entity.
		world.g(6, 65, 5, 0);
		assertEquals(0, world.a(6, 66, 5));
		assertNull(world.getBlockTileEntity(6, 66, 5));

		aan loose = player.ap.a[0] = new aan(id, 1, 7);
		int before = world.loadedEntityList.size();
		// The use still returns true, but with nothing to hold it at 9,66,10 the block is not kept
		// and exactly one banner drops.
		assertTrue(loose.a().a(loose, player, world, 9, 66, 9, 3));
		assertEquals(0, world.a(9, 66, 10));
		assertEquals("no wall holds it: one banner drops", 1, world.loadedEntityList.size() - before);
		fq drop = (fq) world.loadedEntityList.get(before);
		assertEquals(id, drop.a.c);
		assertEquals(7, drop.a.i());
	}
}
