// Stand-in for Vec3Pos, one part's name for Minecraft 1.2.5's Vec3D; the members are on Vec3D.
package unnamed;

public class Vec3Pos extends Vec3 {
	protected Vec3Pos(double x, double y, double z) {
		super(x, y, z);
	}
}
