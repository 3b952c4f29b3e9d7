/*
 * Supplies NEI with Thaumcraft infusion recipes whose dark flag is false, drawn from four parallel
 * lists held by RecipesInfuser.infusing(): results, component arrays, costs and dark flags. The
 * loaders turn each kept index into a CachedInfuserRecipe, which lays components out on a
 * three-by-three grid with the result beside it, and append it to arecipes. drawExtras later reads
 * the cost back from the same arecipes entry, so recipes must be loaded before they are drawn.
 * DarkInfuserRecipeHandler extends this class and reuses its cached recipe type.
 */
package quamenia.nei.thaumcraft;

import codechicken.nei.GuiManager;
import codechicken.nei.PositionedStack;
import codechicken.nei.TemplateRecipeHandler;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import thaumcraft.api.RecipesInfuser;

import unnamed.aan;
import unnamed.dd;
import unnamed.gb;

public class InfuserRecipeHandler extends TemplateRecipeHandler {

    /**
     * Maps a component index to a (column, row) cell: the first two columns fill in pairs from top
     * to bottom, then the third column. Only nine components fit, since a tenth index has no
     * entry.
     */
    static final int[][] stackorder = { { 0, 0 }, { 1, 0 }, { 0, 1 }, { 1, 1 }, { 0, 2 }, { 1, 2 }, { 2, 0 }, { 2, 1 }, { 2, 2 } };

    /**
     * Declared as an inner class, so each instance reads the enclosing handler's cycleticks.
     */
    public class CachedInfuserRecipe extends TemplateRecipeHandler.CachedRecipe {
        ArrayList ingredients;
        PositionedStack result;
        /**
         * Cost and dark flag are set only by the four-argument constructor. drawExtras unboxes
         * cost_, so every recipe it draws must come from that constructor.
         */
        Integer cost_;
        Boolean isdark_;

        public CachedInfuserRecipe(aan output) {
            super();
            // The result sits at a fixed point to the right of the ingredient grid.
            this.result = new PositionedStack(output, 119, 24);
            this.ingredients = new ArrayList();
        }

        public CachedInfuserRecipe(aan[] component, int cost, aan output, boolean isdark) {
            this(output);
            // Arrays.asList keeps the component array's order, so that order fixes which grid cell
            // each component takes.
            setIngredients(Arrays.asList(component));
            this.cost_ = Integer.valueOf(cost);
            this.isdark_ = Boolean.valueOf(isdark);
        }

        public void setIngredients(List items) {
            for (int ingred = 0; ingred < items.size(); ingred++) {
                // Cells are 18 pixels apart, starting at (25, 6). Component 3 maps to cell (1, 1)
                // and lands at (43, 24); component 6 maps to (2, 0) and lands at (61, 6).
                PositionedStack stack = new PositionedStack(items.get(ingred), 25 + InfuserRecipeHandler.stackorder[ingred][0] * 18, 6 + InfuserRecipeHandler.stackorder[ingred][1] * 18);

                // Each ingredient is shown with a stack size of at most one.
                stack.setMaxSize(1);
                this.ingredients.add(stack);
            }
        }

        public ArrayList getIngredients() {
            // Dividing cycleticks by 20 changes the value passed to getCycledIngredients only once
            // every 20 ticks, so whatever it rotates changes at that pace.
            return getCycledIngredients(InfuserRecipeHandler.this.cycleticks / 20, this.ingredients);
        }

        @Override
        public PositionedStack getResult() {
            return this.result;
        }
    }

    @Override
    public String getRecipeName() {
        return "Thaumic Infuser";
    }

    @Override
    public boolean hasOverlay(gb gui, dd container, int recipe) {
        return false;
    }

    @Override
    public String getGuiTexture() {
        return "/gui/crafting.png";
    }

    @Override
    public void drawExtras(GuiManager gui, int recipe) {
        // The cost comes from the recipe at this index in arecipes and is drawn centred at x 95.
        Integer cost = ((CachedInfuserRecipe) this.arecipes.get(recipe)).cost_;
        String costString = Integer.toString(cost.intValue()) + " V";
        gui.drawTextCentered(costString, 95, 14, -8355712, false);
    }

    @Override
    public void loadTransferRects() {
        // Clicking this area asks for the "thaumcraft.infuser" id handled by loadCraftingRecipes
        // below.
        this.transferRects.add(new RecipeTransferRect(this, new Rectangle(84, 23, 24, 18), "thaumcraft.infuser", new Object[0]));
    }

    @Override
    public void loadCraftingRecipes(String outputId, Object... results) {
        // The exact class check stops the dark handler, which reaches this method through super,
        // from listing light recipes when given this id.
        if (outputId.equals("thaumcraft.infuser") && getClass() == InfuserRecipeHandler.class) {
            ArrayList resultList = RecipesInfuser.infusing().resultList;
            ArrayList componentList = RecipesInfuser.infusing().componentList;
            ArrayList costList = RecipesInfuser.infusing().costList;
            ArrayList darkList = RecipesInfuser.infusing().darkList;
            // All four lists are indexed together up to resultList's size.
            for (int i = 0; i < resultList.size(); i++) {
                if (!((Boolean) darkList.get(i)).booleanValue()) {
                    this.arecipes.add(new CachedInfuserRecipe((aan[]) componentList.get(i), ((Integer) costList.get(i)).intValue(), (aan) resultList.get(i), ((Boolean) darkList.get(i)).booleanValue()));
                }
            }
        } else {
            // Any other id goes to the NEI template handler.
            super.loadCraftingRecipes(outputId, results);
        }
    }

    @Override
    public void loadCraftingRecipes(aan result) {
        ArrayList resultList = RecipesInfuser.infusing().resultList;
        ArrayList componentList = RecipesInfuser.infusing().componentList;
        ArrayList costList = RecipesInfuser.infusing().costList;
        ArrayList darkList = RecipesInfuser.infusing().darkList;
        for (int i = 0; i < resultList.size(); i++) {
            // Keeps only non-dark entries whose result passes a(...) against the queried stack.
            if ((((aan) resultList.get(i)).a(result)) && (!((Boolean) darkList.get(i)).booleanValue())) {
                this.arecipes.add(new CachedInfuserRecipe((aan[]) componentList.get(i), ((Integer) costList.get(i)).intValue(), (aan) resultList.get(i), ((Boolean) darkList.get(i)).booleanValue()));
            }
        }
    }

    @Override
    public void loadUsageRecipes(aan ingredient) {
        ArrayList resultList = RecipesInfuser.infusing().resultList;
        ArrayList componentList = RecipesInfuser.infusing().componentList;
        ArrayList costList = RecipesInfuser.infusing().costList;
        ArrayList darkList = RecipesInfuser.infusing().darkList;
        for (int i = 0; i < resultList.size(); i++) {
            if (!((Boolean) darkList.get(i)).booleanValue()) {
                CachedInfuserRecipe recipe = this.new CachedInfuserRecipe((aan[]) componentList.get(i), ((Integer) costList.get(i)).intValue(), (aan) resultList.get(i), ((Boolean) darkList.get(i)).booleanValue());
                // contains checks the built recipe's positioned ingredients. Matching stacks are
                // then adjusted to the queried ingredient before the recipe is added.
                if (recipe.contains(recipe.ingredients, ingredient)) {
                    recipe.replaceMetaOnIngredients(recipe.ingredients, ingredient);
                    this.arecipes.add(recipe);
                }
            }
        }
    }

}
