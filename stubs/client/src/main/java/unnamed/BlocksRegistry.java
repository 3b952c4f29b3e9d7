// Stand-in for BlocksRegistry, one part's name for Minecraft 1.2.5's block list and the blocks it holds.
package unnamed;

public class BlocksRegistry {
	public static final Block[] blocks = Block.blocksList, blocksList = Block.blocksList;
	public static final Block fire = Block.fire, sand = Block.sand, grass = Block.grass, snow = Block.snow, clay = Block.clay,
		stone = Block.stone, dirt = Block.dirt, gravel = Block.gravel;
}
