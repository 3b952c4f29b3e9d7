// Stand-in for Minecraft 1.2.5's WorldChunkManager (obfuscated rs): which biome each chunk of a world is in.
// No terrain is generated here, so the host (or a test) says where each biome lies; plains elsewhere.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class rs {
	private final Map<Long, abn> biomes = new HashMap<Long, abn>();

	/** The biome at a block column. */
	public abn a(int x, int z) {
		abn biome = biomes.get(((long) (x >> 4) << 32) ^ ((z >> 4) & 0xffffffffL));
		return biome == null ? abn.c : biome;
	}

	/** Puts the chunk holding the block column x, z in the biome. */
	public void setBiome(int x, int z, abn biome) {
		biomes.put(((long) (x >> 4) << 32) ^ ((z >> 4) & 0xffffffffL), biome);
	}
}
