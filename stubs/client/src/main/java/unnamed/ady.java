// Stand-in for Minecraft 1.2.5's NBTTagCompound (obfuscated ady): named values, as saved with a tile
// entity or an entity.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ady {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public void a(String key, short value) {
		values.put(key, value);
	}

	public void a(String key, byte value) {
		values.put(key, value);
	}

	public void a(String key, int value) {
		values.put(key, value);
	}

	public void a(String key, String value) {
		values.put(key, value);
	}

	public void a(String key, no value) {
		values.put(key, value);
	}

	/** hasKey */
	public boolean c(String key) {
		return values.containsKey(key);
	}

	/** getByte: 0 when missing. */
	public byte d(String key) {
		Object v = values.get(key);
		return v == null ? 0 : ((Number) v).byteValue();
	}

	/** getShort: 0 when missing. */
	public short e(String key) {
		Object v = values.get(key);
		return v == null ? 0 : ((Number) v).shortValue();
	}

	/** getInteger: 0 when missing. */
	public int f(String key) {
		Object v = values.get(key);
		return v == null ? 0 : ((Number) v).intValue();
	}

	/** getString: "" when missing. */
	public String j(String key) {
		Object v = values.get(key);
		return v == null ? "" : (String) v;
	}

	/** getTagList: an empty list when missing. */
	public no n(String key) {
		Object v = values.get(key);
		return v == null ? new no() : (no) v;
	}
}
