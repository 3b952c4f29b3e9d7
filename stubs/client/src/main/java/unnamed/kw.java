// Stand-in for Minecraft 1.2.5's TileEntity (obfuscated kw): data kept at a block's place.
package unnamed;

public class kw {
	/** worldObj */
	public xd i;
	/** xCoord, yCoord, zCoord */
	public int j, k, l;
	/** tileEntityInvalid */
	protected boolean invalid;

	/** readFromNBT */
	public void a(ady tag) {
		j = tag.f("x");
		k = tag.f("y");
		l = tag.f("z");
	}

	/** writeToNBT */
	public void b(ady tag) {
		tag.a("x", j);
		tag.a("y", k);
		tag.a("z", l);
	}

	/** updateEntity, each tick. */
	public void n_() {
	}

	/** getBlockType: the block at the tile entity's place. */
	public pb k() {
		return i == null ? null : pb.m[i.a(j, k, l)];
	}

	/** onInventoryChanged */
	public void j() {
	}

	/** validate */
	public void m() {
		invalid = false;
	}
}
