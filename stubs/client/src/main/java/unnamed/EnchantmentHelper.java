// Stand-in for Minecraft 1.2.5's EnchantmentHelper: the level of an enchantment on a stack.
package unnamed;

public class EnchantmentHelper {
	public static int getEnchantmentLevel(int id, aan stack) {
		return stack == null ? 0 : stack.getEnchantmentLevel(id);
	}
}
