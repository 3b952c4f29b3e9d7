// Stand-in for Minecraft 1.2.5's default texture pack: images are read from the classpath, as from the
// game's jar, or else from the game folder.
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import net.minecraft.client.Minecraft;

public class TexturePack {
	/** getResourceAsStream: null when the path names nothing. */
	public InputStream a(String path) {
		InputStream in = TexturePack.class.getResourceAsStream(path);
		if (in != null) {
			return in;
		}
		try {
			return new FileInputStream(new File(Minecraft.b(), path));
		} catch (FileNotFoundException e) {
			return null;
		}
	}
}
