// Stand-in for Minecraft's PathPoint under the readable name the parts use: one block of a path.
package unnamed;

public class PathPoint {
	public final int x, y, z;

	public PathPoint(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public boolean equals(Object o) {
		return o instanceof PathPoint && ((PathPoint) o).x == x && ((PathPoint) o).y == y && ((PathPoint) o).z == z;
	}

	public int hashCode() {
		return (x * 31 + y) * 31 + z;
	}

	public String toString() {
		return x + "," + y + "," + z;
	}
}
