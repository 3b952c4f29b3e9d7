// Stand-in for the Minecraft 1.2.5 server's ItemStack.
package net.minecraft.server;

public class ItemStack {
	public int id;
	public int count;
	private int damage;

	public ItemStack(Item item, int count) {
		this(item.id, count, 0);
	}

	public ItemStack(int id, int count, int damage) {
		this.id = id;
		this.count = count;
		this.damage = damage;
	}

	public int getData() {
		return damage;
	}

	public String toString() {
		return count + "x" + Item.byId[id] + "@" + damage;
	}
}
