// Stand-in for Minecraft 1.2.5's shaped recipe: a pattern of stacks that may sit anywhere in the grid,
// also mirrored left to right; a damage of -1 takes any damage.
package unnamed;

public class ShapedRecipe implements IRecipe {
	private final int width;
	private final int height;
	private final aan[] inputs;
	private final aan output;

	public ShapedRecipe(int width, int height, aan[] inputs, aan output) {
		this.width = width;
		this.height = height;
		this.inputs = inputs;
		this.output = output;
	}

	public boolean matches(aan[] grid) {
		for (int x = 0; x <= 3 - width; x++) {
			for (int y = 0; y <= 3 - height; y++) {
				if (matches(grid, x, y, false) || matches(grid, x, y, true)) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean matches(aan[] grid, int left, int top, boolean mirror) {
		for (int x = 0; x < 3; x++) {
			for (int y = 0; y < 3; y++) {
				int px = x - left, py = y - top;
				aan want = null;
				if (px >= 0 && py >= 0 && px < width && py < height) {
					want = inputs[(mirror ? width - px - 1 : px) + py * width];
				}
				if (!CraftingManager.sameIngredient(want, grid[x + y * 3])) {
					return false;
				}
			}
		}
		return true;
	}

	public aan getOutput() {
		return output;
	}
}
