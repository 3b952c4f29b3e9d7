/*
 * Tests the weapon mod on the shared client host: the default settings file, item names and
 * recipes, waraxe and mace hits, item-renderer replacement, spear stats, and the player's weapon
 * set in PlayerInventoryExtra. Tests share mc, player and inv, so a test that draws weapons or
 * opens the equipment screen ends by toggling them back. target spawns a sturdy test entity, and
 * craft fills a crafting grid in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import dorvivo.battlegear.GUIWeaponEquip;
import dorvivo.battlegear.PlayerInventoryExtra;
import dorvivo.battlegear.offence.EntityStun;
import dorvivo.common.Config;
import dorvivo.render.MaBOptifineItemRenderer;
import net.minecraft.client.Minecraft;

/** Part 009 from the client start: its settings file, weapons, and the weapon sets of the player. */
public class Part009WeaponsTest {
	static Minecraft mc;
	static EntityPlayer player;
	static PlayerInventoryExtra inv;

	@BeforeClass
	public static void start() throws Exception {
		TestHost.start();
		mc = ModLoader.getMinecraftInstance();
		player = mc.thePlayer;
		inv = (PlayerInventoryExtra) player.ap;
	}

	static acq target() {
		acq target = new acq(mc.theWorld);
		// bx is set very high so sixty hits never finish the target.
		target.bx = 100000;
		target.d(3.5, 64, 0.5);
		mc.theWorld.a(target);
		return target;
	}

	static aan craft(int size, Object... cells) {
		InventoryCrafting grid = new InventoryCrafting(size);
		for (int n = 0; n < cells.length; n++) {
			grid.a(n, (aan) cells[n]);
		}
		return CraftingManager.getInstance().craft(player, grid);
	}

	@Test
	public void settingsFileWrittenWithDefaultsAndItsIdsUsed() throws Exception {
		// No settings existed before start, so the file holds the defaults, such as 14052 for the
		// wood battleaxe.
		String ini = new String(java.nio.file.Files.readAllBytes(Config.ConfigLocation.toPath()), "UTF-8");
		assertTrue(ini.contains("Battleaxe(Wood)=14052"));
		assertTrue(ini.contains("GUIPosition=0"));
		assertTrue(Config.portrateToInv);
		// The default id 14052 lands at index 14308 after the 256 offset.
		assertSame(mod_MineAndBlade.waraxes[0], yr.e[14052 + 256]);
		assertSame(mod_MineAndBlade.shields[4], yr.e[14074 + 256]);
	}

	@Test
	public void weaponsAreNamedAndCraftedInFiveTiers() {
		assertEquals("Wood Waraxe", ModLoader.names.get(mod_MineAndBlade.waraxes[0].getItemName() + ".name"));
		assertEquals("Wood Club", ModLoader.names.get(mod_MineAndBlade.maces[0].getItemName() + ".name"));
		assertEquals("Gold Mace", ModLoader.names.get(mod_MineAndBlade.maces[4].getItemName() + ".name"));
		assertEquals("Wood Quarterstaff", ModLoader.names.get(mod_MineAndBlade.spears[0].getItemName() + ".name"));
		aan iron = new aan(yr.o), stick = new aan(yr.D);
		// The grid copies each key's stack per cell, so the same iron and stick can be reused
		// across recipes.
		aan[] axe = TestHost.grid(new String[] { "# #", "#S#", " S " }, '#', iron, 'S', stick);
		assertEquals(mod_MineAndBlade.waraxes[2].bQ, CraftingManager.getInstance().craft(axe).c);
		aan[] mace = TestHost.grid(new String[] { " ##", " ##", "S  " }, '#', new aan(pb.w), 'S', stick);
		assertEquals(mod_MineAndBlade.maces[1].bQ, CraftingManager.getInstance().craft(mace).c);
		aan[] staff = TestHost.grid(new String[] { "  S", " S ", "S  " }, 'S', stick);
		assertEquals(mod_MineAndBlade.spears[0].bQ, CraftingManager.getInstance().craft(staff).c);
		aan[] spear = TestHost.grid(new String[] { "  #", " Q " }, '#', new aan(yr.n), 'Q', new aan(mod_MineAndBlade.spears[0]));
		assertEquals(mod_MineAndBlade.spears[3].bQ, CraftingManager.getInstance().craft(spear).c);
	}

	@Test
	public void waraxeHitsCritAtOneAndAHalfPlusOne() {
		player.ap.a[0] = new aan(mod_MineAndBlade.waraxes[2]);
		player.ap.c = 0;
		acq target = target();
		Set<Integer> hits = new HashSet<Integer>();
		int particles = mc.j.particles.size();
		// Sixty hits give only two damage values: 8, or 8 times 1.5 plus 1, which is 13.
		for (int n = 0; n < 60; n++) {
			int before = target.bx;
			player.c((nn) target);
			hits.add(before - target.bx);
		}
		assertEquals(new HashSet<Integer>(java.util.Arrays.asList(8, 13)), hits);
		assertTrue(mc.j.particles.size() - particles >= 20);
		// Each of the sixty hits adds one point of wear.
		assertEquals(60, player.ap.a[0].i());
	}

	@Test
	public void maceHitStunsTheTargetInPlaceForItsTime() {
		player.ap.a[0] = new aan(mod_MineAndBlade.maces[4]);
		player.ap.c = 0;
		// A stone row from x 0 to 7 gives the pig ground to stand on.
		for (int x = 0; x < 8; x++) {
			mc.theWorld.d(x, 63, 0, pb.t.bO);
		}
		EntityPig target = new EntityPig(mc.theWorld);
		target.bx = 100000;
		target.d(3.5, 64, 0.5);
		mc.theWorld.a(target);
		EntityStun stun = null;
		// Hits repeat, up to 100, until an EntityStun bound to this target appears.
		for (int n = 0; n < 100 && stun == null; n++) {
			player.c((nn) target);
			for (nn e : mc.theWorld.loadedEntityList) {
				if (e instanceof EntityStun && ((EntityStun) e).stunned == target) {
					stun = (EntityStun) e;
				}
			}
		}
		assertNotNull(stun);
		assertEquals(100, target.bE);
		mc.theWorld.tick();
		for (int n = 0; n < 40; n++) {
			// r is forced to 1.0 each tick, yet o stays at 3.5 while the stun holds.
			target.r = 1.0;
			mc.theWorld.tick();
		}
		assertEquals(3.5, target.o, 0.001);
		for (int n = 0; n < 50; n++) {
			mc.theWorld.tick();
		}
		// Fifty more ticks outlast the stun, and its entity leaves the world.
		assertFalse(mc.theWorld.loadedEntityList.contains(stun));
	}

	@Test
	public void anItemRendererHDIsReplacedByThePartsOnce() throws Exception {
		// The renderer is built by class name via reflection. The first tick swaps in
		// MaBOptifineItemRenderer, and the second tick must leave that same instance in both
		// places.
		mc.entityRenderer.itemRenderer = (ItemRenderer) Class.forName("ItemRendererHD").getConstructor(Minecraft.class).newInstance(mc);
		ModLoader.onTick(1.0F, mc);
		ItemRenderer replaced = mc.u.c;
		assertTrue(replaced instanceof MaBOptifineItemRenderer);
		ModLoader.onTick(1.0F, mc);
		assertSame(replaced, mc.u.c);
		assertSame(replaced, mc.entityRenderer.itemRenderer);
	}

	@Test
	public void spearsDoHalfTheSwordDamageAndLastTwiceAsLong() {
		// spears[2] gives 4 from a(null) and lasts 500; the wood spear lasts 118.
		assertEquals(4, mod_MineAndBlade.spears[2].a((nn) null));
		assertEquals(500, mod_MineAndBlade.spears[2].getMaxDamage());
		assertEquals(118, mod_MineAndBlade.spears[0].getMaxDamage());
	}

	@Test
	public void drawnSetGivesTheCurrentItemAndDamageAndIsSavedAndDropped() {
		// Slot 0 is emptied so av() is null until R draws the set.
		inv.a[0] = null;
		inv.a(1000, new aan(mod_MineAndBlade.waraxes[2]));
		inv.a(2000, new aan(mod_MineAndBlade.shields[2]));
		assertNull(player.av());
		ModLoader.pressKey(Keyboard.KEY_R);
		assertTrue(inv.weaponsDrawn);
		assertEquals(mod_MineAndBlade.waraxes[2].bQ, player.av().c);
		assertTrue(inv.a(target()) >= 8);

		// Saving writes the set into the list, and a new PlayerInventoryExtra rebuilds it from
		// that list.
		no saved = inv.a(new no());
		PlayerInventoryExtra loaded = new PlayerInventoryExtra(player);
		loaded.b(saved);
		assertEquals(mod_MineAndBlade.waraxes[2].bQ, loaded.getMainWeapon(0).c);
		assertEquals(mod_MineAndBlade.shields[2].bQ, loaded.getOffHandWeapon(0).c);
		Set<Integer> slots = new HashSet<Integer>();
		for (int n = 0; n < saved.d(); n++) {
			// Masking with 255 reads the slot as unsigned, so 200 and 203 match even when stored
			// as negative bytes.
			slots.add(((ady) saved.a(n)).d("Slot") & 255);
		}
		assertTrue(slots.contains(200) && slots.contains(203));

		// Setting spears[2] as main weapon empties the off-hand and moves the shield to a[0].
		inv.a(1000, new aan(mod_MineAndBlade.spears[2]));
		assertNull(inv.getOffHandWeapon(0));
		assertEquals(mod_MineAndBlade.shields[2].bQ, inv.a[0].c);

		ModLoader.pressKey(Keyboard.KEY_R);
		assertFalse(inv.weaponsDrawn);
		int dropped = mc.theWorld.loadedEntityList.size();
		// After R sheaths the set, a hit of 1000 drops both set items as two new entities.
		player.a(md.a(new acq(mc.theWorld)), 1000);
		assertNull(inv.getMainWeapon(0));
		assertEquals(2, mc.theWorld.loadedEntityList.size() - dropped);
	}

	@Test
	public void equipmentScreenSlotsAcceptTheirKindAndShiftClickMoves() {
		ModLoader.pressKey(Keyboard.KEY_I);
		assertTrue(mc.currentScreen instanceof GUIWeaponEquip);
		assertTrue(inv.weaponsDrawn);
		dd c = ((gb) mc.currentScreen).d;
		assertEquals(46, c.e.size());
		aan axe = new aan(mod_MineAndBlade.waraxes[0]), shield = new aan(mod_MineAndBlade.shields[0]);
		assertTrue(c.b(40).a(axe));
		assertFalse(c.b(40).a(shield));
		assertTrue(c.b(41).a(shield));
		assertTrue(c.b(36).a(new aan(yr.helmetChain)));
		assertFalse(c.b(37).a(shield));
		assertFalse(c.b(38).a(new aan(yr.helmetChain)));
		assertTrue("the game's swords", c.b(40).a(new aan(yr.q)) && c.b(40).a(new aan(yr.z)));

		inv.a(1000, null);
		inv.a(2000, null);
		inv.a[5] = axe;
		inv.a[6] = shield;
		// c.a(32) and c.a(33) move indexes 5 and 6 into the set; c.a(40) moves the main weapon
		// back to index 9.
		c.a(32);
		c.a(33);
		assertSame(axe, inv.getMainWeapon(0));
		assertSame(shield, inv.getOffHandWeapon(0));
		c.a(40);
		assertSame(axe, inv.a[9]);
		assertNull(inv.getMainWeapon(0));

		ModLoader.pressKey(Keyboard.KEY_I);
		assertNull(mc.currentScreen);
		assertFalse(inv.weaponsDrawn);
	}

	@Test
	public void clickOnTheEquipmentScreensPortraitOpensTheInventoryKeepingTheHeldStack() throws Exception {
		ModLoader.pressKey(Keyboard.KEY_I);
		GUIWeaponEquip screen = (GUIWeaponEquip) mc.currentScreen;
		// The screen's origin is centred on half the display size, less its 176 by 166 panel,
		// halved again.
		int left = (mc.displayWidth / 2 - 176) / 2, top = (mc.displayHeight / 2 - 166) / 2;
		aan held = new aan(yr.D);
		// inv.b sets the held stack, which must still be the same object after the screen changes.
		inv.b(held);
		((vp) screen).a(left + 30, top + 40, 0);
		assertSame(screen, mc.currentScreen);
		// A click counts only after mouseUp is true, so it is set through reflection; even then
		// 60,40 does nothing and only 59,77 opens the inventory.
		java.lang.reflect.Field released = GUIWeaponEquip.class.getDeclaredField("mouseUp");
		released.setAccessible(true);
		released.set(screen, true);
		((vp) screen).a(left + 60, top + 40, 0);
		assertSame(screen, mc.currentScreen);
		((vp) screen).a(left + 59, top + 77, 0);
		assertTrue(mc.currentScreen instanceof GuiInventory);
		assertSame(held, inv.k());
		ModLoader.onTick(1.0F, mc);
		assertFalse(inv.weaponsDrawn);
		mc.a(null);
	}
}
