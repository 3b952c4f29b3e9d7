// Stand-in for the Minecraft 1.2.5 server's EntityLiving: a living entity.
package net.minecraft.server;

public abstract class EntityLiving extends Entity {
	public EntityLiving(World world) {
		super(world);
	}
}
