// Stand-in for Minecraft 1.2.5's WorldChunkManager (obfuscated rs). Biome generation is not rebuilt: every
// place of the world has the one biome the chunk manager is given (plains unless set).
package unnamed;

public class rs {
	public BiomeGenBase biome = BiomeGenBase.plains;

	/** getBiomeGenAt */
	public BiomeGenBase a(int x, int z) {
		return biome;
	}
}
