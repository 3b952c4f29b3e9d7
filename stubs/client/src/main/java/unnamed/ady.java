// Stand-in for Minecraft 1.2.5's NBTTagCompound (obfuscated ady): named values, as tile entities save them.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ady {
	private final Map<String, Object> tags = new HashMap<String, Object>();

	/** setShort */
	public void a(String key, short value) {
		tags.put(key, value);
	}

	/** getShort: 0 when missing. */
	public short e(String key) {
		Object v = tags.get(key);
		return v instanceof Short ? (Short) v : 0;
	}

	public void setInteger(String key, int value) {
		tags.put(key, value);
	}

	public int getInteger(String key) {
		Object v = tags.get(key);
		return v instanceof Integer ? (Integer) v : 0;
	}

	public void setString(String key, String value) {
		tags.put(key, value);
	}

	public String getString(String key) {
		Object v = tags.get(key);
		return v instanceof String ? (String) v : "";
	}
}
