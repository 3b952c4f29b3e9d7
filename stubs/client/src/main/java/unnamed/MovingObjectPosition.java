// Stand-in for Minecraft 1.2.5's MovingObjectPosition: what a ray hit, a block face or an entity. RayTrace, one
// part's name for it, extends it; every ray trace makes a RayTrace.
package unnamed;

public class MovingObjectPosition {
	/** 0 block, 1 entity */
	public int typeOfHit;
	public int blockX, blockY, blockZ, sideHit;
	public Vec3Pos hitVec;
	public Entity entityHit;

	public MovingObjectPosition(int x, int y, int z, int side, Vec3D hit) {
		blockX = x;
		blockY = y;
		blockZ = z;
		sideHit = side;
		hitVec = Vec3D.create(hit.xCoord, hit.yCoord, hit.zCoord);
	}

	public MovingObjectPosition(Entity entity) {
		typeOfHit = 1;
		entityHit = entity;
		hitVec = Vec3D.create(entity.posX, entity.posY, entity.posZ);
	}
}
