// Stand-in for the item-list viewer, started with the client like a mod: once every mod is loaded it finds
// every NEI*Config class that implements IConfigureNEI and calls loadConfig(). It builds an item's tooltip
// through every tooltip handler, and finds an item's recipes and usages through the registered recipe pages.
package codechicken.nei;

import java.util.ArrayList;
import java.util.List;

import modloader.ModLoading;
import unnamed.BaseMod;
import unnamed.aan;

public class mod_ItemListViewer extends BaseMod {
	public String getVersion() {
		return "stand-in";
	}

	public void load() {
	}

	public void modsLoaded() {
		try {
			for (Class<?> c : ModLoading.findClasses(IConfigureNEI.class, "NEI", "Config")) {
				((IConfigureNEI) c.newInstance()).loadConfig();
				System.out.println("Item list plugin loaded: " + c.getName());
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** The tooltip lines, passed through each tooltip handler in turn. */
	public static List tooltip(aan stack, List lines) {
		for (IHandleTooltip handler : API.tooltipHandlers) {
			lines = handler.handleTooltip(stack, lines);
		}
		return lines;
	}

	/** The pages with recipes that make the stack. */
	public static List<TemplateRecipeHandler> recipes(aan result) {
		List<TemplateRecipeHandler> pages = new ArrayList<TemplateRecipeHandler>();
		for (TemplateRecipeHandler handler : API.recipeHandlers) {
			TemplateRecipeHandler page = fresh(handler);
			page.loadCraftingRecipes(result);
			keep(page, pages);
		}
		return pages;
	}

	/** The pages with recipes of a kind named by an id. */
	public static List<TemplateRecipeHandler> recipes(String outputId, Object... results) {
		List<TemplateRecipeHandler> pages = new ArrayList<TemplateRecipeHandler>();
		for (TemplateRecipeHandler handler : API.recipeHandlers) {
			TemplateRecipeHandler page = fresh(handler);
			page.loadCraftingRecipes(outputId, results);
			keep(page, pages);
		}
		return pages;
	}

	/** The pages with recipes that use the stack. */
	public static List<TemplateRecipeHandler> usages(aan ingredient) {
		List<TemplateRecipeHandler> pages = new ArrayList<TemplateRecipeHandler>();
		for (TemplateRecipeHandler handler : API.usageHandlers) {
			TemplateRecipeHandler page = fresh(handler);
			page.loadUsageRecipes(ingredient);
			keep(page, pages);
		}
		return pages;
	}

	/** A click on a page: the recipes named by the transfer rect under the point, or none. */
	public static List<TemplateRecipeHandler> click(TemplateRecipeHandler page, int x, int y) {
		for (Object o : page.transferRects) {
			TemplateRecipeHandler.RecipeTransferRect rect = (TemplateRecipeHandler.RecipeTransferRect) o;
			if (rect.rect.contains(x, y)) {
				return recipes(rect.outputId, rect.results);
			}
		}
		return new ArrayList<TemplateRecipeHandler>();
	}

	/** Each lookup gets a new page of the registered handler's class, so recipes of lookups do not mix. */
	private static TemplateRecipeHandler fresh(TemplateRecipeHandler handler) {
		try {
			return handler.getClass().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static void keep(TemplateRecipeHandler page, List<TemplateRecipeHandler> pages) {
		if (!page.arecipes.isEmpty()) {
			pages.add(page);
		}
	}
}
