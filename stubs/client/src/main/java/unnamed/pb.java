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
	/** blocksList as the readable name holds it: the same blocks, those made of the readable class. */
	public static final Block[] blocksList = new Block[256];
	/** Forge's fire settings, by block id: how fast fire spreads to it and how readily it burns. */
	public static final int[] blockFireSpreadSpeed = new int[256];
	public static final int[] blockFlammability = new int[256];

	public static final vj soundWoodFootstep = e;
	public static final Block t = new Block(1, 1, acn.e).c(1.5F).a(h).a("stone");
	public static final Block B = new Block(9, acn.g).a("water");
	public static final Block W = new Block(30, acn.D).a("web");
	public static final zc y = (zc) new zc(6, 15).c(0.0F).a(g).a("sapling");
	public static final Block K = new Block(18, 52, acn.i) {
		public boolean isOpaqueCube() {
			return false;
		}
	}.c(0.2F).a(g).a("leaves");
	public static final Block u = new Block(2, 3, acn.b).c(0.6F).a(g).a("grass");
	public static final Block v = new Block(3, 2, acn.c).c(0.5F).a(f).a("dirt");
	public static final Block w = new Block(4, 16, acn.e).c(2.0F).a(h).a("stonebrick");
	public static final Block x = new Block(5, 4, acn.d).c(2.0F).a(e).a("wood");
	public static final Block A = new Block(8, 205, acn.g).c(100.0F).a("water");
	public static final Block C = new Block(10, 237, acn.h).c(0.0F).a("lava");
	public static final Block E = new Block(12, 18, acn.o).c(0.5F).a(l).a("sand");
	public static final Block F = new Block(13, 19, acn.o).c(0.6F).a(f).a("gravel");
	public static final Block G = new Block(14, 32, acn.e).c(3.0F).a(h).a("oreGold");
	public static final Block H = new Block(15, 33, acn.e).c(3.0F).a(h).a("oreIron");
	public static final Block I = new Block(16, 34, acn.e).c(3.0F).a(h).a("oreCoal");
	public static final Block J = new Block(17, 20, acn.d) {
		public boolean canSustainLeaves(xd world, int x, int y, int z) {
			return true;
		}
	}.c(2.0F).a(e).a("log");
	public static final Block M = new Block(20, 49, acn.q) {
		public boolean isOpaqueCube() {
			return false;
		}
	}.c(0.3F).a(j).a("glass");
	public static final Block N = new Block(21, 160, acn.e).c(3.0F).a(h).a("oreLapis");
	public static final Block O = new Block(22, 144, acn.e).c(3.0F).a(h).a("blockLapis");
	public static final Block Q = new Block(24, 192, acn.e).c(0.8F).a(h).a("sandStone");
	public static final Block X = new qk(31, 39) {
		/** dropBlockAsItemWithChance: one time in eight, a seed of Forge's seedGrassList. */
		public void dropBlockAsItemWithChance(World world, int x, int y, int z, int meta, float chance, int fortune) {
			int[] seed = world.rand.nextInt(8) == 0 ? forge.ForgeHooks.pick(forge.ForgeHooks.seedGrassList, world.rand) : null;
			if (seed != null) {
				a(world, x, y, z, new ItemStack(seed[0], seed[2], seed[1]));
			}
		}
	}.c(0.0F).a(g).a("tallgrass");
	public static final Block Y = new Block(32, 55, acn.j).c(0.0F).a(g).a("deadbush");
	public static final Block ad = new qk(37, 13).c(0.0F).a(g).a("flower");
	public static final Block ae = new qk(38, 12).c(0.0F).a(g).a("rose");
	public static final Block af = new qk(39, 29).c(0.0F).a(g).a("mushroom");
	public static final Block ag = new qk(40, 28).c(0.0F).a(g).a("mushroom");
	public static final Block ah = new Block(41, 23, acn.f).c(3.0F).a(i).a("blockGold");
	public static final Block ai = new Block(42, 22, acn.f).c(5.0F).a(i).a("blockIron");
	public static final Block aj = new Block(43, 6, acn.e).c(2.0F).a(h).a("stoneSlab");
	public static final Block ak = new Block(44, 6, acn.e).c(2.0F).a(h).a("stoneSlab");
	public static final Block an = new Block(47, 35, acn.d).c(1.5F).a(e).a("bookshelf");
	public static final Block ao = new Block(48, 36, acn.e).c(2.0F).a(h).a("stoneMoss");
	public static final Block ap = new Block(49, 37, acn.e).c(50.0F).a(h).a("obsidian");
	public static final Block aw = new Block(56, 50, acn.e).c(3.0F).a(h).a("oreDiamond");
	public static final Block ax = new Block(57, 24, acn.f).c(5.0F).a(i).a("blockDiamond");
	public static final Block ay = new Block(58, 59, acn.d).c(2.5F).a(e).a("workbench");
	public static final Block aN = new Block(73, 51, acn.e).c(3.0F).a(h).a("oreRedstone");
	public static final Block aO = new Block(74, 51, acn.e).c(3.0F).a(h).a("oreRedstone");
	public static final Block aS = new Block(78, 66, acn.v).c(0.1F).a(k).a("snow");
	public static final Block aT = new Block(79, 67, acn.u).c(0.5F).a(j).a("ice");
	public static final Block aU = new Block(80, 66, acn.w).c(0.2F).a(k).a("snow");
	public static final Block aV = new Block(81, 70, acn.x).c(0.4F).a(k).a("cactus");
	public static final Block aW = new Block(82, 72, acn.y).c(0.6F).a(f).a("clay");
	public static final Block aX = new Block(83, 73, acn.j).c(0.0F).a(g).a("reeds");
	public static final Block ba = new Block(86, 102, acn.z).c(1.0F).a(e).a("pumpkin");
	public static final Block bc = new Block(88, 104, acn.o).c(0.5F).a(l).a("hellsand");
	public static final Block bf = new Block(91, 102, acn.z).c(1.0F).a(e).a("litpumpkin");
	public static final Block by = new Block(110, 77, acn.b).c(0.6F).a(g).a("mycel");
	public static final Block bA = new Block(112, 224, acn.e).c(2.0F).a(h).a("netherBrick");
	public static final Block bB = new Block(113, 224, acn.e) {
		public boolean renderAsNormalBlock() {
			return false;
		}
	}.c(2.0F).a(h).a("netherFence");
	public static final Block bn = new Block(99, 142, acn.d).c(0.2F).a(e).a("mushroom");
	public static final Block bo = new Block(100, 142, acn.d).c(0.2F).a(e).a("mushroom");
	public static final Block bz = new Block(111, 76, acn.j).c(0.0F).a(g).a("waterlily");
	public static final Block grass = u;
	public static final Block dirt = v;
	public static final Block stone = t;
	public static final Block sand = E;
	public static final Block netherFence = bB;
	public static final Block z = new Block(7, 17, acn.e).c(-1.0F).a(h).a("bedrock");
	public static final Block bedrock = z;
	public static final Block ab = new Block(35, 64, acn.m).c(0.8F).a(k).a("cloth");
	public static final Block as = new Block(52, acn.e) {
		public kw getBlockEntity(int meta) {
			return new cj();
		}
	}.a("mobSpawner");
	public static final Block au = new Block(54, acn.d) {
		public kw getBlockEntity(int meta) {
			return new TileEntityChest();
		}
	}.a("chest");
	public static final jx az = (jx) new jx(59, 88).c(0.0F).a(g).a("crops");
	public static final Block aB = new Block(61, acn.e).a("furnace");
	public static final Block aF = new Block(65, acn.p).a("ladder");
	public static final Block aA = new Block(60, 87, acn.c) {
		public boolean isOpaqueCube() {
			return false;
		}
	}.c(0.6F).a(f).a("farmland");
	public static final Block aq = new Block(50, 80, acn.p).c(0.0F).a(e).a("torch");
	public static final Block ar = new Block(51, 31, acn.n).c(0.0F).a(e).a("fire");
	public static final Block aY = new xl(84, 74).c(2.0F).a(h).a("jukebox");
	public static final Block aZ = new Block(85, 4, acn.d) {
		public boolean renderAsNormalBlock() {
			return false;
		}
	}.c(2.0F).a(e).a("fence");
	public static final Block bb = new Block(87, acn.e).a("hellrock");
	public static final Block bd = new Block(89, acn.q).a("lightgem");
	public static final Block bg = new Block(92, acn.C).a("cake");
	public static final Block bm = new Block(98, acn.e).a("stonebricksmooth");
	public static final zc sapling = y;
	public static final jx crops = az;
	public static final Block pumpkin = ba, tilledField = aA;
	public static final Block cloth = ab, planks = x;
	public static final Block bp = new Block(101, 85, acn.f) {
		public boolean renderAsNormalBlock() {
			return false;
		}
	}.c(5.0F).a(i).a("fenceIron");
	public static final Block bq = new Block(102, acn.q).a("thinGlass");
	public static final Block bD = new Block(115, acn.j).a("netherStalk");
	public static final Block bE = new Block(116, acn.e).a("enchantmentTable");
	public static final Block bF = new Block(117, acn.f).a("brewingStand");
	public static final Block bG = new Block(118, acn.f).a("cauldron");
	public static final Block bJ = new Block(121, acn.e).a("whiteStone");

	/** blockID */
	public final int bO;
	public final int blockID;
	/** blockIndexInTexture */
	public int bN;
	public int blockIndexInTexture;
	/** blockMaterial */
	public final acn cd;
	public final acn material;
	public float hardness;
	public float resistance;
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
		this.material = material;
		m[id] = this;
		if (this instanceof Block) {
			blocksList[id] = (Block) this;
		}
	}

	protected pb(int id, int texture, acn material) {
		this(id, material);
		this.bN = texture;
		this.blockIndexInTexture = texture;
	}

	/** setTickRandomly */
	protected pb a(boolean flag) {
		tickRandomly = flag;
		return this;
	}

	public pb setTickRandomly(boolean flag) {
		return a(flag);
	}

	/** getTickRandomly */
	public boolean o() {
		return tickRandomly;
	}

	/** setBlockBounds */
	public void a(float x0, float y0, float z0, float x1, float y1, float z1) {
		setBlockBounds(x0, y0, z0, x1, y1, z1);
	}

	public void setBlockBounds(float x0, float y0, float z0, float x1, float y1, float z1) {
		minX = x0;
		minY = y0;
		minZ = z0;
		maxX = x1;
		maxY = y1;
		maxZ = z1;
	}

	/** setHardness */
	protected pb c(float f) {
		// The game's setHardness also raises resistance to at least five times the hardness; this
		// stub leaves resistance unchanged.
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

	public pb setHardness(float f) {
		return c(f);
	}

	public pb setResistance(float f) {
		resistance = f * 3.0F;
		return this;
	}

	public pb setStepSound(vj sound) {
		return a(sound);
	}

	public pb setBlockName(String name) {
		return a(name);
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
		// The game's Block answers true until a subclass overrides it; here a non-solid material
		// makes a block not opaque with no override.
		return cd.isSolid();
	}

	/** Whether the block with that id is of a solid material. */
	public static boolean isSolid(int id) {
		return m[id] != null && m[id].cd.isSolid();
	}

	/** getCollisionBoundingBoxFromPool: the block's bounds at the place, or null where one passes through. */
	public wu c(xd world, int x, int y, int z) {
		// The game's Block returns its bounds whatever the material; here a non-solid material
		// gives null, so such blocks have no collision box.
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

	/** getRenderType, as the renderer asks it. */
	public int d() {
		return getRenderType();
	}

	public int getRenderType() {
		return 0;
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

	/** onBlockRemoval, as the world calls it when the block is taken away. */
	public void b_(xd world, int x, int y, int z) {
		onBlockRemoved((World) world, x, y, z);
	}

	public void onBlockRemoved(World world, int x, int y, int z) {
	}

	/** canBlockStay, as the world asks it. */
	public boolean g(xd world, int x, int y, int z) {
		return canBlockStay((World) world, x, y, z);
	}

	public boolean canBlockStay(World world, int x, int y, int z) {
		return true;
	}

	/** blockActivated, as the player's right click calls it. */
	public boolean b(xd world, int x, int y, int z, yw player) {
		return player instanceof EntityPlayer && blockActivated((World) world, x, y, z, (EntityPlayer) player);
	}

	public boolean blockActivated(World world, int x, int y, int z, EntityPlayer player) {
		return false;
	}

	/** getBlockTextureFromSideAndMetadata, as the renderer and item icons ask it. */
	public int a(int side, int meta) {
		return getBlockTextureFromSideAndMetadata(side, meta);
	}

	public int getBlockTextureFromSideAndMetadata(int side, int meta) {
		return bN;
	}

	public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z) {
		return AxisAlignedBB.getBoundingBox(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
	}

	public void setBlockBoundsBasedOnState(IBlockAccess world, int x, int y, int z) {
	}

	/** Forge: setBurnProperties */
	public static void setBurnProperties(int id, int encouragement, int flammability) {
		blockFireSpreadSpeed[id] = encouragement;
		blockFlammability[id] = flammability;
	}

	/** Forge: leaves near this place begin to check whether they still hang on wood. */
	public void beginLeavesDecay(xd world, int x, int y, int z) {
	}

	/** Forge: whether leaves stay alive next to this block. */
	public boolean canSustainLeaves(xd world, int x, int y, int z) {
		return false;
	}

	/** Forge: whether this block counts as wood. */
	public boolean isWood(xd world, int x, int y, int z) {
		return false;
	}

	/** Forge: the stacks this block shows in the creative inventory. */
	public void addCreativeItems(java.util.ArrayList list) {
		list.add(new aan(this));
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
		return quantityDropped(random);
	}

	public int quantityDropped(Random random) {
		return 1;
	}

	/** idDropped */
	public int a(int meta, Random random, int fortune) {
		return idDropped(meta, random, fortune);
	}

	public int idDropped(int meta, Random random, int fortune) {
		return bO;
	}

	/** harvestBlock: the player has broken the block, which drops what it drops. */
	public void a(xd world, yw player, int x, int y, int z, int meta) {
		onBlockHarvested((World) world, (EntityPlayer) player, x, y, z, meta);
	}

	public void onBlockHarvested(World world, EntityPlayer player, int x, int y, int z, int meta) {
		// The game's harvestBlock also adds to the player's stats and exhaustion and honours silk
		// touch and the tool's fortune; this stub only drops, always with fortune 0.
		a(world, x, y, z, meta, 0);
	}

	/** damageDropped */
	protected int c(int meta) {
		return damageDropped(meta);
	}

	public int damageDropped(int meta) {
		return 0;
	}

	/** dropBlockAsItem: spawns this block's drops as item entities at the position. */
	public void a(xd world, int x, int y, int z, int meta, int fortune) {
		a(world, x, y, z, meta, 1.0F, fortune);
	}

	/** dropBlockAsItemWithChance */
	public void a(xd world, int x, int y, int z, int meta, float chance, int fortune) {
		dropBlockAsItemWithChance((World) world, x, y, z, meta, chance, fortune);
	}

	public void dropBlockAsItemWithChance(World world, int x, int y, int z, int meta, float chance, int fortune) {
		if (world.F) {
			return;
		}
		int count = a(world.rand);
		for (int n = 0; n < count; n++) {
			if (world.rand.nextFloat() <= chance) {
				int id = a(meta, world.rand, fortune);
				if (id > 0) {
					a(world, x, y, z, new ItemStack(id, 1, c(meta)));
				}
			}
		}
	}

	/** dropBlockAsItem_do: one stack as an item entity at the position. */
	protected void a(xd world, int x, int y, int z, aan stack) {
		if (!world.F) {
			// The game scatters the item within the block (0.15 to 0.85 on each axis) and sets a
			// pickup delay; this stub puts it at the exact centre with no delay.
			world.a(new fq(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
		}
	}

	protected void dropBlockAsItem(World world, int x, int y, int z, ItemStack stack) {
		a(world, x, y, z, stack);
	}

	public String toString() {
		return getClass().getSimpleName() + "(" + bO + ", " + blockName + ")";
	}


	/** getSelectedBoundingBoxFromPool */
	public wu d(xd world, int x, int y, int z) {
		return wu.b(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
	}

	/** opaqueCubeLookup, indexed by block id. */
	public static final boolean[] n = new boolean[256];
	/** lightOpacity, indexed by block id. */
	public static final int[] o = new int[256];
	public static final aei bs = (aei) new aei(104, null).a(e).a("pumpkinStem");
	public static final aei bt = (aei) new aei(105, null).a(e).a("pumpkinStem");
	public static final Block bv = new Block(107, 4, acn.d).c(2.0F).a(e).a("fenceGate");

	/** stepSound, under the name the mods read. */
	public vj cb = d;
	/** Forge: whether the block draws from the vanilla terrain sheet. */
	public boolean isDefaultTexture = true;

	public String getName() {
		return blockName;
	}

	/** disableStats */
	protected pb u() {
		// The game's disableStats turns stat tracking off; here it changes nothing.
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

	/** getBlockTextureFromSide */
	public int a_(int side) {
		return a(side, 0);
	}

	/** getBlockTexture, as the renderer asks it at a place. */
	public int d(ali world, int x, int y, int z, int side) {
		return a(side, world.e(x, y, z));
	}

	/** getRenderBlockPass */
	public int c() {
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

	/** onEntityCollidedWithBlock */
	public void a(xd world, int x, int y, int z, nn entity) {
	}

	/** randomDisplayTick: only effects are drawn. */
	public void b(xd world, int x, int y, int z, Random random) {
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

	public static final Block D = new Block(11, 237, acn.h).c(100.0F).a("lava");
	public static final Block P = new Block(23, 45, acn.e).c(3.5F).a(h).a("dispenser");
	public static final Block R = new Block(25, 74, acn.d).c(0.8F).a("musicBlock");
	public static final Block S = new Block(26, 134, acn.k).c(0.2F).a("bed");
	public static final Block T = new Block(27, 179, acn.p).c(0.7F).a(i).a("goldenRail");
	public static final Block U = new Block(28, 195, acn.p).c(0.7F).a(i).a("detectorRail");
	public static final Block V = new Block(29, 106, acn.E).a("pistonStickyBase");
	public static final Block Z = new Block(33, 107, acn.E).a("pistonBase");
	public static final Block al = new Block(45, 7, acn.e).c(2.0F).a(h).a("brick");
	public static final Block at = new Block(53, 4, acn.d).a("stairsWood");
	public static final Block aC = new Block(62, 61, acn.e).c(3.5F).a(h).a("furnace");
	public static final Block aD = new Block(63, 4, acn.d).c(1.0F).a(e).a("sign");
	/** doorWood: right-clicked (or opened by a walker), its lower half's open bit turns over. */
	public static final Block aE = new Block(64, 97, acn.d) {
		public boolean blockActivated(World world, int x, int y, int z, EntityPlayer player) {
			// The game's door checks that the block below an upper half is a door and plays a
			// sound; this one flips that block's metadata unchecked and plays nothing.
			int lower = (world.e(x, y, z) & 8) != 0 ? y - 1 : y;
			world.f(x, lower, z, world.e(x, lower, z) ^ 4);
			return true;
		}

		/** A door is no full cube: the living walk through its place. */
		public boolean renderAsNormalBlock() {
			return false;
		}
	}.c(3.0F).a(e).a("doorWood");
	public static final Block aG = new Block(66, 128, acn.p).c(0.7F).a(i).a("rail");
	public static final Block aH = new Block(67, 16, acn.e).a("stairsStone");
	public static final Block aI = new Block(68, 4, acn.d).c(1.0F).a(e).a("sign");
	public static final Block aJ = new alk(69, 96).c(0.5F).a(e).a("lever");
	public static final Block aK = new Block(70, 1, acn.e).c(0.5F).a(h).a("pressurePlate");
	public static final Block aL = new Block(71, 98, acn.f).c(5.0F).a(i).a("doorIron");
	public static final Block aM = new Block(72, 4, acn.d).c(0.5F).a(e).a("pressurePlate");
	public static final Block aQ = new Block(76, 99, acn.p).c(0.0F).a(e).a("notGate");
	public static final Block aR = new Block(77, 1, acn.p).c(0.5F).a(h).a("button");
	public static final Block bh = new Block(93, 6, acn.p).c(0.0F).a(e).a("diode");
	public static final Block bk = new Block(96, 84, acn.d).c(3.0F).a(e).a("trapdoor");
	public static final Block bu = new Block(106, 143, acn.j).c(0.2F).a(g).a("vine");
	public static final Block bw = new Block(108, 7, acn.e).a("stairsBrick");
	public static final Block bx = new Block(109, 54, acn.e).a("stairsStoneBrickSmooth");
	public static final Block bC = new Block(114, 224, acn.e).a("stairsNetherBrick");
	public static final Block leaves = K, tallGrass = X, deadBush = Y, mushroomBrown = af, mushroomRed = ag, ladder = aF, doorWood = aE,
			fenceGate = bv, trapdoor = bk;
	public static final pb pumpkinStem = bs, melonStem = bt;

	/** onBlockActivated, as a walker opening a door calls it (with no player). */
	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player) {
		return blockActivated(world, x, y, z, player);
	}

	static {
		// Every block of the game (all declared above) gets its item form, as the game gives its own blocks.
		for (int id = 0; id < m.length; id++) {
			if (m[id] != null && yr.e[id] == null) {
				new vd(id - 256);
			}
		}
	}
	public static final Block stairCompactCobblestone = aH;
	public static final Block chest = au, cobblestone = w, cobblestoneMossy = ao, glowStone = bd, gravel = F, ice = aT,
		netherrack = bb, obsidian = ap, stoneBrick = bm, torch = aq, web = W, wood = J, fire = ar, snow = aS, clay = aW,
		lever = aJ, mobSpawner = as, brick = al, dispenser = P, sandStone = Q;

	static {
		// Every block of the game (all declared above) gets its item form, as the game gives its own blocks,
		// and its entries in opaqueCubeLookup and lightOpacity.
		for (int id = 0; id < m.length; id++) {
			if (m[id] != null) {
				n[id] = m[id].a();
				// Runs after every block is built, so any setLightOpacity value is overwritten
				// here; the game fills these in the constructor, before a block's own setting.
				o[id] = n[id] ? 255 : 0;
			}
			if (m[id] != null && yr.e[id] == null) {
				new vd(id - 256);
			}
		}
	}
	/** blockIndexInTexture, as the parts read it. */
	public int cc;
}
