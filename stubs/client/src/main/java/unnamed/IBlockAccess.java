// Stand-in for Minecraft 1.2.5's IBlockAccess under its readable name; the members are on ali.
package unnamed;

public interface IBlockAccess extends ali {
}
