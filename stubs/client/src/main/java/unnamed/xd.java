// Stand-in for Minecraft 1.2.5's World (obfuscated xd); World extends it. It keeps block ids and metadata
// in 16x256x16 chunks made on demand, tile entities, entities and players, the biomes (rs), scheduled and
// random ticks, neighbour notices, sky and block light, and the sounds played (sound itself is not rebuilt:
// they are only recorded).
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
	public Random rand = new Random();
	public long worldTime;
	/** Sky light taken off by the time of day, 0 at noon to 11 at night. */
	public int skylightSubtracted;
	public final List<nn> loadedEntityList = new ArrayList<nn>();
	/** loadedEntityList */
	public final List<nn> b = loadedEntityList;
	/** difficultySetting: 0 peaceful to 3 hard. */
	public int q = 2;
	/** playerEntities */
	public final List<yw> d = new ArrayList<yw>();
	/** The nether: ModLoader has the mods generateNether in it rather than generateSurface. */
	public boolean isHellWorld;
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
		worldProvider = new ms();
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

	private final Map<Long, byte[][]> chunks = new HashMap<Long, byte[][]>();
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

	private byte[][] chunk(int x, int z, boolean create) {
		long key = ((long) (x >> 4) << 32) ^ ((z >> 4) & 0xffffffffL);
		byte[][] c = chunks.get(key);
		if (c == null && create) {
			c = new byte[][] { new byte[16 * 256 * 16], new byte[16 * 256 * 16] };
			chunks.put(key, c);
		}
		return c;
	}

	private static int index(int x, int y, int z) {
		return ((x & 15) << 12) | ((z & 15) << 8) | y;
	}

	private static long pos(int x, int y, int z) {
		return ((long) (x & 0x3ffffff) << 38) | ((long) (z & 0x3ffffff) << 12) | (y & 0xfff);
	}

	/** getBlockId */
	public int a(int x, int y, int z) {
		if (y < 0 || y >= 256) {
			return 0;
		}
		byte[][] c = chunk(x, z, false);
		return c == null ? 0 : c[0][index(x, y, z)] & 255;
	}

	/** getBlockMetadata */
	public int e(int x, int y, int z) {
		if (y < 0 || y >= 256) {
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
		if (y < 0 || y >= 256) {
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
		if (old != id) {
			tileEntities.remove(p);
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

	/** getBlockTileEntity: made by the block (a BlockContainer) the first time it is asked for. */
	public kw b(int x, int y, int z) {
		long p = pos(x, y, z);
		kw tile = tileEntities.get(p);
		if (tile == null && pb.m[a(x, y, z)] instanceof agy) {
			tile = ((agy) pb.m[a(x, y, z)]).u_();
			tileEntities.put(p, tile);
		}
		return tile;
	}

	/** getHeightValue: the height just above the highest block of the column. */
	public int e(int x, int z) {
		int y = 255;
		while (y >= 0 && a(x, y, z) == 0) {
			y--;
		}
		return y + 1;
	}

	/** getWorldChunkManager */
	public rs i() {
		return chunkManager;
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
		byte[][] c = chunk(x, z, y >= 0 && y < 256);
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

	/** getBlockMaterial */
	public acn f(int x, int y, int z) {
		int id = a(x, y, z);
		return id == 0 || pb.m[id] == null ? acn.a : pb.m[id].cd;
	}

	/** isBlockOpaqueCube */
	public boolean g(int x, int y, int z) {
		pb block = pb.m[a(x, y, z)];
		return block != null && block.a();
	}

	/** setBlockAndMetadataWithNotify */
	public boolean d(int x, int y, int z, int id, int meta) {
		if (setBlockAndMetadata(x, y, z, id, meta)) {
			j(x, y, z, id);
			return true;
		}
		return false;
	}

	/** canBlockBePlacedAt: the place is empty or holds a liquid or fire, and the id is a block. */
	public boolean a(int id, int x, int y, int z, boolean skipCollision, int side) {
		pb old = pb.m[a(x, y, z)];
		return (old == null || old.cd.isLiquid() || old == pb.ar) && id > 0 && pb.m[id] != null;
	}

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

	/** getEntitiesWithinAABBExcludingEntity */
	public List<nn> b(nn entity, wu box) {
		List<nn> found = new ArrayList<nn>();
		for (nn e : loadedEntityList) {
			if (e != entity && !e.G && e.y.a(box)) {
				found.add(e);
			}
		}
		return found;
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

	/** playSoundAtEntity */
	public void a(nn entity, String name, float volume, float pitch) {
		a(entity.o, entity.p, entity.q, name, volume, pitch);
	}

	/** Explosions, as "power@x,y,z". */
	public final List<String> explosions = new ArrayList<String>();

	/** createExplosion: living things within twice the power's distance are hurt, the more the nearer. */
	public void a(nn source, double x, double y, double z, float power) {
		explosions.add(power + "@" + x + "," + y + "," + z);
		for (nn e : new ArrayList<nn>(loadedEntityList)) {
			double d = e.g(x, y, z) / (power * 2);
			if (e instanceof acq && d <= 1.0D) {
				double f = 1.0D - d;
				e.a(new md("explosion", source), (int) ((f * f + f) / 2.0D * 8.0D * power + 1.0D));
			}
		}
	}

	/** spawnEntityInWorld */
	public boolean a(nn entity) {
		loadedEntityList.add(entity);
		if (entity instanceof yw && !d.contains(entity)) {
			d.add((yw) entity);
		}
		return true;
	}

	/**
	 * One game tick: the clock moves on, due scheduled ticks run, and every block made to tick randomly gets
	 * its chance, twenty random places a 16-block section of each chunk.
	 */
	public void tick() {
		worldTime++;
		ModLoader.spawnCreatures(this);
		for (nn e : new ArrayList<nn>(loadedEntityList)) {
			if (!e.G) {
				if (e.j != null) {
					e.O();
				} else {
					e.J_();
				}
			}
		}
		for (Iterator<nn> i = loadedEntityList.iterator(); i.hasNext();) {
			nn e = i.next();
			if (e.G) {
				i.remove();
				if (e.i != null) {
					e.i.j = null;
				}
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
