/*
 * Declares the furnace state for a cart type of rolling stock and the abstract methods that
 * subclasses implement to report cook and burn progress.
 */
package WelvoRio.API;

import WelvoRio.RollingStock.EntityRollingStock;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.ItemStack;
import net.minecraft.server.World;

//Minecart for furnace
//Tag (Work Cart)

public abstract class AbstractWorkCart extends EntityRollingStock
{
	protected ItemStack[] furnaceItemStacks;
	
	/**
	 * These counters are public, so any class can read or change them directly.
	 */
	public int furnaceBurnTime;
	public int currentItemBurnTime;
	public int furnaceCookTime;
	
	public AbstractWorkCart(World world) {
		super(world);
	}

	@Override
	public abstract boolean a(EntityHuman entityhuman);
	
	public abstract int getCookProgressScaled(int i);

	public abstract int getBurnTimeRemainingScaled(int i);
	
	public abstract boolean isBurningF();
}
