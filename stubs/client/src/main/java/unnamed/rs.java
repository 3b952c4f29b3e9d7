// Stand-in for Minecraft 1.2.5's WorldChunkManager (obfuscated rs). Biomes are not rebuilt: the stand-in
// world has none, so this only marks the chunk manager a world provider registered.
package unnamed;

public class rs {
}
