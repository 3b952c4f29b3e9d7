// Stand-in for the Minecraft 1.2.5 server's Entity: a thing in a world at a place, facing yaw.
package net.minecraft.server;

public abstract class Entity {
	public World world;
	public double locX, locY, locZ;
	public float yaw;
	public double motX, motY, motZ;
	public boolean dead;

	public Entity(World world) {
		this.world = world;
	}

	/** The entity leaves the world. */
	public void die() {
		dead = true;
		world.entityList.remove(this);
	}

	public void setPosition(double x, double y, double z) {
		locX = x;
		locY = y;
		locZ = z;
	}
}
