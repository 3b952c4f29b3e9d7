package dorvivo.render;

import net.minecraft.client.Minecraft;
import unnamed.ItemRenderer;

/** The first-person item renderer the mod puts in the game's place, known by IMaBItemRenderer. */
public class ItemRendererMaB extends ItemRenderer implements IMaBItemRenderer
{
	/**
	 * This adds nothing to the parent; only the interface tells it apart from the game's renderer.
	 */
	public ItemRendererMaB(Minecraft mc)
	{
		super(mc);
	}
}
