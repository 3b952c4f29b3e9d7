// Stand-in for Minecraft's Entity under its readable name (nn carries the obfuscated members). Java cannot
// give one field two names, so the readable position and motion are fields of their own, kept with nn's by
// setPosition; the colony's movement helper reads and steers them.
package unnamed;

public class Entity extends nn {
	public double posX, posY, posZ;
	public double motionY;
	public float rotationYaw;
	public AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	public float moveForward;
	public boolean isJumping;
	public boolean climbUp, climbing;

	public Entity(xd world) {
		super(world);
	}

	/** Places the entity, under both names, with its box 0.6 wide and 1.8 high standing there. */
	public void setPosition(double x, double y, double z) {
		o = posX = x;
		p = posY = y;
		q = posZ = z;
		boundingBox = new AxisAlignedBB(x - 0.3D, y, z - 0.3D, x + 0.3D, y + 1.8D, z + 0.3D);
	}

	public void c(double x, double y, double z, float yaw, float pitch) {
		super.c(x, y, z, yaw, pitch);
		setPosition(x, y, z);
		rotationYaw = yaw;
	}

	public void setDead() {
		G = isDead = true;
	}

	private boolean inMaterial(acn material) {
		return k.f((int) Math.floor(posX), (int) Math.floor(posY), (int) Math.floor(posZ)) == material;
	}

	public boolean isInWater() {
		return inMaterial(acn.g);
	}

	public boolean isInLava() {
		return inMaterial(acn.h);
	}

	/** getDistanceSq to a point */
	public double getDistanceSq(double x, double y, double z) {
		double dx = o - x, dy = p - y, dz = q - z;
		return dx * dx + dy * dy + dz * dz;
	}
}
