// Stand-in for Minecraft 1.2.5's World (obfuscated xd); World extends it. It keeps block ids and metadata
// in 16x256x16 chunks made on demand, each 16-high section held in part 019's ExtendedBlockStorage (the
// program's chunk section class), tile entities, entities and players, the biomes (rs), scheduled and random
// ticks, neighbour notices, sky and block light, and the sounds played (sound itself is not rebuilt: they are
// only recorded).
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
	/** isRemote, under its readable name; like F, false in this single-player world. */
	public boolean isRemote;
	public long worldTime;
	/** Sky light taken off by the time of day, 0 at noon to 11 at night. */
	public int skylightSubtracted;
	public final List<nn> loadedEntityList = new ArrayList<nn>();
	/** playerEntities */
	public final List<yw> d = new ArrayList<yw>();
	/** The nether: ModLoader has the mods generateNether in it rather than generateSurface. */
	public boolean isHellWorld;
	/** The entities that keep the chunks around them loaded: the players. */
	public final List<yw> loadedEntities = new ArrayList<yw>();
	/** Explosions, as "power@x,y,z". */
	public final List<String> explosions = new ArrayList<String>();
	/** Sound and particle events (playAuxSFX), as "id@x,y,z data". */
	public final List<String> auxEffects = new ArrayList<String>();
	/** Sounds played, as "name@x,y,z volume pitch". */
	public final List<String> sounds = new ArrayList<String>();

	/** saveHandler: where the world is saved. */
	public eg w;
	/** The world's provider: ms, the overworld's (dimension 0), for a world made with a save handler. */
	public alb worldProvider;
	/** The chunk provider the world was given by its provider. */
	public ca chunkProvider;

	public xd() {
	}

	/** The overworld saved by this handler: its provider is made and registered, then asked for the chunk provider. */
	public xd(eg saveHandler) {
		w = saveHandler;
		t = worldProvider = new ms();
		worldProvider.registerWorld(this);
		chunkProvider = worldProvider.b();
	}

	/** The sun's angle now, 0 to 1, from the provider. */
	public float getCelestialAngle(float partialTicks) {
		return worldProvider.a(worldTime, partialTicks);
	}

	public float getCloudHeight() {
		return worldProvider.f();
	}

	public bo getFogColor(float partialTicks) {
		return worldProvider.b(getCelestialAngle(partialTicks), partialTicks);
	}

	public int getAverageGroundLevel() {
		return worldProvider.h();
	}

	private final Map<Long, ExtendedBlockStorage[]> chunks = new HashMap<Long, ExtendedBlockStorage[]>();
	private final Set<Long> lightSources = new HashSet<Long>();
	private final Map<Long, kw> tileEntities = new HashMap<Long, kw>();
	private final rs chunkManager = new rs();
	private final TreeSet<long[]> scheduled = new TreeSet<long[]>((a, b) -> {
		for (int n = 0; n < a.length; n++) {
			if (a[n] != b[n]) {
				return Long.compare(a[n], b[n]);
			}
		}
		return 0;
	});

	/** The section holding the place, made with its chunk when create is set; null above or below the world. */
	private ExtendedBlockStorage section(int x, int y, int z, boolean create) {
		if (y < 0 || y >= 256) {
			return null;
		}
		long key = ((long) (x >> 4) << 32) ^ ((z >> 4) & 0xffffffffL);
		ExtendedBlockStorage[] c = chunks.get(key);
		if (c == null && create) {
			c = new ExtendedBlockStorage[16];
			chunks.put(key, c);
		}
		if (c != null && c[y >> 4] == null && create) {
			c[y >> 4] = new ExtendedBlockStorage(y & ~15);
		}
		return c == null ? null : c[y >> 4];
	}

	private static long pos(int x, int y, int z) {
		return ((long) (x & 0x3ffffff) << 38) | ((long) (z & 0x3ffffff) << 12) | (y & 0xfff);
	}

	/** getBlockId */
	public int a(int x, int y, int z) {
		if (y < 0 || y >= 256) {
			return 0;
		}
		ExtendedBlockStorage s = section(x, y, z, false);
		return s == null ? 0 : s.getBlockId(x & 15, y & 15, z & 15);
	}

	public int getBlockId(int x, int y, int z) {
		return a(x, y, z);
	}

	/** getBlockMetadata */
	public int e(int x, int y, int z) {
		if (y < 0 || y >= 256) {
			return 0;
		}
		ExtendedBlockStorage s = section(x, y, z, false);
		return s == null ? 0 : s.getMetadata(x & 15, y & 15, z & 15);
	}

	/** isAirBlock */
	public boolean i(int x, int y, int z) {
		return a(x, y, z) == 0;
	}

	/** setBlockMetadata, without notices. */
	public void c(int x, int y, int z, int meta) {
		setBlockMetadata(x, y, z, meta);
	}

	public void setBlockTileEntity(int x, int y, int z, kw te) {
		te.i = this;
		te.j = x;
		te.k = y;
		te.l = z;
		kw old = tileEntities.put(pos(x, y, z), te);
		c.remove(old);
		c.add(te);
		if (te instanceof TileEntity) {
			((TileEntity) te).placed();
		}
	}

	/** Lets go of the tile entity at the position, which hears invalidate. */
	public void removeBlockTileEntity(int x, int y, int z) {
		kw te = tileEntities.remove(pos(x, y, z));
		c.remove(te);
		if (te != null) {
			te.h();
		}
	}

	/** markBlockNeedsUpdate: only the renderer needs this, and nothing is drawn here. */
	public void k(int x, int y, int z) {
	}

	/**
	 * Sets a block and its metadata without notices to neighbours: the old block hears onBlockRemoved
	 * (while its metadata can still be read), the new one onBlockAdded.
	 */
	public boolean setBlockAndMetadata(int x, int y, int z, int id, int meta) {
		if (y < 0 || y >= 256) {
			return false;
		}
		ExtendedBlockStorage s = section(x, y, z, true);
		int old = s.getBlockId(x & 15, y & 15, z & 15);
		if (old == id && s.getMetadata(x & 15, y & 15, z & 15) == meta) {
			return false;
		}
		s.setBlockId(x & 15, y & 15, z & 15, id);
		if (old != 0 && old != id && pb.m[old] != null) {
			pb.m[old].b_(this, x, y, z);
		}
		s.setMetadata(x & 15, y & 15, z & 15, meta);
		long p = pos(x, y, z);
		if (old != id) {
			removeBlockTileEntity(x, y, z);
		}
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

	/** setBlock, without notices */
	public boolean d(int x, int y, int z, int id) {
		return setBlockAndMetadata(x, y, z, id, 0);
	}

	/** setBlockAndMetadata, without notices */
	public boolean b(int x, int y, int z, int id, int meta) {
		return setBlockAndMetadata(x, y, z, id, meta);
	}

	/** getBlockTileEntity: the one kept there, else the one the block there keeps for its metadata, made now. */
	public kw b(int x, int y, int z) {
		long p = pos(x, y, z);
		kw tile = tileEntities.get(p);
		pb block = pb.m[a(x, y, z)];
		if (tile == null && block != null && (tile = block.getBlockEntity(e(x, y, z))) != null) {
			setBlockTileEntity(x, y, z, tile);
		}
		return tile;
	}

	/** getWorldChunkManager */
	public rs i() {
		return chunkManager;
	}

	public kw getBlockTileEntity(int x, int y, int z) {
		return b(x, y, z);
	}

	public int getBlockMetadata(int x, int y, int z) {
		return e(x, y, z);
	}

	/** getBlockMaterial */
	public acn f(int x, int y, int z) {
		int id = a(x, y, z);
		return id == 0 || pb.m[id] == null ? acn.a : pb.m[id].cd;
	}

	/** setBlockMetadata, without notices */
	public void setBlockMetadata(int x, int y, int z, int meta) {
		ExtendedBlockStorage s = section(x, y, z, false);
		if (s != null) {
			s.setMetadata(x & 15, y & 15, z & 15, meta);
		}
	}

	/** getHeightValue: the height just above the highest block that stops light (opaque, liquid or leaves). */
	public int e(int x, int z) {
		for (int y = 255; y >= 0; y--) {
			pb block = pb.m[a(x, y, z)];
			if (block != null && (block.a() || block.cd.isLiquid() || block.cd == acn.i)) {
				return y + 1;
			}
		}
		return 0;
	}

	/** getTopSolidOrLiquidBlock: the height just above the highest solid or liquid block of the column. */
	public int g(int x, int z) {
		for (int y = 255; y >= 0; y--) {
			acn m = f(x, y, z);
			if (m.isSolid() || m.isLiquid()) {
				return y + 1;
			}
		}
		return 0;
	}

	/** checkChunksExist: chunks are made here as they are asked for, so any box within the height does. */
	public boolean b(int x0, int y0, int z0, int x1, int y1, int z1) {
		return y1 >= 0 && y0 < 256;
	}

	public boolean checkChunksExist(int x0, int y0, int z0, int x1, int y1, int z1) {
		return b(x0, y0, z0, x1, y1, z1);
	}

	public Material getBlockMaterial(int x, int y, int z) {
		return (Material) f(x, y, z);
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
		// Unlike the game, entities in the way are not checked, whatever skipCollision says, and
		// the block is not asked whether it may go on that side.
		return replaceable && id > 0 && pb.m[id] != null;
	}

	/** The chunk holding the chunk coordinates, or null while nothing was put in it. */
	public Chunk getChunk(int chunkX, int chunkZ) {
		ExtendedBlockStorage[] c = chunks.get(((long) chunkX << 32) ^ (chunkZ & 0xffffffffL));
		return c == null ? null : new Chunk(chunkX, chunkZ, c);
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
		int y = 255;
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
		// Unlike the game, no "random.explode" sound goes into sounds.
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
				// The game also scales f by how much of the entity the blast can reach; here no
				// block shields it.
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
		ExtendedBlockStorage s = section(x, y, z, true);
		if (s != null) {
			s.setMetadata(x & 15, y & 15, z & 15, meta);
			j(x, y, z, a(x, y, z));
		}
	}

	/** notifyBlocksOfNeighborChange: each of the six neighbours hears onNeighborBlockChange. */
	public void j(int x, int y, int z, int id) {
		// These go out even while editingBlocks (o) is set; the game holds neighbour notices back
		// then.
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

	/**
	 * Makes a new chunk at chunk coordinates cx, cz in the biome: where no ground stands yet, over the chunk
	 * and the next one on each axis (a new chunk is decorated once its neighbours stand), stone to height 60,
	 * three blocks of the biome's filler and its top block; then the biome decorates the chunk.
	 */
	public void generateChunk(int cx, int cz, abn biome) {
		for (int x = cx * 16; x < cx * 16 + 32; x++) {
			for (int z = cz * 16; z < cz * 16 + 32; z++) {
				if (a(x, 0, z) == 0) {
					for (int y = 0; y < 64; y++) {
						setBlockAndMetadata(x, y, z, y < 60 ? pb.t.bO : (y < 63 ? biome.fillerBlock : biome.topBlock) & 255, 0);
					}
				}
			}
		}
		biome.a(this, rand, cx * 16, cz * 16);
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
		for (int h = y + 1; h < 256; h++) {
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
		if (y >= 256) {
			return 15 - skylightSubtracted;
		}
		pb here = pb.m[a(x, y, z)];
		if (here != null && here.a()) {
			// No light passes into an opaque block: it has only its own.
			return here.lightValue;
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
		// The game keeps one pending update per place and id; here a second at another time is
		// added, and only exact repeats merge.
		scheduled.add(new long[] { worldTime + delay, x, y, z, id });
	}

	/** spawnEntityInWorld */
	public boolean a(nn entity) {
		loadedEntityList.add(entity);
		if (entity instanceof yw) {
			loadedEntities.add((yw) entity);
			d.add((yw) entity);
		}
		return true;
	}

	public boolean spawnEntityInWorld(nn entity) {
		return a(entity);
	}

	/**
	 * One game tick: the clock moves on, creatures spawn (the peaceful ones every 400 ticks), every entity
	 * updates and the dead are taken away as their turn comes (and once more after pickups), due scheduled
	 * ticks run, and every block made to tick randomly gets its chance, twenty random places a 16-block
	 * section of each chunk.
	 */
	public void tick() {
		worldTime++;
		MobSpawner.spawnCreatures((World) this, spawnHostileMobs, spawnPeacefulMobs && worldTime % 400 == 0);
		ModLoader.spawnCreatures(this);
		for (kw te : new ArrayList<kw>(c)) {
			te.n_();
		}
		for (nn e : new ArrayList<nn>(loadedEntityList)) {
			if (!e.isDead) {
				e.J_();
			}
			if (e.isDead) {
				loadedEntityList.remove(e);
				loadedEntities.remove(e);
				d.remove(e);
			}
		}
		updateEntities();
		for (Iterator<nn> i = loadedEntityList.iterator(); i.hasNext();) {
			nn e = i.next();
			if (e.isDead) {
				i.remove();
				loadedEntities.remove(e);
				d.remove(e);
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
			for (int section = 0; section < 16; section++) {
				ExtendedBlockStorage s = chunks.get(key)[section];
				for (int n = 0; s != null && s.needsRandomTick() && n < 20; n++) {
					int x = (cx << 4) + rand.nextInt(16), y = (section << 4) + rand.nextInt(16), z = (cz << 4) + rand.nextInt(16);
					pb block = pb.m[a(x, y, z)];
					if (block != null && block.tickRandomly) {
						block.a(this, x, y, z, rand);
					}
				}
			}
		}
	}

	/** setBlockAndMetadataWithNotify */
	public boolean d(int x, int y, int z, int id, int meta) {
		if (setBlockAndMetadata(x, y, z, id, meta)) {
			j(x, y, z, id);
			return true;
		}
		return false;
	}


	/** Forge: isBlockSolidOnSide: a normal cube is solid on every side. */
	public boolean isBlockSolidOnSide(int x, int y, int z, int side) {
		return h(x, y, z);
	}

	/** getPathEntityToEntity: the straight way to the target, if it is within reach. */
	public vu a(nn from, nn to, float reach, boolean doors, boolean closedDoors, boolean water, boolean drown) {
		// Unlike the game's path search, the way is a single point, the target's place, whatever
		// stands between.
		return from.e(to) > reach ? null : new vu(to.o, to.p, to.q);
	}

	/** Whether it rains. */
	public boolean raining;
	/** worldProvider, under the name the mods read. */
	public alb t;

	/** The world's height. */
	public int b() {
		return 256;
	}

	/** markBlockNeedsUpdate: only the renderer needs this, and nothing is drawn here. */
	public void l(int x, int y, int z) {
	}

	/** playNoteAt: block events only animate (a chest's lid), and nothing is drawn here. */
	public void g(int x, int y, int z, int a, int b) {
	}

	/** setBlockTileEntity; null lets go of the one there. */
	public void a(int x, int y, int z, kw tileEntity) {
		if (tileEntity == null) {
			q(x, y, z);
			return;
		}
		setBlockTileEntity(x, y, z, tileEntity);
	}

	/** removeBlockTileEntity */
	public void q(int x, int y, int z) {
		removeBlockTileEntity(x, y, z);
	}

	/** canBlockSeeTheSky */
	public boolean m(int x, int y, int z) {
		return canBlockSeeTheSky(x, y, z);
	}

	/** getFullBlockLightValue */
	public int n(int x, int y, int z) {
		return o(x, y, z);
	}

	/** canLightningStrikeAt: rain falls on it. */
	public boolean y(int x, int y, int z) {
		// The game also refuses places below the precipitation height and biomes that snow or
		// bring no lightning; here rain and open sky suffice.
		return raining && canBlockSeeTheSky(x, y, z);
	}

	/** isRaining */
	public boolean G() {
		return raining;
	}

	/** getEntitiesWithinAABB: the entities of the class whose box meets the box. */
	public List a(Class c, wu box) {
		List found = new ArrayList();
		for (nn e : loadedEntityList) {
			if (c.isInstance(e) && e.y.a(box)) {
				found.add(e);
			}
		}
		return found;
	}

	/** spawnParticle: nothing is drawn. */
	public void a(String name, double x, double y, double z, double vx, double vy, double vz) {
	}

	/** canMineBlock */
	public boolean a(yw player, int x, int y, int z) {
		return true;
	}

	/** loadedTileEntityList: every tile entity the world holds, each updated once a tick. */
	public final List<kw> c = new ArrayList<kw>();
	public final List<kw> loadedTileEntityList = c;
	/** worldInfo: the world's time and settings. */
	public final WorldInfo x = new WorldInfo(this);
	public final WorldInfo worldInfo = x;
	/** editingBlocks: set while a builder places many blocks at once. */
	public boolean o;

	public long getWorldTime() {
		return worldTime;
	}

	public void setBlockMetadataWithNotify(int x, int y, int z, int meta) {
		f(x, y, z, meta);
	}

	/** Each player touches the entities beside it (onCollideWithPlayer). */
	public void updateEntities() {
		for (yw p : new ArrayList<yw>(d)) {
			if (p instanceof EntityPlayer && !p.G) {
				AxisAlignedBB reach = p.boundingBox.expand(1.0D, 0.5D, 1.0D);
				for (nn e : new ArrayList<nn>(loadedEntityList)) {
					if (e != p && e instanceof Entity && !e.G && ((Entity) e).boundingBox.intersectsWith(reach)) {
						((Entity) e).onCollideWithPlayer((EntityPlayer) p);
					}
				}
			}
		}
	}

	/** difficultySetting, 0 peaceful to 3 hard */
	public int q = 2;
	/** Particles asked for, by name: nothing is drawn. */
	public final List<String> particles = new ArrayList<String>();

	/** getEntitiesWithinAABBExcludingEntity */
	public List<nn> b(nn except, wu box) {
		List<nn> found = a(nn.class, box);
		found.remove(except);
		return found;
	}

	/** getClosestPlayerToEntity: the nearest living player within the distance, or null. */
	public yw a(nn entity, double distance) {
		yw best = null;
		for (yw player : d) {
			if (!player.G && player.f(entity) < distance * distance && (best == null || player.f(entity) < best.f(entity))) {
				best = player;
			}
		}
		return best;
	}

	/** getClosestVulnerablePlayerToEntity */
	public yw b(nn e, double distance) {
		return a(e, distance);
	}

	/** getPlayerEntityByName */
	public yw a(String name) {
		for (yw p : d) {
			if (name.equals(p.entityName)) {
				return p;
			}
		}
		return null;
	}

	/** setEntityState: a status byte for the client's copy of the entity, which is this one. */
	public void a(nn e, byte state) {
	}

	/** getSpawnPoint */
	public uh x() {
		return new uh(spawnX, 64, spawnZ);
	}
	/** loadedEntityList */
	public final List<nn> b = loadedEntityList;


	/** getLightBrightness */
	public float c(int x, int y, int z) {
		return o(x, y, z) / 15.0F;
	}

	/** isDaytime */
	public boolean m() {
		return skylightSubtracted < 4;
	}

	/** getCollidingBoundingBoxes: the boxes of the solid blocks and of the solid entities in the box. */
	public List<wu> a(nn entity, wu box) {
		List<wu> boxes = new ArrayList<wu>();
		for (int x = (int) Math.floor(box.a); x < Math.floor(box.d + 1); x++) {
			for (int y = (int) Math.floor(box.b) - 1; y < Math.floor(box.e + 1); y++) {
				for (int z = (int) Math.floor(box.c); z < Math.floor(box.f + 1); z++) {
					pb block = pb.m[a(x, y, z)];
					// Unlike the game, the block's own collision box is not asked for: a
					// solid-material block collides with its bounds, so a fence is not 1.5 high.
					if (block != null && block.cd.isSolid()) {
						wu b = new AxisAlignedBB().c(x + block.minX, y + block.minY, z + block.minZ, x + block.maxX, y + block.maxY, z + block.maxZ);
						if (b.a(box)) {
							boxes.add(b);
						}
					}
				}
			}
		}
		for (nn e : b(entity, box)) {
			if (e.l_()) {
				boxes.add(e.y);
			}
		}
		return boxes;
	}

	/** checkIfAABBIsClear: no living entity that keeps others from spawning stands in the box. */
	public boolean a(wu box) {
		for (nn e : loadedEntityList) {
			if (!e.G && e.ab && e.y.a(box)) {
				return false;
			}
		}
		return true;
	}

	/** isAnyLiquid */
	public boolean b(wu box) {
		for (int x = (int) Math.floor(box.a); x < Math.floor(box.d + 1); x++) {
			for (int y = (int) Math.floor(box.b); y < Math.floor(box.e + 1); y++) {
				for (int z = (int) Math.floor(box.c); z < Math.floor(box.f + 1); z++) {
					if (f(x, y, z).isLiquid()) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
