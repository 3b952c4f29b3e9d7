// Stand-in for the Minecraft 1.2.5 server's Entity: a thing in a world at a place, facing yaw, with a box
// that moves and stops at blocks, a rider or a vehicle, drops, and its state saved and loaded.
package net.minecraft.server;

import java.util.List;
import java.util.Random;

public abstract class Entity {
	public World world;
	public double locX, locY, locZ;
	public double lastX, lastY, lastZ;
	public double motX, motY, motZ;
	public float yaw, pitch;
	/** width, height (MCP height) and yOffset (MCP yOffset). */
	public float width = 0.6F, length = 1.8F, height;
	public final AxisAlignedBB boundingBox = AxisAlignedBB.b(0, 0, 0, 0, 0, 0);
	public Entity passenger, vehicle;
	public boolean dead, onGround, positionChanged, velocityChanged;
	/** preventEntitySpawning */
	public boolean bf;
	/** entityCollisionReduction */
	public float bR;
	protected Random random = new Random();

	public Entity(World world) {
		this.world = world;
		setPosition(0, 0, 0);
		b();
	}

	/** entityInit */
	protected void b() {
	}

	/** The entity leaves the world. */
	public void die() {
		dead = true;
	}

	public void setPosition(double x, double y, double z) {
		locX = x;
		locY = y;
		locZ = z;
		float w = width / 2.0F;
		double y0 = y - height;
		boundingBox.a = x - w;
		boundingBox.b = y0;
		boundingBox.c = z - w;
		boundingBox.d = x + w;
		boundingBox.e = y0 + length;
		boundingBox.f = z + w;
	}

	/** setSize */
	protected void b(float w, float h) {
		width = w;
		length = h;
		setPosition(locX, locY, locZ);
	}

	/** setRotation */
	protected void c(float yaw, float pitch) {
		this.yaw = yaw % 360.0F;
		this.pitch = pitch % 360.0F;
	}

	/** yOffset: how far below its place the box starts. */
	public float W() {
		return height;
	}

	/** mountedYOffset: where a rider sits above the place. */
	public double x_() {
		return length * 0.75D;
	}

	/** updateRiderPosition */
	public void i_() {
		passenger.setPosition(locX, locY + x_() + passenger.W(), locZ);
	}

	/** onUpdate, called by the world each tick while the entity rides nothing. */
	public void F_() {
	}

	/** Moves the box by dx, dy, dz, each axis stopped at the first block box in its way. */
	public void move(double dx, double dy, double dz) {
		double ox = dx, oy = dy, oz = dz;
		List<AxisAlignedBB> cubes = world.getCubes(this, boundingBox.a(dx, dy, dz));
		for (AxisAlignedBB cube : cubes) {
			dy = cube.b(boundingBox, dy);
		}
		boundingBox.d(0, dy, 0);
		for (AxisAlignedBB cube : cubes) {
			dx = cube.a(boundingBox, dx);
		}
		boundingBox.d(dx, 0, 0);
		for (AxisAlignedBB cube : cubes) {
			dz = cube.c(boundingBox, dz);
		}
		boundingBox.d(0, 0, dz);
		locX = (boundingBox.a + boundingBox.d) / 2.0D;
		locY = boundingBox.b + height;
		locZ = (boundingBox.c + boundingBox.f) / 2.0D;
		positionChanged = ox != dx || oz != dz;
		onGround = oy != dy && oy < 0.0D;
		if (ox != dx) {
			motX = 0;
		}
		if (oy != dy) {
			motY = 0;
		}
		if (oz != dz) {
			motZ = 0;
		}
	}

	/** addVelocity */
	public void b_(double x, double y, double z) {
		motX += x;
		motY += y;
		motZ += z;
	}

	/** canBePushed */
	public boolean e_() {
		return false;
	}

	/** applyEntityCollision: another entity touches this one. */
	public void collide(Entity entity) {
	}

	/** setBeenAttacked */
	protected void aW() {
		velocityChanged = true;
	}

	/** Attacked for damage points; true when the hit counts. */
	public boolean damageEntity(DamageSource source, int damage) {
		aW();
		return false;
	}

	/** Right click by a player; true when the click is used. */
	public boolean b(EntityHuman player) {
		return false;
	}

	/** Gets on entity, or off it when already riding it; null gets off whatever it rides. */
	public void mount(Entity entity) {
		if (entity == null || vehicle == entity) {
			if (vehicle != null) {
				setPosition(vehicle.locX, vehicle.boundingBox.b + vehicle.length, vehicle.locZ);
				vehicle.passenger = null;
			}
			vehicle = null;
			return;
		}
		if (vehicle != null) {
			vehicle.passenger = null;
		}
		if (entity.passenger != null) {
			entity.passenger.vehicle = null;
		}
		vehicle = entity;
		entity.passenger = this;
	}

	/** Drops count items of id, dy above the place. */
	public EntityItem a(int id, int count, float dy) {
		return a(new ItemStack(id, count, 0), dy);
	}

	/** Drops the stack dy above the place. */
	public EntityItem a(ItemStack stack, float dy) {
		EntityItem item = new EntityItem(world, locX, locY + dy, locZ, stack);
		world.addEntity(item);
		return item;
	}

	/** Squared distance to another entity. */
	public double j(Entity entity) {
		return e(entity.locX, entity.locY, entity.locZ);
	}

	/** Squared distance to a point. */
	public double e(double x, double y, double z) {
		double dx = locX - x, dy = locY - y, dz = locZ - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** Saves the entity with the name its class was registered under; false when it is not saved (dead). */
	public boolean c(NBTTagCompound nbt) {
		String name = EntityTypes.b(this);
		if (dead || name == null) {
			return false;
		}
		nbt.setString("id", name);
		d(nbt);
		return true;
	}

	/** Saves place, motion and rotation, then the entity's own state. */
	public void d(NBTTagCompound nbt) {
		nbt.setDouble("PosX", locX);
		nbt.setDouble("PosY", locY);
		nbt.setDouble("PosZ", locZ);
		nbt.setDouble("MotionX", motX);
		nbt.setDouble("MotionY", motY);
		nbt.setDouble("MotionZ", motZ);
		nbt.setFloat("Yaw", yaw);
		nbt.setFloat("Pitch", pitch);
		nbt.setBoolean("OnGround", onGround);
		b(nbt);
	}

	/** Loads what d saved. */
	public void e(NBTTagCompound nbt) {
		motX = nbt.getDouble("MotionX");
		motY = nbt.getDouble("MotionY");
		motZ = nbt.getDouble("MotionZ");
		setPosition(nbt.getDouble("PosX"), nbt.getDouble("PosY"), nbt.getDouble("PosZ"));
		lastX = locX;
		lastY = locY;
		lastZ = locZ;
		c(nbt.getFloat("Yaw"), nbt.getFloat("Pitch"));
		onGround = nbt.getBoolean("OnGround");
		a(nbt);
	}

	/** readEntityFromNBT: the entity's own state. */
	protected void a(NBTTagCompound nbt) {
	}

	/** writeEntityToNBT: the entity's own state. */
	protected void b(NBTTagCompound nbt) {
	}

	public String toString() {
		return getClass().getSimpleName() + String.format("(%.2f, %.2f, %.2f)", locX, locY, locZ);
	}
}
