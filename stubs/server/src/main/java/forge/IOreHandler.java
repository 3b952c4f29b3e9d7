// Stand-in for Forge's IOreHandler: told of each stack registered in the ore dictionary.
package forge;

import net.minecraft.server.ItemStack;

public interface IOreHandler {
	void registerOre(String oreClass, ItemStack ore);
}
