/*
 * Builds a fenced pen. WorldGenIslandBase.ebene13 lays pb.bJ.bO below, a pb.bJ.bO ring on the 9×9
 * perimeter at y carries a pb.aZ.bO ring at y+1, and generateNextPart runs. Then two un and two qr
 * objects are created at the cell centre and passed to world.a.
 */
package unnamed;

import java.util.Random;

public class WorldGenIslandStable extends li {
	@Override
	public boolean a(xd world, Random random, int x, int y, int z) {
		// Weg
		WorldGenIslandBase.ebene13(world, random, x, y-1, z, pb.bJ.bO);
		//Zaun
		for (int i = -4; i < 5; i++) {
			// Holzpfeiler
			world.d(x + i, y, z + 4, pb.bJ.bO);
			world.d(x + i, y, z - 4, pb.bJ.bO);
			world.d(x + 4, y, z + i, pb.bJ.bO);
			world.d(x - 4, y, z + i, pb.bJ.bO);
			// Zaun
			world.d(x + i, y + 1, z + 4, pb.aZ.bO);
			world.d(x + i, y + 1, z - 4, pb.aZ.bO);
			world.d(x + 4, y + 1, z + i, pb.aZ.bO);
			world.d(x - 4, y + 1, z + i, pb.aZ.bO);
		}
		
		// nächster Part
		WorldGenIslandBase.generateNextPart(world, random, x, y, z);
		// Kuh und Schwein
		for (int i = 0; i < 2; i++) {
            un cow = new un(world);
            // The 0.5 offsets place each object in the middle of the (x, z) cell rather than on
            // its corner.
            cow.c(x + 0.5D, y, z + 0.5D, 0.0F, 0.0F);
            world.a(cow);
            qr pig = new qr(world);
            pig.c(x + 0.5D, y, z + 0.5D, 0.0F, 0.0F);
            world.a(pig);
		}
		
		return true;
	}
}
