/*
 * Defines a food item whose b runs the superclass handling, then returns a new yr.E stack in place
 * of the used one.
 */
package unnamed;
import forge.ITextureProvider;

public class ItemPamBowlFoodShc extends amm implements ITextureProvider
{
	public ItemPamBowlFoodShc(int i, int healamount)
	{
		super(i, healamount, false);
		f(1);
	}

	public aan b(aan itemstack, xd world, yw entityplayer)
	{
		super.b(itemstack, world, entityplayer);
		return new aan(yr.E);
	}

	public String getTextureFile()
	{
		return "/pam/pamsimplehcitems.png";
	}
}
