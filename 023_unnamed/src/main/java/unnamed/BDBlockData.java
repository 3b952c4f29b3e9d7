package unnamed;

/** A block a structure places after the rest (levers, torches, doors, ladders and other attached blocks). */
public class BDBlockData {
	/**
	 * Final fields: a record is never changed after it is made.
	 */
	public final int x, y, z, blockID, blockMetadata;

	public BDBlockData(int x, int y, int z, int blockID, int blockMetadata) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.blockID = blockID;
		this.blockMetadata = blockMetadata;
	}
}
