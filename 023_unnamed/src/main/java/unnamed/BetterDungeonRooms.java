package unnamed;

/** One room of a multi-room dungeon: its centre (pos, map x, y, z) and its half sizes. */
public class BetterDungeonRooms {
	public final int[] pos;
	public final int halfX, halfZ;

	public BetterDungeonRooms(int x, int y, int z, int halfX, int halfZ) {
		pos = new int[] { x, y, z };
		this.halfX = halfX;
		this.halfZ = halfZ;
	}

	boolean overlaps(BetterDungeonRooms o) {
		// Rooms within two blocks of touching in both x and z overlap. A kept room has at least
		// two blocks between its air and another's along one axis.
		return Math.abs(pos[0] - o.pos[0]) <= halfX + o.halfX + 2 && Math.abs(pos[2] - o.pos[2]) <= halfZ + o.halfZ + 2;
	}
}
