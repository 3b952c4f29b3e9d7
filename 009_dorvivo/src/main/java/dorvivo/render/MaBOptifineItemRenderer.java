package dorvivo.render;

import net.minecraft.client.Minecraft;
import unnamed.ItemRenderer;

/** The mod's first-person item renderer in place of Optifine's, known by IMaBItemRenderer. */
public class MaBOptifineItemRenderer extends ItemRenderer implements IMaBItemRenderer
{
	/**
	 * This is the same as ItemRendererMaB; only the class differs.
	 */
	public MaBOptifineItemRenderer(Minecraft mc)
	{
		super(mc);
	}
}
