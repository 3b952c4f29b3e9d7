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
		TestHost.write("config/mod_MineColony.cfg", "farmerSalary=5\n");
		TestHost.write("resources/floorplan/FarmerHut1.floorplan", "v 2\nstructure\n1 -1 1\nbase\nwwwwww\nww..ww\nwwwwww\n");
		Minecraft.startGame();
		mc = ModLoader.getMinecraftInstance();
		w = mc.theWorld;
	}

	static TileEntityHut hut(int x, int y, int z, int id) {
		w.g(x, y, z, id);
		return (TileEntityHut) w.b(x, y, z);
	}

	static void tickTo(long time) {
		w.worldTime = time - 1;
		w.tick();
	}

	static int coins(Item coin) {
		int n = 0;
		for (aan s : mc.thePlayer.mainInventory) {
			n += s != null && s.c == coin.bQ ? s.a : 0;
		}
		return n;
	}

	@Test
	public void aHutIsBuiltStaffedPaysItsWorkerAndIsSaved() {
		TileEntityHut hut = hut(4, 64, 4, mod_MineColony.blockFarmerID);
		assertEquals("Farmer Hut", hut.descriptor());
		hut.buildingDirection = 2;
		hut.buildHut();
		assertEquals(1, hut.buildingLevel);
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
		assertEquals(6 + 5, hut.currentSalary);
		assertTrue("the worker still lives there", hut.isOccupied());

		mc.thePlayer.inventory.addItemStackToInventory(new ItemStack(mod_MineColony.moneyGold, 2));
		mc.thePlayer.inventory.addItemStackToInventory(new ItemStack(mod_MineColony.moneySilver, 3));
		assertFalse("13 silver do not pay 14", hut.payInSilver(14));
		assertEquals(2, coins(mod_MineColony.moneyGold));
		assertEquals(3, coins(mod_MineColony.moneySilver));
		assertTrue(hut.paySalary());
		assertEquals(0, hut.currentSalary);
		assertEquals("13 - 11 = 2 silver", 0, coins(mod_MineColony.moneyGold));
		assertEquals(2, coins(mod_MineColony.moneySilver));

		NBTTagCompound nbt = new NBTTagCompound();
		hut.b(nbt);
		TileEntityFarmerHut loaded = new TileEntityFarmerHut();
		loaded.a(nbt);
		assertEquals(1, loaded.buildingLevel);
		assertEquals(2, loaded.buildingDirection);
		assertTrue(loaded.isOccupied);
		assertEquals(4, loaded.xCoord);
		assertSame("the loaded hut takes the saved one's place", loaded, loaded.getTileEntityByPosition(4, 64, 4));
		assertFalse(mod_MineColony.tileEntities.contains(hut));
	}

	@Test
	public void aWorkerWhoMovesOutLeavesTheJobFree() {
		TileEntityHut hut = hut(10, 64, 10, mod_MineColony.blockFarmerID);
		EntityWorker worker = new EntityWorker(w);
		worker.homePosX = 10;
		worker.homePosY = 64;
		worker.homePosZ = 10;
		hut.setWorker(worker);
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
		assertEquals("Hunders Blind", hut(4, 70, 20, mod_MineColony.blockHuntersBlindID).descriptor());
		TileEntityHut informator = hut(6, 70, 20, mod_MineColony.blockInformatorID);
		assertTrue(informator instanceof TileEntityInformator);
		EntityPlayer player = new EntityPlayer(w);
		player.setPosition(6.5, 70, 27);
		assertTrue(informator.canInteractWith(player));
		player.setPosition(6.5, 70, 29);
		assertFalse(informator.canInteractWith(player));
		TileEntityHut miner = hut(8, 70, 20, mod_MineColony.blockMinerID);
		tickTo(72000);
		assertEquals("the miner's hut keeps no pay", 3, miner.currentSalary);
	}
}
