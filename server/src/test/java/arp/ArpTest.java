/*
 * Starts a server in a temporary directory and drives the mod's machines as a computer would, by
 * peripheral calls on a test Computer that names each machine left. It covers the database lookups
 * and errors, recipe providers for other mods, the inventory reader, the allocator's filter, modes
 * and pipe output, the powered and plain workbenches, the redirection pipe, placing and breaking
 * machines, the machine's packets and the files a computer mounts. Setup adds a stick recipe and a
 * smelting recipe that several lookups rely on. All tests share one world, so each builds its
 * machines at its own x or z.
 */
package arp;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import buildcraft.api.EntityPassiveItem;
import buildcraft.api.Orientations;
import buildcraft.api.PowerProvider;
import buildcraft.transport.BlockGenericPipe;
import buildcraft.transport.Pipe;
import buildcraft.transport.PipeLogic;
import buildcraft.transport.PipeTransportItems;
import buildcraft.transport.TileGenericPipe;
import dan200.computer.Computer;
import dan200.computer.api.IPeripheral;
import ic2.common.AdvRecipe;
import net.minecraft.server.Block;
import net.minecraft.server.CraftingManager;
import net.minecraft.server.CraftingRecipe;
import net.minecraft.server.EntityItem;
import net.minecraft.server.EntityPlayer;
import net.minecraft.server.IInventory;
import net.minecraft.server.InventoryCrafting;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.ModLoader;
import net.minecraft.server.Packet250CustomPayload;
import net.minecraft.server.TileEntity;
import net.minecraft.server.TileEntityChest;
import net.minecraft.server.World;
import net.minecraft.server.mod_ARP;
import xfel.arp.common.ARPMod;
import xfel.arp.common.TileAdvancedMachineBase;
import xfel.arp.common.TileDigitalWorkbench;
import xfel.arp.common.buildcraft.TileDigitalWorkbenchBC;
import xfel.arp.common.database.ItemKey;
import xfel.arp.common.database.ResourceDatabase;
import xfel.arp.common.database.recipes.AccessibleRecipe;
import xfel.arp.common.industrialcraft.ICCraftingRecipeProvider;
import xfel.arp.common.industrialcraft.ICInterop;
import xfel.arp.common.industrialcraft.ICMachineRecipeProvider;
import xfel.arp.common.redpower.MicroRecipeProvider;
import xfel.arp.common.redpower.RPAlloyRecipeProvider;
import xfel.arp.common.redpower.RPInterop;

import org.junit.BeforeClass;
import org.junit.Test;

public class ArpTest {
	static World world;
	static EntityPlayer player;
	static File game;

	@BeforeClass
	public static void start() throws Exception {
		game = Files.createTempDirectory("server").toFile();
		System.setProperty("minecraft.dir", game.getPath());
		world = MinecraftServer.start();
		player = MinecraftServer.login(world, "tester", 0, 64, 0);
		// Two planks above each other make four sticks; planks smelt into coal.
		ModLoader.addRecipe(new ItemStack(Item.STICK, 4), "#", "#", '#', Block.WOOD);
		FurnaceRecipesAccess.put(Block.WOOD.id, new ItemStack(Item.COAL, 1));
	}

	/** Places a machine of the type at x, 10, z, turned by a wrench to face the side; answers its tile. */
	static TileAdvancedMachineBase place(int x, int z, int type, int side) {
		// The block's data value picks the machine type: the calls below use 0 as the database,
		// and the placing test shows 1, 2 and 3 as reader, allocator and workbench.
		world.setTypeIdAndData(x, 10, z, ARPMod.blockAdvancedMachine.id, type);
		TileAdvancedMachineBase tile = (TileAdvancedMachineBase) world.getTileEntity(x, 10, z);
		// Facing is changed only when it differs, and the wrench check has to allow it first; the
		// reader placed with side 5 at x 10 reads the chests at x 11.
		if (side != tile.getFacing()) {
			assertTrue(tile.wrenchCanSetFacing(player, side));
			tile.setFacing((short) side);
		}
		return tile;
	}

	static TileEntityChest chest(int x, int z, ItemStack... stacks) {
		// Puts a new chest tile at x, 10, z and fills its first slots in order; a null entry
		// leaves that slot empty.
		TileEntityChest chest = new TileEntityChest();
		world.setTileEntity(x, 10, z, chest);
		for (int i = 0; i < stacks.length; i++) {
			chest.setItem(i, stacks[i]);
		}
		return chest;
	}

	static Computer computer(TileEntity tile) {
		// Attaches the tile under the name left, which each call in these tests uses.
		Computer computer = new Computer();
		assertTrue(computer.attach((IPeripheral) tile, "left"));
		return computer;
	}

	static int count(IInventory inv, Item item) {
		// Sums the stacks of the item's id across every slot, whatever their data; empty slots add
		// nothing.
		int n = 0;
		for (int i = 0; i < inv.getSize(); i++) {
			ItemStack s = inv.getItem(i);
			n += s != null && s.id == item.id ? s.count : 0;
		}
		return n;
	}

	static void ticks(int n) {
		for (int i = 0; i < n; i++) {
			// Runs full world ticks, which the machines need to act.
			world.doTick();
		}
	}

	@Test
	public void databaseAnswersByNameAndId() throws Exception {
		Computer c = computer(place(0, 0, 0, 0));
		assertEquals(new File(ARPMod.instance.getModDirectory(), "lua/databaseAPI.lua").getPath(), c.mounts.get("rom/apis/db"));
		// Names match either an internal name such as item.stick or a display name such as
		// Redirection Pipe.
		assertEquals(Arrays.asList(true, false, true), Arrays.asList(c.call("left", "checkItem", "item.stick")[0], c.call("left", "checkItem", "nothing")[0], c.call("left", "checkItem", "Redirection Pipe")[0]));
		assertEquals(true, c.call("left", "checkBlock", Block.WOOD.id)[0]);
		assertEquals(1.5F, c.call("left", "getProperty", "tile.stone", "hardness")[0]);
		// The grid is given row by row, three wide, so wood at indexes 0 and 3 is two planks
		// stacked, the stick recipe added at start; results come back as name, count and data.
		assertEquals(Arrays.<Object>asList("item.stick", 4, 0), Arrays.asList(c.call("left", "getRecipeResult", "crafting", "tile.wood", null, null, "tile.wood")));
		assertEquals(Arrays.<Object>asList("item.coal", 1, 0), Arrays.asList(c.call("left", "getSmeltingResult", "tile.wood")));
		assertEquals(Arrays.<Object>asList("tile.wood", 1, 0), Arrays.asList(c.call("left", "getSmeltingSource", "item.coal")));
		String sticks = (String) c.call("left", "getRecipes", "item.stick")[0];
		// getRecipes answers with Lua text: the crafting recipe lists its grid with nil for empty
		// cells and type 0, and the furnace recipe has type 1 and width 1.
		assertTrue(sticks, sticks.contains("\t{\n\t\tdb.getItem(\"tile.wood\"),\n\t\tnil,\n\t\tnil,\n\t\tdb.getItem(\"tile.wood\"),\n"));
		assertTrue(sticks, sticks.contains("type = 0,\n\t\twidth = 3,\n\t\theight = 3,\n\t\tshapeless = false"));
		String coal = (String) c.call("left", "getRecipes", "item.coal", "furnace")[0];
		assertTrue(coal, coal.contains("db.getItem(\"tile.wood\"),\n\t\ttype = 1,\n\t\twidth = 1"));
	}

	@Test
	public void databaseAnswersFromWhatTheBlocksAndItemsAre() throws Exception {
		Computer c = computer(place(0, 6, 0, 0));
		// A wooden pickaxe counts as a tool with enchantability 15 and max damage 59, a wooden
		// sword does not.
		assertEquals(Arrays.<Object>asList(true, 15, 59, false), Arrays.asList(c.call("left", "checkTool", "item.pickaxeWood")[0],
				c.call("left", "getProperty", "item.pickaxeWood", "enchantability")[0], c.call("left", "getProperty", "item.pickaxeWood", "maxDamage")[0],
				c.call("left", "checkTool", "item.swordWood")[0]));
		assertEquals(Arrays.<Object>asList(15, 0), Arrays.asList(c.call("left", "getProperty", "tile.lightgem", "lightlevel")[0], c.call("left", "getProperty", "tile.stone", "lightlevel")[0]));
		assertEquals(Arrays.<Object>asList(false, true), Arrays.asList(c.call("left", "getProperty", "tile.stone", "harvestable")[0], c.call("left", "getProperty", "tile.wood", "harvestable")[0]));
	}

	@Test
	public void databaseErrorsAndMisses() throws Exception {
		Computer c = computer(place(0, 2, 0, 0));
		try {
			// An unknown name is an error naming the argument's position; a lookup that finds no
			// recipe instead returns three nulls.
			c.call("left", "checkBlock", "nothing");
			fail();
		} catch (Exception e) {
			assertEquals("arg 1: unknown item", e.getMessage());
		}
		assertEquals(Arrays.asList(null, null, null), Arrays.asList(c.call("left", "getRecipeResult", "crafting", "tile.wood")));
		assertEquals(Arrays.asList(null, null, null), Arrays.asList(c.call("left", "getSmeltingResult", "item.stick")));
	}

	@Test
	public void otherModsRecipesThroughTheirProviders() throws Exception {
		// Registers one alloy recipe, 2 coal and 1 redstone for a stick, and one macerator recipe
		// turning coal into 2 redstone, each through its provider.
		ItemStack[] inputs = { new ItemStack(Item.COAL.id, 2, 0), new ItemStack(Item.REDSTONE.id, 1, 0) };
		List recipes = Collections.singletonList(new Object[] { inputs, new ItemStack(Item.STICK, 1) });
		ResourceDatabase.addRecipeProvider(new RPAlloyRecipeProvider(recipes));
		List macerator = Collections.singletonList(new AbstractMap.SimpleEntry(new ItemStack(Item.COAL), new ItemStack(Item.REDSTONE.id, 2, 0)));
		ResourceDatabase.addRecipeProvider(new ICMachineRecipeProvider(ICInterop.MACERATOR, macerator));
		Computer c = computer(place(0, 4, 0, 0));
		assertEquals(Arrays.<Object>asList("item.redstone", 2, 0), Arrays.asList(c.call("left", "getRecipeResult", "macerator", "item.coal")));
		String lua = (String) c.call("left", "getRecipes", "item.redstone", "macerator")[0];
		assertTrue(lua, lua.contains("db.getItem(\"item.coal\"),\n\t\ttype = " + ICInterop.MACERATOR.getId() + ",\n\t\twidth = 1"));
		// The alloy furnace takes its inputs from anywhere in the grid, counting them together.
		assertEquals(Arrays.<Object>asList("item.stick", 1, 0), Arrays.asList(c.call("left", "getRecipeResult", "alloy", "item.redstone", "item.coal", null, "item.coal")));
		// With only one coal in the grid the 2 needed are missing; the recipe's input stack still
		// counts 2 after matching.
		assertEquals(Arrays.asList(null, null, null), Arrays.asList(c.call("left", "getRecipeResult", "alloy", "item.redstone", "item.coal")));
		assertEquals(2, inputs[0].count);
	}

	@Test
	public void inventoryReaderReadsTheDoubleChestInFront() throws Exception {
		// The reader has nothing in front at first and reports invalid. Chests at z 0 and 1 make a
		// 54-slot large chest; index 30 reaches the second chest's third slot (27 + 2 + 1), index
		// 1 the empty first slot, and 55 is past the end.
		Computer c = computer(place(10, 0, 1, 5));
		assertEquals(false, c.call("left", "isInventoryValid")[0]);
		chest(11, 0);
		chest(11, 1, null, null, new ItemStack(Item.STICK, 5));
		assertEquals(Arrays.<Object>asList("Large chest", 54, 64), Arrays.asList(c.call("left", "getInventoryName")[0], c.call("left", "getInventorySize")[0], c.call("left", "getInventoryStackLimit")[0]));
		assertEquals(Arrays.<Object>asList("item.stick", 5, 0), Arrays.asList(c.call("left", "getInventoryContent", 30)));
		assertEquals(Arrays.asList(null, null, null), Arrays.asList(c.call("left", "getInventoryContent", 1)));
		try {
			c.call("left", "getInventoryContent", 55);
			fail();
		} catch (Exception e) {
			assertEquals("Slot index 55 out of range", e.getMessage());
		}
	}

	@Test
	public void allocatorMovesWhatItsFilterTakes() throws Exception {
		// Only the sticks match the filter, and after two ticks one has moved while the coal
		// stays; the event gives the attachment name, the item name, the count moved and the data.
		TileEntityChest from = chest(19, 0, new ItemStack(Item.COAL, 3), new ItemStack(Item.STICK, 2));
		TileEntityChest to = chest(21, 0);
		Computer c = computer(place(20, 0, 2, 4));
		c.call("left", "setFilter", "item.stick");
		c.call("left", "setActivated", true);
		ticks(2);
		assertEquals(Arrays.asList(3, 1, 0, 1), Arrays.asList(count(from, Item.COAL), count(from, Item.STICK), count(to, Item.COAL), count(to, Item.STICK)));
		assertEquals(Arrays.<Object>asList("allocated", "left", "item.stick", 1, 0), c.events.get(0));
		assertEquals(Arrays.<Object>asList("item.stick"), Arrays.asList(c.call("left", "getFilter")));
	}

	@Test
	public void allocatorHandsAPipeTheWholeStack() throws Exception {
		chest(89, 0, new ItemStack(Item.BONE, 1));
		// A plain item pipe sits between the allocator at x 90 and the chest at x 92, and the bone
		// must reach that chest within two ticks.
		TileGenericPipe pipe = new TileGenericPipe();
		pipe.initialize(new Pipe(new PipeTransportItems(), new PipeLogic(), 0));
		world.setTileEntity(91, 10, 0, pipe);
		TileEntityChest to = chest(92, 0);
		Computer c = computer(place(90, 0, 2, 4));
		c.call("left", "setFilter", "item.bone");
		c.call("left", "setActivated", true);
		ticks(2);
		assertEquals(1, count(to, Item.BONE));
	}

	@Test
	public void allocatorModes() throws Exception {
		TileEntityChest back = chest(29, 0, new ItemStack(Item.COAL, 1), new ItemStack(Item.STICK, 1));
		TileEntityChest front = chest(31, 0, new ItemStack(Item.REDSTONE, 1));
		Computer c = computer(place(30, 0, 2, 4));
		c.call("left", "setFilter", "item.stick");
		// With mode e the coal, which the filter doesn't name, goes to the front chest; with er
		// the redstone moves from the front chest to the back one.
		c.call("left", "setFilterMode", "e");
		c.call("left", "setActivated", true);
		ticks(2);
		assertEquals(1, count(front, Item.COAL));
		c.call("left", "setFilterMode", "er");
		c.call("left", "setActivated", true);
		ticks(2);
		assertEquals(Arrays.asList(0, 1), Arrays.asList(count(front, Item.REDSTONE), count(back, Item.REDSTONE)));
		try {
			// A setFilter call with an unknown name fails and leaves the previous filter in place.
			c.call("left", "setFilter", "item.coal", "nothing");
			fail();
		} catch (Exception e) {
			assertEquals("arg 2: unknown item", e.getMessage());
		}
		assertEquals(Arrays.<Object>asList("item.stick"), Arrays.asList(c.call("left", "getFilter")));
	}

	@Test
	public void poweredWorkbenchCraftsOnlyWithPower() throws Exception {
		TileEntityChest in = chest(41, 0, new ItemStack(Block.WOOD.id, 2, 0));
		TileEntityChest out = chest(40, -1);
		// The bench reads from the chest at x 41 and writes to the one at z -1. Set to the stick
		// recipe, it crafts nothing in 120 ticks without power; after 64 energy it uses both
		// planks for 4 sticks within 30 ticks and sends a crafted event.
		TileDigitalWorkbenchBC bench = (TileDigitalWorkbenchBC) place(40, 0, 3, 2);
		Computer c = computer(bench);
		assertEquals(true, c.call("left", "setRecipe", "tile.wood", null, null, "tile.wood")[0]);
		assertEquals(Arrays.<Object>asList("item.stick", 4, 0), Arrays.asList(c.call("left", "getResult")));
		c.call("left", "setActivated", true);
		ticks(120);
		assertEquals(Arrays.asList(2, 0), Arrays.asList(count(in, Item.byId[Block.WOOD.id]), count(out, Item.STICK)));
		PowerProvider power = bench.getPowerProvider();
		power.receiveEnergy(64);
		ticks(30);
		assertEquals(Arrays.asList(0, 4), Arrays.asList(count(in, Item.byId[Block.WOOD.id]), count(out, Item.STICK)));
		assertEquals(Arrays.<Object>asList("crafted", "left"), c.events.get(0));
	}

	@Test
	public void workbenchKeepsItsInputsWhenTheOutputDoesNotFit() throws Exception {
		TileEntityChest in = chest(51, 0, new ItemStack(Block.WOOD.id, 2, 0));
		world.setTypeId(50, 10, -1, Block.STONE.id);
		TileEntityChest out = chest(50, -1);
		// Slot 0 has room for one more stick (63) and every other slot is full of coal, so the 4
		// sticks can't fit: the planks stay and the bench turns itself off.
		for (int i = 0; i < out.getSize(); i++) {
			out.setItem(i, i == 0 ? new ItemStack(Item.STICK.id, 63, 0) : new ItemStack(Item.COAL, 64));
		}
		TileDigitalWorkbench bench = new TileDigitalWorkbench();
		world.setTileEntity(50, 10, 0, bench);
		bench.setFacing((short) 2);
		Computer c = computer(bench);
		c.call("left", "setRecipe", "tile.wood", null, null, "tile.wood");
		c.call("left", "setActivated", true);
		ticks(51);
		assertEquals(Arrays.asList(2, 63, false), Arrays.asList(count(in, Item.byId[Block.WOOD.id]), count(out, Item.STICK), c.call("left", "isActivated")[0]));
	}

	@Test
	public void redirectPipeSendsItemsToTheAllocatorThatTakesThem() throws Exception {
		TileGenericPipe pipe = new TileGenericPipe();
		// The pipe is built from the item index of the name Redirection Pipe. Of two items
		// entering from x 59, the stick, which the allocator's filter takes, goes through the
		// allocator at x 61 to the chest behind it, and the coal goes to the chest beside the
		// pipe.
		pipe.initialize(BlockGenericPipe.createPipe(ResourceDatabase.getItemArg(new Object[] { "Redirection Pipe" }, 0).getItemIndex()));
		world.setTileEntity(60, 10, 0, pipe);
		TileEntityChest side = chest(60, 1);
		TileEntityChest behind = chest(62, 0);
		Computer c = computer(place(61, 0, 2, 4));
		c.call("left", "setFilter", "item.stick");
		c.call("left", "setActivated", true);
		pipe.entityEntering(new EntityPassiveItem(world, 59.5, 10.5, 0.5, new ItemStack(Item.STICK, 1)), Orientations.XPos);
		pipe.entityEntering(new EntityPassiveItem(world, 59.5, 10.5, 0.5, new ItemStack(Item.COAL, 1)), Orientations.XPos);
		ticks(1);
		assertEquals(Arrays.asList(1, 0, 0, 1), Arrays.asList(count(behind, Item.STICK), count(behind, Item.COAL), count(side, Item.STICK), count(side, Item.COAL)));
	}

	@Test
	public void eachMachinePlacedFromItsItemBreaksBackIntoIt() {
		List<String> placed = new ArrayList<String>(), dropped = new ArrayList<String>();
		// Types 1 to 3 are placed from an item whose data is the type, then broken; the drop,
		// taken as the last entity added, must carry the same block id and type.
		for (int type = 1; type < 4; type++) {
			int x = 100 + 2 * type;
			player.inventory.items[player.inventory.itemInHandIndex] = new ItemStack(ARPMod.blockAdvancedMachine.id, 1, type);
			assertTrue(player.rightClick(x, 9, 0, 1));
			placed.add(((IPeripheral) world.getTileEntity(x, 10, 0)).getType());
			player.breakBlock(x, 10, 0);
			ItemStack drop = ((EntityItem) world.entityList.get(world.entityList.size() - 1)).itemStack;
			dropped.add(drop.id + ":" + drop.getData());
		}
		int id = ARPMod.blockAdvancedMachine.id;
		assertEquals(Arrays.asList("inventory_reader", "allocator", "workbench"), placed);
		assertEquals(Arrays.asList(id + ":1", id + ":2", id + ":3"), dropped);
	}

	@Test
	public void packets() throws Exception {
		// Placing the allocator at x 70 makes the server send ARP packets to a player who logs in;
		// the one whose first ints are 1 and 70 is this machine's, followed by y 10, z 0, the
		// facing byte 4, a zero byte and a zero int.
		place(70, 0, 2, 4);
		EntityPlayer p = MinecraftServer.login(world, "watcher", 70, 11, 0);
		DataInputStream in = null;
		for (Object o : p.netServerHandler.sent) {
			Packet250CustomPayload packet = (Packet250CustomPayload) o;
			DataInputStream d = new DataInputStream(new ByteArrayInputStream(packet.data, 0, packet.length));
			if (packet.tag.equals("ARP") && d.readInt() == 1 && d.readInt() == 70) {
				in = d;
			}
		}
		assertNotNull(in);
		assertEquals(Arrays.asList(10, 0, 4, 0, 0), Arrays.asList(in.readInt(), in.readInt(), in.readUnsignedByte(), (int) in.readByte(), in.readInt()));
		assertTrue(ModLoader.channels.get("ARP") instanceof mod_ARP);
		// Packets from the client must not make the server send anything back. The error stream is
		// swapped for a buffer so a printed failure can be seen, and restored in finally even if a
		// check fails.
		int sent = p.netServerHandler.sent.size();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream(), printed = new ByteArrayOutputStream();
		new DataOutputStream(bytes).writeInt(7);
		PrintStream err = System.err;
		System.setErr(new PrintStream(printed, true));
		try {
			// The handler reads the leading int and drops it; a payload too short for it is only printed.
			for (byte[] data : new byte[][] { bytes.toByteArray(), { 0, 7 } }) {
				Packet250CustomPayload fromClient = new Packet250CustomPayload();
				fromClient.tag = "ARP";
				fromClient.data = data;
				fromClient.length = data.length;
				p.netServerHandler.a(fromClient);
				assertEquals(data.length == 4, printed.size() == 0);
			}
		} finally {
			System.setErr(err);
		}
		assertTrue(printed.toString(), printed.toString().startsWith("java.io.EOFException"));
		assertEquals(sent, p.netServerHandler.sent.size());
	}

	@Test
	public void computersReadTheHelpAndLuaFilesOfTheModFolder() throws Exception {
		// The mod folder's help and Lua files are written with known text before the machines are
		// placed, so the computer's reads must come from these files.
		File mod = new File(game, "mods/ARP");
		for (String name : new String[] { "help/database.txt", "lua/databaseAPI.lua", "lua/dumpinv.lua" }) {
			new File(mod, name).getParentFile().mkdirs();
			Files.write(new File(mod, name).toPath(), ("-- " + name).getBytes());
		}
		Computer c = computer(place(80, 0, 0, 0));
		// The reader attached on the right brings its own mounts beside the database's.
		assertTrue(c.attach((IPeripheral) place(82, 0, 1, 5), "right"));
		assertEquals(Arrays.asList("-- help/database.txt", "-- lua/databaseAPI.lua", "-- lua/dumpinv.lua"),
				Arrays.asList(c.read("rom/help/db"), c.read("rom/apis/db"), c.read("rom/programs/inventory-dump")));
		// The reader's own copies of the database files got other names, so it unmounted them.
		assertEquals(new HashSet<String>(Arrays.asList("rom/help/db", "rom/apis/db", "rom/help/inventory", "rom/apis/inventory", "rom/programs/inventory-dump")),
				c.mounts.keySet());
	}

	@Test
	public void wiringCoverAndIc2CraftingProviders() throws Exception {
		// The wiring mod's cover recipe, as the test makes it: glass covers, and a flint as the saw.
		MicroRecipeProvider.theCoverRecipe = new CraftingRecipe() {
			// A recipe matches only when the result method below finds a result.
			public boolean a(InventoryCrafting grid) {
				return b(grid) != null;
			}

			// Counts glass pieces and flint saws over all 9 slots and gives glass with data pieces
			// + 100 × saws, so 9 glass gives data 9 and 1 glass with 1 flint gives 101; with no
			// glass it gives null.
			public ItemStack b(InventoryCrafting grid) {
				int pieces = 0, saws = 0;
				for (int i = 0; i < 9; i++) {
					ItemStack s = grid.getItem(i);
					pieces += s != null && s.id == Block.GLASS.id ? 1 : 0;
					saws += s != null && s.id == Item.FLINT.id ? 1 : 0;
				}
				return pieces == 0 ? null : new ItemStack(Block.GLASS.id, 1, pieces + 100 * saws);
			}

			public ItemStack b() {
				return null;
			}
		};
		MicroRecipeProvider.saws = new Item[] { Item.FLINT };
		RPInterop.CoverLib_blockCoverPlate = Block.GLASS;
		ResourceDatabase.addSpecialItem(new ItemKey(Block.GLASS, 1), "Glass Cover");
		MicroRecipeProvider micro = new MicroRecipeProvider();
		// Data 9 comes from a grid of nine single glass covers of data 1; data 101 from one glass
		// and the flint saw, with the third slot empty.
		ItemStack[] nine = ((AccessibleRecipe) micro.getRecipesFor(new ItemStack(Block.GLASS.id, 1, 9)).iterator().next()).getRecipeGridData();
		assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(nine[0].getData(), nine[8].getData(), nine[8].count));
		ItemStack[] cut = ((AccessibleRecipe) micro.getRecipesFor(new ItemStack(Block.GLASS.id, 1, 101)).iterator().next()).getRecipeGridData();
		assertEquals(Arrays.asList(Block.GLASS.id, Item.FLINT.id, null), Arrays.asList(cut[0].id, cut[1].id, cut[2]));

		ItemStack coal = new ItemStack(Item.COAL), redstone = new ItemStack(Item.REDSTONE);
		// A 2×2 recipe of coal, coal / empty, redstone and an ordinary one-flint recipe both make
		// a diamond; the provider returns only the first, spread over a 3×3 grid so the redstone
		// moves to index 4.
		CraftingManager.getInstance().getRecipes().add(new AdvRecipe(2, 2, new ItemStack[] { coal, coal, null, redstone }, new ItemStack(Item.DIAMOND)));
		ModLoader.addRecipe(new ItemStack(Item.DIAMOND), "#", '#', Item.FLINT);
		ICCraftingRecipeProvider ic = new ICCraftingRecipeProvider();
		Collection found = ic.getRecipesFor(new ItemStack(Item.DIAMOND));
		assertEquals("only IC2's own recipe", 1, found.size());
		ItemStack[] grid = ((AccessibleRecipe) found.iterator().next()).getRecipeGridData();
		assertArrayEquals(new ItemStack[] { coal, coal, null, null, redstone, null, null, null, null }, grid);
		assertEquals(Item.DIAMOND.id, ic.getResult(grid).id);
	}
}
