// Stand-in for the Minecraft 1.2.5 server's MovingObjectPosition: the block a ray met, and the face it met.
package net.minecraft.server;

public class MovingObjectPosition {
	public int b, c, d;
	public int face;
	public Vec3D pos;

	public MovingObjectPosition(int x, int y, int z, int face, Vec3D pos) {
		b = x;
		c = y;
		d = z;
		this.face = face;
		this.pos = pos;
	}
}
