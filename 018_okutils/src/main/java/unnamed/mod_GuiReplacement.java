package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import tornetec.okutils.GuiClassLoader;

/**
 * Swaps screens for classes loaded from the game folder's guireplacements/: each line of
 * config/GuiReplacements.cfg reads Original=Replacement.
 */
public class mod_GuiReplacement extends BaseMod {
	public static LineFile replacements;

	public String getVersion() {
		return "1.2.5";
	}

	public void load() {
		// Read once at load, so edits to the file count only from the next start.
		replacements = new LineFile(new File(Minecraft.b(), "config/GuiReplacements.cfg"));
		ModLoader.setInGameHook(this, true, true);
	}

	/** Each new screen is checked against the replacements. */
	public boolean onTickInGame(float tick, Minecraft game) {
		if (GuiClassLoader.shouldCheck()) {
			GuiClassLoader.replacements();
		}
		return true;
	}

	/**
	 * The class name a screen has in this game: under pkg where the game runs deobfuscated (debug), else in the
	 * game's own package; a name found in neither is kept as given.
	 */
	public static String debugObf(String className, String pkg) {
		// The pkg name is tried first and wins when both exist. Example: "GuiMainMenu" with
		// "net.minecraft.src" tries net.minecraft.src.GuiMainMenu, then unnamed.GuiMainMenu.
		for (String name : new String[] { pkg + "." + className, mod_GuiReplacement.class.getPackage().getName() + "." + className }) {
			try {
				// false: the class is looked up but not initialised.
				Class.forName(name, false, mod_GuiReplacement.class.getClassLoader());
				return name;
			} catch (ClassNotFoundException e) {
			}
		}
		return className;
	}

	/** The lines of a text file that are not blank; a missing file has none. */
	public static class LineFile {
		public final List<String> lines = new ArrayList<String>();

		public LineFile(File file) {
			try {
				if (file.exists()) {
					for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
						if (!line.trim().isEmpty()) {
							// Stored trimmed.
							lines.add(line.trim());
						}
					}
				}
			} catch (IOException e) {
				// A file that exists but cannot be read stops the load with an unchecked
				// exception.
				throw new RuntimeException(e);
			}
		}
	}
}
