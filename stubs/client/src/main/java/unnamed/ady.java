// Stand-in for Minecraft 1.2.5's NBTTagCompound (obfuscated ady); NBTTagCompound extends it. Tags are kept by
// name; a missing tag, or one of another type, reads as 0 or "".
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.LinkedHashMap;

public class ady {
	private final Map<String, Object> tags = new HashMap<String, Object>();

	/** setShort */
	public void a(String key, short value) {
		tags.put(key, value);
	}

	/** getShort */
	public short e(String key) {
		Object v = tags.get(key);
		// A tag of another type reads as 0 here, where NBTTagCompound throws ClassCastException.
		return v instanceof Short ? (Short) v : 0;
	}

	public void setShort(String key, short value) {
		a(key, value);
	}

	public short getShort(String key) {
		return e(key);
	}

	public void setInteger(String key, int value) {
		tags.put(key, value);
	}

	/** getInteger */
	public int f(String key) {
		Object v = tags.get(key);
		return v instanceof Integer ? (Integer) v : 0;
	}

	public int getInteger(String key) {
		return f(key);
	}

	public void setString(String key, String value) {
		tags.put(key, value);
	}

	public String getString(String key) {
		Object v = tags.get(key);
		return v instanceof String ? (String) v : "";
	}

	public void a(String key, float value) {
		tags.put(key, value);
	}

	public void a(String key, double value) {
		tags.put(key, value);
	}

	public void a(String key, boolean value) {
		tags.put(key, value);
	}

	/** getFloat */
	public float h(String key) {
		Object v = tags.get(key);
		return v instanceof Float ? (Float) v : 0;
	}

	/** getDouble */
	public double i(String key) {
		Object v = tags.get(key);
		return v instanceof Double ? (Double) v : 0;
	}

	/** getBoolean */
	public boolean o(String key) {
		// Only a stored Boolean reads true here. NBTTagCompound keeps booleans as bytes, so a byte
		// 1 under the key reads true there but false here.
		return Boolean.TRUE.equals(tags.get(key));
	}

	/** setTag: a compound or a list under the name. */
	public void setTag(String key, Object tag) {
		tags.put(key, tag);
	}

	/** getTagList: the list under the name, or an empty one. */
	public NBTTagList getTagList(String key) {
		Object v = tags.get(key);
		if (v instanceof NBTTagList) {
			return (NBTTagList) v;
		}
		NBTTagList list = new NBTTagList();
		for (int n = 0; v instanceof no && n < ((no) v).d(); n++) {
			list.a(((no) v).a(n));
		}
		return list;
	}

	/** getCompoundTag: the compound under the name, or an empty one. */
	public ady getCompoundTag(String key) {
		Object v = tags.get(key);
		return v instanceof ady ? (ady) v : new NBTTagCompound();
	}

	/** The same tags as the other compound, each compound within copied too. */
	public void copyFrom(ady other) {
		for (Map.Entry<String, Object> e : other.tags.entrySet()) {
			Object v = e.getValue();
			if (v instanceof ady) {
				ady copy = new NBTTagCompound();
				copy.copyFrom((ady) v);
				v = copy;
			}
			tags.put(e.getKey(), v);
		}
	}

	/** setByte, setInteger */
	public void a(String key, byte value) {
		tags.put(key, value);
	}

	public void a(String key, int value) {
		tags.put(key, value);
	}

	/** hasKey */
	public boolean c(String key) {
		return tags.containsKey(key);
	}

	public void a(String key, String value) {
		tags.put(key, value);
	}

	public void a(String key, no value) {
		tags.put(key, value);
	}

	/** getByte: 0 when missing. */
	public byte d(String key) {
		Object v = tags.get(key);
		return v == null ? 0 : ((Number) v).byteValue();
	}

	/** getString: "" when missing. */
	public String j(String key) {
		Object v = tags.get(key);
		return v == null ? "" : (String) v;
	}

	/** getTagList: an empty list when missing. */
	public no n(String key) {
		Object v = tags.get(key);
		return v == null ? new no() : (no) v;
	}

	public void setBoolean(String key, boolean value) {
		a(key, value);
	}

	public boolean getBoolean(String key) {
		return o(key);
	}

	public void setByte(String key, byte value) {
		tags.put(key, value);
	}

	public byte getByte(String key) {
		Object v = tags.get(key);
		return v instanceof Byte ? (Byte) v : 0;
	}

	public void setFloat(String key, float value) {
		tags.put(key, value);
	}

	public float getFloat(String key) {
		Object v = tags.get(key);
		return v instanceof Float ? (Float) v : 0;
	}

	public void setDouble(String key, double value) {
		tags.put(key, value);
	}

	public double getDouble(String key) {
		Object v = tags.get(key);
		return v instanceof Double ? (Double) v : 0;
	}

	public Object getTag(String key) {
		return tags.get(key);
	}

	public boolean hasKey(String key) {
		return tags.containsKey(key);
	}

	/** A copy holding the same tags (lists and compounds copied too). */
	public NBTTagCompound copy() {
		NBTTagCompound c = new NBTTagCompound();
		for (Map.Entry<String, Object> e : tags.entrySet()) {
			Object v = e.getValue();
			((ady) c).tags.put(e.getKey(), v instanceof ady ? ((ady) v).copy() : v instanceof NBTTagList ? ((NBTTagList) v).copy() : v);
		}
		return c;
	}

	/** setTag: a list or compound under the key. */
	public void a(String key, Object tag) {
		tags.put(key, tag);
	}

	private Number number(String key) {
		Object v = tags.get(key);
		return v instanceof Number ? (Number) v : 0;
	}
}
