/*
 * Runs the factory's liquid machines on one server started for the class: each test places a
 * machine, loads buckets or fills its tank directly, runs world ticks and checks tank amounts and
 * output slots. select imitates a client packet that switches a machine's output, and melt keeps
 * the crucible powered until it holds a set amount of lava.
 */
package cofh.thermalexpansion.factory;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.Arrays;

import buildcraft.api.Orientations;
import cofh.thermalexpansion.ThermalExpansionFactory;
import cofh.thermalexpansion.core.network.PacketPayload;
import cofh.thermalexpansion.core.network.PacketUpdate;
import net.minecraft.server.Block;
import net.minecraft.server.EntityPlayer;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.Packet250CustomPayload;
import net.minecraft.server.TileEntity;
import net.minecraft.server.World;

import org.junit.BeforeClass;
import org.junit.Test;

public class LiquidMachinesTest {
	static final int WATER = Block.STATIONARY_WATER.id, LAVA = Block.STATIONARY_LAVA.id;
	static World world;
	static EntityPlayer player;
	/**
	 * Each place call moves 4 further along x, so water set at x±1 beside the accumulator touches
	 * no other machine.
	 */
	static int nextX;

	@BeforeClass
	public static void start() throws Exception {
		System.setProperty("minecraft.dir", Files.createTempDirectory("server").toString());
		world = MinecraftServer.start();
		player = MinecraftServer.login(world, "worker", 0, 11, 0);
	}

	static TileFactoryRoot place(int meta) {
		int x = nextX += 4;
		player.useItem(new ItemStack(ThermalExpansionFactory.factoryBlock, 1, meta), x, 10, 0, 1);
		return (TileFactoryRoot) world.getTileEntity(x, 11, 0);
	}

	static void ticks(int n) {
		for (int i = 0; i < n; i++) {
			world.tickEntities();
		}
	}

	/** The player's client picks output `selection` of the machine, on packet kind id. */
	static void select(int id, TileFactoryRoot tile, int selection) {
		// The selection travels as the payload's first int, and the packet is passed to a on the
		// player's handler as if it came from the client.
		PacketPayload payload = new PacketPayload(1, 0, 0);
		payload.intPayload[0] = selection;
		player.netServerHandler.a((Packet250CustomPayload) new PacketUpdate(id, tile.x, tile.y, tile.z, payload).getPacket());
	}

	@Test
	public void glacialPrecipitatorTurnsWaterIntoSnowAndIce() {
		TileIceGen ice = (TileIceGen) place(4);
		// Within one tick the water bucket is emptied into the tank (1000) and its empty bucket
		// left in the slot.
		ice.inventory[0] = new ItemStack(Item.WATER_BUCKET);
		ticks(1);
		assertEquals(Item.BUCKET.id, ice.inventory[0].id);
		assertEquals(1000, ice.getLiquidQuantity());
		ice.inventory[0] = null;
		// Lava is refused with 0 and 1500 water is taken, making 2500; fifty ticks later two
		// snowballs have used 250, leaving 2250.
		assertEquals(0, ice.fill(Orientations.Unknown, 1000, LAVA, true));
		assertEquals(1500, ice.fill(Orientations.Unknown, 1500, WATER, true));
		ticks(50);
		assertEquals(Item.SNOW_BALL.id, ice.inventory[0].id);
		assertEquals(2, ice.inventory[0].count);
		assertEquals(2250, ice.getLiquidQuantity());

		// Selection 2 on packet kind 1 switches to ice: within 150 ticks one block has taken 900,
		// from 2250 down to 1350.
		select(1, ice, 2);
		ice.inventory[0] = null;
		ticks(150);
		assertEquals(Block.ICE.id, ice.inventory[0].id);
		assertEquals(1350, ice.getLiquidQuantity());
	}

	/** Powers the crucible tick by tick until it holds lava, for at most 5000 ticks. */
	private static void melt(TileLavaGen crucible, int lava) {
		for (int i = 0; i < 5000 && crucible.getLiquidQuantity() < lava; i++) {
			// Energy is topped up to 20000 every tick so power never holds the melt back.
			crucible.getPowerProvider().energyStored = 20000;
			ticks(1);
		}
	}

	@Test
	public void magmaCrucibleMeltsStoneIntoLavaAndFillsABucket() {
		TileLavaGen crucible = (TileLavaGen) place(5);
		crucible.inventory[1] = new ItemStack(Block.COBBLESTONE, 1);
		melt(crucible, 1000);
		assertEquals(1000, crucible.getLiquidQuantity());
		assertNull(crucible.inventory[1]);

		// empty with false answers the amount without taking it, so the tank stays at 1000 until
		// the bucket in slot 1 takes all of it.
		assertEquals(500, crucible.empty(500, false));
		assertEquals(1000, crucible.getLiquidQuantity());
		crucible.inventory[1] = new ItemStack(Item.BUCKET);
		ticks(1);
		assertEquals(Item.LAVA_BUCKET.id, crucible.inventory[1].id);
		assertEquals(0, crucible.getLiquidQuantity());
	}

	@Test
	public void aRockStillBurningWhenTheCrucibleFillsMeltsOnOnceLavaIsTaken() {
		TileLavaGen crucible = (TileLavaGen) place(5);
		// Starting at 9500, one 1000-unit cobblestone fills the tank to 10000 and leaves its slot
		// though only 500 fitted; once 1000 is drained to 9000, the remaining 500 melts in, giving
		// 9500.
		crucible.lavaQty = 9500;
		crucible.inventory[1] = new ItemStack(Block.COBBLESTONE, 1);
		melt(crucible, 10000);
		assertEquals(10000, crucible.getLiquidQuantity());
		assertNull(crucible.inventory[1]);
		assertEquals(1000, crucible.empty(1000, true));
		melt(crucible, 9500);
		assertEquals("the rest of the rock", 9500, crucible.getLiquidQuantity());
	}

	@Test
	public void igneousExtruderMakesCobbleFreeAndStoneFromLavaAndWater() {
		TileRockGen extruder = (TileRockGen) place(6);
		// A lava bucket and then a water bucket fill both tanks to 1000; cobblestone after 50
		// ticks leaves both untouched, so it costs nothing.
		extruder.inventory[0] = new ItemStack(Item.LAVA_BUCKET);
		ticks(1);
		extruder.inventory[0] = new ItemStack(Item.WATER_BUCKET);
		ticks(1);
		assertEquals(Item.BUCKET.id, extruder.inventory[0].id);
		extruder.inventory[0] = null;
		ticks(50);
		assertEquals(Block.COBBLESTONE.id, extruder.inventory[0].id);
		assertEquals(1000, extruder.lavaQty);
		assertEquals(1000, extruder.waterQty);

		// Selection 1 on kind 2 switches to stone, costing 2 lava and 500 water (998 and 500 after
		// 100 ticks); another 100 ticks leave the count at 1.
		select(2, extruder, 1);
		extruder.inventory[0] = null;
		ticks(100);
		assertEquals(Block.STONE.id, extruder.inventory[0].id);
		assertEquals(998, extruder.lavaQty);
		assertEquals(500, extruder.waterQty);
		ticks(100);
		assertEquals(1, extruder.inventory[0].count);
	}

	@Test
	public void extruderKeepsItsTanksAndBothSelectionsThroughSaveAndLoad() {
		TileRockGen extruder = (TileRockGen) place(6);
		// Tanks, progress and both selections must come back: current 1 from the packet, last
		// still 0.
		extruder.lavaQty = 700;
		extruder.waterQty = 300;
		extruder.processTime = 5;
		select(2, extruder, 1);
		NBTTagCompound nbt = new NBTTagCompound();
		extruder.b(nbt);
		TileRockGen loaded = (TileRockGen) TileEntity.c(nbt);
		assertEquals(Arrays.asList(700, 300, 5, 1, 0), Arrays.asList(loaded.lavaQty, loaded.waterQty, loaded.processTime, (int) loaded.currentSelection, (int) loaded.lastSelection));
	}

	@Test
	public void aqueousAccumulatorGathersWaterBesideTwoSources() {
		TileWaterGen accumulator = (TileWaterGen) place(7);
		// One water source beside the accumulator yields nothing in 10 ticks; with a second on the
		// other side it holds 1000 after 20 more.
		world.setTypeId(accumulator.x + 1, 11, 0, WATER);
		ticks(10);
		assertEquals(0, accumulator.getLiquidQuantity());
		world.setTypeId(accumulator.x - 1, 11, 0, WATER);
		ticks(20);
		assertEquals(1000, accumulator.getLiquidQuantity());
		assertEquals(300, accumulator.empty(300, false));
		accumulator.inventory[0] = new ItemStack(Item.BUCKET);
		ticks(1);
		assertEquals(Item.WATER_BUCKET.id, accumulator.inventory[0].id);
		assertEquals(50, accumulator.getLiquidQuantity());
	}

	@Test
	public void bucketFillerTakesOneLiquidAndFillsBuckets() {
		TileBucketFiller filler = new TileBucketFiller();
		world.setTileEntity(0, 20, 5, filler);
		// A simulated lava fill answers 1000 but stores nothing, so water is then accepted and
		// lava refused; once one bucket in slot 1 has taken the 1000 water, lava is accepted
		// again.
		assertEquals(1000, filler.fill(Orientations.Unknown, 1000, LAVA, false));
		assertEquals(1000, filler.fill(Orientations.Unknown, 1000, WATER, true));
		assertEquals(0, filler.fill(Orientations.Unknown, 1000, LAVA, true));
		filler.inventory[0] = new ItemStack(Item.BUCKET, 2);
		ticks(100);
		assertEquals(Item.WATER_BUCKET.id, filler.inventory[1].id);
		assertEquals(1, filler.inventory[0].count);
		assertEquals(0, filler.getLiquidQuantity());
		assertEquals(1000, filler.fill(Orientations.Unknown, 1000, LAVA, true));
	}
}
