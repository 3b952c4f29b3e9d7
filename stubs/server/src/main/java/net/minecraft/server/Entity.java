// Stand-in for the Minecraft 1.2.5 server's Entity: a thing in a world at a place, facing yaw.
package net.minecraft.server;

public abstract class Entity {
	public World world;
	public double locX, locY, locZ;
	public float yaw;

	public Entity(World world) {
		this.world = world;
	}

	public void setPosition(double x, double y, double z) {
		locX = x;
		locY = y;
		locZ = z;
	}
}
