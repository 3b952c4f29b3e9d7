/*
 * Models an alloy recipe as a list of required stacks with counts, which may be spread across a
 * nine-slot grid. matches only tests whether the grid holds enough of each requirement. craft
 * repeats that test, then removes the required amounts from the caller's grid before returning a
 * copy of the result.
 */
package xfel.arp.common.redpower;

import net.minecraft.server.ItemStack;

import xfel.arp.common.database.recipes.AccessibleRecipe;

public class AccessibleRPAlloyRecipe extends AccessibleRecipe {
	private ItemStack[] input;
	
	AccessibleRPAlloyRecipe(ItemStack[] input, ItemStack result) {
		super(RPInterop.ALLOY, true, result);
        this.input = input;
    }
	@Override
	public Object getRecipeObject() {
		return null;
	}

	@Override
	public ItemStack[] getRecipeGridData() {
		return input;
	}
	
    @Override
    public boolean matches(ItemStack[] recipeGrid) {
    	// Only nine-slot grids are accepted, and null slots are skipped when totalling.
    	if (recipeGrid.length != 9) return false;
        ItemStack[] stacks = input;
        int i = stacks.length;

        for (int j = 0; j < i; ++j) {
            ItemStack needed = stacks[j];
            // Counts of matching grid slots are subtracted from the needed count, slot by slot.
            int remaining = needed.count;

            for (int slot = 0; slot < 9; ++slot) {
            	if (recipeGrid[slot] != null) {
	                if (recipeGrid[slot].doMaterialsMatch(needed)) {
	                    remaining -= recipeGrid[slot].count;
	                }
	                if (remaining <= 0) {
	                	break;
	                }
            	}
            }

            // A single requirement left short, for example 4 needed but only 3 found, rejects the
            // whole grid.
            if (remaining > 0) {
            	return false;
            }
        }

        return true;
    }
	@Override
	public ItemStack craft(ItemStack[] recipeGrid) {
        ItemStack[] stacks = input;
        int i = stacks.length;

        for (int j = 0; j < i; ++j) {
            ItemStack needed = stacks[j];
            int remaining = needed.count;

            for (int slot = 0; slot < 9; ++slot) {
            	if (recipeGrid[slot] != null) {
	                if (recipeGrid[slot].doMaterialsMatch(needed)) {
	                    remaining -= recipeGrid[slot].count;
	                }
	                if (remaining <= 0) {
	                	break;
	                }
            	}
            }

            if (remaining > 0) {
            	return null;
            }
        }

        stacks = input;
        i = stacks.length;

        for (int k = 0; k < i; ++k) {
            ItemStack needed = stacks[k];
            int remaining = needed.count;

            // Consumption walks the slots in order. With 4 needed, a slot of 3 is emptied
            // (remaining 1), a following slot of 5 is left with 4 (remaining -4), and the loop
            // then stops.
            for (int slot = 0; slot < 9; ++slot) {
                if ((recipeGrid[slot] != null) && recipeGrid[slot].doMaterialsMatch(needed)) {
                    remaining -= recipeGrid[slot].count;

                    if (remaining < 0) {
                    	recipeGrid[slot].count = -remaining;
                    } else if (recipeGrid[slot].getItem().k()) {
                    	recipeGrid[slot] = new ItemStack(recipeGrid[slot].getItem().j());
                    } else {
                    	recipeGrid[slot] = null;
                    }

                    if (remaining <= 0) {
                    	break;
                    }
                }
            }
        }

        // The stored result is cloned, so the returned stack is separate from it.
        return result.cloneItemStack();

	}

}
