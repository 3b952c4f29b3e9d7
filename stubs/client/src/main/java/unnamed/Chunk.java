// Stand-in for Minecraft 1.2.5's Chunk: a 16x128x16 column of the stand-in world, by chunk coordinates.
package unnamed;

public class Chunk {
	public final int xPosition, zPosition;

	public Chunk(int x, int z) {
		this.xPosition = x;
		this.zPosition = z;
	}

	/** The height of the chunk's block store. */
	public int getHeight() {
		return 128;
	}
}
