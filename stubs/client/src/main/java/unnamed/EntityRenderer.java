// Stand-in for Minecraft 1.2.5's EntityRenderer: it holds the item renderer, under both its names, made one each tick,
// and finds the block under the cursor.
package unnamed;

import net.minecraft.client.Minecraft;

public class EntityRenderer {
	public ItemRenderer itemRenderer;
	/** itemRenderer, under its obfuscated name. */
	public ItemRenderer c;

	private final Minecraft mc;

	public EntityRenderer(Minecraft mc) {
		this.mc = mc;
		itemRenderer = new ItemRenderer(mc);
		c = seen = itemRenderer;
	}

	/** getMouseOver: the block the player looks at, within five blocks of his eyes, or null. */
	public void getMouseOver(float partialTicks) {
		EntityPlayerSP p = mc.thePlayer;
		Vec3D eye = Vec3D.create(p.posX, p.posY + 1.62D - p.yOffset, p.posZ);
		Vec3D look = p.getLook(partialTicks);
		// This finds blocks only; the game's method also finds the entity under the cursor.
		mc.objectMouseOver = p.worldObj.rayTraceBlocks(eye, eye.addVector(look.x * 5.0D, look.y * 5.0D, look.z * 5.0D));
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
