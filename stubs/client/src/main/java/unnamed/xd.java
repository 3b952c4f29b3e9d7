// Stand-in for Minecraft 1.2.5's World (obfuscated xd); World extends it. It keeps block ids and metadata
// in 16x128x16 chunks made on demand, entities, scheduled and random ticks, neighbour notices, sky and block
// light, and the sounds played (sound itself is not rebuilt: they are only recorded).
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

public abstract class xd implements IBlockAccess {
	/** isRemote */
	public boolean F;
	public final Random rand = new Random();
	public final Random r = rand;
	/** The zombie-mode setting: the undead spawn as zombie villagers, in far greater numbers. */
	public boolean zombieMode;
	public boolean spawnHostileMobs = true, spawnPeacefulMobs = true;
	public int spawnX, spawnY = 64, spawnZ;
	/** The one biome of this world. */
	public BiomeGenBase biome = new BiomeGenBase();
	public long worldTime;
	/** Sky light taken off by the time of day, 0 at noon to 11 at night. */
	public int skylightSubtracted;
	public final List<nn> loadedEntityList = new ArrayList<nn>();
	/** The entities that keep the chunks around them loaded: the players. */
	public final List<yw> loadedEntities = new ArrayList<yw>();
	/** Explosions, as "power@x,y,z". */
	public final List<String> explosions = new ArrayList<String>();
	/** Sound and particle events (playAuxSFX), as "id@x,y,z data". */
	public final List<String> auxEffects = new ArrayList<String>();
	private final Map<Long, kw> tileEntities = new HashMap<Long, kw>();
	/** Sounds played, as "name@x,y,z volume pitch". */
	public final List<String> sounds = new ArrayList<String>();

	private final Map<Long, byte[][]> chunks = new HashMap<Long, byte[][]>();
	private final Set<Long> lightSources = new HashSet<Long>();
	private final TreeSet<long[]> scheduled = new TreeSet<long[]>((a, b) -> {
		for (int n = 0; n < a.length; n++) {
			if (a[n] != b[n]) {
				return Long.compare(a[n], b[n]);
			}
		}
		return 0;
	});

	private byte[][] chunk(int x, int z, boolean create) {
		long key = ((long) (x >> 4) << 32) ^ ((z >> 4) & 0xffffffffL);
		byte[][] c = chunks.get(key);
		if (c == null && create) {
			c = new byte[][] { new byte[16 * 128 * 16], new byte[16 * 128 * 16] };
			chunks.put(key, c);
		}
		return c;
	}

	private static int index(int x, int y, int z) {
		return ((x & 15) << 11) | ((z & 15) << 7) | y;
	}

	private static long pos(int x, int y, int z) {
		return ((long) (x & 0x3ffffff) << 38) | ((long) (z & 0x3ffffff) << 12) | (y & 0xfff);
	}

	/** getBlockId */
	public int a(int x, int y, int z) {
		if (y < 0 || y >= 128) {
			return 0;
		}
		byte[][] c = chunk(x, z, false);
		return c == null ? 0 : c[0][index(x, y, z)] & 255;
	}

	/** getBlockMetadata */
	public int e(int x, int y, int z) {
		if (y < 0 || y >= 128) {
			return 0;
		}
		byte[][] c = chunk(x, z, false);
		return c == null ? 0 : c[1][index(x, y, z)] & 15;
	}

	/**
	 * Sets a block and its metadata without notices to neighbours: the old block hears onBlockRemoved
	 * (while its metadata can still be read), the new one onBlockAdded.
	 */
	public boolean setBlockAndMetadata(int x, int y, int z, int id, int meta) {
		if (y < 0 || y >= 128) {
			return false;
		}
		byte[][] c = chunk(x, z, true);
		int n = index(x, y, z);
		int old = c[0][n] & 255;
		if (old == id && (c[1][n] & 15) == meta) {
			return false;
		}
		c[0][n] = (byte) id;
		if (old != 0 && old != id && pb.m[old] != null) {
			pb.m[old].onBlockRemoved((World) this, x, y, z);
		}
		c[1][n] = (byte) meta;
		long p = pos(x, y, z);
		tileEntities.remove(p);
		if (id != 0 && pb.m[id] != null && pb.m[id].lightValue > 0) {
			lightSources.add(p);
		} else {
			lightSources.remove(p);
		}
		if (id != 0 && old != id && pb.m[id] != null) {
			pb.m[id].a(this, x, y, z);
		}
		return true;
	}

	/** setBlock: sets the block and its metadata without notices. */
	public boolean b(int x, int y, int z, int id, int meta) {
		return setBlockAndMetadata(x, y, z, id, meta);
	}

	/** setBlockAndMetadataWithNotify */
	public boolean d(int x, int y, int z, int id, int meta) {
		if (setBlockAndMetadata(x, y, z, id, meta)) {
			j(x, y, z, id);
			return true;
		}
		return false;
	}

	/** getBlockMaterial */
	public acn f(int x, int y, int z) {
		int id = a(x, y, z);
		return id == 0 || pb.m[id] == null ? acn.a : pb.m[id].cd;
	}

	public acn getBlockMaterial(int x, int y, int z) {
		return f(x, y, z);
	}

	public int getBlockId(int x, int y, int z) {
		return a(x, y, z);
	}

	public boolean isBlockNormalCube(int x, int y, int z) {
		return h(x, y, z);
	}

	/** isBlockOpaqueCube */
	public boolean g(int x, int y, int z) {
		pb block = pb.m[a(x, y, z)];
		return block != null && block.a();
	}

	/** markBlockNeedsUpdate: only the renderer needs this, and nothing is drawn here. */
	public void j(int x, int y, int z) {
	}

	/**
	 * canBlockBePlacedAt: the place is empty or holds something a block replaces (liquid, fire, snow
	 * cover, tall grass), and the id is a block.
	 */
	public boolean a(int id, int x, int y, int z, boolean skipCollision, int side) {
		pb old = pb.m[a(x, y, z)];
		boolean replaceable = old == null || old.cd.isLiquid() || old == pb.ar || old == pb.aS || old == pb.X;
		return replaceable && id > 0 && pb.m[id] != null;
	}

	/** getBlockTileEntity: the one kept there, else the one the block there keeps for its metadata, made now. */
	public kw b(int x, int y, int z) {
		long p = pos(x, y, z);
		kw te = tileEntities.get(p);
		pb block = pb.m[a(x, y, z)];
		if (te == null && block != null && (te = block.getBlockEntity(e(x, y, z))) != null) {
			te.i = this;
			te.j = x;
			te.k = y;
			te.l = z;
			tileEntities.put(p, te);
		}
		return te;
	}

	/** The chunk holding the chunk coordinates, or null while nothing was put in it. */
	public Chunk getChunk(int chunkX, int chunkZ) {
		return chunk(chunkX << 4, chunkZ << 4, false) == null ? null : new Chunk(chunkX, chunkZ);
	}

	/** Chunk population: once the chunk's blocks are made, the biome's creatures settle in it. */
	public void populate(int chunkX, int chunkZ) {
		MobSpawner.populateBiomeSpawns((World) this, biome, chunkX * 16 + 8, chunkZ * 16 + 8, 16, 16, rand);
	}

	public boolean isZombieMode() {
		return zombieMode;
	}

	public Vec3 getSpawnPoint() {
		return new Vec3(spawnX, spawnY, spawnZ);
	}

	/** How many loaded entities are of the class. */
	public int countEntities(Class type) {
		int count = 0;
		for (nn e : loadedEntityList) {
			if (type.isInstance(e)) {
				count++;
			}
		}
		return count;
	}

	/** getClosestPlayer: the nearest player within the distance (any distance when it is negative), or null. */
	public yw getClosestPlayer(double x, double y, double z, double distance) {
		yw best = null;
		double bestSq = distance < 0 ? Double.MAX_VALUE : distance * distance;
		for (nn e : loadedEntityList) {
			double sq = (e.o - x) * (e.o - x) + (e.p - y) * (e.p - y) + (e.q - z) * (e.q - z);
			if (e instanceof yw && sq <= bestSq) {
				best = (yw) e;
				bestSq = sq;
			}
		}
		return best;
	}

	/** A creature of the type the biome offers, picked by weight, or null. */
	public SpawnListEntry getSpawnListEntryForTypeAt(EnumCreatureType type, int x, int y, int z) {
		List list = biome.getSpawnableList(type);
		return list.isEmpty() ? null : (SpawnListEntry) WeightedRandom.getRandomItem(rand, list);
	}

	/** The height just above the highest block of a solid or liquid material in the column. */
	public int getTopSolidOrLiquidBlock(int x, int z) {
		int y = 127;
		while (y > 0 && !f(x, y, z).isSolid() && !f(x, y, z).isLiquid()) {
			y--;
		}
		return y + 1;
	}

	/** playSoundAtEntity */
	public void a(nn entity, String name, float volume, float pitch) {
		a(entity.o, entity.p, entity.q, name, volume, pitch);
	}

	/** playAuxSFX: 1005 plays the record with the data's id. */
	public void a(yw player, int id, int x, int y, int z, int data) {
		auxEffects.add(id + "@" + x + "," + y + "," + z + " " + data);
	}

	/**
	 * createExplosion: every block within the power's distance goes, except those as hard as obsidian or
	 * unbreakable, and living things within twice the distance are hurt, the more the nearer.
	 */
	public void a(nn source, double x, double y, double z, float power) {
		explosions.add(power + "@" + x + "," + y + "," + z);
		int r = (int) Math.ceil(power);
		for (int bx = (int) Math.floor(x) - r; bx <= (int) Math.floor(x) + r; bx++) {
			for (int by = (int) Math.floor(y) - r; by <= (int) Math.floor(y) + r; by++) {
				for (int bz = (int) Math.floor(z) - r; bz <= (int) Math.floor(z) + r; bz++) {
					pb block = pb.m[a(bx, by, bz)];
					double dx = bx + 0.5D - x, dy = by + 0.5D - y, dz = bz + 0.5D - z;
					if (block != null && block.hardness >= 0 && block.hardness < 50 && dx * dx + dy * dy + dz * dz <= power * power) {
						block.a(this, bx, by, bz, e(bx, by, bz), 0);
						g(bx, by, bz, 0);
					}
				}
			}
		}
		for (nn e : new ArrayList<nn>(loadedEntityList)) {
			double d = Math.sqrt((e.o - x) * (e.o - x) + (e.p - y) * (e.p - y) + (e.q - z) * (e.q - z)) / (power * 2);
			if (e instanceof acq && d <= 1.0D) {
				double f = 1.0D - d;
				((acq) e).attackEntityFrom(source, (int) ((f * f + f) / 2.0D * 8.0D * power + 1.0D));
			}
		}
	}

	/** setBlockWithNotify */
	public boolean g(int x, int y, int z, int id) {
		if (setBlockAndMetadata(x, y, z, id, 0)) {
			j(x, y, z, id);
			return true;
		}
		return false;
	}

	/** setBlockMetadataWithNotify */
	public void f(int x, int y, int z, int meta) {
		byte[][] c = chunk(x, z, y >= 0 && y < 128);
		if (c != null) {
			c[1][index(x, y, z)] = (byte) meta;
			j(x, y, z, a(x, y, z));
		}
	}

	/** notifyBlocksOfNeighborChange: each of the six neighbours hears onNeighborBlockChange. */
	public void j(int x, int y, int z, int id) {
		notifyBlock(x - 1, y, z, id);
		notifyBlock(x + 1, y, z, id);
		notifyBlock(x, y - 1, z, id);
		notifyBlock(x, y + 1, z, id);
		notifyBlock(x, y, z - 1, id);
		notifyBlock(x, y, z + 1, id);
	}

	private void notifyBlock(int x, int y, int z, int id) {
		pb block = pb.m[a(x, y, z)];
		if (block != null) {
			block.a(this, x, y, z, id);
		}
	}

	/** markBlocksDirty: only the renderer needs this, and nothing is drawn here. */
	public void c(int x0, int y0, int z0, int x1, int y1, int z1) {
	}

	/** isBlockNormalCube: a solid material in a full, normally drawn cube. */
	public boolean h(int x, int y, int z) {
		pb block = pb.m[a(x, y, z)];
		return block != null && block.cd.isSolid() && block.b();
	}

	/** canBlockSeeTheSky: no opaque block stands above. */
	public boolean canBlockSeeTheSky(int x, int y, int z) {
		for (int h = y + 1; h < 128; h++) {
			pb block = pb.m[a(x, h, z)];
			if (block != null && block.a()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * getBlockLightValue: the sky's light where the sky is seen, less the time of day, or the light of the
	 * nearest source, one level lost a block, whichever is brighter.
	 */
	public int o(int x, int y, int z) {
		if (y >= 128) {
			return 15 - skylightSubtracted;
		}
		int light = canBlockSeeTheSky(x, y, z) ? 15 - skylightSubtracted : 0;
		for (long p : lightSources) {
			int sx = (int) (p >> 38) << 6 >> 6, sz = (int) (p >> 12) << 6 >> 6, sy = (int) (p & 0xfff);
			pb block = pb.m[a(sx, sy, sz)];
			if (block != null) {
				light = Math.max(light, block.lightValue - Math.abs(sx - x) - Math.abs(sy - y) - Math.abs(sz - z));
			}
		}
		return Math.max(0, light);
	}

	/** playSoundEffect */
	public void a(double x, double y, double z, String name, float volume, float pitch) {
		sounds.add(name + "@" + x + "," + y + "," + z + " " + volume + " " + pitch);
	}

	/** scheduleBlockUpdate: the block hears updateTick after the delay, if it is still there. */
	public void a(int x, int y, int z, int id, int delay) {
		scheduled.add(new long[] { worldTime + delay, x, y, z, id });
	}

	/** spawnEntityInWorld */
	public boolean a(nn entity) {
		loadedEntityList.add(entity);
		if (entity instanceof yw) {
			loadedEntities.add((yw) entity);
		}
		return true;
	}

	public boolean spawnEntityInWorld(nn entity) {
		return a(entity);
	}

	/**
	 * One game tick: the clock moves on, creatures spawn (the peaceful ones every 400 ticks), every entity
	 * updates and the dead are taken away, due scheduled ticks run, and every block made to tick randomly gets
	 * its chance, twenty random places a 16-block section of each chunk.
	 */
	public void tick() {
		worldTime++;
		MobSpawner.spawnCreatures((World) this, spawnHostileMobs, spawnPeacefulMobs && worldTime % 400 == 0);
		for (nn e : new ArrayList<nn>(loadedEntityList)) {
			if (!e.isDead) {
				e.J_();
			}
		}
		for (Iterator<nn> i = loadedEntityList.iterator(); i.hasNext();) {
			nn e = i.next();
			if (e.isDead) {
				i.remove();
				loadedEntities.remove(e);
			}
		}
		Iterator<long[]> it = scheduled.iterator();
		List<long[]> due = new ArrayList<long[]>();
		while (it.hasNext()) {
			long[] t = it.next();
			if (t[0] > worldTime) {
				break;
			}
			due.add(t);
			it.remove();
		}
		for (long[] t : due) {
			int x = (int) t[1], y = (int) t[2], z = (int) t[3], id = (int) t[4];
			if (a(x, y, z) == id && pb.m[id] != null) {
				pb.m[id].a(this, x, y, z, rand);
			}
		}
		for (Long key : new ArrayList<Long>(chunks.keySet())) {
			int cx = (int) (key >> 32), cz = (int) (long) key;
			for (int section = 0; section < 8; section++) {
				for (int n = 0; n < 20; n++) {
					int x = (cx << 4) + rand.nextInt(16), y = (section << 4) + rand.nextInt(16), z = (cz << 4) + rand.nextInt(16);
					pb block = pb.m[a(x, y, z)];
					if (block != null && block.tickRandomly) {
						block.a(this, x, y, z, rand);
					}
				}
			}
		}
	}
}
