/*
 * Passes heal amount, saturation and wolf flag unchanged to amm, and takes its icons from
 * pamsimplehcitems.png.
 */
package unnamed;
import forge.ITextureProvider;

public class ItemPamFoodShc extends amm implements ITextureProvider
{
	public ItemPamFoodShc(int i, int healamount, float saturation, boolean wolfFood)
	{
		super(i, healamount, saturation, wolfFood);
	}

	public String getTextureFile()
	{
		return "/pam/pamsimplehcitems.png";
	}
}
