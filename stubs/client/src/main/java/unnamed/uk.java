// Stand-in for Minecraft 1.2.5's EnumToolMaterial (obfuscated uk); ToolMaterial extends it. The constants
// are wood, stone, iron, diamond and gold: how often a tool can be used, how fast it digs, what it adds
// to damage and how well it takes enchantments.
package unnamed;

public class uk {
	public static final ToolMaterial a = new ToolMaterial(59, 2.0F, 0, 15);
	public static final ToolMaterial b = new ToolMaterial(131, 4.0F, 1, 5);
	public static final ToolMaterial c = new ToolMaterial(250, 6.0F, 2, 14);
	public static final ToolMaterial d = new ToolMaterial(1561, 8.0F, 3, 10);
	public static final ToolMaterial e = new ToolMaterial(32, 12.0F, 0, 22);
	public static final ToolMaterial WOOD = a;
	public static final ToolMaterial STONE = b;
	public static final ToolMaterial IRON = c;
	public static final ToolMaterial DIAMOND = d;
	public static final ToolMaterial GOLD = e;

	public final int maxUses;
	public final float efficiency;
	public final int damage;
	public final int enchantability;

	uk(int maxUses, float efficiency, int damage, int enchantability) {
		this.maxUses = maxUses;
		this.efficiency = efficiency;
		this.damage = damage;
		this.enchantability = enchantability;
	}
}
