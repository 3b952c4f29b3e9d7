/*
 * Builds an open frame with a pitched top. WorldGenIslandBase.ebene11 lays pb.bJ.bO one level
 * below. Nine pb.bJ.bO columns of random height h stand at the corners, edge midpoints and centre
 * of a 7×7 square, and a 9×9 slab caps them. A stepped gable rises above, running along z or along
 * x at random. spawnVillager is called once and generateNextPart twice, all from the same origin.
 */
package unnamed;

import java.util.Random;

public class WorldGenIslandRuin extends li {
	@Override
	public boolean a(xd world, Random random, int x, int y, int z) {
		// Weg
		WorldGenIslandBase.ebene11(world, random, x, y-1, z, pb.bJ.bO);
		// Ecken
		int h = 4 + random.nextInt(3);
		for (int i = 0; i < h; i++) {
			world.d(x + 3, y + i, z + 3, pb.bJ.bO);
			world.d(x - 3, y + i, z + 3,  pb.bJ.bO);
			world.d(x + 3, y + i, z - 3,  pb.bJ.bO);
			world.d(x - 3, y + i, z - 3,  pb.bJ.bO);
			world.d(x + 3, y + i, z,  pb.bJ.bO);
			world.d(x - 3, y + i, z,   pb.bJ.bO);
			world.d(x, y + i, z + 3, pb.bJ.bO);
			world.d(x, y + i, z - 3, pb.bJ.bO);
			world.d(x, y + i, z, pb.bJ.bO);
		}
		// Decke
		for (int i = -4; i < 5; i++) {
			for (int j = -4; j < 5; j++) {
				world.d(x + j, y + h, z + i, pb.bJ.bO);
			}
		}
		
		// Lowering h makes y+h+1 the slab level. With h = 5 the slab is at y+5, the first step at
		// y+h+1 = y+5 lies in it, and the ridge lands at y+h+5 = y+9.
		h--;
		// When true, the steps move inward in x (±4 down to ±1) and span z -4..4. When false, the
		// same shape is turned, stepping in z and spanning x.
		if (random.nextBoolean()) {
			for (int i = -4; i < 5; i++) {
				world.d(x + 4, y + h + 1, z + i, pb.bJ.bO);
				world.d(x + 3, y + h + 2, z + i, pb.bJ.bO);
				world.d(x + 2, y + h + 3, z + i, pb.bJ.bO);
				world.d(x + 1, y + h + 4, z + i, pb.bJ.bO);
				
				world.d(x - 4, y + h + 1, z + i, pb.bJ.bO);
				world.d(x - 3, y + h + 2, z + i, pb.bJ.bO);
				world.d(x - 2, y + h + 3, z + i, pb.bJ.bO);
				world.d(x - 1, y + h + 4, z + i, pb.bJ.bO);
				
				world.d(x, y + h + 5, z + i, pb.bJ.bO);
			}
		} else {
			for (int i = -4; i < 5; i++) {
				world.d(x + i, y + h + 1, z + 4, pb.bJ.bO);
				world.d(x + i, y + h + 2, z + 3, pb.bJ.bO);
				world.d(x + i, y + h + 3, z + 2, pb.bJ.bO);
				world.d(x + i, y + h + 4, z + 1, pb.bJ.bO);
				
				world.d(x + i, y + h + 1, z - 4, pb.bJ.bO);
				world.d(x + i, y + h + 2, z - 3, pb.bJ.bO);
				world.d(x + i, y + h + 3, z - 2, pb.bJ.bO);
				world.d(x + i, y + h + 4, z - 1, pb.bJ.bO);
				
				world.d(x + i, y + h + 5, z, pb.bJ.bO);
			}
		}
		WorldGenIslandBase.spawnVillager(world, x, y, z, 1, 2);
		// nächster Part
		WorldGenIslandBase.generateNextPart(world, random, x, y, z);
		// generateNextPart runs a second time with identical arguments.
		WorldGenIslandBase.generateNextPart(world, random, x, y, z);
		return true;
	}
}
