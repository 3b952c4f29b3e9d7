/*
 * A rideable passenger car that, when broken, drops the light blue passenger item. Player
 * interaction goes through b(EntityHuman) in a fixed order: Forge may veto it, then the inherited
 * b runs, then on the server the player is mounted unless another human already rides. Server-side
 * hits add ten times their amount to the damage, and above 40 the car dies and drops the items
 * from getItemsDropped through dropCartAsItem. The two NBT methods, b and a, write and read the
 * same eight fields, so their keys must stay matched.
 */
package WelvoRio.RollingStock;

import WelvoRio.API.IPassenger;

import forge.ForgeHooks;
import forge.MinecraftForge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.server.DamageSource;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.EntityMinecart;
import net.minecraft.server.ItemStack;
import net.minecraft.server.NBTTagCompound;
import net.minecraft.server.World;
import net.minecraft.server.mod_Train;

public class EntityPassengerLightBlue extends EntityRollingStock implements IPassenger {

	/**
	 * Runs initPassenger after the inherited setup; the coordinate constructor reaches this
	 * through this(world).
	 */
	public EntityPassengerLightBlue(World world) {
		super(world);
		initPassenger();
	}

	/**
	 * Empty hook, run once per construction by the one-argument constructor.
	 */
	public void initPassenger() {
	}

	/**
	 * Places the car at y plus its height with zero motion, and sets lastX, lastY and lastZ to the
	 * given x, y and z.
	 */
	public EntityPassengerLightBlue(World world, double x, double y, double z) {
		this(world);
		this.setPosition(x, y + (double) this.height, z);
		this.motX = 0.0D;
		this.motY = 0.0D;
		this.motZ = 0.0D;
		this.lastX = x;
		this.lastY = y;
		this.lastZ = z;
	}

	/**
	 * Moves the rider to the car's x and z, at locY plus x_() plus the rider's own W(); requires a
	 * non-null passenger.
	 */
	@Override
	public void i_() {
		this.passenger.setPosition((this.locX), (this.locY + this.x_() + this.passenger.W()), this.locZ);
	}

	/**
	 * The length term is multiplied by zero, so for any length this returns -0.30000001192092896.
	 */
	@Override
	public double x_() {
		return (double) this.length * 0.0D - 0.30000001192092896D;
	}

	/**
	 * Called when the entity is attacked.
	 */
	@Override
	public boolean damageEntity(DamageSource damagesource, int i) {
		// On a client world (isStatic) the hit is reported as handled and damage is left
		// unchanged. On the server each hit adds i*10: from 0, i=3 gives 30, which is not over 40,
		// and a second such hit gives 60, which breaks the car. The rider, if any, is passed to
		// mount(this) before die() and the item drop.
		if (this.world.isStatic) {
			return true;
		} else {
			super.damageEntity(damagesource, i);
			this.func_41028_c(10);
			this.aW();
			this.setDamage(this.getDamage() + i * 10);

			if (this.getDamage() > 40) {
				if (passenger != null) {
					this.passenger.mount(this);
				}

				this.die();
				this.dropCartAsItem();
			}

			return true;
		}
	}

	/**
	 * Marks the cart as dead.
	 */
	@Override
	public void die() {
		// Sets only the flag that a and canInteractWith check, after which both return false.
		this.dead = true;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void F_() {
		// Adds nothing to the inherited update.
		super.F_();
	}

	/**
	 * Returns true when the interaction is consumed. A Forge veto and a client world both return
	 * true without mounting, while a true result from the inherited b makes this return false.
	 * playerEntity is stored first, so it is set even when the hook vetoes.
	 */
	@Override
	public boolean b(EntityHuman entityplayer) {

		playerEntity = entityplayer;

		if (!ForgeHooks.onMinecartInteract((EntityMinecart) (Object) this, entityplayer)) {
			return true;
		}
		if (super.b(entityplayer)) {
			return false;
		}

		if (!this.world.isStatic) {
			// prevent the cart from being mounted by two players
			if (passenger instanceof EntityHuman && this.passenger != entityplayer)
				return true;

			if (!this.world.isStatic) {
				entityplayer.mount(this);
			}
		}

		return true;
	}

	/**
	 * True only for a live car where j(this) is at most 64; canInteractWith repeats the same test.
	 */
	@Override
	public boolean a(EntityHuman entityplayer) {
		if (this.dead) {
			return false;
		} else {

			return entityplayer.j(this) <= 64.0D;
		}
	}

	/**
	 * Same test as a(EntityHuman), offered under this name.
	 */
	public boolean canInteractWith(EntityHuman entityplayer) {
		if (this.dead) {
			return false;
		} else {

			return entityplayer.j(this) <= 64.0D;
		}
	}

	/**
	 * Hands each stack from getItemsDropped to a(stack, 0.0F); with the current list that is one
	 * stack per call.
	 */
	public void dropCartAsItem() {
		Iterator iterator = getItemsDropped().iterator();
		while (iterator.hasNext()) {
			ItemStack stack = (ItemStack) iterator.next();
			this.a(stack, 0.0F);
		}
	}

	/**
	 * Builds a fresh one-element list holding a single light blue passenger item on each call.
	 */
	public List getItemsDropped() {
		ArrayList<ItemStack> items = new ArrayList<ItemStack>();
		items.add(new ItemStack(mod_Train.MinecartPassengerLightBlueItem));
		return items;
	}

	/**
	 * Delegates to Forge's lookup for this cart; unlike getItemsDropped, it does not name the
	 * light blue item directly.
	 */
	@Override
	public ItemStack getCartItem() {
		return MinecraftForge.getItemForCart((EntityMinecart) (Object) this);
	}

	@Override
	public boolean canBeRidden() {
		return true;
	}

	/**
	 * Storage and power are both fixed false; canBeRidden is the only role this car reports.
	 */
	public boolean isStorageCart() {
		return false;
	}

	public boolean isPoweredCart() {
		return false;
	}

	/**
	 * Returns 0.1 + 1.5 = 1.6 for whatever cart is passed.
	 */
	@Override
	public float getOptimalDistance(EntityMinecart cart) {
		float optimalDistance = 0.1F;
		return optimalDistance + 1.5F;
	}

	/**
	 * Writes ID, the train count, both link flags, horizontal motion and Link1/Link2;
	 * a(NBTTagCompound) must read the same keys with matching types.
	 */
	@Override
	protected void b(NBTTagCompound nbttagcompound) {
		nbttagcompound.setInt("numberOfTrains", this.numberOfTrains);
		nbttagcompound.setInt("ID", this.ID);
		nbttagcompound.setBoolean("isAttached", this.isAttached);
		nbttagcompound.setBoolean("linked", this.linked);
		nbttagcompound.setDouble("motionX", this.motX);
		nbttagcompound.setDouble("motionZ", this.motZ);
		nbttagcompound.setDouble("Link1", this.Link1);
		nbttagcompound.setDouble("Link2", this.Link2);
	}

	/**
	 * Restores the fields saved by b under the same keys, so renaming a key in one method requires
	 * the same change in the other.
	 */
	@Override
	protected void a(NBTTagCompound nbttagcompound) {
		this.ID = nbttagcompound.getInt("ID");
		this.numberOfTrains = nbttagcompound.getInt("numberOfTrains");
		this.isAttached = nbttagcompound.getBoolean("isAttached");
		this.linked = nbttagcompound.getBoolean("linked");
		this.motX = nbttagcompound.getDouble("motionX");
		this.motZ = nbttagcompound.getDouble("motionZ");
		this.Link1 = nbttagcompound.getDouble("Link1");
		this.Link2 = nbttagcompound.getDouble("Link2");
	}
}
