/*
 * Boots a server in a fresh temporary directory with a hand-written ThermalExpansion config, then
 * checks what the mod made of it: block ids taken from the file, defaults written back for missing
 * keys, display names, tile registration, crafting recipes and the screens of placed machines. The
 * class-level start runs once, and every test shares the config file and world it leaves, so each
 * test places blocks at its own coordinates.
 */
package cofh.thermalexpansion;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cofh.thermalexpansion.factory.BlockFactory;
import cofh.thermalexpansion.factory.ContainerIceGen;
import cofh.thermalexpansion.factory.ContainerSmelter;
import cofh.thermalexpansion.factory.ContainerWaterGen;
import cofh.thermalexpansion.factory.ItemBlockFactory;
import cofh.thermalexpansion.factory.TileBucketFiller;
import cofh.thermalexpansion.factory.TileSmelter;
import cofh.thermalexpansion.factory.TileWaterGen;
import forge.MinecraftForge;
import net.minecraft.server.Block;
import net.minecraft.server.CraftingManager;
import net.minecraft.server.EntityPlayer;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.ModLoader;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.TileEntity;
import net.minecraft.server.World;

import org.junit.BeforeClass;
import org.junit.Test;

public class ThermalExpansionStartTest {
	static File config;
	static World world;

	@BeforeClass
	public static void start() throws Exception {
		// minecraft.dir has to point at the temporary directory, and the config has to exist under
		// it, before MinecraftServer.start runs.
		File dir = Files.createTempDirectory("server").toFile();
		System.setProperty("minecraft.dir", dir.getPath());
		config = new File(dir, "config/cofh/ThermalExpansion.cfg");
		config.getParentFile().mkdirs();
		// The file gives only three keys: factory block id 620, the sawmill recipe switched off,
		// and a netherrack factor of 500, which lies outside the accepted range.
		Files.write(config.toPath(), "block {\n   factory.factoryBlocks.id=620\n}\nmodule.factory {\n   recipe.sawmill=false\n   lavaGen.netherrackFactor=500\n}\n"
				.getBytes(StandardCharsets.UTF_8));
		world = MinecraftServer.start();
	}

	@Test
	public void readsItsConfigAndWritesTheRestBack() throws Exception {
		assertSame(ThermalExpansionFactory.factoryBlock, Block.byId[620]);
		assertTrue(Block.byId[620] instanceof BlockFactory);
		assertTrue(Item.byId[620] instanceof ItemBlockFactory);
		// Keys missing from the file, such as the pulverizer recipe, the lava value and the core
		// ids, must have been written back with their defaults next to the given ones.
		String text = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
		for (String line : new String[] { "factory.factoryBlocks.id=620", "recipe.sawmill=false", "recipe.pulverizer=true", "lavaMJ.value=20000",
				"core.slagGlass.id=601", "core.mineral.id=28000" }) {
			assertTrue(text, text.contains(line));
		}
		// A netherrack factor outside 1..100 falls back to 5.
		assertEquals(5, cofh.thermalexpansion.core.TE_CraftingRegistry.masterList.getLavaGenQty(new ItemStack(Block.NETHERRACK)));
	}

	@Test
	public void registersNamesTilesScreensAndRecipes() throws Exception {
		assertEquals("Induction Smelter", ModLoader.names.get("620:3"));
		assertEquals("Machine Chassis", ModLoader.names.get("620:16"));
		assertEquals("Crescent Hammer", ModLoader.names.get(ThermalExpansionCore.reconfigTool.id + ":0"));
		// Each listed tile class must come back as that very class from a compound its own fresh
		// instance was handed.
		for (Class<? extends TileEntity> c : new Class[] { TileSmelter.class, TileWaterGen.class, TileBucketFiller.class }) {
			NBTTagCompound nbt = new NBTTagCompound();
			c.newInstance().b(nbt);
			assertSame(c, TileEntity.c(nbt).getClass());
		}
		assertNotNull(MinecraftForge.getGuiHandler(mod_ThermalExpansionFactory.instance));

		ItemStack iron = new ItemStack(Item.IRON_INGOT), glass = new ItemStack(Block.GLASS), gold = new ItemStack(Item.GOLD_INGOT);
		// The grid is read row by row: iron at the corners, glass on the edges and gold in the
		// middle craft the chassis, meta 16 of block 620.
		ItemStack chassis = CraftingManager.getInstance().craft(new ItemStack[] { iron, glass, iron, glass, gold, glass, iron, glass, iron });
		assertEquals(620, chassis.id);
		assertEquals(16, chassis.getData());
		ItemStack coil = new ItemStack(ThermalExpansionCore.componentItem, 1, 1), brick = new ItemStack(Block.BRICK);
		// Redstone above, bricks beside and a coil (component meta 1) below the chassis craft
		// machine meta 0.
		ItemStack furnace = CraftingManager.getInstance().craft(new ItemStack[] { null, new ItemStack(Item.REDSTONE), null, brick, chassis, brick, null, coil, null });
		assertEquals(0, furnace.getData());
		ItemStack planks = new ItemStack(Block.WOOD);
		// The same frame with an iron axe and planks must craft nothing; the config written in
		// start sets recipe.sawmill=false.
		assertNull(CraftingManager.getInstance().craft(new ItemStack[] { null, new ItemStack(Item.IRON_AXE), null, planks, chassis, planks, null, coil, null }));
	}

	@Test
	public void eachMachinePlacedOpensItsOwnScreen() {
		EntityPlayer player = MinecraftServer.login(world, "builder", 0, 11, 0);
		// Machines meta 0 to 7 go two blocks apart along x, placed on y 10 so they land at y 11,
		// and each must keep its meta as block data and open a screen.
		for (int meta = 0; meta < 8; meta++) {
			assertFalse(player.useItem(new ItemStack(Block.byId[620], 1, meta), meta * 2, 10, 0, 1));
			assertEquals(meta, world.getData(meta * 2, 11, 0));
			assertTrue(player.rightClick(meta * 2, 11, 0, 1));
			assertNotNull("screen " + meta, player.activeContainer);
		}
		// The row puts meta 3 at x 6, meta 4 at x 8 and meta 7 at x 14, so these calls reach the
		// smelter, ice and water machines.
		assertTrue(((ContainerSmelter) screen(player, 6)).getInventory() instanceof TileSmelter);
		assertTrue(screen(player, 8) instanceof ContainerIceGen);
		assertTrue(screen(player, 14) instanceof ContainerWaterGen);
		// The chassis is never placed.
		assertFalse(player.useItem(new ItemStack(Block.byId[620], 1, 16), 20, 10, 0, 1));
		assertEquals(0, world.getTypeId(20, 11, 0));
	}

	/**
	 * Right-clicks the row block at x and answers the player's active container afterwards.
	 */
	static Object screen(EntityPlayer player, int x) {
		player.rightClick(x, 11, 0, 1);
		return player.activeContainer;
	}
}
