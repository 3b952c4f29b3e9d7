// Stand-in for the Minecraft 1.2.5 server's EntityTypes: entity classes by the name they are saved under,
// and an entity made again from its saved state.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

public class EntityTypes {
	private static final Map<String, Class<? extends Entity>> classes = new HashMap<String, Class<? extends Entity>>();
	private static final Map<Class<? extends Entity>, String> names = new HashMap<Class<? extends Entity>, String>();
	private static final Map<String, Integer> ids = new HashMap<String, Integer>();

	static void a(Class<? extends Entity> c, String name, int id) {
		classes.put(name, c);
		names.put(c, name);
		ids.put(name, id);
	}

	/** An id no registered entity has, from 201 up, above Minecraft's own. */
	static int unusedId() {
		int id = 201;
		while (ids.containsValue(id)) {
			id++;
		}
		return id;
	}

	/** The name an entity is saved under, or null when its class is not registered. */
	public static String b(Entity entity) {
		return names.get(entity.getClass());
	}

	/** The entity a saved state names, loaded into world, or null when the name is unknown. */
	public static Entity a(NBTTagCompound nbt, World world) {
		Class<? extends Entity> c = classes.get(nbt.getString("id"));
		if (c == null) {
			System.out.println("Skipping Entity with id " + nbt.getString("id"));
			return null;
		}
		try {
			Entity entity = c.getConstructor(World.class).newInstance(world);
			entity.e(nbt);
			return entity;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	static Map<String, Class<? extends Entity>> registered() {
		return classes;
	}
}
