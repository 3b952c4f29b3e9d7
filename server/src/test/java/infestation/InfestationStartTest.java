/*
 * Writes a two-setting config file into a new temporary game folder, starts the server once for
 * the whole class, and then checks what the mod built from those settings. The tests check the
 * stream-player block and item, the range, the packet channel and a crafting recipe. They also
 * check that the file was rewritten to hold the settings the test never wrote.
 */
package infestation;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import infestation.block.BlockStreamPlayer;
import net.minecraft.server.Block;
import net.minecraft.server.CraftingManager;
import net.minecraft.server.Item;
import net.minecraft.server.ItemBlock;
import net.minecraft.server.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.ModLoader;
import net.minecraft.server.mod_Infestation;

import org.junit.BeforeClass;
import org.junit.Test;

public class InfestationStartTest {
	static File config;

	@BeforeClass
	public static void start() throws Exception {
		File dir = Files.createTempDirectory("server").toFile();
		// The property and the config file must be in place before MinecraftServer.start(),
		// because the assertions expect the server to have read this file.
		System.setProperty("minecraft.dir", dir.getPath());
		config = new File(dir, "config/Infestation.properties");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), "blockIDStreamPlayer=130\nRange=40\n".getBytes(StandardCharsets.UTF_8));
		MinecraftServer.start();
	}

	@Test
	public void readsItsSettingsAndWritesThemAllBack() throws Exception {
		assertTrue(Block.byId[130] instanceof BlockStreamPlayer);
		assertSame(Common.blockStreamPlayer, Block.byId[130]);
		// The block's item form is expected at the block's own id, 130.
		assertTrue(Item.byId[130] instanceof ItemBlock);
		// The configured item id 2440 is expected at 256 + 2440 = 2696 in Item.byId, not at 2440.
		assertSame(Common.itemStreamPlayer, Item.byId[256 + 2440]);
		assertEquals(40, Common.range);
		// Fade is absent from the written file, so 16 comes from the mod rather than from the
		// test's input.
		assertEquals(16, Common.fade);
		String text = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
		for (String line : new String[] { "blockIDStreamPlayer=130", "itemIDStreamPlayer=2440", "Range=40", "Fade=16" }) {
			assertTrue(text, text.contains(line));
		}
	}

	@Test
	public void registersItsChannelAndRecipe() {
		assertSame(mod_Infestation.instance, ModLoader.channels.get("nInfestation"));
		ItemStack plank = new ItemStack(Block.WOOD.id, 1, 0);
		// The nine slots form a 3x3 grid with planks on slots 0, 2, 4, 6 and 8, which is the
		// corners and the centre.
		ItemStack out = CraftingManager.getInstance().craft(new ItemStack[] { plank, null, plank, null, plank, null, plank, null, plank });
		assertEquals(Common.itemStreamPlayer.id, out.id);
		assertEquals(1, out.count);
		// The same grid with slot 8 left empty must craft nothing, so all five planks are
		// required.
		assertNull(CraftingManager.getInstance().craft(new ItemStack[] { plank, null, plank, null, plank, null, plank, null, null }));
	}
}
