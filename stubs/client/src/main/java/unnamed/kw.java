// Stand-in for Minecraft 1.2.5's TileEntity (obfuscated kw), the data a world keeps at a block's place;
// TileEntity extends it.
package unnamed;

public class kw {
}
