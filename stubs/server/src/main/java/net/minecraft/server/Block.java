// Stand-in for the Minecraft 1.2.5 server's Block (server names): the block list, a block's shape and the
// hooks the stand-in world calls (onPlace, remove, doPhysics, drops).
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Random;

public class Block {
	public static final Block[] byId = new Block[256];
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
				ret.add(new ItemStack(drop, 1, 0));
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
				world.addEntity(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(drop, 1, 0)));
			}
		}
	}

	public String toString() {
		return getClass().getSimpleName() + "(" + id + ", " + name + ")";
	}
}
