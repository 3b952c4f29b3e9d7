/*
 * Three-variant version of ItemNewSap2: same texture sheet, but b delegates to
 * mod_LCTrees.newSap3.a(0, meta).
 */
package unnamed;

public class ItemNewSap3 extends vd {

	public static String blockNames[] = new String[] {
			"huckleberry", "blackberry", "crystal"
			};
	
	public ItemNewSap3(int par1) {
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
		return mod_LCTrees.newSap3.a(0, meta);
	}
	
	@Override
	public int a(int meta) {
		return meta;
	}
	
	@Override
	public String a(aan itemStack) {
		// Only indices 0 to 2 exist in blockNames; any other itemStack.i() throws.
		return super.e() + "." + blockNames[itemStack.i()];
	}

}
