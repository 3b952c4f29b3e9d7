package unnamed;

import java.util.Random;

/**
 * The desert maze: a size x size square, 4 high, of walls (1) with passages two high carved by MazePath from a
 * corner; dead ends hold chests (54) or spawners (52). The way in is on the x = 0 side at z 28, where the
 * pyramid's stair comes down (joining the cell at x 2).
 */
public class BDMazes {
	/**
	 * Layer 0 is floor and layer 3 is roof; layer 1 starts at -1, meaning not yet carved.
	 */
	public final int[][][] map;

	public BDMazes(Random rand, int size) {
		map = new int[size][4][size];
		for (int x = 0; x < size; x++) {
			for (int z = 0; z < size; z++) {
				map[x][0][z] = map[x][3][z] = 1;
				map[x][1][z] = -1;
			}
		}
		// MazePath steps two cells at a time and looks one past the cell it stands on, so its cells are the
		// even ones from 2 to size-2.
		new MazePath(2, 2, map, rand);
		map[2][1][2] = 0;
		for (int x = 0; x < size; x++) {
			for (int z = 0; z < size; z++) {
				// Cells MazePath left at -1 were never carved and become wall.
				if (map[x][1][z] == -1) {
					map[x][1][z] = 1;
				}
				// Layer 2 copies layer 1, so each passage stands two high.
				map[x][2][z] = map[x][1][z] == 1 ? 1 : 0;
			}
		}
		// Rounded down to even so the door meets a carved row. Size 40 gives 28; size 29 gives 27,
		// then 26.
		int door = Math.min(28, size - 2) & ~1;
		// Opens x 0 and 1 at both passage heights, reaching the cell at x 2.
		for (int x = 0; x < 2; x++) {
			map[x][1][door] = map[x][2][door] = 0;
		}
	}
}
