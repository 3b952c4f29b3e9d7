package unnamed;

/**
 * A path found by RalphPathfinder: the blocks to stand in, from the start to the end.
 */
public class RalphPathEntity {
	public PathPoint[] points;
	public int pathLength;

	public RalphPathEntity(PathPoint[] points) {
		this.points = points;
		// Set once, to the array's length.
		this.pathLength = points.length;
	}

	/** The index of the point at x, y, z, or -1 when the path does not pass there. */
	public int indexOf(int x, int y, int z) {
		// The first match from the start wins; a point listed twice returns its earlier index.
		for (int i = 0; i < pathLength; i++) {
			if (points[i].x == x && points[i].y == y && points[i].z == z) {
				return i;
			}
		}
		return -1;
	}

	/** Whether the last point lies within r of x, y, z. */
	public boolean endsWithin(int x, int y, int z, double r) {
		if (pathLength == 0) {
			return false;
		}
		PathPoint p = points[pathLength - 1];
		double dx = p.x - x, dy = p.y - y, dz = p.z - z;
		// Compares squares to skip the root. With r 2, an end off by (1, 1, 1) is inside, since 3
		// is at most 4.
		return dx * dx + dy * dy + dz * dz <= r * r;
	}

	public String toString() {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < pathLength; i++) {
			s.append(i == 0 ? "" : " ").append(points[i]);
		}
		return s.toString();
	}
}
