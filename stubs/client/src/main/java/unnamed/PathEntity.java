// Stand-in for Minecraft 1.2.5's PathEntity: here a path is its end point.
package unnamed;

public class PathEntity {
	public final double x, y, z;

	public PathEntity(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
