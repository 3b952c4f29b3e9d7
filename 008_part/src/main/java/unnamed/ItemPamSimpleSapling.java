/*
 * Defines the item form of the sapling block. b maps metadata to texture index 81 + 2*i, which
 * matches the block. a builds each stack's name from flowerNames, indexed by wo.e applied to the
 * stack's metadata.
 */
package unnamed;
import forge.ITextureProvider;

public class ItemPamSimpleSapling extends vd implements ITextureProvider
{
	public ItemPamSimpleSapling(int i)
	{
		super(i);
		g(0);
		a(true);
	}

	public int b(int i)
	{
		return 81 + 2 * i;
	}

	public int a(int i)
	{
		return i;
	}

	public String a(aan itemstack)
	{
		return super.e() + "." + flowerNames[wo.e(itemstack.i())];
	}

	/**
	 * Only indices 14 and 15 hold real names.
	 */
	public static final String[] flowerNames = new String[]
	{
			"Null","Null","Null","Null","Null","Null","Null","Null","Null","Null","Null","Null","Null","Null",
			"Cocoa Bean Pod Sapling", "Apple Sapling"
	};

	public String getTextureFile()
	{
		return "/pam/pamsimplehcterrain.png";
	}
}
