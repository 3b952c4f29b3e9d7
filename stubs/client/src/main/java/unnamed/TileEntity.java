// Stand-in for Minecraft 1.2.5's TileEntity under its readable name; all members are on kw.
package unnamed;

public class TileEntity extends kw {
}
