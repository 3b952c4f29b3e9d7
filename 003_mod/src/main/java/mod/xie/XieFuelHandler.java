/*
 * Registers itself with MinecraftForge and maps ItemWrapper keys to burn times. getItemBurnTime
 * scans the keys linearly and returns the value of the first key whose equals accepts the stack,
 * or 0.
 */
package mod.xie;

import forge.IFuelHandler;
import forge.MinecraftForge;

import java.util.HashMap;
import java.util.Iterator;

import unnamed.aan;

public class XieFuelHandler implements IFuelHandler {

	HashMap map;

	public XieFuelHandler() {
		map = new HashMap();
		MinecraftForge.registerFuelHandler(this);
	}

	public void add(aan item, int i) {
		map.put(new ItemWrapper(item), i);
	}
	
	public void add(ItemWrapper item, int i){
		map.put(item, i);
	}

	public int getItemBurnTime(aan stack) {
		if (map.isEmpty())
			return 0;
		for (Iterator iter = map.keySet().iterator(); iter.hasNext();) {
			ItemWrapper i = (ItemWrapper) iter.next();
			if (i.equals(stack))
				return (Integer) map.get(i);
		}
		return 0;
	}

}
