// Stand-in for Minecraft 1.2.5's RenderEngine under its readable name; the members are on aaw.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

public class RenderEngine extends aaw {
	private final List<String> textures = new ArrayList<String>();
	public int bound = -1;

	/**
	 * Numbers names from 1; loads no image.
	 */
	public int getTexture(String name) {
		if (!textures.contains(name)) {
			textures.add(name);
		}
		return textures.indexOf(name) + 1;
	}

	public void bindTexture(int texture) {
		bound = texture;
	}
}
