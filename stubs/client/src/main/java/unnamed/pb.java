// Stand-in for Minecraft 1.2.5's Block (obfuscated pb); Block extends it. The stand-in world calls the
// obfuscated hooks; each one's default body calls the readable hook that other parts override.
package unnamed;

import java.util.Random;

public class pb {
	public static final vj d = new vj("stone", 1.0F, 1.0F);
	public static final vj e = new vj("wood", 1.0F, 1.0F);
	public static final vj f = new vj("gravel", 1.0F, 1.0F);
	public static final vj g = new vj("grass", 1.0F, 1.0F);
	public static final vj h = new vj("stone", 1.0F, 1.0F);
	public static final vj i = new vj("stone", 1.0F, 1.5F);
	public static final vj j = new vj("stone", 1.0F, 1.0F);
	public static final vj k = new vj("cloth", 1.0F, 1.0F);
	public static final vj l = new vj("sand", 1.0F, 1.0F);
	/** blocksList, indexed by block id. */
	public static final pb[] m = new pb[256];

	public static final Block t = new Block(1, 1, acn.e).c(1.5F).a(h).a("stone");
	public static final Block u = new Block(2, 3, acn.b).c(0.6F).a(g).a("grass");
	public static final Block z = new Block(7, 17, acn.e).c(-1.0F).a(h).a("bedrock");
	public static final Block bedrock = z;
	public static final Block C = new Block(9, 205, acn.g).c(100.0F).a("water");
	public static final Block E = new Block(11, 237, acn.h).c(100.0F).a("lava");
	public static final Block X = new Block(31, 39, acn.j).c(0.0F).a(g).a("tallgrass");
	public static final Block ab = new Block(35, 64, acn.m).c(0.8F).a(k).a("cloth");
	public static final Block ap = new Block(49, 37, acn.e).c(50.0F).a(h).a("obsidian");
	public static final Block aq = new Block(50, 80, acn.p).c(0.0F).a(e).a("torch");
	public static final Block ar = new Block(51, 31, acn.n).c(0.0F).a(e).a("fire");
	public static final Block aS = new Block(78, 66, acn.v).c(0.1F).a(k).a("snow");
	public static final Block aT = new Block(79, 67, acn.u).c(0.5F).a(j).a("ice");
	public static final Block aU = new Block(80, 66, acn.w).c(0.2F).a(k).a("snow");
	public static final Block aY = new xl(84, 74).c(2.0F).a(h).a("jukebox");
	public static final Block aZ = new Block(85, 4, acn.d) {
		public boolean renderAsNormalBlock() {
			return false;
		}
	}.c(2.0F).a(e).a("fence");
	public static final Block bp = new Block(101, 85, acn.f) {
		public boolean renderAsNormalBlock() {
			return false;
		}
	}.c(5.0F).a(i).a("fenceIron");
	public static final Block bA = new Block(112, 224, acn.e).c(2.0F).a(h).a("netherBrick");

	/** blockID */
	public final int bO;
	public final int blockID;
	/** blockIndexInTexture */
	public int bN;
	/** blockMaterial */
	public final acn cd;
	public float hardness;
	public vj stepSound = d;
	public boolean tickRandomly;
	public int lightValue;
	public double minX, minY, minZ, maxX = 1.0D, maxY = 1.0D, maxZ = 1.0D;
	private String blockName;

	protected pb(int id, acn material) {
		if (m[id] != null) {
			throw new IllegalArgumentException("Slot " + id + " is already occupied by " + m[id] + " when adding " + this);
		}
		this.bO = id;
		this.blockID = id;
		this.cd = material;
		m[id] = this;
	}

	protected pb(int id, int texture, acn material) {
		this(id, material);
		this.bN = texture;
	}

	/** setTickRandomly */
	protected pb a(boolean flag) {
		tickRandomly = flag;
		return this;
	}

	/** setBlockBounds */
	public void a(float x0, float y0, float z0, float x1, float y1, float z1) {
		minX = x0;
		minY = y0;
		minZ = z0;
		maxX = x1;
		maxY = y1;
		maxZ = z1;
	}

	/** setHardness */
	protected pb c(float f) {
		hardness = f;
		return this;
	}

	/** setStepSound */
	protected pb a(vj sound) {
		stepSound = sound;
		return this;
	}

	/** setBlockName */
	public pb a(String name) {
		blockName = "tile." + name;
		return this;
	}

	public String getBlockName() {
		return blockName;
	}

	/** isOpaqueCube, as the world asks it. */
	public boolean a() {
		return isOpaqueCube();
	}

	/** A block of a solid material fills its place, and one of a loose material does not. */
	public boolean isOpaqueCube() {
		return cd.isSolid();
	}

	/** Whether the block with that id is of a solid material. */
	public static boolean isSolid(int id) {
		return m[id] != null && m[id].cd.isSolid();
	}

	/** getCollisionBoundingBoxFromPool: the block's bounds at the place, or null where one passes through. */
	public wu c(xd world, int x, int y, int z) {
		return cd.isSolid() ? wu.b(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ) : null;
	}

	/** Forge's getBlockEntity: the tile entity a block of this metadata keeps, or null. */
	public kw getBlockEntity(int meta) {
		return null;
	}

	/** renderAsNormalBlock, as the world asks it. */
	public boolean b() {
		return renderAsNormalBlock();
	}

	public boolean renderAsNormalBlock() {
		return true;
	}

	public int tickRate() {
		return 10;
	}

	/** canPlaceBlockAt, as the world asks it. */
	public boolean e(xd world, int x, int y, int z) {
		return canPlaceBlockAt((World) world, x, y, z);
	}

	public boolean canPlaceBlockAt(World world, int x, int y, int z) {
		int id = world.a(x, y, z);
		return id == 0 || m[id].cd.isLiquid();
	}

	/** onBlockAdded, as the world calls it. */
	public void a(xd world, int x, int y, int z) {
		onBlockAdded((World) world, x, y, z);
	}

	public void onBlockAdded(World world, int x, int y, int z) {
	}

	/** onNeighborBlockChange, as the world calls it. */
	public void a(xd world, int x, int y, int z, int neighborId) {
		onNeighborBlockChange((World) world, x, y, z, neighborId);
	}

	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId) {
	}

	/** updateTick, as the world calls it for scheduled and random ticks. */
	public void a(xd world, int x, int y, int z, Random random) {
		updateTick((World) world, x, y, z, random);
	}

	public void updateTick(World world, int x, int y, int z, Random random) {
	}

	public void onBlockRemoved(World world, int x, int y, int z) {
	}

	public boolean isProvidingWeakPower(IBlockAccess world, int x, int y, int z, int side) {
		return false;
	}

	public boolean isProvidingStrongPower(World world, int x, int y, int z, int side) {
		return false;
	}

	public boolean canProvidePower() {
		return false;
	}

	/** quantityDropped */
	public int a(Random random) {
		return 1;
	}

	/** idDropped */
	public int a(int meta, Random random, int fortune) {
		return bO;
	}

	/** damageDropped */
	protected int c(int meta) {
		return 0;
	}

	/** dropBlockAsItem: spawns this block's drops as item entities at the position. */
	public void a(xd world, int x, int y, int z, int meta, int fortune) {
		if (world.F) {
			return;
		}
		int count = a(world.rand);
		for (int n = 0; n < count; n++) {
			int id = a(meta, world.rand, fortune);
			if (id > 0) {
				world.a(new fq(world, x + 0.5D, y + 0.5D, z + 0.5D, new aan(id, 1, c(meta))));
			}
		}
	}

	public String toString() {
		return getClass().getSimpleName() + "(" + bO + ", " + blockName + ")";
	}
}
