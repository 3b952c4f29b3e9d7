// Stand-in for Minecraft 1.2.5's NBTTagCompound (obfuscated ady): named values, as an entity or a stack
// saves them.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ady {
	public final Map<String, Object> values = new LinkedHashMap<String, Object>();

	/** setBoolean */
	public void a(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	/** setByte */
	public void a(String key, byte value) {
		values.put(key, value);
	}

	/** setShort */
	public void a(String key, short value) {
		values.put(key, value);
	}

	/** setInteger */
	public void a(String key, int value) {
		values.put(key, value);
	}

	/** setString */
	public void a(String key, String value) {
		values.put(key, value);
	}

	/** setTag: a list or compound under the key. */
	public void a(String key, Object tag) {
		values.put(key, tag);
	}

	private Number number(String key) {
		Object v = values.get(key);
		return v instanceof Number ? (Number) v : 0;
	}

	/** getByte */
	public byte d(String key) {
		return number(key).byteValue();
	}

	/** getShort */
	public short e(String key) {
		return number(key).shortValue();
	}

	/** getInteger */
	public int f(String key) {
		return number(key).intValue();
	}

	/** getString */
	public String j(String key) {
		Object v = values.get(key);
		return v instanceof String ? (String) v : "";
	}

	/** getTagList */
	public no n(String key) {
		Object v = values.get(key);
		return v instanceof no ? (no) v : new no();
	}

	/** getBoolean */
	public boolean o(String key) {
		return d(key) != 0;
	}

	/** hasKey */
	public boolean c(String key) {
		return values.containsKey(key);
	}
}
