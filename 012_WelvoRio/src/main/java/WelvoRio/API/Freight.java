package WelvoRio.API;

import WelvoRio.RollingStock.EntityRollingStock;

import net.minecraft.server.ItemStack;
import net.minecraft.server.World;

//Tag: RollingStock
/**
 * Rollingstock and wagons (entitys, not items) that hold items like minecart containers
 *
 */
public abstract class Freight extends EntityRollingStock 
{

	public ItemStack[] items;
	
	public Freight(World world) {
		super(world);
	}

	/**
	 * getSize is redeclared abstract so that each freight subclass must state its own size.
	 */
	@Override
	public abstract int getSize();
}
