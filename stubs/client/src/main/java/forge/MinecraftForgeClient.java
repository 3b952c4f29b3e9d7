// Stand-in for Forge 1.2.5's MinecraftForgeClient. Nothing is drawn: the texture sheets asked to be
// preloaded and the item renderers registered are only recorded.
package forge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MinecraftForgeClient {
	public static final List<String> preloaded = new ArrayList<String>();

	public static void preloadTexture(String texture) {
		preloaded.add(texture);
	}

	/** The item renderers, by item id. */
	public static final Map<Integer, IItemRenderer> itemRenderers = new HashMap<Integer, IItemRenderer>();

	/** The item of that id is drawn by the renderer. */
	public static void registerItemRenderer(int itemID, IItemRenderer renderer) {
		itemRenderers.put(itemID, renderer);
	}
}
