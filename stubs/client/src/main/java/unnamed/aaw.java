// Stand-in for Minecraft 1.2.5's RenderEngine (obfuscated aaw). Nothing is drawn: textures asked for are
// only kept. Mods read its texture pack list by reflection as its twelfth declared field.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class aaw {
	private final Map<String, Integer> textureMap = new HashMap<String, Integer>();
	private final Map<String, int[]> textureContentsMap = new HashMap<String, int[]>();
	private final Map<Integer, Object> textureNameToImageMap = new HashMap<Integer, Object>();
	private final Map<String, Object> urlToImageDataMap = new HashMap<String, Object>();
	private final List<ModTextureStatic> textureList = new ArrayList<ModTextureStatic>();
	private boolean clampTexture;
	private boolean blurTexture;
	private int[] imageData;
	private Object options;
	private Object imageDataBuffer;
	private Object singleIntBuffer;
	/** texturePackList */
	private final gi texturePackList = new gi();

	/** getTexture: the number a texture is bound by, given on first asking. */
	public int b(String name) {
		Integer n = textureMap.get(name);
		if (n == null) {
			n = textureMap.size() + 1;
			textureMap.put(name, n);
		}
		return n;
	}

	/** bindTexture: nothing is drawn. */
	public void b(int texture) {
	}

	/** registerTextureFX */
	public void a(ModTextureStatic texture) {
		textureList.add(texture);
	}

	/** getTextureForDownloadableImage */
	public int a(String url, String fallback) {
		// The url is ignored: the game uses the downloaded image once it has loaded, but here the
		// fallback is always used.
		return b(fallback);
	}

	/** getTextureContents: the texture's pixels; no image is loaded here, so none. */
	public int[] a(String name) {
		b(name);
		return new int[0];
	}

	public int getTexture(String name) {
		return b(name);
	}
}
