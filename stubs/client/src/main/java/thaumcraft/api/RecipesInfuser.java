// Stand-in for the Thaumcraft API's infuser recipes: four parallel lists, one entry a recipe (the result,
// its components, its vis cost, and whether it needs the dark infuser).
package thaumcraft.api;

import java.util.ArrayList;

public class RecipesInfuser {
	private static final RecipesInfuser instance = new RecipesInfuser();
	public ArrayList resultList = new ArrayList();
	public ArrayList componentList = new ArrayList();
	public ArrayList costList = new ArrayList();
	public ArrayList darkList = new ArrayList();

	public static RecipesInfuser infusing() {
		return instance;
	}
}
