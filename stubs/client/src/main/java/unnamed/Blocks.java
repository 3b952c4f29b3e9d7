// Stand-in for Blocks, one part's name for some of Minecraft 1.2.5's blocks: stairs, chest, cobblestone.
package unnamed;

public class Blocks {
	public static final Block stairBlock = Block.stairCompactCobblestone, chestBlock = Block.chest, cobblestoneBlock = Block.cobblestone;
}
