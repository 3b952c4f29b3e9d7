package unnamed;

import java.util.Random;

/**
 * Shared pieces of the flying NPC village: the end-stone platforms each part stands on, the next part
 * beside the last one, its villagers and its chest loot.
 */
public class WorldGenIslandBase {
	/** An 11x11 platform centred on x, z at height y. */
	public static void ebene11(xd world, Random random, int x, int y, int z, int block) {
		// Radius 5 gives 11 wide. ebene13 uses radius 6, giving 13.
		ebene(world, x, y, z, 5, block);
	}

	/** A 13x13 platform centred on x, z at height y. */
	public static void ebene13(xd world, Random random, int x, int y, int z, int block) {
		ebene(world, x, y, z, 6, block);
	}

	private static void ebene(xd world, int x, int y, int z, int r, int block) {
		for (int i = -r; i <= r; i++) {
			for (int j = -r; j <= r; j++) {
				world.d(x + i, y, z + j, block);
			}
		}
	}

	/**
	 * One time in two, builds a house, a stable or a ruin 13 blocks to one side, where no platform stands
	 * yet; that part may go on in turn.
	 */
	public static boolean generateNextPart(xd world, Random random, int x, int y, int z) {
		int dir = random.nextInt(4);
		if (dir == 0) {
			// 13 apart: 13-wide platforms meet edge to edge, and 11-wide ones leave a gap of 2.
			x = x + 13;
		} else if (dir == 1) {
			x = x - 13;
		} else if (dir == 2) {
			z = z + 13;
		} else {
			z = z - 13;
		}
		int part = random.nextInt(6);
		// Parts 3 to 5 build nothing, so half the time there is no next part. The block under the
		// new centre must be air, so no platform is built twice. The chain ends only by chance.
		if (part > 2 || world.a(x, y - 1, z) != 0) {
			return false;
		}
		li next = part == 0 ? new WorldGenIslandHouse2() : part == 1 ? new WorldGenIslandStable() : new WorldGenIslandRuin();
		return next.a(world, random, x, y, z);
	}

	/** Puts count villagers of the profession at x, y, z. */
	public static void spawnVillager(xd world, int x, int y, int z, int count, int profession) {
		for (int i = 0; i < count; i++) {
			EntityVillager villager = new EntityVillager(world, profession);
			// Centred on the block.
			villager.c(x + 0.5D, y, z + 0.5D, 0.0F, 0.0F);
			world.a(villager);
		}
	}

	/** Puts the stack, if any, in a random slot of the chest at x, y, z. */
	public static void addChestItems(xd world, Random random, int x, int y, int z, aan stack) {
		hb chest = (hb) world.b(x, y, z);
		// A place without a chest, or no stack, adds nothing.
		if (chest != null && stack != null) {
			chest.a(random.nextInt(chest.a()), stack);
		}
	}
}
