// Stand-in for the Minecraft 1.2.5 server's ItemTool: a tool, and how well it takes enchantments.
package net.minecraft.server;

public class ItemTool extends Item {
	protected int enchantability;

	protected ItemTool(int id, int enchantability) {
		super(id);
		this.enchantability = enchantability;
		maxStackSize = 1;
	}

	/** getItemEnchantability */
	public int c() {
		return enchantability;
	}
}
