// Stand-in for the Minecraft 1.2.5 server's NBTTagCompound: named values, as saved with the world.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	private final Map<String, Object> map = new HashMap<String, Object>();

	public void setString(String key, String value) {
		map.put(key, value);
	}

	public String getString(String key) {
		return map.containsKey(key) ? (String) map.get(key) : "";
	}

	public void setInt(String key, int value) {
		map.put(key, value);
	}

	public int getInt(String key) {
		return map.containsKey(key) ? (Integer) map.get(key) : 0;
	}

	public void setBoolean(String key, boolean value) {
		map.put(key, value);
	}

	public boolean getBoolean(String key) {
		return map.containsKey(key) && (Boolean) map.get(key);
	}

	public String toString() {
		return map.toString();
	}
}
