// Stand-in for the item-list viewer's TemplateRecipeHandler, the base of a recipe page: the recipes found for
// one lookup (arecipes, as CachedRecipes of positioned stacks), the places that list a whole kind of recipe when
// clicked (transferRects) and the tick count that ingredients cycle by. Drawing is not rebuilt.
package codechicken.nei;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.aan;
import unnamed.dd;
import unnamed.gb;

public abstract class TemplateRecipeHandler {
	public ArrayList arecipes = new ArrayList();
	public ArrayList transferRects = new ArrayList();
	public int cycleticks;

	public TemplateRecipeHandler() {
		loadTransferRects();
	}

	public abstract String getRecipeName();

	public abstract String getGuiTexture();

	public boolean hasOverlay(gb gui, dd container, int recipe) {
		return false;
	}

	public void drawExtras(GuiManager gui, int recipe) {
	}

	public void loadTransferRects() {
	}

	/** Recipes of a kind named by an id, such as a transfer rect's; this page knows none by default. */
	public void loadCraftingRecipes(String outputId, Object... results) {
	}

	public void loadCraftingRecipes(aan result) {
	}

	public void loadUsageRecipes(aan ingredient) {
	}

	public static class RecipeTransferRect {
		public final TemplateRecipeHandler handler;
		public final Rectangle rect;
		public final String outputId;
		public final Object[] results;

		public RecipeTransferRect(TemplateRecipeHandler handler, Rectangle rect, String outputId, Object[] results) {
			this.handler = handler;
			this.rect = rect;
			this.outputId = outputId;
			this.results = results;
		}
	}

	public abstract class CachedRecipe {
		public abstract PositionedStack getResult();

		public List getIngredients() {
			return new ArrayList();
		}

		/** Each stack shows the one of its alternatives that the cycle count comes to. */
		public ArrayList getCycledIngredients(int cycle, List ingredients) {
			ArrayList shown = new ArrayList();
			for (Object o : ingredients) {
				PositionedStack stack = (PositionedStack) o;
				stack.setPermutationToRender(cycle % stack.items.length);
				shown.add(stack);
			}
			return shown;
		}

		public boolean contains(Collection ingredients, aan ingredient) {
			for (Object o : ingredients) {
				for (aan s : ((PositionedStack) o).items) {
					if (PositionedStack.matches(s, ingredient)) {
						return true;
					}
				}
			}
			return false;
		}

		/** Stacks that stand for any damage show the damage of the ingredient looked up. */
		public void replaceMetaOnIngredients(Collection ingredients, aan ingredient) {
			for (Object o : ingredients) {
				PositionedStack stack = (PositionedStack) o;
				for (int n = 0; n < stack.items.length; n++) {
					aan s = stack.items[n];
					if (s.i() == -1 && PositionedStack.matches(s, ingredient)) {
						stack.items[n] = new aan(s.c, s.a, ingredient.i());
						if (stack.item == s) {
							stack.item = stack.items[n];
						}
					}
				}
			}
		}
	}
}
