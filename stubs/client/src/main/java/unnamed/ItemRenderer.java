// Stand-in for Minecraft 1.2.5's ItemRenderer: the item in the first-person hand, not drawn.
package unnamed;

import net.minecraft.client.Minecraft;

public class ItemRenderer {
	protected final Minecraft mc;

	public ItemRenderer(Minecraft mc) {
		this.mc = mc;
	}

	/** renderItem: an item held by the entity. */
	public void a(acq entity, aan stack, int pass) {
	}
}
