// Stand-in for Minecraft 1.2.5's EnchantmentHelper (obfuscated ais).
package unnamed;

public class ais {
	/** getEnchantmentLevel: the stack's level of the enchantment with that id, 0 without. */
	public static int a(int id, aan stack) {
		if (stack == null) {
			return 0;
		}
		Integer level = stack.enchantments.get(id);
		return level == null ? 0 : level;
	}
}
