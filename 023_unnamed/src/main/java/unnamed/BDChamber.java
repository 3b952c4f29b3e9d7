package unnamed;

/**
 * The pyramid boss's chamber under the maze: a closed hall 30 long, 8 high and 31 wide (walls 1, air 0), with
 * an opening up into the maze at its west end.
 */
public class BDChamber {
	public final int[][][] map;

	public BDChamber() {
		map = new int[30][9][31];
		for (int x = 0; x < 30; x++) {
			for (int y = 0; y < 9; y++) {
				for (int z = 0; z < 31; z++) {
					// Every face cell is wall (x 0 or 29, y 0 or 8, z 0 or 30). The inside is air.
					boolean shell = x == 0 || x == 29 || y == 0 || y == 8 || z == 0 || z == 30;
					map[x][y][z] = shell ? 1 : 0;
				}
			}
		}
		// The ceiling opening sits at x 2, the middle z.
		map[2][8][15] = 0;
	}
}
