// Stand-in for the pipe API's ISpecialInventory: an inventory that decides itself what it takes.
package buildcraft.api;

import net.minecraft.server.ItemStack;

public interface ISpecialInventory {
	/** Takes the stack coming from the given direction; doAdd false only asks. True when taken. */
	boolean addItem(ItemStack stack, boolean doAdd, Orientations from);
}
