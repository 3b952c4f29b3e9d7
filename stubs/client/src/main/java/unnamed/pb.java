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
	/** opaqueCubeLookup, indexed by block id. */
	public static final boolean[] n = new boolean[256];
	/** lightOpacity, indexed by block id. */
	public static final int[] o = new int[256];

	public static final Block t = new Block(1, 1, acn.e).c(1.5F).a(h).a("stone");
	public static final Block ab = new Block(35, 64, acn.m).c(0.8F).a(k).a("cloth");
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
	public static final qy u = (qy) new qy(2).c(0.6F).a(g).a("grass");
	public static final Block v = new Block(3, 2, acn.c).c(0.5F).a(f).a("dirt");
	public static final zc y = (zc) new zc(6, 15).a(g).a("sapling");
	public static final Block A = new Block(8, 205, acn.g).a("water");
	public static final Block B = new Block(9, 205, acn.g).a("water");
	public static final Block C = new Block(10, 237, acn.h).a("lava");
	public static final pp J = (pp) new pp(17).c(2.0F).a(e).a("log");
	public static final uf K = (uf) new uf(18, 52).c(0.2F).a(g).a("leaves");
	public static final Block W = new Block(30, 11, acn.D).a("web");
	public static final jx X = (jx) new jx(31, 39).a(g).a("tallgrass");
	public static final jx ad = (jx) new jx(37, 13).a(g).a("flower");
	public static final jx ae = (jx) new jx(38, 12).a(g).a("rose");
	public static final ahx af = (ahx) new ahx(39, 29).a(g).a("mushroom");
	public static final ahx ag = (ahx) new ahx(40, 28).a(g).a("mushroom");
	public static final ame ar = (ame) new ame(51, 31).a("fire");
	public static final sn au = (sn) new sn(54).c(2.5F).a(e).a("chest");
	public static final jx az = (jx) new jx(59, 88).a(g).a("crops");
	public static final Block aA = new Block(60, 87, acn.c).c(0.6F).a(f).a("farmland");
	public static final aei bs = (aei) new aei(104, null).a(e).a("pumpkinStem");
	public static final aei bt = (aei) new aei(105, null).a(e).a("pumpkinStem");
	public static final Block bv = new Block(107, 4, acn.d).c(2.0F).a(e).a("fenceGate");

	static {
		// Every block made so far gets its item form, as the game gives its own blocks.
		for (int id = 0; id < m.length; id++) {
			if (m[id] != null && yr.e[id] == null) {
				new vd(id - 256);
			}
		}
	}

	/** blockID */
	public final int bO;
	/** blockIndexInTexture */
	public int bN;
	/** blockMaterial */
	public final acn cd;
	public float hardness;
	public vj stepSound = d;
	/** stepSound, under the name the mods read. */
	public vj cb = d;
	/** Forge: whether the block draws from the vanilla terrain sheet. */
	public boolean isDefaultTexture = true;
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
		o[id] = a() ? 255 : 0;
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
		cb = sound;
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

	public String getName() {
		return blockName;
	}

	/** disableStats */
	protected pb u() {
		return this;
	}

	/** getBlockName */
	public String s() {
		return blockName;
	}

	/** setLightValue, from 0 to 1 of full light. */
	protected pb a(float light) {
		lightValue = (int) (15.0F * light);
		return this;
	}

	/** setLightOpacity */
	protected pb f(int opacity) {
		o[bO] = opacity;
		return this;
	}

	/** Forge: how readily the block catches fire and burns away, kept where fire reads it. */
	public static void setBurnProperties(int id, int encouragement, int flammability) {
		ar.setBurnRate(id, encouragement, flammability);
	}

	/** getBlockTextureFromSide */
	public int a_(int side) {
		return a(side, 0);
	}

	/** getBlockTextureFromSideAndMetadata */
	public int a(int side, int meta) {
		return bN;
	}

	/** getBlockTexture, as the renderer asks it at a place. */
	public int d(ali world, int x, int y, int z, int side) {
		return a(side, world.e(x, y, z));
	}

	/** getRenderBlockPass */
	public int c() {
		return 0;
	}

	/** getRenderType */
	public int d() {
		return 0;
	}

	/** getBlockColor */
	public int i() {
		return 0xffffff;
	}

	/** getRenderColor */
	public int d(int meta) {
		return 0xffffff;
	}

	/** colorMultiplier */
	public int c(ali world, int x, int y, int z) {
		return 0xffffff;
	}

	/** setBlockBoundsBasedOnState */
	public void a(ali world, int x, int y, int z) {
	}

	/** getCollisionBoundingBoxFromPool: the block's bounds at its place. */
	public wu c(xd world, int x, int y, int z) {
		return wu.a(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
	}

	/** onEntityCollidedWithBlock */
	public void a(xd world, int x, int y, int z, nn entity) {
	}

	/** canBlockStay */
	public boolean g(xd world, int x, int y, int z) {
		return true;
	}

	/** randomDisplayTick: only effects are drawn. */
	public void b(xd world, int x, int y, int z, Random random) {
	}

	/** blockActivated, when the player right-clicks the block. */
	public boolean b(xd world, int x, int y, int z, yw player) {
		return false;
	}

	/** onBlockPlacedBy */
	public void a(xd world, int x, int y, int z, acq placer) {
	}

	/** onBlockDestroyedByPlayer */
	public void b(xd world, int x, int y, int z, int meta) {
	}

	/** onBlockPlaced, on the side clicked. */
	public void c(xd world, int x, int y, int z, int side) {
	}

	/** canPlaceBlockOnSide */
	public boolean d(xd world, int x, int y, int z, int side) {
		return e(world, x, y, z);
	}

	/** onBlockRemoval */
	public void b_(xd world, int x, int y, int z) {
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
		a(world, x, y, z, meta, 1.0F, fortune);
	}

	/** dropBlockAsItemWithChance: each drop falls with the chance given. */
	public void a(xd world, int x, int y, int z, int meta, float chance, int fortune) {
		if (world.F) {
			return;
		}
		int count = a(world.rand);
		for (int n = 0; n < count; n++) {
			int id = a(meta, world.rand, fortune);
			if (id > 0 && world.rand.nextFloat() <= chance) {
				world.a(new fq(world, x + 0.5D, y + 0.5D, z + 0.5D, new aan(id, 1, c(meta))));
			}
		}
	}

	public String toString() {
		return getClass().getSimpleName() + "(" + bO + ", " + blockName + ")";
	}
}
