// Stand-in for Minecraft 1.2.5's shapeless recipe: each ingredient once, anywhere in the grid.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ShapelessRecipe implements IRecipe {
	private final aan output;
	private final List<aan> inputs;

	public ShapelessRecipe(aan output, List<aan> inputs) {
		this.output = output;
		this.inputs = inputs;
	}

	public boolean matches(aan[] grid) {
		List<aan> left = new ArrayList<aan>(inputs);
		for (aan stack : grid) {
			if (stack == null) {
				continue;
			}
			boolean found = false;
			for (int n = 0; n < left.size() && !found; n++) {
				if (CraftingManager.sameIngredient(left.get(n), stack)) {
					left.remove(n);
					found = true;
				}
			}
			if (!found) {
				return false;
			}
		}
		return left.isEmpty();
	}

	public aan getOutput() {
		return output;
	}
}
