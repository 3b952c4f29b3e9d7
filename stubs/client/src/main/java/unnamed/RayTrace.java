// Stand-in for RayTrace, one part's name for Minecraft 1.2.5's MovingObjectPosition; the members are there.
package unnamed;

public class RayTrace extends MovingObjectPosition {
	public RayTrace(int x, int y, int z, int side, Vec3D hit) {
		super(x, y, z, side, hit);
	}

	public RayTrace(Entity entity) {
		super(entity);
	}
}
