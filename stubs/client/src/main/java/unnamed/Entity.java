// Stand-in for Minecraft's Entity under its readable name (nn carries the obfuscated members). Java cannot
// give one field two names, so the readable position and motion are fields of their own, kept with nn's by
// setPosition; the colony's movement helper reads and steers them.
package unnamed;

import java.util.Random;

public class Entity extends nn {
	public double posX, posY, posZ, prevPosX, prevPosY, prevPosZ;
	public double motionX, motionY, motionZ;
	public float rotationYaw, rotationPitch, prevRotationYaw, prevRotationPitch;
	public AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	public float moveForward;
	public boolean isJumping;
	public boolean climbUp, climbing;

	public Entity(xd world) {
		super(world);
		this.worldObj = world instanceof World ? (World) world : null;
		this.world = worldObj;
		U = rand;
		entityInit();
	}

	/** Places the entity, under both names, with its box (both names) of its width and height standing there. */
	public void setPosition(double x, double y, double z) {
		o = posX = x;
		p = posY = y;
		q = posZ = z;
		boundingBox = new AxisAlignedBB(x - width / 2, y - yOffset, z - width / 2, x + width / 2, y - yOffset + height, z + width / 2);
		this.y = boundingBox;
	}

	/** setPosition: the readable place and box follow at once (the box as the entity's size has it). */
	public void d(double x, double y, double z) {
		super.d(x, y, z);
		if (seen != null) {
			sync();
		}
	}

	public void c(double x, double y, double z, float yaw, float pitch) {
		super.c(x, y, z, yaw, pitch);
		setPosition(x, p, z);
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
	public World worldObj;
	/** worldObj, as some parts name it. */
	public World world;
	public boolean onGround, isAirBorne, isCollidedHorizontally, isCollided, inWater, isInWaterFlag;
	public float yOffset, fallDistance, stepHeight;
	public int ticksExisted, hurtResistantTime;
	public Random rand = new Random();
	public Entity riddenByEntity, ridingEntity;
	public String entityName = "";
	private double[] seen = new double[8];

	protected void entityInit() {
	}

	/** Copies the obfuscated fields to the readable ones, or back, whichever was changed since the last copy. */
	public void sync() {
		double[] obf = { o, p, q, r, s, t, u, v };
		double[] read = { posX, posY, posZ, motionX, motionY, motionZ, rotationYaw, rotationPitch };
		for (int n = 0; n < 8; n++) {
			double value = obf[n] != seen[n] ? obf[n] : read[n];
			seen[n] = value;
			obf[n] = value;
			read[n] = value;
		}
		o = obf[0]; p = obf[1]; q = obf[2]; r = obf[3]; s = obf[4]; t = obf[5]; u = (float) obf[6]; v = (float) obf[7];
		posX = o; posY = p; posZ = q; motionX = r; motionY = s; motionZ = t; rotationYaw = u; rotationPitch = v;
		if (G) {
			isDead = true;
		}
		G = isDead;
		z = z || onGround;
		onGround = z;
		float w = width / 2.0F;
		boundingBox = new AxisAlignedBB(posX - w, posY - yOffset, posZ - w, posX + w, posY - yOffset + height, posZ + w);
		y = boundingBox;
	}

	/** Puts the entity at the place, facing a random way. */
	public void setSpawn(double x, double y, double z) {
		setLocationAndAngles(x, y, z, rand.nextFloat() * 360.0F, 0.0F);
	}

	protected void setSize(float w, float h) {
		width = w;
		height = h;
		I = w;
		J = h;
		sync();
	}

	/** setSize */
	public void a(float w, float h) {
		setSize(w, h);
	}

	/** setDead */
	public void A() {
		setDead();
	}

	public void setFire(int seconds) {
		if (!isImmuneToFire) {
			fire = Math.max(fire, seconds * 20);
		}
	}

	public boolean isBurning() {
		return fire > 0;
	}

	public boolean handleWaterMovement() {
		inWater = worldObj != null && worldObj.f((int) Math.floor(posX), (int) Math.floor(posY), (int) Math.floor(posZ)) == acn.g;
		isInWaterFlag = inWater;
		return inWater;
	}

	public boolean isWet() {
		return inWater;
	}

	/** Moves by the given amounts, coming to rest on the first solid block below. */
	public void moveEntity(double dx, double dy, double dz) {
		sync();
		double ny = posY + dy;
		onGround = false;
		if (dy < 0 && worldObj != null) {
			int bx = (int) Math.floor(posX + dx), bz = (int) Math.floor(posZ + dz);
			for (int by = (int) Math.floor(posY); by >= (int) Math.floor(ny); by--) {
				acn m = worldObj.f(bx, by, bz);
				if (m != null && m.a()) {
					ny = by + 1;
					onGround = true;
					motionY = 0;
					break;
				}
			}
		}
		z = onGround;
		if (onGround) {
			updateFallState();
		} else {
			fallDistance -= (float) Math.min(0, dy);
		}
		setPosition(posX + dx, ny, posZ + dz);
	}

	/** On landing: a fall of more than 3 blocks hurts what lives, a point a block. */
	protected void updateFallState() {
		if (fallDistance > 3.0F) {
			attackEntityFrom(DamageSource.fall, (int) Math.ceil(fallDistance - 3.0F));
		}
		fallDistance = 0.0F;
	}

	public double getYOffset() {
		return yOffset;
	}

	/** getBrightness */
	public float a(float partialTicks) {
		return getBrightness(partialTicks);
	}

	public void addVelocity(double x, double y, double z) {
		motionX += x;
		motionY += y;
		motionZ += z;
		isAirBorne = true;
	}

	public float getDistanceToEntity(Entity e) {
		return (float) Math.sqrt(getDistanceSqToEntity(e));
	}

	public double getDistanceSqToEntity(Entity e) {
		double x = posX - e.posX, y = posY - e.posY, z = posZ - e.posZ;
		return x * x + y * y + z * z;
	}

	public double getDistance(double x, double y, double z) {
		return Math.sqrt(getDistanceSq(x, y, z));
	}

	public boolean canBeCollidedWith() {
		return false;
	}

	public boolean canBePushed() {
		return false;
	}

	public boolean isEntityAlive() {
		return !isDead;
	}

	/**
	 * Always full light; Minecraft reads the light at the entity.
	 */
	public float getBrightness(float f) {
		return 1.0F;
	}

	/** The entity's tick: the world calls it. */
	public void onUpdate() {
		onEntityUpdate();
	}

	public void onEntityUpdate() {
		sync();
		prevPosX = posX;
		prevPosY = posY;
		prevPosZ = posZ;
		prevRotationYaw = rotationYaw;
		prevRotationPitch = rotationPitch;
		super.J_();
		ticksExisted = V;
		if (hurtResistantTime > 0) {
			hurtResistantTime--;
		}
		handleWaterMovement();
		if (riddenByEntity != null && riddenByEntity.ridingEntity == this) {
			updateRiderPosition();
		}
	}

	/** onUpdate */
	public void J_() {
		onUpdate();
	}

	/** attackEntityFrom: what is not alive takes the damage as nn does. */
	public boolean attackEntityFrom(DamageSource source, int amount) {
		return super.a(source, amount);
	}

	/** attackEntityFrom: as under the readable name. */
	public boolean a(md source, int amount) {
		return attackEntityFrom(source instanceof DamageSource ? (DamageSource) source : new DamageSource(source.n), amount);
	}

	public void onCollideWithPlayer(EntityPlayer player) {
	}

	public boolean interact(EntityPlayer player) {
		return false;
	}

	/** interact, under the obfuscated name */
	public boolean c(yw player) {
		return interact((EntityPlayer) player);
	}

	/** mountEntity: rides the entity (nn's mount, which places the rider), or gets off it when null or already on it. */
	public void mountEntity(Entity e) {
		if (ridingEntity != null) {
			ridingEntity.riddenByEntity = null;
			((nn) ridingEntity).riddenByEntity = null;
			ridingEntity.i = null;
		}
		if (e == null || ridingEntity == e) {
			ridingEntity = null;
			super.ridingEntity = null;
			j = null;
		} else {
			super.mountEntity(e);
			ridingEntity = e;
			e.riddenByEntity = this;
			j = e;
			e.i = this;
		}
	}

	public void mountEntity(nn e) {
		if (e == null || e instanceof Entity) {
			mountEntity((Entity) e);
		} else {
			super.mountEntity(e);
		}
	}

	/** mountEntity */
	public void h(nn e) {
		if (e == null || e instanceof Entity) {
			mountEntity((Entity) e);
		} else {
			super.h(e);
		}
	}

	/**
	 * Minecraft places the rider by mount and rider offsets, not by height.
	 */
	public void updateRiderPosition() {
		if (riddenByEntity != null) {
			riddenByEntity.setPosition(posX, posY + height, posZ);
		}
	}

	public EntityItem dropItem(int id, int count) {
		return entityDropItem(new ItemStack(id, count, 0), 0.0F);
	}

	/** dropItem */
	public fq b(int id, int count) {
		return dropItem(id, count);
	}

	public EntityItem entityDropItem(ItemStack stack, float dy) {
		// No pickup delay is set; Minecraft gives dropped items ten ticks.
		EntityItem item = new EntityItem(worldObj, posX, posY + dy, posZ, stack);
		worldObj.a(item);
		return item;
	}

	/**
	 * Only position and yaw are kept, not Minecraft's Pos, Motion and Rotation lists.
	 */
	public void writeToNBT(NBTTagCompound tag) {
		sync();
		tag.setDouble("PosX", posX);
		tag.setDouble("PosY", posY);
		tag.setDouble("PosZ", posZ);
		tag.setFloat("Yaw", rotationYaw);
		writeEntityToNBT(tag);
	}

	public void readFromNBT(NBTTagCompound tag) {
		c(tag.getDouble("PosX"), tag.getDouble("PosY"), tag.getDouble("PosZ"), tag.getFloat("Yaw"), 0);
		readEntityFromNBT(tag);
	}

	protected void writeEntityToNBT(NBTTagCompound tag) {
		b((ady) tag);
	}

	protected void readEntityFromNBT(NBTTagCompound tag) {
		a((ady) tag);
	}

	/** writeEntityToNBT, under the obfuscated name */
	public void b(ady tag) {
	}

	/** readEntityFromNBT, under the obfuscated name */
	public void a(ady tag) {
	}

	public Vec3Pos getLookVec() {
		return getLook(1.0F);
	}

	public Vec3Pos getLook(float f) {
		float cy = (float) Math.cos(-rotationYaw * 0.017453292F - (float) Math.PI);
		float sy = (float) Math.sin(-rotationYaw * 0.017453292F - (float) Math.PI);
		float cp = (float) -Math.cos(-rotationPitch * 0.017453292F);
		float sp = (float) Math.sin(-rotationPitch * 0.017453292F);
		return Vec3D.createVector(sy * cp, sp, cy * cp);
	}

	/**
	 * Always false; Minecraft reads the sneaking flag.
	 */
	public boolean isSneaking() {
		return false;
	}

	public boolean isRiding() {
		return ridingEntity != null;
	}

	/**
	 * Minecraft gives the registered entity name, not the class name.
	 */
	public String getEntityString() {
		return getClass().getSimpleName();
	}
}
