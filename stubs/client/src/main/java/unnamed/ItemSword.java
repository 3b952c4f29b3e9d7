// Stand-in for Minecraft 1.2.5's ItemSword under its readable name; the members are on lx.
package unnamed;

public class ItemSword extends lx {
	protected final ToolMaterial toolMaterial;

	public ItemSword(int id) {
		super(id);
		toolMaterial = null;
	}

	public ItemSword(int id, ToolMaterial material) {
		super(id);
		toolMaterial = material;
		maxStackSize = bR = 1;
		setMaxDamage(material.getMaxUses());
		weaponDamage = 4 + material.getDamageVsEntity() * 2;
	}

	public float getStrVsBlock(aan stack, pb block, int meta) {
		return block.bO == Block.web.bO ? 15.0F : 1.5F;
	}

	public boolean isFull3D() {
		return true;
	}

	public boolean a() {
		return true;
	}

	public EnumAction getItemUseAction(ItemStack stack) {
		return EnumAction.block;
	}

	public int getMaxItemUseDuration(ItemStack stack) {
		return 72000;
	}

	public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
		player.setItemInUse(stack, getMaxItemUseDuration(stack));
		return stack;
	}

	/**
	 * A sword made without a material gives enchantability 0; Minecraft's sword always takes a
	 * material.
	 */
	public int b() {
		return toolMaterial == null ? 0 : toolMaterial.getEnchantability();
	}
}
