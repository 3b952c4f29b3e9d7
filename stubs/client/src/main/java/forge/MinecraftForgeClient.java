// Stand-in for Forge 1.2.5's MinecraftForgeClient: sprite sheets to load before drawing. Nothing is drawn
// here, so the sheets are only recorded.
package forge;

import java.util.ArrayList;
import java.util.List;

public class MinecraftForgeClient {
	public static final List<String> preloaded = new ArrayList<String>();

	public static void preloadTexture(String texture) {
		preloaded.add(texture);
	}
}
