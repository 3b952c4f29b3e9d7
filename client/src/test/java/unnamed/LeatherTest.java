/*
 * Checks the leather strip: its id 756 and name, and that four strips in a square craft one
 * leather while a single row of two crafts nothing. It also checks the furnace result for rotten
 * flesh, and that the icon override for the strip's index is listed in ModLoader.overrides.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class LeatherTest {
	@BeforeClass
	public static void start() throws Exception {
		TestHost.start();
	}

	@Test
	public void stripIsNamedCraftedSmeltedAndDrawnFromItsOverride() {
		yr strip = mod_LeatherNew.tornLeather;
		assertEquals(756, strip.bQ);
		assertEquals("Leather Strip", ModLoader.names.get("item.tornLeather.name"));
		aan out = CraftingManager.getInstance().craft(TestHost.grid(new String[] { "", " XX", " XX" }, 'X', new aan(strip)));
		assertEquals(yr.leather.bQ, out.c);
		assertEquals(1, out.a);
		assertNull(CraftingManager.getInstance().findMatchingRecipe(TestHost.grid(new String[] { "XX" }, 'X', new aan(strip))));
		// mod_Pamsimplehc, started after this mod, smelts rotten flesh into smoked meat: the furnace keeps the last.
		assertEquals(mod_Pamsimplehc.smokedmeatItem.bQ, FurnaceRecipes.getInstance().getSmeltingResult(yr.rottenFlesh.bQ).c);
		assertTrue(ModLoader.overrides.contains("/gui/items.png " + strip.iconIndex + " /leather/torn.png"));
	}
}
