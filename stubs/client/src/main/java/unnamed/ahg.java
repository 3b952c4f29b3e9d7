// Stand-in for Minecraft 1.2.5's TileEntityFurnace (obfuscated ahg): three slots (to smelt, fuel, result),
// burn time left, the full burn time of the fuel in use, and the cook time so far.
package unnamed;

public class ahg extends kw implements io {
	/** furnaceBurnTime */
	public int a;
	/** currentItemBurnTime */
	public int b;
	/** furnaceCookTime */
	public int c;

	/** getSizeInventory */
	public int a() {
		return 3;
	}

	/** isBurning */
	public boolean g() {
		return a > 0;
	}
}
