// Stand-in for Minecraft 1.2.5's RenderEngine (obfuscated aaw); RenderEngine extends it. Nothing is loaded or
// bound: each texture name gets a number, kept in the order asked.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class aaw {
	public final List<String> textures = new ArrayList<String>();

	/** getTexture: the number of the texture. */
	public int b(String name) {
		if (!textures.contains(name)) {
			textures.add(name);
		}
		return textures.indexOf(name) + 1;
	}

	/** bindTexture */
	public void b(int texture) {
	}

	/** getTextureForDownloadableImage */
	public int a(String url, String fallback) {
		return b(fallback);
	}

	public int getTexture(String name) {
		return b(name);
	}

	/** getTextureContents: the texture's pixels; no image is loaded here, so none. */
	public int[] a(String name) {
		b(name);
		return new int[0];
	}
}
