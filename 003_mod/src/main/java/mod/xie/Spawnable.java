package mod.xie;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import mod.xie.blocks.XieBlockLeaves;

import unnamed.gk;
import unnamed.pb;
import unnamed.xd;

/**
 * Holds world-generation rules for one block. Each static list is a registry used by one generate
 * method, and each call shuffles that list in place, so its order is not stable between calls.
 */
public class Spawnable {

	public static List surface = new LinkedList();
	public static List nether = new LinkedList();
	public static List dungeon = new LinkedList();
	public static List ore = new LinkedList();


	public pb spawns;
	public int meta;
	/*Per-metadata spawn factors, using metadata as the index. If this array is defined, a random metadata index is picked
	and the generation chance is 1/factor for that entry instead of 1/spawnFactor.
	Example: {0, 0, 50, 0, 5}. In this array:
		meta 0 is never intended to be spawned (factor is 0)
		meta 1 is never intended to be spawned (factor is 0)
		meta 2 spawns with a chance of 1/50 when picked
		etc. */
	public int[] metaFactors;

	/**
	 * Null means any biome. Entries are matched as substrings of the lowercased biome name, so an
	 * entry with an uppercase letter never matches.
	 */
	public String[] biomes = null;
	/**
	 * Each of these lists holds Integer block ids. An empty list puts no restriction on placement.
	 */
	public List spawnsOn = new LinkedList();
	public List spawnsIn = new LinkedList();
	public List spawnsUnder = new LinkedList();
	public List spawnsNear = new LinkedList();
	/**
	 * Weighted lookup table built by setClusterMetaFactors, with each meta repeated as often as
	 * its weight.
	 */
	public byte[] clusterMetas;

	/**
	 * Half-width of the cube searched by spawnsNear. A value of 6 scans 13x13x13 = 2197 positions
	 * for each listed id.
	 */
	public int nearDistance = 6;

	/** Total Frequency for generating is 1/spawnFactor. Defaults to generating about once for every 15 chunks generated.*/
	public int spawnFactor = 15;
	/** Highest y value to spawn at */
	public int yMax = -1;
	/** Lowest y value to spawn at */
	public int yMin = -1;
	/** Size of a cluster to generate */
	public int clusterSizeMax = 1;
	/** Should the rest of a cluster attempt to attach to the seed block?*/
	public boolean clump = false;
	

	/**
	 * Creates a Spawnable object to be used for world generation via the generate...() methods in this class.
	 */
	public Spawnable(pb block, int meta) {
		spawns = block;
		this.meta = meta;
	}
	public Spawnable(pb block) {
		spawns = block;
		meta = 0;
	}
	
	protected boolean canSpawnHere(xd world, int x, int y, int z) {
		if (spawnsNear != null && !spawnsNear.isEmpty()) {
			boolean foundSome = false;
			//block in an Integer list
			for (Iterator it = spawnsNear.iterator(); it.hasNext();) {
				int blockID = (Integer)it.next();
				// The loops stop as soon as any listed block is found. Later ids in the list still
				// loop, but they exit at once.
				for (int dx = -nearDistance; dx <= nearDistance && !foundSome; dx++) {
					for (int dy = -nearDistance; dy <= nearDistance && !foundSome; dy++) {
						for (int dz = -nearDistance; dz <= nearDistance && !foundSome; dz++) {
							if (world.a(x + dx, y + dy, z + dz) == blockID)
								foundSome = true;
						}
					}
				}
			}
			if (!foundSome) return false;
		}
		
		// spawnsOn is tested one block below the spot and spawnsUnder one block above it.
		boolean canSpawnOn = spawnsOn.isEmpty() || spawnsOn.contains(world.a(x, y - 1, z)); //should be true if the list is empty
		boolean canSpawnIn = spawnsIn.isEmpty() || spawnsIn.contains(world.a(x, y, z));
		boolean canSpawnUnder = spawnsUnder.isEmpty() || spawnsUnder.contains(world.a(x, y + 1, z));
		// Leaves skip the block's own placement check.
		boolean canStay = spawns instanceof XieBlockLeaves || spawns.g(world, x, y, z);

		// A yMax or yMin below 1 turns that bound off.
		return canStay && canSpawnOn && canSpawnIn && canSpawnUnder && (yMax < 1 || y <= yMax) && (yMin < 1 || y >= yMin);
	}
	/** Provides a way to check for a Spawnable objects individual biomes.*/
	public boolean canSpawnInThisBiome(xd world, int x, int z) {
		return biomes == null || biomeCheck(world, x, z);
	}
	
	/**
	 * Adds metadata-specific relative frequency value to a Spawnable object
	 * @param meta         The specific metadata value being applied to a relative frequency value
	 * @param spawnFactor  The relative frequency that the blocks with the given metadata will generate
	 */
	public void addMetaSpawnFactor(int meta, int spawnFactor) {
		// The array grows to meta + 1 and keeps its old entries. Gaps stay 0, which the generate
		// methods treat as never spawning. For example, adding (4, 5) to a null array gives
		// {0,0,0,0,5}.
		if (metaFactors == null) metaFactors = new int[meta + 1];
		else {
			if (metaFactors.length <= meta) {
				int[] newMeta = new int[meta + 1];
				for (int i = 0; i < metaFactors.length; i++) newMeta[i] = metaFactors[i];
				metaFactors = newMeta;
			}
		}
		metaFactors[meta] = spawnFactor;		
	}
	
	/**
	 * Sets the cluster meta factors to a given map.
	 * @param map Map of metadata to amount of that metadata to generate.
	 */
	public void setClusterMetaFactors(Map map) {
		//assess size needed and confirm the need to generate
		int total = 0;
		// Keys must be Byte and values Integer, or these casts throw.
		for (Iterator it = map.keySet().iterator(); it.hasNext();) {
			total += (Integer)map.get((Byte)it.next());
		}
		// On a non-positive sum the previous clusterMetas is kept unchanged.
		if (total <= 0) {
			Work.logFailure("Cluster meta chance failure - negative or zero sum");
			return;
		}
		// For example, {0:3, 2:1} gives a 4-slot table that picks meta 0 three times in four. Slot
		// order follows the map's iteration order.
		clusterMetas = new byte[total];
		
		//set array values
		int index = 0;
		for (Iterator it= map.keySet().iterator(); it.hasNext();) {
			Byte meta = (Byte)it.next();
			for (int x = (int)map.get(meta); x > 0; x--) {
				// This guard is only reached when a negative weight shrinks total below the count
				// of positive entries.
				if (index >= clusterMetas.length) {
					Work.logIncomplete("Array index exceeded for cluster metadata");
					break;
				}
				clusterMetas[index++] = meta;
			}
		}
	}
	
	/**
	 * The caller must ensure clusterMetas is non-null. Every call site checks this first.
	 */
	protected int getClusterMeta(Random random) {
		int i = random.nextInt(clusterMetas.length);
		return clusterMetas[i];
	}

	/**
	 * Checks whether the biome name at the given position contains any of this Spawnable object's biomes. If none are set, returns true.
	 * @param world  An instance of the current world access
	 * @param x      The x coordinate
	 * @param z      The z coordinate
	 * @return       True for a match, otherwise false
	 */
	protected boolean biomeCheck(xd world, int x, int z) {
		if (biomes == null) return true;
		String biome = world.i().a(x, z).y.toLowerCase();
		for (String b : biomes) {
			if (biome.contains(b)) return true;
		}
		return false;
	}

	// Main Generation Methods

	/**
	 * Confirms that there is a place to spawn the object, then attempts to spawn it.
	 * @param world  An instance of the current world access
	 * @param x      The x coordinate
	 * @param y      The y coordinate
	 * @param z      The z coordinate
	 * @param meta   The metadata value
	 * @return       True for a successful attemptSpawn
	 */
	protected boolean attemptSpawn(xd world, int x, int y, int z, int meta) {
		// By default the search spans -8..7 on x and z and -2..1 on y around the origin.
		return attemptSpawn(world, x, y, z, meta, 8, 2, 8);
	}
	protected boolean attemptSpawn(xd world, int x, int y, int z, int meta, int rangeX, int rangeY, int rangeZ) {
		Random random = world.r;
		// Single block: up to 64 random tries, and the first valid spot wins.
		if (clusterSizeMax <= 1) {
			for (int l = 0; l < 64; ++l) {
				int[] xyz = getXYZ(random, x, y, z, rangeX, rangeY, rangeZ);
				if (canSpawnHere(world, xyz[0], xyz[1], xyz[2])) {
					spawn(world, xyz[0], xyz[1], xyz[2], meta);
					return true;
				}
			}
		} else {
			if (!clump) {
				int cluster = clusterSizeMax;
				for (int l = 0; l < 64 && cluster > 0; ++l) {
					// This path always scatters within 8, 2, 8, whatever range was passed in.
					int[] xyz = getXYZ(random, x, y, z, 8, 2, 8);
					if (canSpawnHere(world, xyz[0], xyz[1], xyz[2])) {
						if (clusterMetas != null) meta = getClusterMeta(random);
						spawn(world, xyz[0], xyz[1], xyz[2], meta);
						cluster--;
					}
				}
				// Returns true only if the whole cluster was placed within 64 tries.
				return cluster == 0;
			} else { // clumped cluster: place seed blocks, then fill square rings around the last one placed
				int[] center = null;
				// All 64 tries run and every valid spot gets a block. The last one placed becomes
				// the ring center.
				for (int l = 0; l < 64; ++l) {
					int[] xyz = getXYZ(random, x, y, z, rangeX, rangeY, rangeZ);
					if (canSpawnHere(world, xyz[0], xyz[1], xyz[2])) {
						if (clusterMetas != null) meta = getClusterMeta(random);
						spawn(world, xyz[0], xyz[1], xyz[2], meta);
						center = xyz;
					}
				}
				if (center == null) return false;

				// The center already counts as one block of the cluster.
				int cluster = clusterSizeMax - 1;
				// For example, clusterSizeMax 49 gives 3, so rings d = 1 to 3 are filled. A value
				// of 25 gives 2 (rings 1 and 2), and 9 gives 1 (ring 1 only).
				int maxRing = (int)Math.ceil((Math.sqrt(clusterSizeMax) - 1.0D) / 2);
				for (int d = 1; d <= maxRing; d++) {
					//this sets a ring of ordered pairs around the center
					LinkedList tuples = new LinkedList();
					// The four runs of 2d each cover the square ring of side 2d + 1, with each
					// corner listed once, for 8d offsets in total (8 when d = 1).
					for (int dz = -d; dz < d; dz++) {
						tuples.add(new int[]{-d, dz});
					}
					for (int dz = d; dz > -d; dz--) {
						tuples.add(new int[]{d, dz});
					}
					for (int dx = -d; dx < d; dx++) {
						tuples.add(new int[]{dx, d});
					}
					for (int dx = d; dx > -d; dx--) {
						tuples.add(new int[]{dx, -d});
					}

					// Shuffling makes each ring fill in random order. All ring blocks stay at the
					// center's y.
					Collections.shuffle(tuples, random);
					int size = tuples.size();
					for (int n = 0; n < size; n++) {
						int[] offset = (int[])tuples.pop();
						int[] xyz = new int[] {center[0] + offset[0], center[1], center[2] + offset[1]};
						if (canSpawnHere(world, xyz[0], xyz[1], xyz[2])) {
							if (clusterMetas != null) meta = getClusterMeta(random);
							spawn(world, xyz[0], xyz[1], xyz[2], meta);
							cluster--;
						}
						if (cluster == 0) return true;
					}
				}
			}
		}
		return false;
	}
	protected boolean attemptSpawnOre(xd world, int originX, int originY, int originZ, int meta, int dxz, int dy) {
		boolean spawned = false;
		Random random = world.r;
		float radians = random.nextFloat() * (float)Math.PI;
		// The vein runs along a segment centered dxz blocks from the origin on x and z. Its length
		// scales with clusterSizeMax.
		double x1 = (double)((float)(originX + dxz) + gk.a(radians) * (float)clusterSizeMax / dxz);
		double x2 = (double)((float)(originX + dxz) - gk.a(radians) * (float)clusterSizeMax / dxz);
		double z1 = (double)((float)(originZ + dxz) + gk.b(radians) * (float)clusterSizeMax / dxz);
		double z2 = (double)((float)(originZ + dxz) - gk.b(radians) * (float)clusterSizeMax / dxz);
		// Each y endpoint lies in originY - dy .. originY. For dy = 2 that is originY-2 to
		// originY.
		double y1 = (double)(originY + random.nextInt(dy + 1) - dy);
		double y2 = (double)(originY + random.nextInt(dy + 1) - dy);

		// There are clusterSizeMax + 1 sample points along the segment. Around each one, blocks
		// inside an ellipsoid of random size are filled.
		for(int n = 0; n <= clusterSizeMax; ++n) {
			double x = x1 + (x2 - x1) * (double)n / (double)clusterSizeMax;
			double y = y1 + (y2 - y1) * (double)n / (double)clusterSizeMax;
			double z = z1 + (z2 - z1) * (double)n / (double)clusterSizeMax;
			double spread = random.nextDouble() * (double)clusterSizeMax / 16.0D;
			double spreadXZ = (double)((gk.a((float)n * (float)Math.PI / (float)clusterSizeMax) + 1.0F) * spread + 1.0D);
			double spreadY = (double)((gk.a((float)n * (float)Math.PI / (float)clusterSizeMax) + 1.0F) * spread + 1.0D);
			int xMin = gk.c(x - spreadXZ / 2.0D);
			int yMin = gk.c(y - spreadY / 2.0D);
			int zMin = gk.c(z - spreadXZ / 2.0D);
			int xMax = gk.c(x + spreadXZ / 2.0D);
			int yMax = gk.c(y + spreadY / 2.0D);
			int zMax = gk.c(z + spreadXZ / 2.0D);
			int count = 0;

			for(int xx = xMin; xx <= xMax; ++xx) {
				double xTest = ((double)xx + 0.5D - x) / (spreadXZ / 2.0D);
				// Columns and rows already outside the ellipsoid are skipped before the inner
				// loops run.
				if (!(xTest * xTest >= 1.0D)) {
					for(int yy = yMin; yy <= yMax; ++yy) {
						double yTest = ((double)yy + 0.5D - y) / (spreadY / 2.0D);
						if (!(xTest * xTest + yTest * yTest >= 1.0D)) {
							for(int zz = zMin; zz <= zMax; ++zz) {
								double zTest = ((double)zz + 0.5D - z) / (spreadXZ / 2.0D);
								if (xTest * xTest + yTest * yTest + zTest * zTest < 1.0D && canSpawnHere(world, xx, yy, zz)) {
									if (clusterMetas != null) meta = getClusterMeta(random);
									spawn(world, xx, yy, zz, meta);
									// Only the first block of each vein is logged.
									if (!spawned) System.out.println("Spawning " + spawns.s() + " meta [" + meta + "] @ (" + xx + "," + yy + "," + zz + ")");
									spawned = true;
								}
							}
						}
					}
				}
			}
		}
		return spawned;
	}

	protected int[] getXYZ(Random random, int originX, int originY, int originZ, int dx, int dy, int dz) {
		int x = originX;
		int y = originY;
		int z = originZ;
		// Offsets fall in -d .. d-1. For example, d = 8 gives -8..7. A d of zero or less keeps the
		// origin coordinate.
		if (dx > 0) x = originX + random.nextInt(2 * dx) - dx;
		if (dy > 0) y = originY + random.nextInt(2 * dy) - dy;
		if (dz > 0) z = originZ + random.nextInt(2 * dz) - dz;
		return new int[]{x, y, z};
	}
	protected void spawn(xd world, int x, int y, int z, int meta) {
		if (spawns instanceof XieBlockLeaves) {
			XieBlockLeaves leafBlock = (XieBlockLeaves)spawns;
			leafBlock.generate(world, x, y, z, meta, true);
		} else {
			world.b(x, y, z, spawns.bO, meta);
		}
	}

	@Override
	public String toString() {
		String rtn = "Spawnable: " + spawns.s() + " factor: " + spawnFactor + "\nSpawns On: ";
		for (Iterator it = spawnsOn.iterator(); it.hasNext();) {
			int i = (Integer)it.next();
			rtn += i + " ";
		}
		rtn += "\nSpawns In: ";
		for (Iterator it = spawnsIn.iterator(); it.hasNext();) {
			int i = (Integer)it.next();
			rtn += i + " ";
		}
		return rtn + "\n";
	}

	/**
	 * Attempts to generate each Spawnable in the list at the surface height of the given column.
	 * @param spawnList  A custom defined List for a specific dimension/event environment. This will iterate through the List.
	 * @param world      An instance of the current world access
	 * @param random     An instance of the random class
	 * @param x          The x coordinate
	 * @param z          The z coordinate
	 */
	public static void generate(List spawnList, xd world, Random random, int x, int z){
		if (spawnList == null) return;		
		// Shuffling varies which entry gets the first chance at each column.
		Collections.shuffle(spawnList, random);

		for (Iterator it = spawnList.iterator(); it.hasNext();) {
			Spawnable spawn = (Spawnable)it.next();

			if (spawn.spawnFactor < 1) continue; //non-positive spawnFactors are skipped
			if (!spawn.canSpawnInThisBiome(world, x, z)) continue;

			// Without metaFactors, the chance is 1/spawnFactor.
			if (spawn.metaFactors == null) {
				if (random.nextInt(spawn.spawnFactor) == 0) {
					spawn.attemptSpawn(world, x, world.e(x, z), z, spawn.meta);
				}
			} else {
				// An index is picked uniformly, then passes with chance 1/factor. Using
				// {0,0,50,0,5}, meta 2 spawns with chance 1/250 and meta 4 with 1/25. Here
				// spawnFactor only gates the skip above.
				int meta = random.nextInt(spawn.metaFactors.length);
				if (spawn.metaFactors[meta] > 0 && random.nextInt(spawn.metaFactors[meta]) == 0) {
					spawn.attemptSpawn(world, x, world.e(x, z), z, meta);
				}
			}
		}
	}

	/** Attempts to generate each Spawnable in the list at the lowest open air block of the given column. */
	public static void generateUnderground(List spawnList, xd world, Random random, int x, int z){
		if (spawnList == null) return;		
		Collections.shuffle(spawnList, random);

		for (Iterator it = spawnList.iterator(); it.hasNext();) {
			Spawnable spawn = (Spawnable)it.next();
			if (spawn.spawnFactor < 1) continue; //skips non-positive factors
			
			int j = -1;
			int yMax = world.e(x, z);
			// A positive yMax caps the upward scan.
			if (spawn.yMax > 0) yMax = spawn.yMax;
			
			for (int y = 1; y <= yMax; ++y) {
				if (world.a(x, y, z) == 0 && !world.m(x, y, z)) {
					j = y;
					break;
				}
			}		
			// Columns where no y from 1 to the cap passes both checks are skipped.
			if (j == -1) continue;
			
			if (spawn.metaFactors == null) {
				if (random.nextInt(spawn.spawnFactor) == 0) {
					// A range of 1, 0, 1 keeps y fixed and shifts x and z by -1 or 0.
					spawn.attemptSpawn(world, x, j, z, spawn.meta, 1, 0, 1);
				}
			} else {
				int meta = random.nextInt(spawn.metaFactors.length);
				if (spawn.metaFactors[meta] > 0 && random.nextInt(spawn.metaFactors[meta]) == 0)
					spawn.attemptSpawn(world, x, j, z, meta, 1, 0, 1);
			}			
		}
	}

	/** Attempts to generate ore veins from the list, stopping after the first one that spawns. */
	public static void generateOre(List spawnList, xd world, Random random, int x, int z){
		if (spawnList == null) return;		
		Collections.shuffle(spawnList, random);

		for (Iterator it = spawnList.iterator(); it.hasNext();) {
			Spawnable spawn = (Spawnable)it.next();
			if (spawn.spawnFactor < 1) continue; //skips non-positive factors

			int j;
			int yMin = spawn.yMin > 0 ? spawn.yMin : 1;
			int yMax = spawn.yMax > 0 ? spawn.yMax : world.e(x, z);

			//pick a height within the allowed range, or anywhere in the world if the range is empty
			if (yMax > yMin) j = random.nextInt(yMax - yMin) + yMin;
			else j = random.nextInt(world.b());
			if (spawn.metaFactors == null) {
				// At most one vein is placed per call, and shuffling decides which entry gets the
				// first chance.
				if (random.nextInt(spawn.spawnFactor) == 0 && spawn.attemptSpawnOre(world, x, j, z, spawn.meta, 8, 2))
					break;
			} else {
				int meta = random.nextInt(spawn.metaFactors.length);
				if (spawn.metaFactors[meta] > 0 && random.nextInt(spawn.metaFactors[meta]) == 0 && spawn.attemptSpawnOre(world, x, j, z, meta, 8, 2))
					break;
			}
		}
	}

	/** Attempts to generate the surface, dungeon and ore lists. */
	public static void generateSurface(xd world, Random random, int x, int z)
	{
		// Surface features are generated first, then dungeon entries, then ore.
		generate(surface, world, random, x, z);

		generateUnderground(dungeon, world, random, x, z);

		generateOre(ore, world, random, x, z);
	}

	/** Attempts to generate the nether list as ore. */
	public static void generateNether(xd world, Random random, int x, int z){
		generateOre(nether, world, random, x, z);
	}
}
