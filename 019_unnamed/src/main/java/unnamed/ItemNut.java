/*
 * Food item with four variants, one per blockNames entry, shown in creative as metas 0 to 3.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.ArrayList;

public class ItemNut extends amm implements ITextureProvider {

	public static String blockNames[] = new String[] {
		"ginkgoNuts", "walnuts", "coconut", "cocoaPod"
	};
	
	public ItemNut(int par1) {
		super(par1, 1, 0.4f, false);
		g(0);
		a(true);
		f(64);
	}

	/**
	* Texture sheet the item icons are taken from
	*/
	public String getTextureFile()
	{
		return "/LCTrees/trees.png";
	}
	
	public void addCreativeItems(ArrayList itemList) {
		for (int ix = 0; ix < 4; ix++)
			itemList.add(new aan(this, 1, ix));
	}
	
	@Override
	public int a(int meta) {
		return meta & 15;
	}
	
	@Override
    public int b(int meta)
	{	
		// Only the low four bits count: 0, 1 and 2 return 54, 32 and 53, and every other value, 3
		// to 15, returns 117.
		if ((meta & 15) == 0)
			return 54;
		if ((meta & 15) == 1)
			return 32;
		if ((meta & 15) == 2)
			return 53;
		else
			return 117;
	}
	
	@Override
	public String a(aan itemStack) {
		// blockNames has four entries, so itemStack.i() must be 0 to 3 or the lookup throws.
		return super.e() + "." + blockNames[itemStack.i()];
	}
}
