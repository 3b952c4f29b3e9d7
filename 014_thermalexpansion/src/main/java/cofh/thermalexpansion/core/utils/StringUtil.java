/*
 * Routes key lookups to the shared Localization instance's get.
 */
package cofh.thermalexpansion.core.utils;

public class StringUtil {
	public static String localize(String key) {
		return Localization.instance.get(key);
	}
}
