// Stand-in for the Minecraft 1.2.5 server's EntityHuman: a player, as blocks, items and entities see one.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import forge.IGuiHandler;
import forge.MinecraftForge;

public abstract class EntityHuman extends EntityLiving {
	public String name;
	public PlayerInventory inventory = new PlayerInventory(this);
	/** The screen the player has open, or null. */
	public Container activeContainer;
	/** The chat lines sent to the player, oldest first. */
	public final List<String> messages = new ArrayList<String>();
	public PlayerAbilities abilities = new PlayerAbilities();
	private boolean sneaking;

	public EntityHuman(World world, String name) {
		super(world);
		this.name = name;
	}

	/** canPlayerEdit: no block is kept from players on this server. */
	public boolean d(int x, int y, int z) {
		return true;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneak(boolean sneak) {
		sneaking = sneak;
	}

	/** The stack in hand, or null. */
	public ItemStack U() {
		return inventory.getItemInHand();
	}

	public float getHeadHeight() {
		return 1.62F;
	}

	/** getLook: the unit vector the player looks along. */
	public Vec3D f(float partialTicks) {
		double yawRad = -yaw * Math.PI / 180.0D - Math.PI;
		double pitchRad = -pitch * Math.PI / 180.0D;
		double flat = -Math.cos(pitchRad);
		return Vec3D.create(Math.sin(yawRad) * flat, Math.sin(pitchRad), Math.cos(yawRad) * flat);
	}

	/** A chat line to the player. */
	public void a(String message) {
		messages.add(message);
	}

	/** Forge: opens screen id of mod for the place x, y, z; on the server, the container its GUI handler gives. */
	public void openGui(BaseMod mod, int id, World world, int x, int y, int z) {
		// Unlike Forge's server openGui, no window packet goes to the client here; only
		// activeContainer is set.
		IGuiHandler handler = MinecraftForge.getGuiHandler(mod);
		Object screen = handler == null ? null : handler.getGuiElement(id, this, world, x, y, z);
		if (screen instanceof Container) {
			activeContainer = (Container) screen;
		}
	}

	public String toString() {
		return getClass().getSimpleName() + "(" + name + ")";
	}
}
