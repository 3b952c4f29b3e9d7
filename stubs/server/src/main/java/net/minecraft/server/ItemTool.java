// Stand-in for the Minecraft 1.2.5 server's ItemTool: a tool (spade, pickaxe or axe), its uses and how well it
// takes enchantments, as its material gives them.
package net.minecraft.server;

public class ItemTool extends Item {
	protected int enchantability;

	protected ItemTool(int id, int uses, int enchantability) {
		super(id);
		durability = uses;
		this.enchantability = enchantability;
		maxStackSize = 1;
	}

	/** getItemEnchantability */
	public int c() {
		return enchantability;
	}
}
