/*
 * Handles a player clicking a cart with the stake item: the first click turns attaching mode on,
 * and the next clears both links and both attach flags. It returns true only when the stake was
 * held.
 */
package WelvoRio.API;

import net.minecraft.server.EntityHuman;
import net.minecraft.server.ItemStack;
import net.minecraft.server.mod_Train;

public class TrainsOnClick {
	public boolean onClickWithStake(AbstractTrains cart, ItemStack itemstack1, EntityHuman entityplayer){
		if(itemstack1 != null && itemstack1.id == mod_Train.itemStake.id)
        {
			if (!cart.isAttaching) {
				cart.isAttaching = true;
	            entityplayer.a((new StringBuilder()).append("Attaching mode on for: ").append(cart.getID()).toString());
	            // The stake's data value is set to 1 only on the first click; the reset branch
	            // leaves it unchanged.
	            itemstack1.setData(1);
			}
			else {
            	entityplayer.a("Reseted, click again to couple new cart to this one");
            	cart.Link1 = 0;
            	cart.Link2 = 0;
            	cart.isAttaching = false;
    			cart.isAttached = false;
			}
			
        	return true;
        }
		return false;
	}
}
