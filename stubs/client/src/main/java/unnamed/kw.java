// Stand-in for Minecraft 1.2.5's TileEntity (obfuscated kw): what the world keeps for a block beside its id
// and metadata, made by the block (agy) when the world is first asked for it.
package unnamed;

public class kw {
}
