/*
 * Checks the watch tower: building from its own screen, manning from a barracks, orders picked in
 * the world, roster rotation, soldier equipment, save and load, walls between towers, the order in
 * which enemies are looked up, and soldiers fighting. start writes the tower and wall floorplans
 * before the game starts. The helpers drive the screen as play would. open right-clicks the tower
 * block and takes the screen left in mc.s. click presses a labelled button and redraws, because
 * drawing is what brings in the page's buttons. pick holds the use key while the player stands on
 * a block looking straight down. mc is shared by all tests, but each test makes its own World.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;

public class MineColonyWatchTowerTest {
	static Minecraft mc;

	@BeforeClass
	public static void start() throws Exception {
		// The saved tower reports its floorplan as "towerCity", the name without the trailing 1.
		TestHost.write("resources/floorplan/towerCity1.floorplan", "v 2\nstructure\n0 -1 0\nbase\ncc\nlevel\ncc\n");
		// The wall plan has a default height of 3 and base, middle and top layers, and the wall
		// test checks three stacked block ids at heights 64, 65 and 66.
		TestHost.write("resources/floorplan/city.floorplan",
				"v 2\nwall\n0 0 0\ndefaultheight\n3\nbase\n0 0 0\ncc\nmiddle\n0 0 0\nww\ntop\n0 0 0\nbb\n");
		Minecraft.startGame();
		mc = ModLoader.getMinecraftInstance();
	}

	/** A world of stone up to height 63 over x and z from -8 to 40. */
	static World ground() {
		World w = new World();
		for (int x = -8; x <= 40; x++) {
			for (int z = -8; z <= 40; z++) {
				for (int y = 60; y < 64; y++) {
					w.d(x, y, z, pb.t.bO);
				}
			}
		}
		return w;
	}

	static TileEntity place(World w, int x, int y, int z, int id) {
		w.g(x, y, z, id);
		return (TileEntity) w.b(x, y, z);
	}

	static TileEntityWatchTower tower(World w, int x, int z, int level) {
		// The tower's level is set directly, so these towers count as built to that level without
		// building.
		TileEntityWatchTower t = (TileEntityWatchTower) place(w, x, 64, z, mod_MineColony.blockWatchTowerID);
		t.buildingLevel = level;
		return t;
	}

	static void tickTo(World w, long time) {
		w.worldTime = time - 1;
		w.tick();
	}

	/** The player right-clicks the tower: its screen is shown. */
	static GuiWatchTower open(TileEntityWatchTower t) {
		// The block's call must return true, and the screen it leaves in mc.s must be a
		// GuiWatchTower.
		assertTrue(pb.m[mod_MineColony.blockWatchTowerID].b(t.worldObj, t.xCoord, t.yCoord, t.zCoord, mc.thePlayer));
		GuiWatchTower gui = (GuiWatchTower) mc.s;
		draw(gui);
		return gui;
	}

	/** What drawing the screen does besides drawing: the page's labels, and its buttons become the ones clicked. */
	static void draw(GuiWatchTower gui) {
		// Page 3 is the soldiers' equipment page, whose buttons come straight from cl3; every
		// other page refreshes its labels and buttons by drawing its foreground.
		if (gui.page == 3) {
			gui.buttonList = gui.cl3;
		} else {
			gui.drawGuiContainerForegroundLayer(0, 0, 0);
		}
	}

	/** The player, standing on the block at x, y, z and looking down at it, holds the right button for a tick. */
	static void pick(int x, int y, int z) {
		// The block is placed first so there is something under the player to pick.
		mc.theWorld.d(x, y, z, pb.t.bO);
		mc.thePlayer.setPosition(x + 0.5, y + 1, z + 0.5);
		// A pitch of 90 looks straight down at the block just placed.
		mc.thePlayer.rotationPitch = 90;
		mc.gameSettings.keyBindUseItem.pressed = true;
		// The key is held for a single mod tick and then released, so later ticks do not pick
		// again.
		ModLoader.onTick(1.0F, mc);
		mc.gameSettings.keyBindUseItem.pressed = false;
	}

	static GuiButton button(GuiWatchTower gui, String label) {
		for (Object o : gui.buttonList) {
			if (((GuiButton) o).displayString.equals(label)) {
				return (GuiButton) o;
			}
		}
		// No match returns null, so clicking a missing label fails with a NullPointerException in
		// click.
		return null;
	}

	static void click(GuiWatchTower gui, String label) {
		GuiButton b = button(gui, label);
		// The press lands one pixel inside the button's top-left corner, with mouse button 0.
		gui.mouseClicked(b.xPosition + 1, b.yPosition + 1, 0);
		draw(gui);
	}

	@Test
	public void theTowerIsBuiltAndMannedFromTheBarracksWithOrdersFromItsScreen() {
		World w = ground();
		TileEntityWatchTower t = tower(w, 0, 0, 0);
		click(open(t), "Build Tower");
		// On failure, the tower's buildError is shown as the assert message.
		assertEquals(t.buildError, 1, t.buildingLevel);
		assertEquals(pb.w.bO, w.a(0, 65, 0));
		assertEquals("the tower block stays", mod_MineColony.blockWatchTowerID, w.a(0, 64, 0));
		// Raising the level to 2 lets the tower hold two soldiers, as the count below shows.
		t.buildingLevel = 2;
		place(w, 6, 64, 0, mod_MineColony.blockBarracksID);

		// Soldiers come from the barracks one per 1200 ticks, so two arrive by 2400 and the roster
		// is still 2 at 3600.
		tickTo(w, 1200);
		assertEquals(1, t.soldiersAtTower.size());
		EntityMineColonySoldier first = (EntityMineColonySoldier) t.soldiersAtTower.get(0);
		assertTrue(w.loadedEntityList.contains(first));
		// The first move order is set to y = 65, the height just above the tower block at 64.
		assertEquals("sent to the top of the tower", 65.0, first.orders.moves.get(0).b, 0);
		tickTo(w, 2400);
		tickTo(w, 3600);
		assertEquals("two soldiers at level 2", 2, t.soldiersAtTower.size());
		// Once first.bx is zeroed, the next arrival tick drops that soldier and a new one keeps
		// the roster at 2.
		first.bx = 0;
		tickTo(w, 4800);
		assertEquals(2, t.soldiersAtTower.size());
		assertFalse(t.soldiersAtTower.contains(first));

		GuiWatchTower gui = open(t);
		// The font renderer keeps a list of the strings it drew, so a label can be checked without
		// a screen.
		assertTrue(mc.fontRenderer.drawn.contains("Tower level: 2"));
		click(gui, "[Tower]");
		click(gui, "[Information]");
		assertEquals(2, gui.page);
		click(gui, "Set Primary Orders");
		assertNull("the screen closes for the player to pick a place", mc.s);
		pick(20, 100, 5);
		EntityMineColonySoldier lead = (EntityMineColonySoldier) t.soldiersAtTower.get(0);
		EntityMineColonySoldier second = (EntityMineColonySoldier) t.soldiersAtTower.get(1);
		assertEquals(20.0, lead.orders.moves.get(0).a, 0);
		// Orders go to the block above the one picked: picking 20, 100, 5 gives a move to x = 20,
		// y = 101.
		assertEquals("the block above the one picked", 101.0, lead.orders.moves.get(0).b, 0);
		assertEquals("no secondary orders: the primary ones", 20.0, second.orders.moves.get(0).a, 0);
		gui = open(t);
		click(gui, "[Tower]");
		click(gui, "[Information]");
		// Rotating moves the second soldier to the front of the roster.
		click(gui, "Rotate Roster");
		assertSame(second, t.soldiersAtTower.get(0));
		click(gui, "[Roster]");
		assertEquals("the soldiers' equipment", 3, gui.page);
		mc.thePlayer.inventory.setInventorySlotContents(0, new ItemStack(Item.swordWood));
		// Container slot 27 holds the player's first inventory slot and slot 0 the tower's first,
		// so these two clicks move the sword into the tower's chest, as the load check below
		// confirms.
		gui.inventorySlots.slotClick(27, 0, false, mc.thePlayer);
		gui.inventorySlots.slotClick(0, 0, false, mc.thePlayer);
		// Equipping returns the screen to page 0.
		click(gui, "[Equip Soldier]");
		assertEquals(0, gui.page);

		NBTTagCompound nbt = new NBTTagCompound();
		t.b(nbt);
		TileEntityWatchTower loaded = new TileEntityWatchTower();
		loaded.a(nbt);
		assertEquals(2, loaded.buildingLevel);
		assertEquals(1, loaded.getPrimaryOrders().getSize());
		assertEquals(20.0, loaded.getPrimaryOrders().moves.get(0).a, 0);
		assertEquals("towerCity", loaded.getHutFilename());
		assertEquals("the tower's chest", Item.swordWood.itemID, loaded.getStackInSlot(0).itemID);
	}

	@Test
	public void anEmptyRosterRotatesToNothing() {
		TileEntityWatchTower t = tower(ground(), 0, 0, 1);
		GuiWatchTower gui = open(t);
		click(gui, "[Tower]");
		click(gui, "[Information]");
		// Rotating an empty roster must leave it empty and not throw.
		click(gui, "Rotate Roster");
		assertTrue(t.soldiersAtTower.isEmpty());
	}

	@Test
	public void aWallIsBuiltTowardTheNextTowerOnItsOwnSide() {
		World w = ground();
		TileEntityWatchTower west = tower(w, 0, 0, 4);
		TileEntityWatchTower east = tower(w, 20, 0, 4);
		GuiWatchTower gui = open(west);
		click(gui, "Build Wall East");
		// Between towers at x = 0 and x = 20, the wall fills x = 3 to 17 and leaves x = 18 empty.
		for (int x = 3; x <= 17; x++) {
			assertEquals(pb.w.bO, w.a(x, 64, 0));
			assertEquals(pb.x.bO, w.a(x, 65, 0));
			assertEquals(pb.al.bO, w.a(x, 66, 0));
		}
		assertEquals(0, w.a(18, 64, 0));
		assertTrue(west.wallBuiltE);
		assertFalse(west.wallBuiltW);
		click(gui, "towerCity");
		// After the button labelled towerCity is pressed and the screen redrawn, the east wall is
		// no longer offered.
		assertNull("built walls are not offered again", button(gui, "Build Wall East"));
		// The east tower does not offer a west wall either, so a wall built from one side counts
		// for the tower at its other end too.
		assertNull(button(open(east), "Build Wall West"));
	}

	@Test(timeout = 20000)
	public void aWallOverNoGroundStopsAtTheBottomOfTheWorld() {
		World w = new World();
		TileEntityWatchTower west = tower(w, 0, 0, 4);
		tower(w, 0, 10, 4);
		// The world holds no ground at all, so the wall has to stop at y = 0; the 20-second
		// timeout turns an endless downward build into a failure.
		west.buildWallS();
		assertEquals(pb.w.bO, w.a(0, 0, 3));
		assertTrue(west.wallBuiltS);
	}

	@Test
	public void enemiesComeFromTheSoldiersThenTowersAskingForHelpThenTheBell() {
		World w = ground();
		TileEntityWatchTower t = tower(w, 0, 0, 4);
		TileEntityWatchTower other = tower(w, 30, 30, 4);
		assertNull(t.getEnemy());
		TileEntityWarningBell bell = new TileEntityWarningBell();
		w.setBlockTileEntity(5, 64, 5, bell);
		EntityWorker prowler = new EntityWorker(w);
		bell.enemy = prowler;
		// With the tower assisting the bell, the bell's enemy is returned while no soldier has
		// one.
		t.weAssistBell = true;
		assertSame(prowler, t.getEnemy());
		EntityMineColonySoldier s = new EntityMineColonySoldier(w);
		other.checkIn(s);
		EntityWorker raider = new EntityWorker(w);
		s.enemy = raider;
		t.weAssistOtherTowers = true;
		// Assisting other towers is not enough on its own; the other tower must also be calling
		// for help.
		assertSame("the other tower does not call", prowler, t.getEnemy());
		other.weCallForHelp = true;
		assertSame(raider, t.getEnemy());
		EntityMineColonySoldier own = new EntityMineColonySoldier(w);
		t.checkIn(own);
		own.enemy = prowler;
		// An enemy of the tower's own soldier comes before the other tower's enemy.
		assertSame(prowler, t.getEnemy());
		t.addSighting(raider);
		t.reportKilling(raider);
		t.reportKilling(raider);
		t.reportKilledBy(raider);
		// Each sighting reads as name, kills, then times killed by. Here there are two kills and
		// one death, and the newest sighting is at index 0, as the Zombie entry that follows
		// shows.
		assertEquals("Worker 2 1", t.sightings.get(0));
		t.addSighting(new EntityZombie(w));
		assertEquals("Zombie 0 0", t.sightings.get(0));
	}
	/** A tower at x, z manned from a barracks at bx, bz by night: the soldiers come on the tick of minute 1200. */
	static void manFrom(World w, int bx, int bz) {
		// A skylightSubtracted of 11 gives the night the soldiers are sent by, and the tick at
		// 1200 brings them.
		w.skylightSubtracted = 11;
		place(w, bx, 64, bz, mod_MineColony.blockBarracksID);
		tickTo(w, 1200);
	}

	static EntityZombie zombie(World w, double x, double z) {
		EntityZombie zombie = new EntityZombie(w);
		zombie.setPosition(x, 64, z);
		w.a(zombie);
		return zombie;
	}

	@Test
	public void aSoldierFightsTheMonsterItSeesAndItsTowerKeepsTheScore() {
		World w = ground();
		TileEntityWatchTower t = tower(w, 0, 0, 1);
		manFrom(w, 6, 0);
		EntityMineColonySoldier s = (EntityMineColonySoldier) t.soldiersAtTower.get(0);
		w.tick();
		// The tower's chest is still empty, so the tick equips nothing.
		assertNull("an empty chest equips nobody", s.heldItem);
		GuiWatchTower gui = open(t);
		click(gui, "[Tower]");
		click(gui, "[Information]");
		click(gui, "[Roster]");
		mc.thePlayer.inventory.setInventorySlotContents(0, new ItemStack(Item.swordDiamond));
		// The diamond sword goes from the player into the tower's slot 0, and on the next tick the
		// soldier takes it and the slot is left empty.
		gui.inventorySlots.slotClick(27, 0, false, mc.thePlayer);
		gui.inventorySlots.slotClick(0, 0, false, mc.thePlayer);
		w.tick();
		assertEquals("the Equip Soldier page's sword", Item.swordDiamond.itemID, s.heldItem.itemID);
		assertNull(t.getStackInSlot(0));
		EntityZombie zombie = zombie(w, 4.5, 6.5);
		w.tick();
		assertSame(zombie, s.enemy);
		assertEquals(EntityMineColonySoldier.actionCombat, s.myStatus);
		assertEquals("Zombie 0 0", t.sightings.get(0));
		for (int n = 0; n < 400 && zombie.getHealth() == 20; n++) {
			w.tick();
		}
		// The first blow takes the zombie from 20 to 10, the sword's damage, not the bare-handed
		// 1.
		assertEquals("the sword's blow, not the bare 1", 10, zombie.getHealth());
		for (int n = 0; n < 400 && zombie.getHealth() > 0; n++) {
			w.tick();
		}
		assertTrue(zombie.getHealth() <= 0);
		// The kill raises the first number in the sighting to 1; one tick later the soldier drops
		// its enemy and returns to its orders.
		assertEquals("Zombie 1 0", t.sightings.get(0));
		w.tick();
		assertNull(s.enemy);
		assertEquals("back to its orders", EntityMineColonySoldier.actionOrders, s.myStatus);

		s.heldItem = null;
		EntityZombie next = zombie(w, 4.5, -6.5);
		// Without the sword, the loop runs until the soldier dies or 800 ticks pass. The zombie
		// must be hurt but alive, the sighting must show one killed-by, and the dead soldier must
		// be gone from the roster.
		for (int n = 0; n < 800 && s.getHealth() > 0; n++) {
			w.tick();
		}
		assertTrue("bare blows do not kill it in time", next.getHealth() > 0 && next.getHealth() < 20);
		assertEquals("Zombie 1 1", t.sightings.get(0));
		assertFalse(t.soldiersAtTower.contains(s));
	}

	@Test
	public void aTowerAssistingOthersSendsItsSoldierAfterTheEnemyOfATowerCallingForHelp() {
		World w = ground();
		TileEntityWatchTower t = tower(w, 0, 0, 1), other = tower(w, 30, 0, 1);
		// The barracks at 15, 8 lies between towers at 0, 0 and 30, 0, and both towers get a
		// soldier on the 1200 tick.
		manFrom(w, 15, 8);
		EntityMineColonySoldier s = (EntityMineColonySoldier) t.soldiersAtTower.get(0);
		EntityMineColonySoldier helper = (EntityMineColonySoldier) other.soldiersAtTower.get(0);
		t.weCallForHelp = true;
		EntityZombie zombie = zombie(w, -4.5, -6.5);
		for (int n = 0; n < 300 && s.enemy == null; n++) {
			w.tick();
		}
		assertSame(zombie, s.enemy);
		w.tick();
		// With assisting turned off, the other tower's soldier ignores the call.
		assertNull("assist other towers is off", helper.enemy);
		other.weAssistOtherTowers = true;
		w.tick();
		assertSame(zombie, helper.enemy);
		assertEquals(EntityMineColonySoldier.actionCombat, helper.myStatus);
		float from = helper.e(zombie);
		for (int n = 0; n < 40; n++) {
			w.tick();
		}
		// Within 40 ticks, the helper's value of e toward the zombie must fall by more than 2.
		assertTrue("on its way", helper.e(zombie) < from - 2);
	}
}
