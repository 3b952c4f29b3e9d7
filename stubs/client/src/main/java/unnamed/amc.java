// Stand-in for Minecraft 1.2.5's TileEntityBrewingStand (obfuscated amc).
package unnamed;

public class amc extends kw implements io {
}
