// Stand-in for Forge's MinecraftForge on the server: the mods' GUI handlers and the item each kind of
// minecart drops.
package forge;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.BaseMod;
import net.minecraft.server.EntityMinecart;
import net.minecraft.server.ItemStack;

public class MinecraftForge {
	private static final Map<BaseMod, IGuiHandler> guiHandlers = new HashMap<BaseMod, IGuiHandler>();
	private static final Map<Class<?>, ItemStack> cartItems = new HashMap<Class<?>, ItemStack>();

	public static void setGuiHandler(BaseMod mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	public static IGuiHandler getGuiHandler(BaseMod mod) {
		return guiHandlers.get(mod);
	}

	/** Registers the item a minecart class is placed with and drops. */
	public static void registerMinecart(Class<? extends EntityMinecart> cart, ItemStack item) {
		cartItems.put(cart, item);
	}

	/** A copy of the item registered for the cart's class, or null. */
	public static ItemStack getItemForCart(EntityMinecart cart) {
		ItemStack item = cartItems.get(cart.getClass());
		return item == null ? null : item.cloneItemStack();
	}
}
