// Stand-in for Minecraft 1.2.5's ItemArmor under its readable name; the members are on ql.
package unnamed;

public class ItemArmor extends ql {
	public final int damageReduceAmount, renderIndex;
	public final EnumArmorMaterial material;

	public ItemArmor(int id, int durability, int type) {
		super(id, durability, type);
		damageReduceAmount = renderIndex = 0;
		material = null;
	}

	public ItemArmor(int id, EnumArmorMaterial material, int renderIndex, int slot) {
		super(id, material, renderIndex, slot);
		this.material = material;
		this.renderIndex = renderIndex;
		this.damageReduceAmount = b;
		maxStackSize = bR = 1;
	}

	public int b() {
		return material == null ? 0 : material.getEnchantability();
	}
}
