// Stand-in for Minecraft's vector of three coordinates under the readable name the parts use.
package unnamed;

public class Vec3 {
	public double xCoord, yCoord, zCoord;

	public Vec3(double x, double y, double z) {
		this.xCoord = x;
		this.yCoord = y;
		this.zCoord = z;
	}
}
