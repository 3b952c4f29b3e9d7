// Stand-in for Forge's IItemRenderer: an item that draws itself; nothing is drawn here.
package forge;

import unnamed.aan;

public interface IItemRenderer {
	enum ItemRenderType {
		ENTITY, EQUIPPED, INVENTORY
	}

	enum ItemRendererHelper {
		ENTITY_ROTATION, ENTITY_BOBBING, EQUIPPED_BLOCK, INVENTORY_BLOCK
	}

	boolean handleRenderType(aan item, ItemRenderType type);

	boolean shouldUseRenderHelper(ItemRenderType type, aan item, ItemRendererHelper helper);

	void renderItem(ItemRenderType type, aan item, Object... data);
}
