// Stand-in for the Minecraft 1.2.5 server's Block (server names): the block list, a block's shape and the
// hooks the stand-in world calls (onPlace, remove, doPhysics, drops).
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Random;

public class Block {
	public static final Block[] byId = new Block[4096];
	/** The light each block id gives off, 0 to 15. */
	public static final int[] lightEmission = new int[256];

	public static final Block STONE = new Block(1, Material.STONE).c(1.5F).a("stone");

	/** Planks. */
	public static final Block WOOD = new Block(5, Material.WOOD).c(2.0F).a("wood");
	public static final Block SAPLING = new Block(6, Material.PLANT).a("sapling");
	public static final Block GLASS = new Block(20, Material.SHATTERABLE).c(0.3F).a("glass");

	public final int id;
	public final Material material;
	public float strength;
	public double minX, minY, minZ, maxX = 1.0D, maxY = 1.0D, maxZ = 1.0D;
	private String name;
	private boolean stats = true;
	private boolean selfNotify;

	protected Block(int id, Material material) {
		if (byId[id] != null) {
			throw new IllegalArgumentException("Slot " + id + " is already occupied by " + byId[id] + " when adding " + this);
		}
		this.id = id;
		this.material = material;
		byId[id] = this;
	}

	/** setHardness */
	protected Block c(float f) {
		strength = f;
		return this;
	}

	/** setLightValue: the light it gives, as a fraction of the brightest. */
	protected Block a(float f) {
		lightEmission[id] = (int) (15.0F * f);
		return this;
	}

	/** setBlockName */
	public Block a(String name) {
		this.name = "tile." + name;
		return this;
	}

	public String getName() {
		return name;
	}

	/** Forge: the hardness of the block with this metadata. */
	public float getHardness(int meta) {
		return strength;
	}

	/** disableStats */
	protected Block s() {
		stats = false;
		return this;
	}

	/** requiresSelfNotify */
	protected Block j() {
		selfNotify = true;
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

	/** isOpaqueCube */
	public boolean a() {
		return true;
	}

	/** renderAsNormalBlock */
	public boolean b() {
		return true;
	}

	/** getRenderType */
	public int c() {
		return 0;
	}

	public void updateShape(IBlockAccess world, int x, int y, int z) {
	}

	/** getCollisionBoundingBoxFromPool: the block's bounds at its place. */
	public AxisAlignedBB e(World world, int x, int y, int z) {
		return AxisAlignedBB.b(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
	}

	/**
	 * Only an empty place takes a block here. The game also lets a block replace one whose
	 * material is replaceable.
	 */
	public boolean canPlace(World world, int x, int y, int z) {
		return world.getTypeId(x, y, z) == 0;
	}

	/** Called by the world when the block has been set, its metadata already in place. */
	public void onPlace(World world, int x, int y, int z) {
	}

	/** Called by the world when the block is taken away or replaced, its metadata still readable. */
	public void remove(World world, int x, int y, int z) {
	}

	/** Called by the world when a neighbour changes. */
	public void doPhysics(World world, int x, int y, int z, int neighborId) {
	}

	/** Right click by a player; true when the click is used. */
	public boolean interact(World world, int x, int y, int z, EntityHuman player) {
		return false;
	}

	/** Left click by a player. */
	public void attack(World world, int x, int y, int z, EntityHuman player) {
	}

	/** quantityDropped */
	public int a(Random random) {
		return 1;
	}

	/** idDropped */
	public int getDropType(int meta, Random random, int fortune) {
		return id;
	}

	/** Forge: the stacks the block drops when broken. */
	public ArrayList<ItemStack> getBlockDropped(World world, int x, int y, int z, int meta, int fortune) {
		ArrayList<ItemStack> ret = new ArrayList<ItemStack>();
		int count = a(world.random);
		for (int n = 0; n < count; n++) {
			int drop = getDropType(meta, world.random, fortune);
			if (drop > 0) {
				ret.add(new ItemStack(drop, 1, getDropData(meta)));
			}
		}
		return ret;
	}

	/** Spawns the block's drops as item entities at its place, each with the given chance. */
	public void dropNaturally(World world, int x, int y, int z, int meta, float chance, int fortune) {
		int count = a(world.random);
		for (int n = 0; n < count; n++) {
			int drop = getDropType(meta, world.random, fortune);
			if (drop > 0 && world.random.nextFloat() <= chance) {
				// Drops land at the exact centre here. The game scatters each drop inside the
				// block and gives it a short pickup delay.
				world.addEntity(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(drop, 1, getDropData(meta))));
			}
		}
	}

	public String toString() {
		return getClass().getSimpleName() + "(" + id + ", " + name + ")";
	}

	/** Stone and glass step sounds. */
	public static final StepSound h = new StepSound("stone");
	public static final StepSound j = new StepSound("glass");
	public static final Block COBBLESTONE = new Block(4, Material.STONE).c(2.0F).a("stonebrick");
	/**
	 * These are plain cubes here, so water and lava are opaque and stop entities. The game's
	 * fluids have no collision box.
	 */
	public static final Block STATIONARY_WATER = new Block(9, Material.WATER).a("water");
	public static final Block STATIONARY_LAVA = new Block(11, Material.LAVA).a(1.0F).a("lava");
	public static final Block SAND = new Block(12, Material.SAND).c(0.5F).a("sand");
	public static final Block GRAVEL = new Block(13, Material.SAND).c(0.6F).a("gravel");
	public static final Block GOLD_ORE = new Block(14, Material.STONE).c(3.0F).a("oreGold");
	public static final Block IRON_ORE = new Block(15, Material.STONE).c(3.0F).a("oreIron");
	public static final Block COAL_ORE = new Block(16, Material.STONE).c(3.0F).a("oreCoal");
	public static final Block LOG = new Block(17, Material.WOOD).c(2.0F).a("log");
	public static final Block LAPIS_ORE = new Block(21, Material.STONE).c(3.0F).a("oreLapis");
	public static final Block DISPENSER = new Block(23, Material.STONE).c(3.5F).a("dispenser");
	public static final Block SANDSTONE = new Block(24, Material.STONE).c(0.8F).a("sandStone");
	public static final Block NOTE_BLOCK = new Block(25, Material.WOOD).c(0.8F).a("musicBlock");
	public static final Block BED = new Block(26, Material.CLOTH).c(0.2F).a("bed");
	public static final Block GOLDEN_RAIL = new Block(27, Material.ORIENTABLE).c(0.7F).a("goldenRail");
	public static final Block DETECTOR_RAIL = new Block(28, Material.ORIENTABLE).c(0.7F).a("detectorRail");
	public static final Block PISTON_STICKY = new Block(29, Material.STONE).a("pistonStickyBase");
	public static final Block PISTON = new Block(33, Material.STONE).a("pistonBase");
	public static final Block WOOL = new BlockCloth().c(0.8F).a("cloth");
	public static final Block BRICK = new Block(45, Material.STONE).c(2.0F).a("brick");
	public static final Block BOOKSHELF = new Block(47, Material.WOOD).c(1.5F).a("bookshelf");
	public static final Block OBSIDIAN = new Block(49, Material.STONE).c(50.0F).a("obsidian");
	public static final Block WOOD_STAIRS = new Block(53, Material.WOOD).a("stairsWood");
	public static final Block CHEST = new Block(54, Material.WOOD).c(2.5F).a("chest");
	public static final Block DIAMOND_ORE = new Block(56, Material.STONE).c(3.0F).a("oreDiamond");
	public static final Block WORKBENCH = new Block(58, Material.WOOD).c(2.5F).a("workbench");
	public static final Block FURNACE = new Block(61, Material.STONE).c(3.5F).a("furnace");
	public static final Block BURNING_FURNACE = new Block(62, Material.STONE).c(3.5F).a(0.875F).a("furnace");
	public static final Block RAILS = new Block(66, Material.ORIENTABLE).c(0.7F).a("rail");
	public static final Block COBBLESTONE_STAIRS = new Block(67, Material.STONE).a("stairsStone");
	public static final Block WOOD_PLATE = new Block(72, Material.WOOD).c(0.5F).a("pressurePlate");
	public static final Block REDSTONE_ORE = new Block(73, Material.STONE).c(3.0F).a("oreRedstone");
	/** A lit redstone torch: powers the blocks beside it. */
	public static final Block REDSTONE_TORCH_ON = new Block(76, Material.ORIENTABLE).a(0.5F).a("notGate");
	public static final Block ICE = new Block(79, Material.ICE).c(0.5F).a("ice");
	public static final Block SNOW_BLOCK = new Block(80, Material.SAND).c(0.2F).a("snow");
	public static final Block JUKEBOX = new Block(84, Material.WOOD).c(2.0F).a("jukebox");
	public static final Block PUMPKIN = new Block(86, Material.WOOD).c(1.0F).a("pumpkin");
	public static final Block NETHERRACK = new Block(87, Material.STONE).c(0.4F).a("hellrock");
	public static final Block GLOWSTONE = new Block(89, Material.SHATTERABLE).c(0.3F).a(1.0F).a("lightgem");
	public static final Block JACK_O_LANTERN = new Block(91, Material.WOOD).c(1.0F).a(1.0F).a("litpumpkin");
	public static final Block DIODE_OFF = new Block(93, Material.ORIENTABLE).a("diode");
	public static final Block DIODE_ON = new Block(94, Material.ORIENTABLE).a(0.625F).a("diode");
	public static final Block TRAP_DOOR = new Block(96, Material.WOOD).c(3.0F).a("trapdoor");
	public static final Block FENCE_GATE = new Block(107, Material.WOOD).c(2.0F).a("fenceGate");
	public static final Block BRICK_STAIRS = new Block(108, Material.STONE).a("stairsBrick");
	public static final Block STONE_STAIRS = new Block(109, Material.STONE).a("stairsStoneBrickSmooth");
	public static final Block NETHER_BRICK = new Block(112, Material.STONE).c(2.0F).a("netherBrick");
	public static final Block NETHER_BRICK_STAIRS = new Block(114, Material.STONE).a("stairsNetherBrick");
	public float durability;
	public int textureId;
	public StepSound stepSound = h;

	/** setResistance */
	protected Block b(float f) {
		durability = f * 3.0F;
		return this;
	}

	/** setStepSound */
	protected Block a(StepSound sound) {
		stepSound = sound;
		return this;
	}

	/** getBlockTextureFromSideAndMetadata */
	public int a(int side, int meta) {
		return textureId;
	}

	/** canSilkHarvest */
	protected boolean h() {
		return b() && !(this instanceof BlockContainer);
	}

	/** damageDropped: the damage of the stack the block drops. */
	protected int getDropData(int meta) {
		return 0;
	}

	/** Forge: the light the block gives at its place. */
	public int getLightValue(IBlockAccess world, int x, int y, int z) {
		return lightEmission[id];
	}

	/** onBlockPlacedBy: a living entity has placed the block. */
	public void postPlace(World world, int x, int y, int z, EntityLiving entity) {
	}
}
