/*
 * Sixteen metadata variants sharing the /LCTrees/trees.png sheet. b hands each meta to
 * mod_LCTrees.newSap2.a(0, meta), a returns meta unchanged, and the name suffix comes from
 * blockNames.
 */
package unnamed;

public class ItemNewSap2 extends vd {

	public static String blockNames[] = new String[] {
			"palmSap", "dWillowSap", "cedarSap", "ginkgoSap", "poplarSap", "beechSap", 
			"walnutSap", "cocoaSap", "wTopEucalytusSap", "bukkitSap", "bananaSap", "orangeSap",
			"peachSap", "lemonSap", "blueberryBush", "raspberryBush"
			};
	
	public ItemNewSap2(int par1) {
		super(par1);
		g(0);
		a(true);
	}
	
	public String getTextureFile()
    {
        return "/LCTrees/trees.png";
    }

	@Override
	public int b(int meta) {
		return mod_LCTrees.newSap2.a(0, meta);
	}
	
	@Override
	public int a(int meta) {
		return meta;
	}
	
	@Override
	public String a(aan itemStack) {
		// The suffix is blockNames indexed by itemStack.i(); any value outside 0 to 15 throws
		// ArrayIndexOutOfBoundsException.
		return super.e() + "." + blockNames[itemStack.i()];
	}

}
