/*
 * Lists Thaumcraft infusion recipes whose dark flag is set, reusing the parent handler's cached
 * recipe type, ingredient grid and texture. Each loader walks the four parallel lists of
 * RecipesInfuser.infusing() by a shared index, keeps only dark entries and appends a
 * CachedInfuserRecipe to arecipes. drawExtras then reads the cost back from that list by recipe
 * index and splits it into two displayed figures.
 */
package quamenia.nei.thaumcraft;

import codechicken.nei.GuiManager;
import codechicken.nei.TemplateRecipeHandler;

import java.awt.Rectangle;
import java.util.ArrayList;

import thaumcraft.api.RecipesInfuser;

import unnamed.aan;
import unnamed.dd;
import unnamed.gb;

public class DarkInfuserRecipeHandler extends InfuserRecipeHandler {

    @Override
    public String getRecipeName() {
        return "Dark Infuser";
    }

    @Override
    public boolean hasOverlay(gb gui, dd container, int recipe) {
        return false;
    }
    
    @Override
    public void drawExtras(GuiManager gui, int recipe) {
        // The recipe index must be a position in arecipes filled by one of the loaders below,
        // because the entry is cast to CachedInfuserRecipe and its cost_ unboxed.
        int cost = ((CachedInfuserRecipe)this.arecipes.get(recipe)).cost_;

        // Integer division splits the cost into roughly two thirds and one third; for cost 10 the
        // lines show 6 V and 3 T, so the two shares can add up to less than the cost.
        int viscost = cost * 2 / 3;
        int darkcost = cost / 3;

        String costString = Integer.toString(viscost) + " V";
        gui.drawTextCentered(costString, 95, 14, -8355712, false);
        
        costString = Integer.toString(darkcost) + " T"; 
        // The second figure is drawn 28 pixels below the first, with the same colour value as the
        // base handler's single line.
        gui.drawTextCentered(costString, 95, 42, -8355712, false);
    }

    @Override
    public String getGuiTexture() {
        return "/gui/crafting.png";
    }

    @Override
    public void loadTransferRects() {
        // Clicking this area asks for the "thaumcraft.darkinfuser" id, which loadCraftingRecipes
        // below recognises.
        this.transferRects.add(new RecipeTransferRect(this, new Rectangle(84, 23, 24, 18), "thaumcraft.darkinfuser", new Object[0]));
    }

    public void loadCraftingRecipes(String outputId, Object... results) {
        // The exact class check stops subclasses from matching this id. Any other id, including
        // "thaumcraft.infuser", goes to the parent, whose own class check keeps light recipes out
        // of this handler.
        if (outputId.equals("thaumcraft.darkinfuser") && getClass() == DarkInfuserRecipeHandler.class) {
            ArrayList resultList = RecipesInfuser.infusing().resultList;
            ArrayList componentList = RecipesInfuser.infusing().componentList;
            ArrayList costList = RecipesInfuser.infusing().costList;
            ArrayList darkList = RecipesInfuser.infusing().darkList;
            // The four lists are read in step by index i, so each must be at least as long as
            // resultList.
            for (int i = 0; i < resultList.size(); i++) {
                if (((Boolean)darkList.get(i)).booleanValue())
                    this.arecipes.add(new CachedInfuserRecipe((aan[]) componentList.get(i), ((Integer)costList.get(i)).intValue(), (aan)resultList.get(i), ((Boolean)darkList.get(i)).booleanValue()));
            }
        }      
        else
            super.loadCraftingRecipes(outputId, results);
    }

    @Override
    public void loadCraftingRecipes(aan result) {
        ArrayList resultList = RecipesInfuser.infusing().resultList;
        ArrayList componentList = RecipesInfuser.infusing().componentList;
        ArrayList costList = RecipesInfuser.infusing().costList;
        ArrayList darkList = RecipesInfuser.infusing().darkList;
        for (int i = 0; i < resultList.size(); i++)
            if ((((aan)resultList.get(i)).a(result)) && (((Boolean)darkList.get(i)).booleanValue()))
                this.arecipes.add(new CachedInfuserRecipe((aan[])componentList.get(i), ((Integer)costList.get(i)).intValue(), (aan)resultList.get(i), ((Boolean)darkList.get(i)).booleanValue()));
    }

    @Override
    public void loadUsageRecipes(aan ingredient) {
        ArrayList resultList = RecipesInfuser.infusing().resultList;
        ArrayList componentList = RecipesInfuser.infusing().componentList;
        ArrayList costList = RecipesInfuser.infusing().costList;
        ArrayList darkList = RecipesInfuser.infusing().darkList;
        for (int i = 0; i < resultList.size(); i++)
            if (((Boolean)darkList.get(i)).booleanValue()) {
                // The recipe is built before the test because contains works on its positioned
                // ingredient stacks rather than on the raw component array.
                CachedInfuserRecipe recipe = this.new CachedInfuserRecipe((aan[])componentList.get(i), ((Integer)costList.get(i)).intValue(), (aan)resultList.get(i), ((Boolean)darkList.get(i)).booleanValue());
                if (recipe.contains(recipe.ingredients, ingredient)) {
                    // Matching ingredient stacks are adjusted to the queried ingredient before the
                    // recipe is listed.
                    recipe.replaceMetaOnIngredients(recipe.ingredients, ingredient);
                    this.arecipes.add(recipe);
                }
            }
    }

}
