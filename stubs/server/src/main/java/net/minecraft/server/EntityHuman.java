// Stand-in for the Minecraft 1.2.5 server's EntityHuman: a player, as blocks and items see one.
package net.minecraft.server;

public abstract class EntityHuman extends Entity {
	public String name;

	public EntityHuman(World world, String name) {
		super(world);
		this.name = name;
	}

	/** canPlayerEdit: no block is kept from players on this server. */
	public boolean d(int x, int y, int z) {
		return true;
	}

	public String toString() {
		return getClass().getSimpleName() + "(" + name + ")";
	}
}
