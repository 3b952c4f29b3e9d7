// Stand-in for the Minecraft 1.2.5 server's LocaleLanguage: the names shown for translation keys; here only
// the ones the mods add (ModLoader.addName).
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

public class LocaleLanguage {
	private static final LocaleLanguage instance = new LocaleLanguage();
	private final Map<String, String> names = new HashMap<String, String>();

	public static LocaleLanguage a() {
		return instance;
	}

	/** The text for the key, or the key itself when there is none. */
	public String b(String key) {
		String name = names.get(key);
		return name == null ? key : name;
	}

	public void put(String key, String text) {
		names.put(key, text);
	}
}
