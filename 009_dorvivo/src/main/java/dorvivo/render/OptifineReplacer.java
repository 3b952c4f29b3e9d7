/*
 * Replaces mc.u.c with a new MaBOptifineItemRenderer built from mc.
 */
package dorvivo.render;

import net.minecraft.client.Minecraft;

public class OptifineReplacer 
{
	public static void replaceItemRenderer(Minecraft mc)
	{
		mc.u.c = new MaBOptifineItemRenderer(mc);
	}
}
