// Stand-in for the Minecraft 1.2.5 server's World: block ids and metadata (heights 0 to 127), tile entities,
// entities and players; setting a block tells the old and new blocks and the neighbours; each tick moves
// the entities and their riders and takes the dead ones away.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class World implements IBlockAccess {
	public final List players = new ArrayList();
	public final List<Entity> entityList = new ArrayList<Entity>();
	public Random random = new Random();
	/** True on a client's world; this is the server's. */
	public boolean isStatic;
	private long time;
	private final long seed = random.nextLong();
	private final Map<Long, Integer> blocks = new HashMap<Long, Integer>();
	private final Map<Long, TileEntity> tileEntities = new HashMap<Long, TileEntity>();

	private static long pos(int x, int y, int z) {
		return ((long) (x & 0x3ffffff) << 38) | ((long) (z & 0x3ffffff) << 12) | (y & 0xfff);
	}

	/** Whether the place's chunk is there: every chunk is, between heights 0 and 127. */
	public boolean isLoaded(int x, int y, int z) {
		return y >= 0 && y < 128;
	}

	public int getTypeId(int x, int y, int z) {
		Integer b = blocks.get(pos(x, y, z));
		return b == null ? 0 : b >> 4;
	}

	public int getData(int x, int y, int z) {
		Integer b = blocks.get(pos(x, y, z));
		return b == null ? 0 : b & 15;
	}

	public Material getMaterial(int x, int y, int z) {
		int id = getTypeId(x, y, z);
		return id == 0 ? Material.AIR : Block.byId[id].material;
	}

	public boolean setTypeId(int x, int y, int z, int id) {
		return setTypeIdAndData(x, y, z, id, 0);
	}

	/**
	 * Sets a block and its metadata: the old block hears remove (its metadata still readable), the new one
	 * onPlace, and the six neighbours doPhysics.
	 */
	public boolean setTypeIdAndData(int x, int y, int z, int id, int meta) {
		if (!isLoaded(x, y, z)) {
			return false;
		}
		int old = getTypeId(x, y, z);
		if (old == id && getData(x, y, z) == meta) {
			return false;
		}
		if (old != 0 && old != id) {
			Block.byId[old].remove(this, x, y, z);
		}
		if (id == 0) {
			blocks.remove(pos(x, y, z));
		} else {
			blocks.put(pos(x, y, z), id << 4 | meta & 15);
		}
		if (id != 0 && old != id) {
			Block.byId[id].onPlace(this, x, y, z);
		}
		int[][] sides = { { -1, 0, 0 }, { 1, 0, 0 }, { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 } };
		for (int[] s : sides) {
			Block b = Block.byId[getTypeId(x + s[0], y + s[1], z + s[2])];
			if (b != null) {
				b.doPhysics(this, x + s[0], y + s[1], z + s[2], id);
			}
		}
		return true;
	}

	public TileEntity getTileEntity(int x, int y, int z) {
		return tileEntities.get(pos(x, y, z));
	}

	public List<TileEntity> getTileEntities() {
		return new ArrayList<TileEntity>(tileEntities.values());
	}

	public void setTileEntity(int x, int y, int z, TileEntity te) {
		te.world = this;
		te.x = x;
		te.y = y;
		te.z = z;
		removeTileEntity(x, y, z);
		tileEntities.put(pos(x, y, z), te);
		te.m();
	}

	public void removeTileEntity(int x, int y, int z) {
		TileEntity te = tileEntities.remove(pos(x, y, z));
		if (te != null) {
			te.j();
		}
	}

	/** Sets a block's metadata and tells no one. */
	public void setRawData(int x, int y, int z, int meta) {
		int id = getTypeId(x, y, z);
		if (id != 0) {
			blocks.put(pos(x, y, z), id << 4 | meta & 15);
		}
	}

	/** markBlockNeedsUpdate: the clients would be sent the block again; none are connected here. */
	public void notify(int x, int y, int z) {
	}

	/** markBlocksDirty: the clients would redraw the blocks; none are connected here. */
	public void b(int x0, int y0, int z0, int x1, int y1, int z1) {
	}

	/** Tells the six neighbours that the block at x, y, z changed to id. */
	public void applyPhysics(int x, int y, int z, int id) {
		int[][] sides = { { -1, 0, 0 }, { 1, 0, 0 }, { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 } };
		for (int[] s : sides) {
			Block b = Block.byId[getTypeId(x + s[0], y + s[1], z + s[2])];
			if (b != null) {
				b.doPhysics(this, x + s[0], y + s[1], z + s[2], id);
			}
		}
	}

	/** Forge: whether the block's side is solid; here, whether the block is a full opaque cube. */
	public boolean isBlockSolidOnSide(int x, int y, int z, int side) {
		Block block = Block.byId[getTypeId(x, y, z)];
		return block != null && block.a() && block.material.isBuildable();
	}

	/** The entities of the class whose place is inside the box. */
	public List a(Class c, AxisAlignedBB box) {
		List found = new ArrayList();
		for (Entity e : entityList) {
			if (c.isInstance(e) && e.locX >= box.a && e.locX < box.d && e.locY >= box.b && e.locY < box.e && e.locZ >= box.c && e.locZ < box.f) {
				found.add(e);
			}
		}
		return found;
	}

	/** A sound or particle effect; none is played here. */
	public void triggerEffect(int effect, int x, int y, int z, int data) {
	}

	public long getTime() {
		return time;
	}

	public long getSeed() {
		return seed;
	}

	/** One world tick: the time goes on and every tile entity is ticked. */
	public void doTick() {
		time++;
		for (TileEntity te : getTileEntities()) {
			if (!te.l() && getTileEntity(te.x, te.y, te.z) == te) {
				te.q_();
			}
		}
	}

	/**
	 * Always takes the entity; the real world refuses a non-player whose chunk is not loaded.
	 */
	public boolean addEntity(Entity entity) {
		entityList.add(entity);
		return true;
	}

	/** Every entity but except whose box meets box. */
	public List<Entity> getEntities(Entity except, AxisAlignedBB box) {
		List<Entity> list = new ArrayList<Entity>();
		for (Entity e : entityList) {
			if (e != except && e.boundingBox.a(box)) {
				list.add(e);
			}
		}
		return list;
	}

	/** The collision boxes of the blocks that meet box. */
	public List<AxisAlignedBB> getCubes(Entity entity, AxisAlignedBB box) {
		List<AxisAlignedBB> list = new ArrayList<AxisAlignedBB>();
		for (int x = MathHelper.floor(box.a); x < MathHelper.floor(box.d + 1.0D); x++) {
			for (int y = MathHelper.floor(box.b) - 1; y < MathHelper.floor(box.e + 1.0D); y++) {
				for (int z = MathHelper.floor(box.c); z < MathHelper.floor(box.f + 1.0D); z++) {
					Block block = Block.byId[getTypeId(x, y, z)];
					AxisAlignedBB cube = block == null ? null : block.e(this, x, y, z);
					if (cube != null && cube.a(box)) {
						list.add(cube);
					}
				}
			}
		}
		return list;
	}

	/** Whether a block of material mat meets box. */
	public boolean b(AxisAlignedBB box, Material mat) {
		for (int x = MathHelper.floor(box.a); x < MathHelper.floor(box.d + 1.0D); x++) {
			for (int y = MathHelper.floor(box.b); y < MathHelper.floor(box.e + 1.0D); y++) {
				for (int z = MathHelper.floor(box.c); z < MathHelper.floor(box.f + 1.0D); z++) {
					if (getMaterial(x, y, z) == mat) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/** spawnParticle: nothing is drawn on a server. */
	public void a(String name, double x, double y, double z, double mx, double my, double mz) {
	}

	/**
	 * One tick of the entities: each that rides nothing updates itself, then places its rider; riders
	 * follow their vehicle. The dead ones leave the world.
	 */
	/** One tick: the clock and the tile entities (doTick), then every entity and its rider; the dead go. */
	public void tickEntities() {
		doTick();
		for (Entity e : new ArrayList<Entity>(entityList)) {
			if (e.vehicle != null && e.vehicle.dead) {
				e.mount(null);
			}
			if (!e.dead && e.vehicle == null) {
				e.F_();
				if (e.passenger != null && !e.passenger.dead && e.passenger.vehicle == e) {
					e.i_();
				}
			}
		}
		for (int i = entityList.size() - 1; i >= 0; i--) {
			Entity e = entityList.get(i);
			if (e.dead) {
				if (e.passenger != null) {
					e.passenger.vehicle = null;
					e.passenger = null;
				}
				entityList.remove(i);
			}
		}
	}

	/** Sets the metadata of the block there; false where there is no block. */
	public boolean setData(int x, int y, int z, int meta) {
		int id = getTypeId(x, y, z);
		if (id == 0) {
			return false;
		}
		blocks.put(pos(x, y, z), id << 4 | meta & 15);
		return true;
	}

	/** markBlockNeedsUpdate: clients would redraw the block; nothing is drawn here. */
	public void k(int x, int y, int z) {
	}

	/** updateAllLightTypes: the light there is worked out again; this world keeps no light map. */
	public void v(int x, int y, int z) {
	}

	/** Whether a block beside x, y, z gives it redstone power: a lit redstone torch does. */
	public boolean isBlockIndirectlyPowered(int x, int y, int z) {
		// Only a lit torch beside counts; the real world asks each neighbour for power, so wires,
		// levers and powered blocks count there too.
		int[][] sides = { { -1, 0, 0 }, { 1, 0, 0 }, { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 } };
		for (int[] s : sides) {
			if (getTypeId(x + s[0], y + s[1], z + s[2]) == Block.REDSTONE_TORCH_ON.id) {
				return true;
			}
		}
		return false;
	}

	/** rayTraceBlocks: the first block the segment from one point to the other meets, and the face it enters by. */
	public MovingObjectPosition a(Vec3D from, Vec3D to) {
		// Samples 32 points per block of length and takes any non-air block as hit; the real trace
		// tests each block's bounding box.
		int steps = (int) Math.ceil(Math.sqrt((to.a - from.a) * (to.a - from.a) + (to.b - from.b) * (to.b - from.b) + (to.c - from.c) * (to.c - from.c)) * 32);
		int lx = MathHelper.floor(from.a), ly = MathHelper.floor(from.b), lz = MathHelper.floor(from.c);
		for (int n = 0; n <= steps; n++) {
			double f = steps == 0 ? 0 : (double) n / steps;
			Vec3D at = Vec3D.create(from.a + (to.a - from.a) * f, from.b + (to.b - from.b) * f, from.c + (to.c - from.c) * f);
			int x = MathHelper.floor(at.a), y = MathHelper.floor(at.b), z = MathHelper.floor(at.c);
			if (getTypeId(x, y, z) != 0) {
				int face = y < ly ? 1 : y > ly ? 0 : z < lz ? 3 : z > lz ? 2 : x < lx ? 5 : x > lx ? 4 : 0;
				return new MovingObjectPosition(x, y, z, face, at);
			}
			lx = x;
			ly = y;
			lz = z;
		}
		return null;
	}
}
