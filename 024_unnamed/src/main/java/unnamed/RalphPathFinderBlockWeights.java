package unnamed;

/**
 * An entity that weighs the blocks it walks through: the path finder adds the weight to the cost
 * of each step into a block.
 */
public interface RalphPathFinderBlockWeights {
	/**
	 * Added to the base step cost of 1, so 0 leaves a block at ordinary cost.
	 */
	public double getBlockWeight(int blockId);
}
