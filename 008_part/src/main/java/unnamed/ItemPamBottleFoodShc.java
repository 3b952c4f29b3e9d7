/*
 * Defines a food item whose b runs the superclass handling, then returns a new yr.bt stack in
 * place of the used one.
 */
package unnamed;
import forge.ITextureProvider;

public class ItemPamBottleFoodShc extends amm implements ITextureProvider
{
	public ItemPamBottleFoodShc(int i, int healamount)
	{
		super(i, healamount, false);
		f(1);
	}

	public aan b(aan itemstack, xd world, yw entityplayer)
	{
		super.b(itemstack, world, entityplayer);
		return new aan(yr.bt);
	}

	public String getTextureFile()
	{
		return "/pam/pamsimplehcitems.png";
	}
}
