// Host stand-in shared by both halves: the part of ModLoader that finds mod_* classes on the classpath,
// applies @MLProp settings from config/<mod>.cfg and puts the mods in getPriorities() order.
package modloader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Logger;

public final class ModLoading {
	private ModLoading() {
	}

	/** Each mod class found, with its settings applied, made and put in getPriorities() order; one that fails is left out. */
	public static List<Object> create(Class<?> base, File configDir, Logger logger) {
		Map<String, Object> found = new LinkedHashMap<String, Object>();
		Map<String, String> priorities = new LinkedHashMap<String, String>();
		try {
			for (Class<?> c : findMods(base)) {
				try {
					applyProps(c, configDir);
					Object mod = c.newInstance();
					found.put(c.getSimpleName(), mod);
					priorities.put(c.getSimpleName(), (String) base.getMethod("getPriorities").invoke(mod));
				} catch (Throwable t) {
					logger.severe("cannot start " + c.getName() + ": " + t);
					t.printStackTrace();
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		List<Object> mods = new ArrayList<Object>();
		for (String name : order(priorities)) {
			mods.add(found.get(name));
		}
		return mods;
	}

	/** Every class on the classpath whose simple name starts with mod_ and that extends base, by name. */
	public static List<Class<?>> findMods(Class<?> base) throws IOException {
		return findClasses(base, "mod_", "");
	}

	/** Every class on the classpath whose simple name has the prefix and suffix and that extends base, by name. */
	public static List<Class<?>> findClasses(Class<?> base, String prefix, String suffix) throws IOException {
		ClassLoader loader = base.getClassLoader();
		Set<String> roots = new LinkedHashSet<String>();
		Enumeration<URL> urls = loader.getResources("");
		while (urls.hasMoreElements()) {
			URL url = urls.nextElement();
			if ("file".equals(url.getProtocol())) {
				roots.add(new File(URLDecoder.decode(url.getPath(), "UTF-8")).getPath());
			}
		}
		Collections.addAll(roots, System.getProperty("java.class.path").split(File.pathSeparator));
		Set<String> names = new java.util.TreeSet<String>();
		for (String root : roots) {
			File f = new File(root);
			if (f.isDirectory()) {
				scan(f, "", names, prefix, suffix);
			} else if (f.isFile() && root.endsWith(".jar")) {
				try (JarFile jar = new JarFile(f)) {
					for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
						addClass(e.nextElement().getName(), names, prefix, suffix);
					}
				}
			}
		}
		List<Class<?>> mods = new ArrayList<Class<?>>();
		for (String name : names) {
			try {
				Class<?> c = Class.forName(name, false, loader);
				if (base.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())) {
					mods.add(c);
				}
			} catch (Throwable t) {
				System.out.println("ModLoader: cannot read " + name + ": " + t);
			}
		}
		return mods;
	}

	private static void scan(File dir, String path, Set<String> names, String prefix, String suffix) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			if (f.isDirectory()) {
				scan(f, path + f.getName() + "/", names, prefix, suffix);
			} else {
				addClass(path + f.getName(), names, prefix, suffix);
			}
		}
	}

	private static void addClass(String path, Set<String> names, String prefix, String suffix) {
		String simple = path.substring(path.lastIndexOf('/') + 1);
		if (simple.startsWith(prefix) && simple.endsWith(suffix + ".class") && !simple.contains("$")) {
			names.add(path.substring(0, path.length() - 6).replace('/', '.'));
		}
	}

	/**
	 * Reads the static fields marked @MLProp from config/<mod>.cfg. A value outside the field's min and max,
	 * or one that does not parse, leaves the default. The file is written back with every setting, so a
	 * missing file gets the defaults.
	 */
	public static void applyProps(Class<?> mod, File configDir) throws IOException {
		File file = new File(configDir, mod.getSimpleName() + ".cfg");
		Properties props = new Properties();
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				props.load(in);
			}
		}
		StringBuilder comments = new StringBuilder();
		Map<String, String> out = new TreeMap<String, String>();
		for (Field field : mod.getDeclaredFields()) {
			Annotation prop = null;
			for (Annotation a : field.getAnnotations()) {
				if (a.annotationType().getSimpleName().equals("MLProp")) {
					prop = a;
				}
			}
			if (prop == null || !Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			try {
				field.setAccessible(true);
				String name = (String) value(prop, "name");
				name = name.isEmpty() ? field.getName() : name;
				double min = (Double) value(prop, "min"), max = (Double) value(prop, "max");
				String text = props.getProperty(name);
				if (text != null) {
					Object v = parse(field.getType(), text.trim());
					boolean inRange = !(v instanceof Number) || ((Number) v).doubleValue() >= min && ((Number) v).doubleValue() <= max;
					if (v != null && inRange) {
						field.set(null, v);
					} else {
						System.out.println("ModLoader: " + name + "=" + text + " is not allowed; kept " + field.get(null));
					}
				}
				out.put(name, String.valueOf(field.get(null)));
				comments.append(name).append(" (").append(field.getType().getSimpleName());
				if (min != Double.NEGATIVE_INFINITY || max != Double.POSITIVE_INFINITY) {
					comments.append(", min ").append(min).append(", max ").append(max);
				}
				String info = (String) value(prop, "info");
				comments.append(")").append(info.isEmpty() ? "" : ": " + info).append("\n");
			} catch (ReflectiveOperationException e) {
				throw new IOException(e);
			}
		}
		if (out.isEmpty()) {
			return;
		}
		Properties save = new Properties();
		save.putAll(out);
		configDir.mkdirs();
		try (OutputStream os = new FileOutputStream(file)) {
			save.store(os, mod.getSimpleName() + " settings\n" + comments.toString().trim());
		}
	}

	private static Object value(Annotation a, String member) throws ReflectiveOperationException {
		return a.annotationType().getMethod(member).invoke(a);
	}

	private static Object parse(Class<?> type, String text) {
		try {
			if (type == int.class || type == Integer.class) return Integer.valueOf(text);
			if (type == boolean.class || type == Boolean.class) return Boolean.valueOf(text);
			if (type == double.class || type == Double.class) return Double.valueOf(text);
			if (type == float.class || type == Float.class) return Float.valueOf(text);
			if (type == long.class || type == Long.class) return Long.valueOf(text);
			if (type == short.class || type == Short.class) return Short.valueOf(text);
			if (type == byte.class || type == Byte.class) return Byte.valueOf(text);
			if (type == String.class) return text;
		} catch (NumberFormatException e) {
			return null;
		}
		return null;
	}

	/**
	 * Puts the mods in the order their priorities ask: "after:X" and "before:X" entries, split by ';', where
	 * X is another mod's class name or "*" for all the others. Ties go by name; a cycle keeps name order.
	 */
	public static List<String> order(Map<String, String> priorities) {
		List<String> names = new ArrayList<String>(new java.util.TreeSet<String>(priorities.keySet()));
		Map<String, Set<String>> before = new TreeMap<String, Set<String>>();
		for (String n : names) {
			before.put(n, new LinkedHashSet<String>());
		}
		for (String n : names) {
			String p = priorities.get(n);
			for (String entry : p == null ? new String[0] : p.split(";")) {
				entry = entry.trim();
				boolean after = entry.startsWith("after:");
				if (!after && !entry.startsWith("before:")) {
					continue;
				}
				String other = entry.substring(entry.indexOf(':') + 1).trim();
				for (String o : names) {
					if (!o.equals(n) && (other.equals("*") || other.equals(o))) {
						if (after) {
							before.get(n).add(o);
						} else {
							before.get(o).add(n);
						}
					}
				}
			}
		}
		List<String> result = new ArrayList<String>();
		while (result.size() < names.size()) {
			String next = null;
			for (String n : names) {
				if (!result.contains(n) && result.containsAll(before.get(n))) {
					next = n;
					break;
				}
			}
			if (next == null) {
				for (String n : names) {
					if (!result.contains(n)) {
						next = n;
						break;
					}
				}
			}
			result.add(next);
		}
		return result;
	}
}
