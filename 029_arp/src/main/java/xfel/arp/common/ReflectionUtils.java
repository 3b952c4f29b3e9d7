package xfel.arp.common;

import java.lang.reflect.Field;

/**
 * Reaches other mods' classes and fields that this mod can't name in its code.
 */
public class ReflectionUtils {
	/**
	 * Loads a class by its full name, or a ModLoader-era class by its bare name in the server's package.
	 */
	public static Class loadClass(String name) throws ClassNotFoundException {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// Only a failed full name tries the second form. For example, "Block" becomes
			// "net.minecraft.server.Block".
			return Class.forName("net.minecraft.server." + name);
		}
	}

	/**
	 * The value of the named field of the object, private or inherited; null when there is no such field.
	 */
	public static Object getField(Object o, String name) {
		// The walk goes up from the object's own class, so a field in a subclass hides a field of
		// the same name above it.
		for (Class c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(o);
			} catch (NoSuchFieldException e) {
			} catch (IllegalAccessException e) {
				// Null is returned for a missing field, for one that can't be read, and for a
				// field that holds null. Callers can't tell these cases apart.
				return null;
			}
		}
		return null;
	}
}
