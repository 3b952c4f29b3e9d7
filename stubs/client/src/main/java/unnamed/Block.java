// Stand-in for Minecraft 1.2.5's Block under its readable name; all members are on pb, and the setters
// answer with this type so that chained setters can be stored as a Block.
package unnamed;

public class Block extends pb {
	public Block(int id, acn material) {
		super(id, material);
	}

	public Block(int id, int texture, acn material) {
		super(id, texture, material);
	}

	protected Block a(boolean flag) {
		super.a(flag);
		return this;
	}

	protected Block c(float f) {
		super.c(f);
		return this;
	}

	protected Block a(vj sound) {
		super.a(sound);
		return this;
	}

	public Block a(String name) {
		super.a(name);
		return this;
	}

	public Block setHardness(float f) {
		super.setHardness(f);
		return this;
	}

	public Block setResistance(float f) {
		super.setResistance(f);
		return this;
	}

	public Block setStepSound(vj sound) {
		super.setStepSound(sound);
		return this;
	}

	public Block setBlockName(String name) {
		super.setBlockName(name);
		return this;
	}

	/** blockID and blockMaterial as some parts name them. */
	public final int id = bO;
	public final int blockId = bO;
	public final Material blockMaterial = (Material) cd;

	public void setBlockBounds(World world, int x, int y, int z) {
		setBlockBoundsBasedOnState(world, x, y, z);
	}

	public AxisAlignedBB getCollisionBoundingBox(World world, int x, int y, int z) {
		return getCollisionBoundingBoxFromPool(world, x, y, z);
	}
}
