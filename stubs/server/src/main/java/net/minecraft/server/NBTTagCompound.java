// Stand-in for the Minecraft 1.2.5 server's NBTTagCompound: named values, as saved with the world.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps named values in a hash map as plain Java objects, not as tag objects as the game's class
 * does. Each getter gives zero, false, an empty string, or a new empty list or compound for an
 * absent key, and clone copies nested tags.
 */
public class NBTTagCompound extends NBTBase {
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

	public void setDouble(String key, double value) {
		map.put(key, value);
	}

	public double getDouble(String key) {
		return map.containsKey(key) ? (Double) map.get(key) : 0;
	}

	public void setFloat(String key, float value) {
		map.put(key, value);
	}

	public float getFloat(String key) {
		return map.containsKey(key) ? (Float) map.get(key) : 0;
	}

	public void setShort(String key, short value) {
		map.put(key, value);
	}

	public short getShort(String key) {
		return map.containsKey(key) ? (Short) map.get(key) : 0;
	}

	public void setByte(String key, byte value) {
		map.put(key, value);
	}

	public byte getByte(String key) {
		return map.containsKey(key) ? (Byte) map.get(key) : 0;
	}

	public void set(String key, NBTBase value) {
		map.put(key, value);
	}

	/** The list saved under key, or a new empty one. */
	public NBTTagList getList(String key) {
		return map.containsKey(key) ? (NBTTagList) map.get(key) : new NBTTagList();
	}

	public NBTTagCompound getCompound(String key) {
		return map.containsKey(key) ? (NBTTagCompound) map.get(key) : new NBTTagCompound();
	}

	public boolean hasKey(String key) {
		return map.containsKey(key);
	}

	public NBTBase clone() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> e : map.entrySet()) {
			copy.map.put(e.getKey(), e.getValue() instanceof NBTBase ? ((NBTBase) e.getValue()).clone() : e.getValue());
		}
		return copy;
	}

	public String toString() {
		return map.toString();
	}
}
