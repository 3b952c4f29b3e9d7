// Stand-in for Forge's Configuration: a settings file of categories, "name {" ... "}", holding key=value
// lines. load() reads it when present; getOrCreate*Property gives the value, adding the default when the key
// is missing; save() writes every category back.
package forge;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {
	private final File file;
	private final Map<String, Map<String, Property>> categories = new TreeMap<String, Map<String, Property>>();

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		if (!file.exists()) {
			return;
		}
		try (BufferedReader in = new BufferedReader(new FileReader(file))) {
			Map<String, Property> category = null;
			for (String line; (line = in.readLine()) != null;) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				if (line.endsWith("{")) {
					category = category(line.substring(0, line.length() - 1).trim());
				} else if (line.equals("}")) {
					category = null;
				} else if (category != null && line.contains("=")) {
					Property p = new Property();
					p.value = line.substring(line.indexOf('=') + 1);
					category.put(line.substring(0, line.indexOf('=')), p);
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Error while loading " + file, e);
		}
	}

	private Map<String, Property> category(String name) {
		Map<String, Property> c = categories.get(name);
		if (c == null) {
			c = new TreeMap<String, Property>();
			categories.put(name, c);
		}
		return c;
	}

	/** Whether a block id is taken, as the host's block list says (the server's ModLoader sets it), and how many ids there are. */
	public static java.util.function.IntPredicate blockIdTaken = id -> false;
	public static int blockIds = 4096;

	/** A block id setting in category "block": the default when that id is free, else the highest free id. */
	public Property getOrCreateBlockIdProperty(String key, int defaultId) {
		Map<String, Property> c = category("block");
		Property p = c.get(key);
		if (p == null) {
			int id = defaultId;
			// With every id taken, this stub settles on id 1, unlike Forge, which throws a
			// RuntimeException.
			for (int free = blockIds - 1; blockIdTaken.test(id) && free > 0; free--) {
				id = free;
			}
			p = new Property();
			p.value = Integer.toString(id);
			c.put(key, p);
		}
		return p;
	}

	public Property getOrCreateIntProperty(String key, String category, int defaultValue) {
		Map<String, Property> c = category(category);
		Property p = c.get(key);
		if (p == null) {
			p = new Property();
			p.value = Integer.toString(defaultValue);
			c.put(key, p);
		}
		return p;
	}

	public Property getOrCreateBooleanProperty(String key, String category, boolean defaultValue) {
		Map<String, Property> c = category(category);
		Property p = c.get(key);
		if (p == null) {
			p = new Property();
			p.value = Boolean.toString(defaultValue);
			c.put(key, p);
		}
		return p;
	}

	public void save() {
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		try (PrintWriter out = new PrintWriter(file)) {
			out.println("# Configuration file");
			for (Map.Entry<String, Map<String, Property>> c : categories.entrySet()) {
				out.println();
				out.println(c.getKey() + " {");
				for (Map.Entry<String, Property> p : c.getValue().entrySet()) {
					if (p.getValue().comment != null) {
						out.println("   # " + p.getValue().comment);
					}
					out.println("   " + p.getKey() + "=" + p.getValue().value);
				}
				out.println("}");
			}
		} catch (IOException e) {
			throw new RuntimeException("Error while saving " + file, e);
		}
	}
}
