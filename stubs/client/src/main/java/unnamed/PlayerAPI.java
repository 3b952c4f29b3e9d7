// Stand-in for the player-extension API: player-base classes registered by name; each new client player
// (EntityPlayer) makes one of each, which it then answers by that name from getPlayerBase.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlayerAPI {
	public static final Map<String, Class<?>> bases = new LinkedHashMap<String, Class<?>>();

	public static void register(String name, Class<?> baseClass) {
		bases.put(name, baseClass);
	}
}
