// Stand-in for Minecraft 1.2.5's EntityRenderer: it holds the item renderer, under both its names, made one each tick.
package unnamed;

import net.minecraft.client.Minecraft;

public class EntityRenderer {
	public ItemRenderer itemRenderer;
	/** itemRenderer, under its obfuscated name. */
	public ItemRenderer c;

	public EntityRenderer(Minecraft mc) {
		itemRenderer = new ItemRenderer(mc);
		c = seen = itemRenderer;
	}

	private ItemRenderer seen;

	/** The item renderer a part set under either name since the last look, under both. */
	public void sync() {
		if (c != seen) {
			itemRenderer = c;
		}
		c = seen = itemRenderer;
	}

	public void updateItemRenderer() {
	}
}
