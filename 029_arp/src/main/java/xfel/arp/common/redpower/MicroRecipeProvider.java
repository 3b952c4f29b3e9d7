package xfel.arp.common.redpower;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import net.minecraft.server.CraftingRecipe;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;

import xfel.arp.common.InventoryCraftingSpecial;
import xfel.arp.common.database.ItemKey;
import xfel.arp.common.database.ResourceDatabase;
import xfel.arp.common.database.recipes.IRecipeProvider;
import xfel.arp.common.database.recipes.RecipeType;

/**
 * Provides the cover and microblock workbench recipes, which the wiring mod's cover recipe works out from
 * the grid instead of listing. Recipes are found by trying grids of the named cover pieces on it: a piece
 * beside a saw (cutting), and two to nine of one piece (joining).
 */
public class MicroRecipeProvider implements IRecipeProvider {
	/**
	 * Both must be set before use: getResult and getRecipesFor use them with no null check.
	 */
	public static CraftingRecipe theCoverRecipe;
	public static Item[] saws;

	@Override
	public Collection getRecipesFor(ItemStack toFindItem) {
		LinkedList list = new LinkedList();
		// While the cover plate block is null, or the item is another block, the list is empty.
		if (RPInterop.CoverLib_blockCoverPlate == null || toFindItem.id != RPInterop.CoverLib_blockCoverPlate.id) return list;
		for (Iterator it = ResourceDatabase.getSpecialItems().iterator(); it.hasNext();) {
			ItemKey piece = (ItemKey) it.next();
			// Only special items with the plate's id can be pieces of it.
			if (piece.getItemIndex() != toFindItem.id) continue;
			// Cutting: the piece in slot 0 and one saw in slot 1, tried once per saw.
			for (int s = 0; s < saws.length; s++) {
				tryGrid(list, toFindItem, piece, 1, new ItemStack(saws[s]));
			}
			// Joining: two to nine copies filling slots 0 upward.
			for (int n = 2; n <= 9; n++) {
				tryGrid(list, toFindItem, piece, n, null);
			}
		}
		return list;
	}

	private void tryGrid(LinkedList list, ItemStack wanted, ItemKey piece, int pieces, ItemStack tool) {
		// A new array for each try, so no two recipes share one grid.
		ItemStack[] grid = new ItemStack[9];
		for (int i = 0; i < pieces; i++) {
			grid[i] = piece.toItemStack();
		}
		// The tool goes in the slot just after the pieces; with one piece that is slot 1.
		if (tool != null) grid[pieces] = tool;
		ItemStack result = getResult(grid);
		if (result != null && wanted.doMaterialsMatch(result)) {
			list.add(new AccessibleCoverCraftingRecipe(result, grid));
		}
	}

	@Override
	public ItemStack getResult(ItemStack[] recipeGrid) {
		InventoryCraftingSpecial grid = new InventoryCraftingSpecial(3);
		for (int i = 0; i < recipeGrid.length && i < 9; i++) {
			grid.setItem(i, recipeGrid[i]);
		}
		return theCoverRecipe.a(grid) ? theCoverRecipe.b(grid) : null;
	}

	@Override
	public RecipeType getType() {
		return RecipeType.CRAFTING;
	}
}
