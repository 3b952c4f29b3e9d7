/*
 * Drives the factory's powered machines on one server started for the class: each test places a
 * machine with place, sets its slots and stored energy directly, runs world ticks and checks slots
 * and energy afterwards. Slot 1 holds the input in each test, with the smelter also using slot 2,
 * and outputs land in the higher slots, as the assertions show for each machine.
 */
package cofh.thermalexpansion.factory;

import static org.junit.Assert.*;

import java.nio.file.Files;

import buildcraft.transport.Pipe;
import buildcraft.transport.PipeLogic;
import buildcraft.transport.PipeTransportItems;
import buildcraft.transport.TileGenericPipe;
import cofh.thermalexpansion.ThermalExpansionCore;
import cofh.thermalexpansion.ThermalExpansionFactory;
import cofh.thermalexpansion.api.recipes.TE_RecipeAPI;
import net.minecraft.server.Block;
import net.minecraft.server.EntityPlayer;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.TileEntityChest;
import net.minecraft.server.World;

import org.junit.BeforeClass;
import org.junit.Test;

public class PoweredMachinesTest {
	static World world;
	static EntityPlayer player;
	static int nextX;

	@BeforeClass
	public static void start() throws Exception {
		System.setProperty("minecraft.dir", Files.createTempDirectory("server").toString());
		world = MinecraftServer.start();
		player = MinecraftServer.login(world, "worker", 0, 11, 0);
	}

	/** The player places machine meta on the ground at a new place; answers its tile. */
	static TileFactoryRoot place(int meta) {
		// Each call moves 3 along x, leaving x-1 and x-2 free for the pipe and chest one test sets
		// beside a furnace.
		int x = nextX += 3;
		player.useItem(new ItemStack(ThermalExpansionFactory.factoryBlock, 1, meta), x, 10, 0, 1);
		return (TileFactoryRoot) world.getTileEntity(x, 11, 0);
	}

	static void ticks(int n) {
		for (int i = 0; i < n; i++) {
			world.tickEntities();
		}
	}

	@Test
	public void poweredFurnaceSmeltsWithEnergyAndStopsWhenFull() {
		// Two iron ores smelt within 100 ticks into 2 ingots in slot 2 for 300 energy, 150 each.
		TilePowFurnace furnace = (TilePowFurnace) place(0);
		furnace.inventory[1] = new ItemStack(Block.IRON_ORE, 2);
		furnace.getPowerProvider().energyStored = 9600;
		ticks(100);
		assertNull(furnace.inventory[1]);
		assertEquals(Item.IRON_INGOT.id, furnace.inventory[2].id);
		assertEquals(2, furnace.inventory[2].count);
		assertEquals(9600 - 300, furnace.getPowerProvider().energyStored);

		// With slot 2 at 64 ingots, the next ore stays put, no energy is used and the machine goes
		// inactive.
		furnace.inventory[1] = new ItemStack(Block.IRON_ORE, 1);
		furnace.inventory[2].count = 64;
		ticks(60);
		assertEquals(1, furnace.inventory[1].count);
		assertEquals(9600 - 300, furnace.getPowerProvider().energyStored);
		assertFalse(furnace.isActive);
	}

	@Test
	public void poweredFurnaceSendsItsOutputWholeThroughAPipeIntoAChest() {
		TilePowFurnace furnace = (TilePowFurnace) place(0);
		// An item pipe at x-1 links the furnace to a chest at x-2; all 3 glass must leave slot 2
		// and arrive in the chest's first slot as one stack.
		TileGenericPipe pipe = new TileGenericPipe();
		pipe.initialize(new Pipe(new PipeTransportItems(), new PipeLogic(), 0));
		world.setTileEntity(furnace.x - 1, 11, 0, pipe);
		TileEntityChest chest = new TileEntityChest();
		world.setTileEntity(furnace.x - 2, 11, 0, chest);
		furnace.inventory[1] = new ItemStack(Block.SAND, 3);
		furnace.getPowerProvider().energyStored = 9600;
		ticks(300);
		assertNull(furnace.inventory[2]);
		assertEquals(Block.GLASS.id, chest.getItem(0).id);
		assertEquals(3, chest.getItem(0).count);
	}

	@Test
	public void noEnergyOrAPoweredRedstoneSideStopsAMachine() {
		TilePowFurnace furnace = (TilePowFurnace) place(0);
		// With no energy nothing is made in 60 ticks; with energy but a lit redstone torch above,
		// still nothing; after toggleRedstoneState the same ore smelts.
		furnace.inventory[1] = new ItemStack(Block.IRON_ORE, 1);
		ticks(60);
		assertNull(furnace.inventory[2]);
		furnace.getPowerProvider().energyStored = 9600;
		world.setTypeId(furnace.x, furnace.y + 1, furnace.z, Block.REDSTONE_TORCH_ON.id);
		ticks(60);
		assertNull(furnace.inventory[2]);
		furnace.toggleRedstoneState();
		ticks(60);
		assertEquals(1, furnace.inventory[2].count);
	}

	@Test
	public void pulverizerGrindsWithItsSecondaryByChance() {
		TilePulverizer pulverizer = (TilePulverizer) place(1);
		ItemStack input = new ItemStack(Block.GLOWSTONE);
		// The glowstone recipe gives 4 dust plus, at chance 100, one redstone: 2 blocks make 8
		// dust in slot 3 and 2 redstone in slot 2.
		TE_RecipeAPI.pulverizerManager.addRecipe(input, new ItemStack(Item.GLOWSTONE_DUST, 4), new ItemStack(Item.REDSTONE), 100);
		pulverizer.inventory[1] = new ItemStack(Block.GLOWSTONE, 2);
		pulverizer.getPowerProvider().energyStored = 22400;
		ticks(100);
		assertNull(pulverizer.inventory[1]);
		assertEquals(8, pulverizer.inventory[3].count);
		assertEquals(Item.GLOWSTONE_DUST.id, pulverizer.inventory[3].id);
		assertEquals(2, pulverizer.inventory[2].count);

		// Adding the recipe again with chance 0 replaces the first, so one more block adds 4 dust
		// and the secondary stays at 2.
		TE_RecipeAPI.pulverizerManager.addRecipe(input, new ItemStack(Item.GLOWSTONE_DUST, 4), new ItemStack(Item.REDSTONE), 0);
		pulverizer.inventory[1] = new ItemStack(Block.GLOWSTONE, 1);
		ticks(50);
		assertEquals(12, pulverizer.inventory[3].count);
		assertEquals(2, pulverizer.inventory[2].count);
	}

	@Test
	public void primaryBeyondItsStackLimitGoesIntoAnEmptyFourthSlot() {
		TilePulverizer pulverizer = (TilePulverizer) place(1);
		TE_RecipeAPI.pulverizerManager.addRecipe(new ItemStack(Block.ICE), new ItemStack(Item.SNOW_BALL, 4));
		pulverizer.inventory[1] = new ItemStack(Block.ICE, 1);
		// 14 snowballs plus 4 more pass the 16 the slot is asserted to hold, so slot 3 ends at 16
		// and the other 2 go into empty slot 4; the sawmill below splits the same way.
		pulverizer.inventory[3] = new ItemStack(Item.SNOW_BALL, 14);
		pulverizer.getPowerProvider().energyStored = 22400;
		ticks(50);
		assertNull(pulverizer.inventory[1]);
		assertEquals(16, pulverizer.inventory[3].count);
		assertEquals(2, pulverizer.inventory[4].count);

		TileSawmill sawmill = (TileSawmill) place(2);
		TE_RecipeAPI.sawmillManager.addRecipe(new ItemStack(Block.PUMPKIN), new ItemStack(Item.SNOW_BALL, 4));
		sawmill.inventory[1] = new ItemStack(Block.PUMPKIN, 1);
		sawmill.inventory[3] = new ItemStack(Item.SNOW_BALL, 14);
		sawmill.getPowerProvider().energyStored = 16000;
		ticks(50);
		assertEquals(16, sawmill.inventory[3].count);
		assertEquals(2, sawmill.inventory[4].count);
	}

	@Test
	public void pulverizerAndSawmillStopWhenTheirOutputsAreFull() {
		TilePulverizer pulverizer = (TilePulverizer) place(1);
		pulverizer.inventory[1] = new ItemStack(Block.REDSTONE_ORE, 1);
		// Slots 3 and 4 hold 63 and 60 redstone; the ore's 6 would make 129 against the pooled
		// 128, so nothing is ground and no energy is spent.
		pulverizer.inventory[3] = new ItemStack(Item.REDSTONE, 63);
		pulverizer.inventory[4] = new ItemStack(Item.REDSTONE, 60);
		pulverizer.getPowerProvider().energyStored = 22400;
		TileSawmill sawmill = (TileSawmill) place(2);
		sawmill.inventory[1] = new ItemStack(Block.LOG, 1, 0);
		// Cobblestone in the sawmill's secondary slot leaves no room for sawdust, so the log is
		// not cut though slot 3 is empty.
		sawmill.inventory[2] = new ItemStack(Block.COBBLESTONE, 1);
		sawmill.getPowerProvider().energyStored = 16000;
		ticks(60);
		assertEquals("both primary slots pool 128 and 6 more do not fit", 1, pulverizer.inventory[1].count);
		assertEquals(22400, pulverizer.getPowerProvider().energyStored);
		assertEquals("the sawdust has no room", 1, sawmill.inventory[1].count);
		assertNull(sawmill.inventory[3]);
		assertEquals(16000, sawmill.getPowerProvider().energyStored);
	}

	@Test
	public void sawmillCutsLogsIntoPlanksOfTheirWoodAndSawdust() {
		TileSawmill sawmill = (TileSawmill) place(2);
		// A log with data 2 gives 6 planks with data 2 in slot 3 and mineral meta 5 in the
		// secondary slot 2.
		sawmill.inventory[1] = new ItemStack(Block.LOG, 1, 2);
		sawmill.getPowerProvider().energyStored = 16000;
		ticks(50);
		assertNull(sawmill.inventory[1]);
		assertEquals(6, sawmill.inventory[3].count);
		assertEquals(Block.WOOD.id, sawmill.inventory[3].id);
		assertEquals(2, sawmill.inventory[3].getData());
		assertEquals(ThermalExpansionCore.mineralItem.id, sawmill.inventory[2].id);
		assertEquals(5, sawmill.inventory[2].getData());
	}

	@Test
	public void smelterJoinsOreAndSandInEitherSlotIntoIngotsAndSlag() {
		TileSmelter smelter = (TileSmelter) place(3);
		// With sand in slot 1 and ore in slot 2, one of each is used: 2 iron ingots go to slot 4
		// and mineral meta 3 to slot 3.
		smelter.inventory[1] = new ItemStack(Block.SAND, 2);
		smelter.inventory[2] = new ItemStack(Block.IRON_ORE, 1);
		smelter.getPowerProvider().energyStored = 25600;
		ticks(60);
		assertNull(smelter.inventory[2]);
		assertEquals(1, smelter.inventory[1].count);
		assertEquals(Item.IRON_INGOT.id, smelter.inventory[4].id);
		assertEquals(2, smelter.inventory[4].count);
		assertEquals(ThermalExpansionCore.mineralItem.id, smelter.inventory[3].id);
		assertEquals(3, smelter.inventory[3].getData());

		// With slot 4 at 63 and slot 5 full of gold, the 2 new ingots have nowhere to go, so the
		// ore stays.
		smelter.inventory[2] = new ItemStack(Block.IRON_ORE, 1);
		smelter.inventory[4].count = 63;
		smelter.inventory[5] = new ItemStack(Item.GOLD_INGOT, 64);
		ticks(60);
		assertEquals(1, smelter.inventory[2].count);
		assertEquals(63, smelter.inventory[4].count);
	}
}
