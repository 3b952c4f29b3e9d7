// Stand-in for the Minecraft 1.2.5 server's TileEntity: a block's extra state at its place, saved and
// loaded by the name its class was registered under.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

public class TileEntity {
	/**
	 * None of the game's own tile entities is registered here, unlike the real class, which
	 * registers them when it loads.
	 */
	private static final Map<String, Class<?>> classes = new HashMap<String, Class<?>>();
	private static final Map<Class<?>, String> names = new HashMap<Class<?>, String>();

	public World world;
	public int x, y, z;
	/** The block's metadata, -1 until read. */
	public int p = -1;
	private boolean invalid;

	/** Registers a tile entity class under the name it is saved by. */
	static void a(Class<?> c, String name) {
		classes.put(name, c);
		names.put(c, name);
	}

	static Map<String, Class<?>> registered() {
		return classes;
	}

	/** Reads the place; subclasses read their own state after it. */
	public void a(NBTTagCompound nbt) {
		x = nbt.getInt("x");
		y = nbt.getInt("y");
		z = nbt.getInt("z");
	}

	/** Writes the registered name and the place; subclasses write their own state after it. */
	public void b(NBTTagCompound nbt) {
		String name = names.get(getClass());
		if (name == null) {
			throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		}
		nbt.setString("id", name);
		nbt.setInt("x", x);
		nbt.setInt("y", y);
		nbt.setInt("z", z);
	}

	/** A tile entity made from saved state by its registered name, or null when the name is unknown. */
	public static TileEntity c(NBTTagCompound nbt) {
		Class<?> c = classes.get(nbt.getString("id"));
		if (c == null) {
			System.out.println("Skipping TileEntity with id " + nbt.getString("id"));
			return null;
		}
		try {
			TileEntity te = (TileEntity) c.newInstance();
			te.a(nbt);
			return te;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** updateEntity: one tick of the tile. */
	public void q_() {
	}

	/** The packet that tells a client this tile's state, or null. */
	public Packet d() {
		return null;
	}

	/** Ticked by the world. */

	/** getBlockMetadata */
	public int k() {
		if (p == -1) {
			p = world.getData(x, y, z);
		}
		return p;
	}

	/** updateContainingBlockInfo: forget the metadata read. */
	public void h() {
		p = -1;
	}

	/** onInventoryChanged */
	public void update() {
		if (world != null) {
			p = world.getData(x, y, z);
		}
	}

	/** validate: the tile is in the world. */
	public void m() {
		invalid = false;
	}

	/** invalidate: the tile has left the world. */
	public void j() {
		invalid = true;
	}

	/** isInvalid */
	public boolean l() {
		return invalid;
	}
}
