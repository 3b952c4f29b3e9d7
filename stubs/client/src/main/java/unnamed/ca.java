// Stand-in for Minecraft 1.2.5's chunk provider (obfuscated ca). Terrain generation is not rebuilt: the
// stand-in world makes its chunks itself, so this only marks the provider a world was given.
package unnamed;

public class ca {
}
