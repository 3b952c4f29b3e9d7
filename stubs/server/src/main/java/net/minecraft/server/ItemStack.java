// Stand-in for the Minecraft 1.2.5 server's ItemStack: count items of an id and damage, split, copied,
// saved and loaded.
package net.minecraft.server;

public class ItemStack {
	public int id;
	public int count;
	private int damage;
	private NBTTagCompound tag;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int count) {
		this(block.id, count, 0);
	}

	public ItemStack(Block block, int count, int damage) {
		this(block.id, count, damage);
	}

	public ItemStack(Item item, int count, int damage) {
		this(item.id, count, damage);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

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

	public void setData(int damage) {
		this.damage = damage;
	}

	public Item getItem() {
		return Item.byId[id];
	}

	public int getMaxStackSize() {
		return getItem().getMaxStackSize();
	}

	/** Whether the other stack is of the same id and damage. */
	public boolean doMaterialsMatch(ItemStack other) {
		return other != null && id == other.id && damage == other.damage;
	}

	public boolean hasTag() {
		return tag != null;
	}

	public NBTTagCompound getTag() {
		return tag;
	}

	public void setTag(NBTTagCompound tag) {
		this.tag = tag;
	}

	/** Takes n items off this stack into a new one. */
	public ItemStack a(int n) {
		count -= n;
		return new ItemStack(id, n, damage);
	}

	public ItemStack cloneItemStack() {
		return new ItemStack(id, count, damage);
	}

	public NBTTagCompound save(NBTTagCompound nbt) {
		nbt.setShort("id", (short) id);
		nbt.setByte("Count", (byte) count);
		nbt.setShort("Damage", (short) damage);
		return nbt;
	}

	/** A stack loaded from what save wrote. */
	public static ItemStack a(NBTTagCompound nbt) {
		return new ItemStack(nbt.getShort("id"), nbt.getByte("Count"), nbt.getShort("Damage"));
	}

	public String toString() {
		return count + "x" + Item.byId[id] + "@" + damage;
	}
}
