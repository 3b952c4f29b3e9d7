// Stand-in for Minecraft 1.2.5's TileEntity (obfuscated kw): data the world keeps for one block, saved as
// NBT under the name ModLoader registered for its class.
package unnamed;

public class kw {
	/** worldObj */
	public xd i;
	/** xCoord, yCoord, zCoord */
	public int j, k, l;

	/** readFromNBT */
	public void a(ady nbt) {
		j = nbt.getInteger("x");
		k = nbt.getInteger("y");
		l = nbt.getInteger("z");
	}

	/** writeToNBT */
	public void b(ady nbt) {
		nbt.setString("id", ModLoader.tileEntities.get(getClass()));
		nbt.setInteger("x", j);
		nbt.setInteger("y", k);
		nbt.setInteger("z", l);
	}

	/** invalidate: the world has let go of this tile entity. */
	public void h() {
	}
	/** tileEntityInvalid */
	protected boolean invalid;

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
		// Invalidate, unlike Minecraft's, never sets this flag.
		invalid = false;
	}
}
