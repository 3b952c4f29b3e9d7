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
	/** opaqueCubeLookup, by block id. */
	public static final boolean[] n = new boolean[256];

	public static final Block t = new Block(1, 1, acn.e).c(1.5F).a(h).a("stone");
	public static final Block u = new Block(2, acn.c).a("grass");
	public static final Block v = new Block(3, acn.c).a("dirt");
	public static final Block w = new Block(4, acn.e).a("stonebrick");
	public static final Block x = new Block(5, acn.d).a("wood");
	public static final Block B = new Block(9, acn.g).a("water");
	public static final Block E = new Block(12, acn.o).a("sand");
	public static final Block F = new Block(13, acn.o).a("gravel");
	public static final Block G = new Block(14, acn.e).a("oreGold");
	public static final Block H = new Block(15, acn.e).a("oreIron");
	public static final Block I = new Block(16, acn.e).a("oreCoal");
	public static final Block J = new Block(17, acn.d).a("log");
	public static final Block K = new Block(18, acn.i).a("leaves");
	public static final Block Q = new Block(24, acn.e).a("sandStone");
	public static final Block W = new Block(30, acn.D).a("web");
	public static final Block ab = new Block(35, 64, acn.m).c(0.8F).a(k).a("cloth");
	public static final Block ad = new Block(37, acn.j).a("flower");
	public static final Block af = new Block(39, acn.j).a("mushroom");
	public static final Block ai = new Block(42, acn.f).a("blockIron");
	public static final Block ak = new Block(44, acn.e).a("stoneSlab");
	public static final Block al = new Block(45, acn.e).a("brick");
	public static final Block an = new Block(47, acn.d).a("bookshelf");
	public static final Block ao = new Block(48, acn.e).a("stoneMoss");
	public static final Block ap = new Block(49, acn.e).a("obsidian");
	public static final Block aq = new Block(50, acn.p).a("torch");
	public static final Block ar = new Block(51, acn.n).a("fire");
	public static final Block as = new agy(52, acn.e) {
		public kw u_() {
			return new cj();
		}
	}.a("mobSpawner");
	public static final Block au = new agy(54, acn.d) {
		public kw u_() {
			return new hb();
		}
	}.a("chest");
	public static final Block aw = new Block(56, acn.e).a("oreDiamond");
	public static final Block ax = new Block(57, acn.f).a("blockDiamond");
	public static final Block az = new Block(59, acn.j).a("crops");
	public static final Block aA = new Block(60, acn.c).a("farmland");
	public static final Block aB = new Block(61, acn.e).a("furnace");
	public static final Block aF = new Block(65, acn.p).a("ladder");
	public static final Block aN = new Block(73, acn.e).a("oreRedstone");
	public static final Block aT = new Block(79, acn.u).a("ice");
	public static final Block aU = new Block(80, acn.w).a("snow");
	public static final Block aV = new Block(81, acn.x).a("cactus");
	public static final Block aZ = new Block(85, 4, acn.d) {
		public boolean renderAsNormalBlock() {
			return false;
		}
	}.c(2.0F).a(e).a("fence");
	public static final Block bb = new Block(87, acn.e).a("hellrock");
	public static final Block bc = new Block(88, acn.o).a("hellsand");
	public static final Block bd = new Block(89, acn.q).a("lightgem");
	public static final Block bf = new Block(91, acn.z).a("litpumpkin");
	public static final Block bg = new Block(92, acn.C).a("cake");
	public static final Block bm = new Block(98, acn.e).a("stonebricksmooth");
	public static final Block bp = new Block(101, 85, acn.f) {
		public boolean renderAsNormalBlock() {
			return false;
		}
	}.c(5.0F).a(i).a("fenceIron");
	public static final Block bq = new Block(102, acn.q).a("thinGlass");
	public static final Block bA = new Block(112, acn.e).a("netherBrick");
	public static final Block bB = new Block(113, acn.e).a("netherFence");
	public static final Block bD = new Block(115, acn.j).a("netherStalk");
	public static final Block bE = new Block(116, acn.e).a("enchantmentTable");
	public static final Block bF = new Block(117, acn.f).a("brewingStand");
	public static final Block bG = new Block(118, acn.f).a("cauldron");
	public static final Block bJ = new Block(121, acn.e).a("whiteStone");

	/** blockID */
	public final int bO;
	/** blockIndexInTexture */
	public int bN;
	/** blockIndexInTexture, as the parts read it. */
	public int cc;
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
		this.cd = material;
		m[id] = this;
		n[id] = a();
	}

	protected pb(int id, int texture, acn material) {
		this(id, material);
		this.bN = texture;
		this.cc = texture;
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

	public boolean isOpaqueCube() {
		return true;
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
