// Stand-in for Minecraft 1.2.5's AxisAlignedBB under its readable name; the members are on wu.
package unnamed;

public class AxisAlignedBB extends wu {
	public AxisAlignedBB() {
	}

	public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		super(minX, minY, minZ, maxX, maxY, maxZ);
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	/** The corners under their readable names (a..f on wu). */
	public double minX, minY, minZ, maxX, maxY, maxZ;

	public AxisAlignedBB expand(double x, double y, double z) {
		return new AxisAlignedBB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
	}

	public AxisAlignedBB addCoord(double x, double y, double z) {
		return new AxisAlignedBB(minX + Math.min(0, x), minY + Math.min(0, y), minZ + Math.min(0, z), maxX + Math.max(0, x), maxY + Math.max(0, y), maxZ + Math.max(0, z));
	}

	/**
	 * In this stub offset leaves this box as it is and returns a new moved box, unlike Minecraft,
	 * whose offset moves this box itself and returns it.
	 */
	public AxisAlignedBB offset(double x, double y, double z) {
		return new AxisAlignedBB(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
	}

	public AxisAlignedBB copy() {
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	public boolean intersectsWith(AxisAlignedBB o) {
		return o.maxX > minX && o.minX < maxX && o.maxY > minY && o.minY < maxY && o.maxZ > minZ && o.minZ < maxZ;
	}

	public boolean isVecInside(Vec3D v) {
		return v.xCoord > minX && v.xCoord < maxX && v.yCoord > minY && v.yCoord < maxY && v.zCoord > minZ && v.zCoord < maxZ;
	}

	public double getAverageEdgeLength() {
		return (maxX - minX + maxY - minY + maxZ - minZ) / 3.0D;
	}

	/** Where the segment from a to b first enters the box, or null. */
	public RayTrace calculateIntercept(Vec3D a, Vec3D b) {
		Vec3Pos best = null;
		int side = -1;
		double[] planes = { minX, maxX, minY, maxY, minZ, maxZ };
		int[] sides = { 4, 5, 0, 1, 2, 3 };
		for (int n = 0; n < 6; n++) {
			Vec3Pos v = a.intermediate(b, n / 2, planes[n]);
			if (v != null && inside(v, n / 2) && (best == null || a.squareDistanceTo(v) < a.squareDistanceTo(best))) {
				best = v;
				side = sides[n];
			}
		}
		return best == null ? null : new RayTrace(0, 0, 0, side, best);
	}

	private boolean inside(Vec3D v, int axis) {
		return (axis == 0 || v.xCoord >= minX && v.xCoord <= maxX) && (axis == 1 || v.yCoord >= minY && v.yCoord <= maxY)
			&& (axis == 2 || v.zCoord >= minZ && v.zCoord <= maxZ);
	}
}
