/*
 * Identifies an item by id and damage alone, leaving out count, so it works as a map key and as a
 * test against stacks. The constructors take the pair from raw numbers, a stack or a block.
 */
package xfel.arp.common.database;

import net.minecraft.server.Block;
import net.minecraft.server.Item;
import net.minecraft.server.ItemStack;

/**
 * An item id and damage, the way the database names items.
 */
public class ItemKey {
	private final int id;
	private final int damage;

	public ItemKey(int id, int damage) {
		this.id = id;
		this.damage = damage;
	}

	public ItemKey(ItemStack stack) {
		this(stack.id, stack.getData());
	}

	public ItemKey(Block block, int damage) {
		this(block.id, damage);
	}

	public Item getItem() {
		// An id outside Item.byId gives null instead of an array error, so callers can use this to
		// test whether the item exists.
		return id >= 0 && id < Item.byId.length ? Item.byId[id] : null;
	}

	public int getItemIndex() {
		return id;
	}

	public int getItemDamage() {
		return damage;
	}

	public ItemStack toItemStack() {
		return new ItemStack(id, 1, damage);
	}

	/**
	 * Whether the stack is this item with this damage.
	 */
	public boolean matches(ItemStack stack) {
		return stack != null && stack.id == id && stack.getData() == damage;
	}

	public boolean equals(Object o) {
		return o instanceof ItemKey && ((ItemKey) o).id == id && ((ItemKey) o).damage == damage;
	}

	public int hashCode() {
		// Mixes both parts in the way equals compares them: id 5 with damage 2 gives 157.
		return id * 31 + damage;
	}

	public String toString() {
		return id + ":" + damage;
	}
}
