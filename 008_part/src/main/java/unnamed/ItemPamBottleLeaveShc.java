/*
 * Defines a plain item that sets bR to 1 and draws its textures from the items sheet.
 */
package unnamed;
import forge.ITextureProvider;

public class ItemPamBottleLeaveShc extends Item implements ITextureProvider
{
	public ItemPamBottleLeaveShc(int i)
	{
		super(i);
		bR = 1;
	}

	public String getTextureFile()
	{
		return "/pam/pamsimplehcitems.png";
	}
}
