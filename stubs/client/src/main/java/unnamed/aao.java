// Stand-in for Minecraft 1.2.5's EntityList (obfuscated aao): the names entities are saved under.
package unnamed;

public class aao {
	/** getEntityString: the name ModLoader registered for the entity's class, or null. */
	public static String b(nn entity) {
		// Vanilla entities give null here; the game's list names them too.
		for (java.util.Map.Entry<String, Class> e : ModLoader.entities.entrySet()) {
			if (e.getValue() == entity.getClass()) {
				return e.getKey();
			}
		}
		return null;
	}
}
