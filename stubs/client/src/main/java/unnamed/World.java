// Stand-in for Minecraft 1.2.5's World under its readable name; its obfuscated members are on xd, and here the
// readable ones (and one part's short names) that call them. Worlds the host makes are of this class.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class World extends xd {
	public int difficultySetting = 2;
	public int difficulty = 2;
	public float thunderStrength;
	/** 0 the overworld, -1 the nether. */
	public int dimensionId;

	public World() {
	}

	public World(eg saveHandler) {
		super(saveHandler);
	}

	public boolean spawnEntityInWorld(Entity e) {
		return a(e);
	}

	public boolean spawnEntity(Entity e) {
		return a(e);
	}

	public List getEntitiesWithinAABBExcludingEntity(Entity except, AxisAlignedBB box) {
		return b(except, box);
	}

	public List getEntitiesWithinAABBExcluding(Entity except, AxisAlignedBB box) {
		return b(except, box);
	}

	public List getEntitiesWithinAABB(Class c, AxisAlignedBB box) {
		return a(c, box);
	}

	public EntityPlayer getClosestPlayerToEntity(Entity e, double distance) {
		return (EntityPlayer) a(e, distance);
	}

	public EntityPlayer getClosestVulnerablePlayerToEntity(Entity e, double distance) {
		return (EntityPlayer) b(e, distance);
	}

	/** The nearest player within the distance of the point, or null. */
	public EntityPlayer getPlayerEntityByName(String name) {
		return (EntityPlayer) a(name);
	}

	public void playSoundAtEntity(Entity e, String name, float volume, float pitch) {
		a(e, name, volume, pitch);
	}

	public void playSound(Entity e, String name, float volume, float pitch) {
		a(e, name, volume, pitch);
	}

	public void playSoundEffect(double x, double y, double z, String name, float volume, float pitch) {
		a(x, y, z, name, volume, pitch);
	}

	public void spawnParticle(String name, double x, double y, double z, double vx, double vy, double vz) {
		a(name, x, y, z, vx, vy, vz);
	}

	public void setEntityState(Entity e, byte state) {
		a(e, state);
	}

	public boolean setBlock(int x, int y, int z, int id) {
		return d(x, y, z, id);
	}

	public boolean setBlockId(int x, int y, int z, int id) {
		return d(x, y, z, id);
	}

	public boolean setBlockQuietly(int x, int y, int z, int id) {
		return d(x, y, z, id);
	}

	public boolean setBlockWithNotify(int x, int y, int z, int id) {
		return g(x, y, z, id);
	}

	public boolean setBlockWithId(int x, int y, int z, int id) {
		return g(x, y, z, id);
	}

	public int getBlockIdAt(int x, int y, int z) {
		return a(x, y, z);
	}

	public kw getTileEntity(int x, int y, int z) {
		return b(x, y, z);
	}

	public boolean isAirBlock(int x, int y, int z) {
		return i(x, y, z);
	}

	/**
	 * Only the height is checked here; the game's also needs the block's chunk to be loaded.
	 */
	public boolean blockExists(int x, int y, int z) {
		return y >= 0 && y < 256;
	}

	public int getHeightValue(int x, int z) {
		return e(x, z);
	}

	public boolean isDaytime() {
		return skylightSubtracted < 4;
	}

	public WorldInfo getWorldInfo() {
		return worldInfo;
	}

	public void setThunderStrength(float f) {
		thunderStrength = f;
	}

	/** The boxes of solid blocks the box overlaps. */
	public List getCollidingBoundingBoxes(Entity e, AxisAlignedBB box) {
		// Each block the check accepts counts as a full unit cube and no entity boxes are added,
		// unlike the game's, which asks each block for its own boxes and adds nearby entities'
		// boxes.
		List found = new ArrayList();
		for (int x = MathHelper.floor(box.minX); x < MathHelper.floor(box.maxX + 1); x++) {
			for (int y = MathHelper.floor(box.minY); y < MathHelper.floor(box.maxY + 1); y++) {
				for (int z = MathHelper.floor(box.minZ); z < MathHelper.floor(box.maxZ + 1); z++) {
					acn m = f(x, y, z);
					if (m != null && m.a()) {
						found.add(new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1));
					}
				}
			}
		}
		return found;
	}

	public boolean isAnyLiquid(AxisAlignedBB box) {
		for (int x = MathHelper.floor(box.minX); x < MathHelper.floor(box.maxX + 1); x++) {
			for (int y = MathHelper.floor(box.minY); y < MathHelper.floor(box.maxY + 1); y++) {
				for (int z = MathHelper.floor(box.minZ); z < MathHelper.floor(box.maxZ + 1); z++) {
					acn m = f(x, y, z);
					if (m == acn.g || m == acn.h) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/** Steps along the segment block by block; the first solid block it enters, with the face entered. */
	public RayTrace rayTraceBlocks(Vec3D from, Vec3D to, boolean liquids, boolean ignoreBoxless) {
		// ignoreBoxless is never read, and each hit block counts as a full cube found by sampling
		// about eight points per block, so a segment grazing a corner can miss it; the game's
		// walks the block grid exactly and asks each block for its own hit.
		double len = from.distanceTo(to);
		int steps = Math.max(1, (int) (len * 8));
		int lx = MathHelper.floor(from.xCoord), ly = MathHelper.floor(from.yCoord), lz = MathHelper.floor(from.zCoord);
		for (int n = 1; n <= steps; n++) {
			double f = (double) n / steps;
			double x = from.xCoord + (to.xCoord - from.xCoord) * f, y = from.yCoord + (to.yCoord - from.yCoord) * f,
				z = from.zCoord + (to.zCoord - from.zCoord) * f;
			int bx = MathHelper.floor(x), by = MathHelper.floor(y), bz = MathHelper.floor(z);
			acn m = f(bx, by, bz);
			if (a(bx, by, bz) != 0 && (m != null && m.a() || liquids && (m == acn.g || m == acn.h))) {
				int side = by < ly ? 1 : by > ly ? 0 : bz < lz ? 3 : bz > lz ? 2 : bx < lx ? 5 : 4;
				// The hit is where the segment enters the block, on the face it enters by.
				RayTrace face = new AxisAlignedBB(bx, by, bz, bx + 1, by + 1, bz + 1).calculateIntercept(from, to);
				if (face != null) {
					return new RayTrace(bx, by, bz, face.sideHit, face.hitVec);
				}
				return new RayTrace(bx, by, bz, side, Vec3D.create(x, y, z));
			}
			lx = bx;
			ly = by;
			lz = bz;
		}
		return null;
	}

	public RayTrace rayTraceBlocks(Vec3D from, Vec3D to, boolean liquids) {
		return rayTraceBlocks(from, to, liquids, false);
	}

	public RayTrace rayTraceBlocks(Vec3D from, Vec3D to) {
		return rayTraceBlocks(from, to, false, false);
	}

	public RayTrace rayTraceBlocks_do(Vec3D from, Vec3D to, boolean liquids) {
		return rayTraceBlocks(from, to, liquids, false);
	}
}
