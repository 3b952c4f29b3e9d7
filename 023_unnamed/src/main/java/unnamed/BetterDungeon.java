package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The multi-room dungeon builder: up to maxRooms rooms (each side 3 to roomSize) set apart in a size x size
 * square, each joined to the one before by a corridor two blocks high. The map (mapa[x][y][z], 7 high) holds 1
 * for the walls (a floor two thick, walls, a ceiling), 0 for the air inside and -1 elsewhere; the rooms' air
 * starts at y 2.
 */
public class BetterDungeon {
	public static final int HEIGHT = 7;
	public final int[][][] mapa;
	public final List rooms = new ArrayList();

	public BetterDungeon(Random rand, int size, int maxRooms, int roomSize) {
		// Size is at least 8, and roomSize at most size-4, so the random bounds below stay at 2 or
		// more.
		size = Math.max(size, 8);
		roomSize = Math.max(3, Math.min(roomSize, size - 4));
		mapa = new int[size][HEIGHT][size];
		for (int[][] plane : mapa) {
			for (int[] row : plane) {
				java.util.Arrays.fill(row, -1);
			}
		}
		// Capped at ten tries per wanted room, so a crowded square ends with fewer rooms.
		for (int tries = 0; rooms.size() < maxRooms && tries < maxRooms * 10; tries++) {
			// Half sizes run 1 to roomSize/2, and a half size h gives a side of 2h+1. RoomSize 5
			// allows sides 3 or 5.
			int hx = 1 + rand.nextInt(roomSize / 2), hz = 1 + rand.nextInt(roomSize / 2);
			// Centres run from h+1 to size-h-2, so a room's air is at least one block from each
			// edge. That keeps carve's wall ring inside the array.
			int x = hx + 1 + rand.nextInt(size - 2 * hx - 2), z = hz + 1 + rand.nextInt(size - 2 * hz - 2);
			BetterDungeonRooms room = new BetterDungeonRooms(x, 2, z, hx, hz);
			boolean free = true;
			for (Object o : rooms) {
				free &= !room.overlaps((BetterDungeonRooms) o);
			}
			if (free) {
				// Rooms are 4 high, with air at y 2 to 5 and the ceiling at 6, the map's top.
				carve(x - hx, z - hz, x + hx, z + hz, 4);
				if (!rooms.isEmpty()) {
					BetterDungeonRooms last = (BetterDungeonRooms) rooms.get(rooms.size() - 1);
					// An L-shaped corridor: along the previous room's z row to this x, then along
					// this x column to this z. Its ends are room centres, so it stays in bounds.
					carve(Math.min(x, last.pos[0]), last.pos[2], Math.max(x, last.pos[0]), last.pos[2], 2);
					carve(x, Math.min(z, last.pos[2]), x, Math.max(z, last.pos[2]), 2);
				}
				rooms.add(room);
			}
		}
	}

	/** Air over the rectangle, the given height from y 2, walled, floored and roofed where nothing is yet. */
	private void carve(int x0, int z0, int x1, int z1, int high) {
		for (int x = x0 - 1; x <= x1 + 1; x++) {
			for (int z = z0 - 1; z <= z1 + 1; z++) {
				boolean inside = x >= x0 && x <= x1 && z >= z0 && z <= z1;
				for (int y = 0; y < HEIGHT; y++) {
					// Air overwrites anything, so a corridor opens through the walls it crosses.
					if (inside && y >= 2 && y < 2 + high) {
						mapa[x][y][z] = 0;
					} else if (mapa[x][y][z] == -1 && y <= 2 + high) {
						mapa[x][y][z] = 1;
					}
				}
			}
		}
	}
}
