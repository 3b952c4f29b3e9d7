// Stand-in for Vec3, a later readable name of Minecraft 1.2.5's Vec3D; the members are there.
package unnamed;

public class Vec3 extends Vec3D {
	public Vec3(double x, double y, double z) {
		super(x, y, z);
	}
}
