// Stand-in for Minecraft 1.2.5's TileEntity under its readable name; all members are on kw. The world and
// place are also kept under their readable names (Java cannot give one field two names), set with kw's when
// the world places the tile entity or it is read from NBT; the hooks under kw's names call the readable ones (the world saves in an NBTTagCompound).
package unnamed;

public class TileEntity extends kw {
	public World worldObj;
	public int xCoord, yCoord, zCoord;

	/** The world has set i, j, k, l: the readable names follow. */
	void placed() {
		worldObj = i instanceof World ? (World) i : null;
		xCoord = j;
		yCoord = k;
		zCoord = l;
	}

	public void a(ady nbt) {
		readFromNBT((NBTTagCompound) nbt);
	}

	public void b(ady nbt) {
		writeToNBT((NBTTagCompound) nbt);
	}

	public void readFromNBT(NBTTagCompound nbt) {
		super.a(nbt);
		xCoord = j;
		yCoord = k;
		zCoord = l;
	}

	public void writeToNBT(NBTTagCompound nbt) {
		super.b(nbt);
	}

	public void n_() {
		updateEntity();
	}

	public void updateEntity() {
	}
}
