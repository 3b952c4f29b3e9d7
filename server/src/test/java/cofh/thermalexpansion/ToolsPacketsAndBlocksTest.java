/*
 * Tests the mod's hammer, its reconfigure packet and some of its blocks on one server started for
 * the whole class, with one logged-in player. Each test places what it needs at its own x along y
 * 11, so tests don't lean on each other's blocks. lastSent reads back what the server sent that
 * player, letting the hammer test check what reaches the client.
 */
package cofh.thermalexpansion;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.nio.file.Files;
import java.util.Arrays;

import cofh.thermalexpansion.core.TE_CraftingRegistry;
import cofh.thermalexpansion.core.network.PacketReconfigTileRoot;
import cofh.thermalexpansion.factory.TilePowFurnace;
import forge.oredict.OreDictionary;
import net.minecraft.server.Block;
import net.minecraft.server.EntityItem;
import net.minecraft.server.EntityPlayer;
import net.minecraft.server.FurnaceRecipes;
import net.minecraft.server.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.Packet;
import net.minecraft.server.Packet250CustomPayload;
import net.minecraft.server.TileEntity;
import net.minecraft.server.World;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ToolsPacketsAndBlocksTest {
	static World world;
	static EntityPlayer player;

	@BeforeClass
	public static void start() throws Exception {
		System.setProperty("minecraft.dir", Files.createTempDirectory("server").toString());
		world = MinecraftServer.start();
		player = MinecraftServer.login(world, "fitter", 0, 11, 0);
	}

	@Before
	public void handsTheHammer() {
		// Runs before each test; sneaking is cleared because one test sets it on the shared
		// player.
		player.inventory.items[0] = new ItemStack(ThermalExpansionCore.reconfigTool);
		player.setSneak(false);
	}

	static TilePowFurnace placeFurnace(int x) {
		player.useItem(new ItemStack(ThermalExpansionFactory.factoryBlock, 1, 0), x, 10, 0, 1);
		return (TilePowFurnace) world.getTileEntity(x, 11, 0);
	}

	/** The last packet the player was sent on the mod's channel, read back. */
	static PacketReconfigTileRoot lastSent() throws Exception {
		// Keeps the last packet on the THERMALEXP channel among all those sent; at least one must
		// have been sent, or p stays null.
		Packet250CustomPayload p = null;
		for (Packet sent : player.netServerHandler.sent) {
			if (sent instanceof Packet250CustomPayload && "THERMALEXP".equals(((Packet250CustomPayload) sent).tag)) {
				p = (Packet250CustomPayload) sent;
			}
		}
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(p.data));
		// A leading 0 byte must come before the reconfigure packet's own data.
		assertEquals(0, in.read());
		PacketReconfigTileRoot packet = new PacketReconfigTileRoot();
		packet.readData(in);
		return packet;
	}

	@Test
	public void hammerTurnsAMachineAndItsSidesTravelInThePacket() throws Exception {
		TilePowFurnace furnace = placeFurnace(0);
		// A fresh furnace faces 2 with sides 0,0,0,1,2,1; one hammer click on face 2 turns it to 5
		// and the side settings move with it, to 0,0,2,1,1,0.
		assertEquals(2, furnace.facing);
		assertArrayEquals(new byte[] { 0, 0, 0, 1, 2, 1 }, furnace.sideConfig);
		assertTrue(player.rightClick(0, 11, 0, 2));
		assertEquals(5, furnace.facing);
		assertArrayEquals(new byte[] { 0, 0, 2, 1, 1, 0 }, furnace.sideConfig);
		world.tickEntities();
		PacketReconfigTileRoot sent = lastSent();
		assertEquals(5, sent.facingData);
		assertArrayEquals(furnace.sideConfig, sent.sideData);

		// A reconfigure packet built as a client would send it is passed to a on the player's
		// handler; the furnace must then hold exactly these sides and have redstoneDisable set.
		byte[] sides = { 3, 1, 2, 0, 1, 0 };
		player.netServerHandler.a((Packet250CustomPayload) new PacketReconfigTileRoot(0, 11, 0, sides, (byte) 5, false, true, true, false).getPacket());
		assertArrayEquals(sides, furnace.sideConfig);
		assertTrue(furnace.redstoneDisable);

		// While the machine is active the click still reports success, but the facing stays 5.
		furnace.isActive = true;
		assertTrue(player.rightClick(0, 11, 0, 2));
		assertEquals(5, furnace.facing);
	}

	@Test
	public void sneakingWithTheHammerPicksTheMachineUp() {
		TilePowFurnace furnace = placeFurnace(3);
		// Sneak-clicking removes the block and adds two item entities in order: the 5 sand from
		// slot 1, then the machine itself.
		furnace.inventory[1] = new ItemStack(Block.SAND, 5);
		player.setSneak(true);
		int before = world.entityList.size();
		assertTrue(player.rightClick(3, 11, 0, 1));
		assertEquals(0, world.getTypeId(3, 11, 0));
		assertEquals(before + 2, world.entityList.size());
		ItemStack sand = ((EntityItem) world.entityList.get(before)).itemStack;
		ItemStack machine = ((EntityItem) world.entityList.get(before + 1)).itemStack;
		assertEquals(5, sand.count);
		assertEquals(ThermalExpansionFactory.factoryBlock.id, machine.id);
	}

	@Test
	public void hammerRotatesVanillaBlocks() {
		// A piston with data 5 goes to 0 after one click, while plain stone refuses the hammer.
		world.setTypeIdAndData(6, 11, 0, Block.PISTON.id, 5);
		assertTrue(player.rightClick(6, 11, 0, 1));
		assertEquals(0, world.getData(6, 11, 0));
		world.setTypeIdAndData(7, 11, 0, Block.STONE.id, 0);
		assertFalse(player.rightClick(7, 11, 0, 1));
	}

	@Test
	public void machineSavesAndLoadsItsState() {
		TilePowFurnace furnace = placeFurnace(9);
		// Contents, stored energy, the 9600 capacity, facing after a counter-clockwise turn, sides
		// and name must all come back from the compound.
		furnace.inventory[1] = new ItemStack(Block.IRON_ORE, 7);
		furnace.getPowerProvider().energyStored = 1234;
		furnace.rotateCounterClockwise();
		NBTTagCompound nbt = new NBTTagCompound();
		furnace.b(nbt);
		TilePowFurnace loaded = (TilePowFurnace) TileEntity.c(nbt);
		assertEquals(7, loaded.inventory[1].count);
		assertEquals(1234, loaded.getPowerProvider().energyStored);
		assertEquals(9600, loaded.getPowerProvider().maxEnergyStored);
		assertEquals(furnace.facing, loaded.facing);
		assertArrayEquals(furnace.sideConfig, loaded.sideConfig);
		assertEquals("Powered Furnace", loaded.getName());
	}

	@Test
	public void oreHandlerAddsRecipesWhicheverOfOreAndIngotComesFirst() {
		// Stacks with meta 7 are registered under oreCopper and ingotCopper; the ore gets a
		// pulverizer recipe at once, but no smelter recipe while no ingot is known.
		ItemStack ore = new ItemStack(Block.LAPIS_ORE.id, 1, 7), ingot = new ItemStack(Block.BRICK.id, 1, 7), laterOre = new ItemStack(Block.COAL_ORE.id, 1, 7);
		OreDictionary.registerOre("oreCopper", ore);
		ItemStack pulverized = TE_CraftingRegistry.masterList.getPulverizerPrimary(ore);
		assertEquals(ThermalExpansionCore.pulverizedOreItem.id, pulverized.id);
		assertEquals(3, pulverized.getData());
		assertNull(TE_CraftingRegistry.masterList.getSmelterPrimary(ore, new ItemStack(Block.SAND)));

		// Once the ingot is registered, the ore added before it, the ore added after it and the
		// pulverized ore must each smelt with sand into 2 ingots, while the plain furnace gives 1.
		OreDictionary.registerOre("ingotCopper", ingot);
		OreDictionary.registerOre("oreCopper", laterOre);
		for (ItemStack in : Arrays.asList(ore, laterOre, pulverized)) {
			ItemStack out = TE_CraftingRegistry.masterList.getSmelterPrimary(in, new ItemStack(Block.SAND));
			assertEquals(ingot.id, out.id);
			assertEquals(2, out.count);
		}
		assertEquals(1, FurnaceRecipes.getInstance().getSmeltingResult(pulverized).count);
	}

	@Test
	public void slagGlassBreaksToNothingAndRockwoolDropsInItsColour() {
		// Slag glass placed with meta 5 keeps it as block data and drops nothing when broken;
		// rockwool meta 3 drops itself with meta 3.
		player.useItem(new ItemStack(ThermalExpansionCore.slagGlassBlock, 1, 5), 12, 10, 0, 1);
		assertEquals(5, world.getData(12, 11, 0));
		player.useItem(new ItemStack(ThermalExpansionCore.rockwoolBlock, 1, 3), 13, 10, 0, 1);
		int before = world.entityList.size();
		player.breakBlock(12, 11, 0);
		assertEquals(before, world.entityList.size());
		player.breakBlock(13, 11, 0);
		ItemStack drop = ((EntityItem) world.entityList.get(before)).itemStack;
		assertEquals(ThermalExpansionCore.rockwoolBlock.id, drop.id);
		assertEquals(3, drop.getData());
	}
}
