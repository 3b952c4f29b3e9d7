package WelvoRio.RollingStock;

import WelvoRio.API.AbstractTrains;
import WelvoRio.API.TrainsOnClick;

import net.minecraft.server.DamageSource;
import net.minecraft.server.Entity;
import net.minecraft.server.EntityHuman;
import net.minecraft.server.EntityMinecart;
import net.minecraft.server.World;

//Tag: RollingStock
/**
 * The cart all rolling stock is built on. A click with the stake puts it in attaching mode; a cart in
 * attaching mode couples to the nearest cart within reach. Each tick a coupled cart keeps to the carts it is
 * coupled to the mean of the distances both give by getOptimalDistance, and they roll at one speed.
 */
public class EntityRollingStock extends AbstractTrains
{
	public int numberOfTrains;
	public int ID;
	public boolean linked;
	public EntityHuman playerEntity;

	public EntityRollingStock(World world) {
		super(world);
		// Range 1 to Integer.MAX_VALUE - 1, never 0, since 0 marks a free link. It is random, so
		// two carts may share an ID.
		ID = 1 + random.nextInt(Integer.MAX_VALUE - 1);
	}

	public int getID() {
		return ID;
	}

	/** Distance kept to a coupled cart. */
	public float getOptimalDistance(EntityMinecart cart) {
		// Coupled carts keep the mean of both values, so two plain carts stay 1.0 apart.
		return 1.0F;
	}

	/** Each car counts its own damage and drops its own items; here the hit only moves the cart. */
	public boolean damageEntity(DamageSource source, int damage) {
		aW();
		return true;
	}

	/** A click with the stake is used for coupling. */
	public boolean b(EntityHuman player) {
		return new TrainsOnClick().onClickWithStake(this, player.inventory.getItemInHand(), player);
	}

	public void F_() {
		super.F_();
		// Coupling and distance keeping run only on the server.
		if (world.isStatic) {
			return;
		}
		if (isAttaching) {
			EntityRollingStock next = null;
			for (Entity entity : world.entityList) {
				// Reach is the link distance plus 1, measured horizontally: two plain carts couple
				// within 2.0. The nearest cart wins.
				if (entity instanceof EntityRollingStock && entity != this && !entity.dead && !isLinkedTo((EntityRollingStock) entity)
						&& distanceTo(entity) <= linkDistance((EntityRollingStock) entity) + 1.0D && (next == null || distanceTo(entity) < distanceTo(next))) {
					next = (EntityRollingStock) entity;
				}
			}
			// Attaching mode stays on until a coupling succeeds, so a cart with no free end
			// searches again every tick.
			if (next != null && couple(next)) {
				isAttaching = false;
			}
		}
		keepDistance(Link1);
		keepDistance(Link2);
	}

	private boolean isLinkedTo(EntityRollingStock cart) {
		return Link1 == cart.ID || Link2 == cart.ID;
	}

	/** Couples both carts on a free end of each; false when either has none. */
	private boolean couple(EntityRollingStock cart) {
		if ((Link1 != 0 && Link2 != 0) || (cart.Link1 != 0 && cart.Link2 != 0)) {
			return false;
		}
		if (Link1 == 0) {
			Link1 = cart.ID;
		} else {
			Link2 = cart.ID;
		}
		if (cart.Link1 == 0) {
			cart.Link1 = ID;
		} else {
			cart.Link2 = ID;
		}
		isAttached = linked = cart.isAttached = cart.linked = true;
		return true;
	}

	/** Moves half way to the coupling distance from the cart with that ID, and rolls at the mean speed. */
	private void keepDistance(double link) {
		if (link == 0) {
			return;
		}
		for (Entity entity : world.entityList) {
			// The first live cart with that ID is used. A dead or missing partner leaves the link
			// set but idle.
			if (entity instanceof EntityRollingStock && ((EntityRollingStock) entity).ID == link && !entity.dead) {
				double dx = entity.locX - locX;
				double dz = entity.locZ - locZ;
				double dist = Math.sqrt(dx * dx + dz * dz);
				// Carts on the same spot have no direction to move along, so only their speed is
				// shared.
				if (dist > 0) {
					// Worked example: at 3.0 apart with a link of 1.0, this cart moves 1.0 toward
					// the other. The partner corrects on its own tick. A negative value pushes the
					// carts apart.
					double stretch = (dist - linkDistance((EntityRollingStock) entity)) / 2.0D;
					setPosition(locX + dx / dist * stretch, locY, locZ + dz / dist * stretch);
				}
				// Both carts take the mean horizontal speed, so coupled carts roll together.
				// Vertical speed is untouched.
				motX = entity.motX = (motX + entity.motX) / 2.0D;
				motZ = entity.motZ = (motZ + entity.motZ) / 2.0D;
				return;
			}
		}
	}

	private double linkDistance(EntityRollingStock cart) {
		return (getOptimalDistance(cart) + cart.getOptimalDistance(this)) / 2.0D;
	}

	private double distanceTo(Entity entity) {
		double dx = entity.locX - locX;
		double dz = entity.locZ - locZ;
		return Math.sqrt(dx * dx + dz * dz);
	}
}
