// Stand-in for Minecraft 1.2.5's AxisAlignedBB under its readable name; the members are on wu.
package unnamed;

public class AxisAlignedBB extends wu {
	public AxisAlignedBB() {
	}

	public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		super(minX, minY, minZ, maxX, maxY, maxZ);
	}
}
