package WelvoRio.API;

import net.minecraft.server.EntityMinecart;
import net.minecraft.server.World;

//Tag: RollingStock
/**
 * A cart that can be coupled: while attaching it couples to the next cart it reaches; Link1 and Link2
 * hold the IDs of the carts coupled to it, 0 for none.
 */
public abstract class AbstractTrains extends EntityMinecart
{
	public boolean isAttaching;
	public boolean isAttached;
	/**
	 * Doubles that hold int IDs. 0 means a free end, so a cart ID must never be 0.
	 */
	public double Link1;
	public double Link2;

	public AbstractTrains(World world) {
		super(world);
	}

	public abstract int getID();
}
