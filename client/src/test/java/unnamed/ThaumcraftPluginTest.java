/*
 * Fills the infuser recipe lists and the item value tables, then checks what the item viewer
 * builds from them: recipe pages by output and by ingredient, the pages opened by a click on a
 * page area, and the tooltip lines that two settings turn on and off. The four parallel lists of
 * the recipes object are appended together for each recipe, so one index across them describes one
 * recipe. The recipes and settings are static and shared by both tests, so the settings test turns
 * the research option back on before it ends.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import codechicken.nei.API;
import codechicken.nei.GuiManager;
import codechicken.nei.GuiNEISettings;
import codechicken.nei.PositionedStack;
import codechicken.nei.TemplateRecipeHandler;
import codechicken.nei.mod_ItemListViewer;
import org.junit.BeforeClass;
import org.junit.Test;
import quamenia.nei.thaumcraft.NEIThaumcraftConfig;
import thaumcraft.api.ItemValues;
import thaumcraft.api.RecipesInfuser;

public class ThaumcraftPluginTest {
	/**
	 * Shared results: iron is made by one normal and one dark recipe, and stick by one of each as
	 * well.
	 */
	static aan iron = new aan(yr.o), stick = new aan(yr.D), redstone = new aan(yr.aC);

	@BeforeClass
	public static void start() throws Exception {
		TestHost.start();
		RecipesInfuser r = RecipesInfuser.infusing();
		// Seven components fill the widest grid; the first page string shows them at x 25 and 43
		// over three rows, with the seventh at 61,6.
		add(r, iron, 30, false, yr.K, yr.aC, yr.D, yr.o, yr.S, yr.bg, yr.bh);
		add(r, stick, 12, false, yr.K);
		add(r, iron, 10, true, yr.D);
		// The fourth recipe is appended by hand so its one component can carry a count of 3 and a
		// data value of -1; the usages lookup below still finds it with a stack of data 0.
		r.resultList.add(stick);
		r.componentList.add(new aan[] { new aan(yr.aC.bQ, 3, -1) });
		r.costList.add(20);
		r.darkList.add(true);
	}

	/**
	 * Appends one recipe to all four lists at once so their indexes stay aligned; each component
	 * becomes a stack of 3.
	 */
	static void add(RecipesInfuser r, aan result, int cost, boolean dark, yr... components) {
		aan[] stacks = new aan[components.length];
		for (int n = 0; n < stacks.length; n++) {
			stacks[n] = new aan(components[n], 3);
		}
		r.resultList.add(result);
		r.componentList.add(stacks);
		r.costList.add(cost);
		r.darkList.add(dark);
	}

	/**
	 * Renders a page as one line of text: the recipe name, then for each recipe its ingredients
	 * with their positions, the result and its position, and whatever drawExtras recorded in a
	 * fresh GuiManager. The expected strings in the tests use this format.
	 */
	static String show(TemplateRecipeHandler page) {
		StringBuilder b = new StringBuilder(page.getRecipeName());
		for (int n = 0; n < page.arecipes.size(); n++) {
			TemplateRecipeHandler.CachedRecipe recipe = (TemplateRecipeHandler.CachedRecipe) page.arecipes.get(n);
			b.append(" |");
			for (Object o : recipe.getIngredients()) {
				PositionedStack s = (PositionedStack) o;
				b.append(" ").append(s.item.c).append(":").append(s.item.i()).append("x").append(s.item.a).append("@").append(s.relx).append(",").append(s.rely);
			}
			PositionedStack out = recipe.getResult();
			GuiManager gui = new GuiManager();
			page.drawExtras(gui, n);
			b.append(" -> ").append(out.item.c).append("@").append(out.relx).append(",").append(out.rely).append(" ").append(gui.drawn);
		}
		return b.toString();
	}

	@Test
	public void recipePagesByOutputByIngredientAndByTransferId() {
		List<TemplateRecipeHandler> pages = mod_ItemListViewer.recipes(iron);
		assertEquals(2, pages.size());
		assertEquals("Thaumic Infuser | 287:0x1@25,6 331:0x1@43,6 280:0x1@25,24 265:0x1@43,24 295:0x1@25,42 361:0x1@43,42 362:0x1@61,6"
				+ " -> 265@119,24 [30 V@95,14]", show(pages.get(0)));
		// The dark page shows the cost of 10 as 6 V and 3 T; the hand-made recipe's 20 shows as 13
		// V and 6 T below.
		assertEquals("Dark Infuser | 280:0x1@25,6 -> 265@119,24 [6 V@95,14, 3 T@95,42]", show(pages.get(1)));

		// The stack built from yr.aC's id is found in the seven-component recipe and in the
		// hand-made dark recipe, one recipe on each page; a leather stack is in no recipe, so its
		// list is empty.
		pages = mod_ItemListViewer.usages(new aan(yr.aC.bQ, 1, 0));
		assertEquals(2, pages.size());
		assertEquals(1, pages.get(0).arecipes.size());
		assertTrue(show(pages.get(0)).startsWith("Thaumic Infuser | 287:0x1@25,6 331:0x1@43,6"));
		assertEquals("Dark Infuser | 331:0x1@25,6 -> 280@119,24 [13 V@95,14, 6 T@95,42]", show(pages.get(1)));
		assertTrue(mod_ItemListViewer.usages(new aan(yr.leather)).isEmpty());

		// A click at 90,30 on the first page opens both normal infuser recipes, and one at 84,23
		// on the dark page opens both dark ones; at 83,23 the click is just outside the area, so
		// nothing opens.
		List<TemplateRecipeHandler> all = mod_ItemListViewer.click(pages.get(0), 90, 30);
		assertEquals(1, all.size());
		assertEquals(2, all.get(0).arecipes.size());
		assertEquals("Thaumic Infuser", all.get(0).getRecipeName());
		all = mod_ItemListViewer.click(pages.get(1), 84, 23);
		assertEquals(1, all.size());
		assertEquals("Dark Infuser", all.get(0).getRecipeName());
		assertEquals(2, all.get(0).arecipes.size());
		assertTrue(mod_ItemListViewer.click(pages.get(0), 83, 23).isEmpty());
	}

	@Test
	public void settingsShowOrHideTheValuesInTooltips() throws Exception {
		// Values are keyed by a list of the item id and data 0, which matches the iron stack;
		// stick has no entry, so its tooltip stays empty.
		ItemValues.research.put(Arrays.asList(yr.o.bQ, 0), 4);
		ItemValues.smelting.put(Arrays.asList(yr.o.bQ, 0), 7);
		List<String> texts = new ArrayList<String>();
		for (GuiNEISettings.NEIOption option : API.settings) {
			texts.add(option.updateText());
		}
		assertEquals(Arrays.asList("TC Research value: Shown", "TC Smelting value: Shown"), texts);
		assertEquals(Arrays.asList("Research value: 4", "Smelting value: 7 V"), mod_ItemListViewer.tooltip(iron, new ArrayList<String>()));
		assertEquals(Arrays.asList(), mod_ItemListViewer.tooltip(stick, new ArrayList<String>()));

		// Each onClick flips one option, and updateText shows the new state; hiding research drops
		// its line first, then hiding smelting leaves no line.
		API.settings.get(0).onClick();
		assertEquals("TC Research value: Hidden", API.settings.get(0).updateText());
		assertFalse(NEIThaumcraftConfig.researchValue);
		assertEquals(Arrays.asList("Smelting value: 7 V"), mod_ItemListViewer.tooltip(iron, new ArrayList<String>()));
		API.settings.get(1).onClick();
		assertEquals(Arrays.asList(), mod_ItemListViewer.tooltip(iron, new ArrayList<String>()));
		// Research goes back on so the shared static config is restored; smelting stays hidden.
		API.settings.get(0).onClick();
		assertTrue(NEIThaumcraftConfig.researchValue);
	}
}
