// Stand-in for Minecraft 1.2.5's NBTTagCompound under its readable name; all members are on ady.
package unnamed;

public class NBTTagCompound extends ady {
}
