// Stand-in for Minecraft 1.2.5's EnchantmentHelper (obfuscated ais). Stacks here carry no enchantments.
package unnamed;

public class ais {
	/** getEnchantmentLevel: stacks carry no enchantments here, so the level is 0. */
	public static int a(int effectId, aan stack) {
		return 0;
	}
}
