// Stand-in for Minecraft 1.2.5's EnumToolMaterial under its readable name; the constants are on uk.
package unnamed;

public class ToolMaterial extends uk {
	ToolMaterial(int maxUses, float efficiency, int damage, int enchantability) {
		super(maxUses, efficiency, damage, enchantability);
	}
}
