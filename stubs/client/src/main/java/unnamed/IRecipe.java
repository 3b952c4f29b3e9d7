// Stand-in for Minecraft 1.2.5's crafting recipe type: a recipe that matches a 3x3 grid.
package unnamed;

public interface IRecipe {
	/** Whether the row-major 3x3 grid holds this recipe's ingredients. */
	boolean matches(aan[] grid);

	aan getOutput();
}
