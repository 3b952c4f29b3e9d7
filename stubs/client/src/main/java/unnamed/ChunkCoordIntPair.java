// Stand-in for Minecraft 1.2.5's ChunkCoordIntPair: a chunk's coordinates, usable as a map key.
package unnamed;

public class ChunkCoordIntPair {
	public final int chunkXPos, chunkZPos;

	public ChunkCoordIntPair(int x, int z) {
		this.chunkXPos = x;
		this.chunkZPos = z;
	}

	public boolean equals(Object o) {
		return o instanceof ChunkCoordIntPair && ((ChunkCoordIntPair) o).chunkXPos == chunkXPos && ((ChunkCoordIntPair) o).chunkZPos == chunkZPos;
	}

	public int hashCode() {
		return chunkXPos * 31 + chunkZPos;
	}
}
