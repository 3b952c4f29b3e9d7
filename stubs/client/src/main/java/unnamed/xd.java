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
	public Random rand = new Random();
	/** rand, under the name the mods read. */
	public Random r = rand;
	/** Whether it rains. */
	public boolean raining;
	public long worldTime;
	/** Sky light taken off by the time of day, 0 at noon to 11 at night. */
	public int skylightSubtracted;
	public final List<nn> loadedEntityList = new ArrayList<nn>();
	/** Sounds played, as "name@x,y,z volume pitch". */
	public final List<String> sounds = new ArrayList<String>();

	/** saveHandler: where the world is saved. */
	public eg w;
	/** The world's provider: ms, the overworld's (dimension 0), for a world made with a save handler. */
	public alb worldProvider;
	/** The chunk provider the world was given by its provider. */
	public ca chunkProvider;
	/** worldProvider, under the name the mods read. */
	public alb t;
	private rs chunkManager;
	private final Map<Long, kw> tileEntities = new HashMap<Long, kw>();

	public xd() {
	}

	/** The overworld saved by this handler: its provider is made and registered, then asked for the chunk provider. */
	public xd(eg saveHandler) {
		w = saveHandler;
		worldProvider = new ms();
		worldProvider.registerWorld(this);
		chunkProvider = worldProvider.b();
		t = worldProvider;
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
		return true;
	}

	/**
	 * One game tick: the clock moves on, due scheduled ticks run, and every block made to tick randomly gets
	 * its chance, twenty random places a 16-block section of each chunk.
	 */
	public void tick() {
		worldTime++;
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

	/** getHeightValue: the height above the highest block of the column. */
	public int e(int x, int z) {
		for (int y = 127; y >= 0; y--) {
			if (a(x, y, z) != 0) {
				return y + 1;
			}
		}
		return 0;
	}

	/** The world's height. */
	public int b() {
		return 128;
	}

	/** getWorldChunkManager: the provider's, or the world's own for a world without one. */
	public rs i() {
		if (worldProvider != null && worldProvider.c != null) {
			return worldProvider.c;
		}
		if (chunkManager == null) {
			chunkManager = new rs();
		}
		return chunkManager;
	}

	/** setBlockAndMetadata, without notices to neighbours. */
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

	/** setBlockWithNotify */
	public boolean d(int x, int y, int z, int id) {
		return g(x, y, z, id);
	}

	/** setBlockMetadata, without notices. */
	public boolean c(int x, int y, int z, int meta) {
		byte[][] c = chunk(x, z, y >= 0 && y < 128);
		if (c == null) {
			return false;
		}
		c[1][index(x, y, z)] = (byte) meta;
		return true;
	}

	/** markBlockNeedsUpdate: only the renderer needs this, and nothing is drawn here. */
	public void l(int x, int y, int z) {
	}

	/** playNoteAt: block events only animate (a chest's lid), and nothing is drawn here. */
	public void g(int x, int y, int z, int a, int b) {
	}

	/** getBlockTileEntity */
	public kw b(int x, int y, int z) {
		return tileEntities.get(pos(x, y, z));
	}

	/** setBlockTileEntity */
	public void a(int x, int y, int z, kw tileEntity) {
		tileEntity.i = this;
		tileEntity.j = x;
		tileEntity.k = y;
		tileEntity.l = z;
		tileEntities.put(pos(x, y, z), tileEntity);
	}

	/** removeBlockTileEntity */
	public void q(int x, int y, int z) {
		tileEntities.remove(pos(x, y, z));
	}

	/** isBlockOpaqueCube */
	public boolean g(int x, int y, int z) {
		pb block = pb.m[a(x, y, z)];
		return block != null && block.a();
	}

	/** isAirBlock */
	public boolean i(int x, int y, int z) {
		return a(x, y, z) == 0;
	}

	/** canBlockSeeTheSky */
	public boolean m(int x, int y, int z) {
		return canBlockSeeTheSky(x, y, z);
	}

	/** getFullBlockLightValue */
	public int n(int x, int y, int z) {
		return o(x, y, z);
	}

	/** getBlockMaterial: air for an empty place. */
	public acn f(int x, int y, int z) {
		pb block = pb.m[a(x, y, z)];
		return block == null ? acn.a : block.cd;
	}

	/** canLightningStrikeAt: rain falls on it. */
	public boolean y(int x, int y, int z) {
		return raining && canBlockSeeTheSky(x, y, z);
	}

	/** isRaining */
	public boolean G() {
		return raining;
	}

	/** checkChunksExist: the stand-in makes chunks when they are first used, so all exist. */
	public boolean b(int x0, int y0, int z0, int x1, int y1, int z1) {
		return true;
	}

	/** getEntitiesWithinAABB: the entities of the class standing inside the box. */
	public List a(Class c, wu box) {
		List found = new ArrayList();
		for (nn e : loadedEntityList) {
			if (c.isInstance(e) && e.o >= box.a && e.o <= box.d && e.p >= box.b && e.p <= box.e && e.q >= box.c && e.q <= box.f) {
				found.add(e);
			}
		}
		return found;
	}

	/** playSoundAtEntity */
	public void a(nn entity, String name, float volume, float pitch) {
		a(entity.o, entity.p, entity.q, name, volume, pitch);
	}

	/** spawnParticle: nothing is drawn. */
	public void a(String name, double x, double y, double z, double vx, double vy, double vz) {
	}

	/** canMineBlock */
	public boolean a(yw player, int x, int y, int z) {
		return true;
	}
}
