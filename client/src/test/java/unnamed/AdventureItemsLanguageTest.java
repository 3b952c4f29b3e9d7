package unnamed;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

/** Part 022 with no Chocolate/Lang file for the language: en_US.txt of the game folder names the items; the items' starting id as set in the settings file 023 writes. */
public class AdventureItemsLanguageTest {
	@BeforeClass
	public static void start() throws Exception {
		// The file and the unknown language xx_XX are set before start, so en_US.txt in the game
		// folder is the only source of the quiver's name and tooltip.
		TestHost.write("en_US.txt", "item.Quiver=Arrow bag\nitem.Quiver0=Holds arrows\n");
		ModLoader.getMinecraftInstance().gameSettings.language = "xx_XX";
		TestHost.start();
	}

	@Test
	public void fallbackLanguageFileAndSettingsRead() throws Exception {
		ItemStack quiver = new ItemStack(mod_adventureItems.carcaj);
		assertEquals("Arrow bag", mod_adventureItems.carcaj.d(quiver));
		java.util.List lines = new java.util.ArrayList();
		mod_adventureItems.carcaj.a(quiver, lines);
		assertEquals("[Holds arrows]", lines.toString());

		// Moving item_starting_IDs from 8888 to 9000 and building the mod again puts
		// explorerHelmet at 9042 + 256 in itemsList.
		TestHost.write("Chocolate/BetterDungeons.conf", TestHost.read("Chocolate/BetterDungeons.conf").replace("item_starting_IDs = 8888", "item_starting_IDs = 9000"));
		new mod_adventureItems();
		assertSame(mod_adventureItems.explorerHelmet, Item.itemsList[9042 + 256]);
	}
}
