/*
 * Looks up display strings by key from per-language properties resources, with en_US as the
 * fallback table. The active language comes from TE_Proxy and is checked again on each lookup, so
 * a language change reloads both tables.
 */
package cofh.thermalexpansion.core.utils;

import cofh.thermalexpansion.core.TE_Proxy;

import java.io.InputStream;
import java.util.Properties;

public class Localization {
	/**
	 * Built when the class loads, so the first language load runs at that point.
	 */
	public static Localization instance = new Localization();

	private String loadedLanguage = null;
	private final Properties defaultMappings = new Properties();
	private final Properties mappings = new Properties();

	private static String getCurrentLanguage() { return TE_Proxy.getCurrentLanguage(); }

	public Localization() {
		load(getCurrentLanguage());
	}

	/**
	 * Synchronized so a reload cannot overlap a lookup. Lookup order is current language, then
	 * en_US, then the key itself, so an unknown key returns unchanged.
	 */
	public synchronized String get(String k) {
		final String currLang = getCurrentLanguage();
		if (!currLang.equals(loadedLanguage)) {
			load(currLang);
		}
		return mappings.getProperty(k, defaultMappings.getProperty(k, k));
	}

	private void load(String lang) {
		// Both tables are cleared first so entries from the previous language cannot survive a
		// reload.
		defaultMappings.clear();
		mappings.clear();
		try {
			InputStream is = Localization.class.getResourceAsStream("/cofh/thermalexpansion/lang/" + lang + ".properties");
			InputStream defStream = Localization.class.getResourceAsStream("/cofh/thermalexpansion/lang/en_US.properties");
			// If the language file is missing, the en_US stream fills the main table instead.
			mappings.load(is != null ? is : defStream);
			defaultMappings.load(defStream);
			if (is != null) {
				is.close();
			}
			defStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Set even after an exception, so a failed load is not retried on every get.
		loadedLanguage = lang;
	}
}
