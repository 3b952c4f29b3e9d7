// Stand-in for Minecraft 1.2.5's Chunk: a 16x256x16 column of the stand-in world, by chunk coordinates.
package unnamed;

public class Chunk {
	public final int xPosition, zPosition;
	/** The chunk's 16-high sections, bottom up; null where nothing was put. */
	private final ExtendedBlockStorage[] sections;

	public Chunk(int x, int z, ExtendedBlockStorage[] sections) {
		this.xPosition = x;
		this.zPosition = z;
		this.sections = sections;
	}

	/** The height of the chunk's block store: the top of its highest section holding a block. */
	public int getHeight() {
		for (int n = sections.length - 1; n >= 0; n--) {
			if (sections[n] != null && !sections[n].isEmpty()) {
				return n * 16 + 16;
			}
		}
		return 0;
	}
}
