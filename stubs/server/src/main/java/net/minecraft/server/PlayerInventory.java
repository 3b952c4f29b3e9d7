// Stand-in for the Minecraft 1.2.5 server's PlayerInventory: a player's 36 slots, the first nine the hot bar,
// and the one in hand.
package net.minecraft.server;

/**
 * Has no armour slots, so getSize gives 36, not the game's 40. The item in hand is null unless the
 * index is 0 to 8.
 */
public class PlayerInventory implements IInventory {
	public ItemStack[] items = new ItemStack[36];
	public int itemInHandIndex;
	public EntityHuman d;
	public EntityHuman player;

	public PlayerInventory(EntityHuman player) {
		d = player;
		this.player = player;
	}

	public ItemStack getItemInHand() {
		return itemInHandIndex < 9 && itemInHandIndex >= 0 ? items[itemInHandIndex] : null;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public ItemStack splitStack(int slot, int n) {
		ItemStack stack = items[slot];
		if (stack == null) {
			return null;
		}
		if (stack.count <= n) {
			items[slot] = null;
			return stack;
		}
		return stack.a(n);
	}

	public ItemStack splitWithoutUpdate(int slot) {
		ItemStack stack = items[slot];
		items[slot] = null;
		return stack;
	}

	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	public String getName() {
		return "Inventory";
	}

	public int getMaxStackSize() {
		return 64;
	}

	public void update() {
	}

	public boolean a(EntityHuman player) {
		return !d.dead && player.j(d) <= 64.0D;
	}

	public void f() {
	}

	public void g() {
	}
}
