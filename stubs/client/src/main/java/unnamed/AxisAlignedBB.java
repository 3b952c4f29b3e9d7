// Stand-in for Minecraft 1.2.5's AxisAlignedBB under its readable name.
package unnamed;

public class AxisAlignedBB extends wu {
}
