// Stand-in for Minecraft 1.2.5's NBTTagCompound (obfuscated ady); NBTTagCompound extends it. Tags are kept by
// name; reading a tag as another type than it was written fails, as in the game.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ady {
	private final Map<String, Object> tags = new HashMap<String, Object>();

	public void setInteger(String key, int value) {
		tags.put(key, value);
	}

	public void setShort(String key, short value) {
		tags.put(key, value);
	}

	/** getInteger */
	public int f(String key) {
		return tags.containsKey(key) ? (Integer) tags.get(key) : 0;
	}

	public int getInteger(String key) {
		return f(key);
	}

	public short getShort(String key) {
		return tags.containsKey(key) ? (Short) tags.get(key) : 0;
	}
}
