/*
 * Writes a config file that sets the card's item id before the host starts, then checks that id,
 * the card's registered name, its crafting recipe, and that the card stays in the grid when it
 * turns wool into string.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class WoolCardTest {
	@BeforeClass
	public static void start() throws Exception {
		TestHost.write("config/modauthor/Woolcard.cfg", "item {\n   Wool Card=170\n}\n");
		TestHost.start();
	}

	@Test
	public void idComesFromItsSettingsFile() throws Exception {
		// The item id is 256 plus the configured 170, and the file keeps that line after start-up.
		assertEquals(256 + 170, mod_woolcard.itemWoolCard.bQ);
		assertTrue(TestHost.read("config/modauthor/Woolcard.cfg").contains("Wool Card=170"));
		assertEquals("Wool Card", ModLoader.names.get("item.itemWoolCard.name"));
	}

	@Test
	public void madeFromSticksAroundIronBars() {
		aan out = CraftingManager.getInstance().craft(TestHost.grid(new String[] { "XXX", "X@X", "XXX" }, 'X', new aan(yr.D), '@', new aan(pb.bp)));
		assertEquals(mod_woolcard.itemWoolCard.bQ, out.c);
	}

	@Test
	public void cardsWoolIntoStringAndStaysInTheGrid() {
		yr card = mod_woolcard.itemWoolCard;
		// Both orders of a one-row grid give 4 string; afterwards the card's slot still holds the
		// card and the wool's slot is empty.
		for (String row : new String[] { "WC", "CW" }) {
			aan[] grid = TestHost.grid(new String[] { row }, 'W', new aan(pb.ab), 'C', new aan(card));
			aan out = CraftingManager.getInstance().craft(grid);
			assertEquals(yr.K.bQ, out.c);
			assertEquals(4, out.a);
			int cardAt = row.indexOf('C'), woolAt = row.indexOf('W');
			assertEquals(card.bQ, grid[cardAt].c);
			assertNull(grid[woolAt]);
		}
	}
}
