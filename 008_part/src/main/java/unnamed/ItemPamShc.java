/*
 * Defines a plain item whose only behaviour is using the items texture sheet.
 */
package unnamed;
import forge.ITextureProvider;

public class ItemPamShc extends Item implements ITextureProvider
{
	public ItemPamShc(int i)
	{
		super(i);
	}

	public String getTextureFile()
	{
		return "/pam/pamsimplehcitems.png";
	}
}
