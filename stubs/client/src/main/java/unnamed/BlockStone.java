// Stand-in for Minecraft 1.2.5's BlockStone as one part names it: the stone id.
package unnamed;

public class BlockStone {
	public static final int stone = Block.stone.bO;
}
