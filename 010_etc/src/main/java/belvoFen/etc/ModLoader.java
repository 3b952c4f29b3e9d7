/*
 * Loads the packed class resource into one shared LzmaClassLoader when this class is first
 * initialised, then offers lookup and no-argument instantiation of classes from it. A failed load
 * is logged and rethrown, so initialisation of ModLoader fails and later uses of it fail too.
 */
package belvoFen.etc;

import java.io.IOException;

public final class ModLoader {
	private static final String RESOURCE_PATH = "/belvoFen/modpkg.lzma";
	private static final LzmaClassLoader LOADER;

	public static final String EMPTY = "";

	private ModLoader() {

	}

	static {
		GeneratorLog.logOut("Loading /belvoFen/modpkg.lzma");
		// The parent is ModLoader's own loader, so loadClass asks it first and only falls back to
		// the packed classes through findClass.
		LOADER = new LzmaClassLoader(ModLoader.class.getClassLoader());
		try {
			LOADER.loadFromResource(RESOURCE_PATH);
		} catch (IOException ex) {
			String msg = "Could not load /belvoFen/modpkg.lzma";
			GeneratorLog.logErr("!ERROR! " + msg + ":");
			ex.printStackTrace(GeneratorLog.LOG_ERR);
			throw new RuntimeException(ex);
		}
		GeneratorLog.logOut("/belvoFen/modpkg.lzma was loaded successfully");
	}

	/**
	 * Logs the stack trace and returns null instead of throwing when the name cannot be found.
	 */
	public static Class loadClass(String cname) {
		try {
			return LOADER.loadClass(cname);
		} catch (ClassNotFoundException ex) {
			GeneratorLog.logErr("Could not load mod class \"" + cname + "\":");
			ex.printStackTrace(GeneratorLog.LOG_ERR);
			return null;
		}
	}

	public static Object newInstance(String cname) {
		Class cls = loadClass(cname);
		Object o;
		try {
			// Class.newInstance runs the no-argument constructor; both checked reflection failures
			// are logged and wrapped in a RuntimeException.
			o = cls.newInstance();
		} catch (InstantiationException ex) {
			String msg = "Could not instantiate class " + cname;
			GeneratorLog.logErr("!ERROR! " + msg + ":");
			ex.printStackTrace(GeneratorLog.LOG_ERR);
			throw new RuntimeException(ex);
		} catch (IllegalAccessException ex) {
			String msg = "Could not access class " + cname;
			GeneratorLog.logErr("!ERROR! " + msg + ":");
			ex.printStackTrace(GeneratorLog.LOG_ERR);
			throw new RuntimeException(ex);
		}
		return o;
	}
}
