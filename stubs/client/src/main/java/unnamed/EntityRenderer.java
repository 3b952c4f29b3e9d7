// Stand-in for Minecraft 1.2.5's EntityRenderer: it holds the item renderer, under both its names.
package unnamed;

import net.minecraft.client.Minecraft;

public class EntityRenderer {
	public ItemRenderer itemRenderer;
	/** itemRenderer, under its obfuscated name. */
	public ItemRenderer c;

	public EntityRenderer(Minecraft mc) {
		itemRenderer = new ItemRenderer(mc);
		c = itemRenderer;
	}

	public void updateItemRenderer() {
	}
}
