/*
 * Keeps one static registry of item stacks keyed by name, shared by every caller, hands out stacks
 * from it with a chosen count, and can log each registered name at the finest level.
 */
package WelvoRio.API;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.server.ItemStack;
import net.minecraft.server.ModLoader;

public class TrainsItems {
    /**
     * TreeMap keeps keys sorted, so printItemTags logs names alphabetically; registering a name
     * again replaces the earlier stack.
     */
    private static final Map registry = new TreeMap();
    
	public ItemStack getItem(String itemName, int i){
	    ItemStack temp = (ItemStack) registry.get(itemName);
	    // An unknown name returns null with no count applied.
	    if (temp != null) {
	        temp = temp.cloneItemStack();
	        temp.count = i;
	    }
	    return temp;
	}
    
    public static void registerItem(String itemName, ItemStack stack) {
        registry.put(itemName, stack);
    }
    
    public static void printItemTags() {
    	ModLoader.getLogger().finest("Printing all registered Train mod items:");
    	for (Iterator I = registry.keySet().iterator(); I.hasNext(); ) {
    		String name = (String) I.next();
    	    ModLoader.getLogger().finest(name);
    	}
    }
}
