// Stand-in for Forge's MinecraftForge on the server: the mods' GUI handlers, the item each kind of minecart drops,
// the connection handlers and the ore handlers.
package forge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.BaseMod;
import net.minecraft.server.EntityMinecart;
import net.minecraft.server.ItemStack;
import net.minecraft.server.NetworkManager;

import forge.oredict.OreDictionary;

public class MinecraftForge {
	private static final Map<BaseMod, IGuiHandler> guiHandlers = new HashMap<BaseMod, IGuiHandler>();
	private static final Map<Class<?>, ItemStack> cartItems = new HashMap<Class<?>, ItemStack>();
	private static final List<IConnectionHandler> connectionHandlers = new ArrayList<IConnectionHandler>();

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

	/** This is the server. */
	public static boolean isClient() {
		return false;
	}

	public static void registerConnectionHandler(IConnectionHandler handler) {
		connectionHandlers.add(handler);
	}

	/** A client has connected: each connection handler hears of it. */
	public static void onConnect(NetworkManager network) {
		for (IConnectionHandler handler : connectionHandlers) {
			handler.onConnect(network);
		}
	}

	public static void registerOreHandler(IOreHandler handler) {
		OreDictionary.registerOreHandler(handler);
	}
}
