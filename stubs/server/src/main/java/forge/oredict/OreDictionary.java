// Stand-in for Forge's ore dictionary: stacks registered under names such as "ingotCopper"; each registration is
// told to the ore handlers, and a handler registered later hears of the ones before it.
package forge.oredict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import forge.IOreHandler;
import net.minecraft.server.ItemStack;

public class OreDictionary {
	private static final Map<String, ArrayList<ItemStack>> ores = new LinkedHashMap<String, ArrayList<ItemStack>>();
	private static final List<IOreHandler> handlers = new ArrayList<IOreHandler>();

	public static void registerOre(String name, ItemStack ore) {
		getOres(name).add(ore);
		for (IOreHandler handler : handlers) {
			handler.registerOre(name, ore);
		}
	}

	public static ArrayList<ItemStack> getOres(String name) {
		ArrayList<ItemStack> list = ores.get(name);
		if (list == null) {
			list = new ArrayList<ItemStack>();
			ores.put(name, list);
		}
		return list;
	}

	public static void registerOreHandler(IOreHandler handler) {
		handlers.add(handler);
		for (Map.Entry<String, ArrayList<ItemStack>> e : ores.entrySet()) {
			for (ItemStack ore : new ArrayList<ItemStack>(e.getValue())) {
				handler.registerOre(e.getKey(), ore);
			}
		}
	}
}
