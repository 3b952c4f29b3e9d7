/*
 * Checks colony huts end to end: a hut is built from a floorplan, takes a worker, gains salary at
 * day boundaries, pays that salary from the player's coins, and survives a save and load. start
 * writes a settings file and a floorplan, and the asserts below expect the salaries and blocks
 * those texts set out. All tests share one game, world and player through the static fields, so
 * each test puts its huts at its own coordinates to keep them apart. tickTo moves time to one
 * short of a target and ticks once, so each call runs exactly the tick that reaches that time.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;

public class MineColonyHutTest {
	static Minecraft mc;
	static World w;

	@BeforeClass
	public static void start() throws Exception {
		// hunterSalary=4 appears later in the hunter's blind total of 3 + 3 + 4.
		TestHost.write("config/mod_MineColony.cfg", "farmerSalary=5\nhunterSalary=4\n");
		// After building, the asserts expect block id pb.x.bO at 3, 64, 3 and 5, 64, 5 around the
		// hut at 4, 64, 4, with the hut's own block left in place.
		TestHost.write("resources/floorplan/FarmerHut1.floorplan", "v 2\nstructure\n1 -1 1\nbase\nwwwwww\nww..ww\nwwwwww\n");
		// Both files are written before the game starts, so they are already on disk for anything
		// that reads them at startup.
		Minecraft.startGame();
		mc = ModLoader.getMinecraftInstance();
		w = mc.theWorld;
	}

	/**
	 * Calls w.g with the id at x, y, z and casts what w.b returns for the same spot; a
	 * ClassCastException here means the id produced no TileEntityHut.
	 */
	static TileEntityHut hut(int x, int y, int z, int id) {
		w.g(x, y, z, id);
		return (TileEntityHut) w.b(x, y, z);
	}

	static void tickTo(long time) {
		// Starting one short means tickTo(24000) ticks from 23999, so a day boundary is crossed
		// once and only once per call.
		w.worldTime = time - 1;
		w.tick();
	}

	static int coins(Item coin) {
		int n = 0;
		for (aan s : mc.thePlayer.mainInventory) {
			// Empty slots count zero; a stack counts only when its c field matches the coin's bQ,
			// and its a field is added to the total.
			n += s != null && s.c == coin.bQ ? s.a : 0;
		}
		return n;
	}

	@Test
	public void aHutIsBuiltStaffedPaysItsWorkerAndIsSaved() {
		TileEntityHut hut = hut(4, 64, 4, mod_MineColony.blockFarmerID);
		assertEquals("Farmer Hut", hut.descriptor());
		// The direction is set before buildHut, and the loaded copy later must read back the same
		// 2.
		hut.buildingDirection = 2;
		hut.buildHut();
		assertEquals(1, hut.buildingLevel);
		// For this floorplan, level 1 already counts as the top level.
		assertTrue(hut.hutAtMaxLevel());
		assertEquals(pb.x.bO, w.a(3, 64, 3));
		assertEquals(pb.x.bO, w.a(5, 64, 5));
		assertEquals("the hut block stays", mod_MineColony.blockFarmerID, w.a(4, 64, 4));

		EntityWorker worker = new EntityWorker(w);
		worker.fullName = "Ann Farmer";
		worker.homePosX = 4;
		worker.homePosY = 64;
		worker.homePosZ = 4;
		hut.setWorker(worker);
		assertTrue(hut.isOccupiedBy(worker));
		assertSame(worker, hut.getWorkerByName("Ann Farmer"));

		tickTo(24000);
		assertEquals("a day's pay of 3, then the farmer's salary from the settings", 3 + 3, hut.currentSalary);
		tickTo(48000);
		// The second boundary adds the configured farmerSalary of 5 to the 6 already owed, giving
		// 11.
		assertEquals(6 + 5, hut.currentSalary);
		assertTrue("the worker still lives there", hut.isOccupied());

		mc.thePlayer.inventory.addItemStackToInventory(new ItemStack(mod_MineColony.moneyGold, 2));
		mc.thePlayer.inventory.addItemStackToInventory(new ItemStack(mod_MineColony.moneySilver, 3));
		// Two gold and three silver are worth 13 here, so a gold coin counts as 5 silver (2 × 5 +
		// 3). A refused payment must leave both coin counts untouched, as the next two asserts
		// check.
		assertFalse("13 silver do not pay 14", hut.payInSilver(14));
		assertEquals(2, coins(mod_MineColony.moneyGold));
		assertEquals(3, coins(mod_MineColony.moneySilver));
		// Paying 11 from 13 uses both gold coins and one silver, which leaves 2 silver and clears
		// the owed salary.
		assertTrue(hut.paySalary());
		assertEquals(0, hut.currentSalary);
		assertEquals("13 - 11 = 2 silver", 0, coins(mod_MineColony.moneyGold));
		assertEquals(2, coins(mod_MineColony.moneySilver));

		NBTTagCompound nbt = new NBTTagCompound();
		// The compound filled by hut.b goes to a fresh farmer hut's a, and the asserts check which
		// fields survive the round trip.
		hut.b(nbt);
		TileEntityFarmerHut loaded = new TileEntityFarmerHut();
		loaded.a(nbt);
		assertEquals(1, loaded.buildingLevel);
		assertEquals(2, loaded.buildingDirection);
		assertTrue(loaded.isOccupied);
		assertEquals(4, loaded.xCoord);
		// The position lookup must return the loaded hut, and the old one must be gone from the
		// mod's list, so a position never holds two entries.
		assertSame("the loaded hut takes the saved one's place", loaded, loaded.getTileEntityByPosition(4, 64, 4));
		assertFalse(mod_MineColony.tileEntities.contains(hut));
	}

	@Test
	public void aHutThePlayerPlacesIsPaidOnItsFirstDay() {
		aan stack = new aan(mod_MineColony.blockFarmerID, 1, 0);
		// The click is on 16, 63, 28 with side 1, and the hut is then looked up one block higher,
		// at 16, 64, 28.
		assertTrue(stack.a().a(stack, mc.thePlayer, w, 16, 63, 28, 1));
		// Although world time jumps straight to 144000, a hut placed this way is owed only the
		// first day's 3 + 3.
		tickTo(144000);
		assertEquals(3 + 3, ((TileEntityHut) w.b(16, 64, 28)).currentSalary);
	}

	@Test
	public void aWorkerWhoMovesOutLeavesTheJobFree() {
		TileEntityHut hut = hut(10, 64, 10, mod_MineColony.blockFarmerID);
		EntityWorker worker = new EntityWorker(w);
		worker.homePosX = 10;
		worker.homePosY = 64;
		worker.homePosZ = 10;
		hut.setWorker(worker);
		// The home is moved away after the worker is set, so at the next tick the hut finds that
		// its worker no longer lives there.
		worker.homePosX = 0;
		tickTo(200);
		assertFalse(hut.isOccupied());
		worker.setDead();
		assertFalse(hut.isOccupiedBy(worker));
	}

	@Test
	public void eachHutBlockHasItsTileEntity() {
		assertTrue(hut(0, 70, 20, mod_MineColony.blockLumberjackID) instanceof TileEntityLumberjackHut);
		assertTrue(hut(2, 70, 20, mod_MineColony.blockMinerID) instanceof TileEntityMinerHut);
		// The descriptor is compared exactly as the hut returns it, spelling included.
		assertEquals("Hunders Blind", hut(4, 70, 20, mod_MineColony.blockHuntersBlindID).descriptor());
		TileEntityHut informator = hut(6, 70, 20, mod_MineColony.blockInformatorID);
		assertTrue(informator instanceof TileEntityInformator);
		EntityPlayer player = new EntityPlayer(w);
		// The informator is at z = 20. At z = 27 the player is about 6.5 blocks away and may
		// interact, but at z = 29, about 8.5 blocks away, it may not. The cutoff lies between
		// those two distances.
		player.setPosition(6.5, 70, 27);
		assertTrue(informator.canInteractWith(player));
		player.setPosition(6.5, 70, 29);
		assertFalse(informator.canInteractWith(player));
		Class[] entities = { EntityWorker.class, EntityHunter.class, EntityHuntersDog.class, EntityMineColonySoldier.class };
		String[] names = { "Worker", "Hunter", "HuntersDog", "Soldier" };
		java.util.Set<Integer> entityIds = new java.util.HashSet<Integer>();
		// Each name must map to its class, and the ids go into a set, so any two entities sharing
		// an id would shrink the set below 4.
		for (int n = 0; n < 4; n++) {
			assertSame(entities[n], ModLoader.entities.get(names[n]));
			entityIds.add(ModLoader.entityIds.get(entities[n]));
		}
		assertEquals("each with an id of its own", 4, entityIds.size());
	}

	/**
	 * The lumberjack's and the miner's huts keep no pay and no upkeep; the hunter's blind, staffed
	 * by a hunter, is paid the hunter's salary; the informator, with no descriptor, is named by its
	 * block. Each builds from its own floorplan and loads as its own kind.
	 */
	@Test
	public void theOtherHutsBuildFromTheirOwnFloorplansAndLoadAsTheirOwnKind() throws Exception {
		// The four arrays are read by the same index: block id, floorplan name, floorplan symbol
		// and the block id expected after building.
		int[] ids = { mod_MineColony.blockLumberjackID, mod_MineColony.blockMinerID, mod_MineColony.blockHuntersBlindID, mod_MineColony.blockInformatorID };
		String[] files = { "LumberjackHut1", "MinerHut1", "HundersBlind1", "Informator1" };
		String[] symbols = { "cc", "CC", "gg", "ww" };
		int[] built = { pb.w.bO, pb.t.bO, pb.M.bO, pb.x.bO };
		TileEntityHut[] huts = new TileEntityHut[4];
		for (int n = 0; n < 4; n++) {
			String s = symbols[n];
			// Each floorplan is a 6-wide ring of the symbol with a two-space gap in the middle
			// row. The huts sit 4 apart on x, and the expected block is checked one step west and
			// one step north of each hut.
			TestHost.write("resources/floorplan/" + files[n] + ".floorplan", "v 2\nstructure\n1 -1 1\nbase\n" + s + s + s + "\n" + s + "  " + s + "\n" + s + s + s + "\n");
			huts[n] = hut(20 + 4 * n, 64, 40, ids[n]);
			huts[n].buildHut();
			assertEquals(files[n], 1, huts[n].buildingLevel);
			assertEquals(files[n], built[n], w.a(19 + 4 * n, 64, 39));
			// Only index 2, the hunter's blind, gets an EntityHunter; the others get a plain
			// worker with no home set.
			EntityWorker worker = n == 2 ? new EntityHunter(w) : new EntityWorker(w);
			huts[n].setWorker(worker);
		}
		// Two boundaries pass. The blind ends at 3 + 3 + 4 = 10, while the other huts stay at 3.
		tickTo(96000);
		tickTo(120000);
		for (int n = 0; n < 4; n++) {
			assertEquals("only the hunter's blind is paid: " + files[n], n == 2 ? 3 + 3 + 4 : 3, huts[n].currentSalary);
			// The blind drops its homeless hunter, but the other huts keep their worker.
			assertEquals("only the hunter's blind checks where its worker lives", n != 2, huts[n].isOccupied());
			NBTTagCompound nbt = new NBTTagCompound();
			huts[n].b(nbt);
			// getBlockEntity supplies a fresh instance of the same kind, which then loads the
			// saved data. The saved id must be "MineColony" followed by that class's simple name,
			// and the salary must come back unchanged.
			TileEntityHut loaded = (TileEntityHut) huts[n].getBlockEntity();
			loaded.a(nbt);
			assertSame(huts[n].getClass(), loaded.getClass());
			assertEquals("MineColony" + loaded.getClass().getSimpleName(), nbt.getString("id"));
			assertEquals(1, loaded.buildingLevel);
			assertEquals(n == 2 ? 10 : 3, loaded.currentSalary);
		}
	}
}
