// Stand-in for Minecraft 1.2.5's SaveHandler (obfuscated eg): it holds the folder one world is saved in.
package unnamed;

import java.io.File;

public class eg {
	/** The world's save folder. */
	private final File b;

	public eg(File saveDirectory) {
		b = saveDirectory;
		// Only the folder is made here, with no session lock as Minecraft writes.
		b.mkdirs();
	}
}
