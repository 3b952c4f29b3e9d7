// Stand-in for the update manager's core: it records each mod added and what the mod reports
// (name, version, URLs); it fetches nothing.
package vazkii.updatemanager;

import java.util.ArrayList;
import java.util.List;

public class UMCore {
	/** One line a mod added: its name, type, update URL and mod URL. */
	public static final List<String> mods = new ArrayList<String>();

	public static void addMod(IUpdateManager mod) {
		mods.add(mod.getModName() + " " + mod.getModType() + " " + mod.getUpdateURL() + " " + mod.getModURL());
	}
}
