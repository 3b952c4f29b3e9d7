// Stand-in for the Minecraft 1.2.5 server's ItemStack: count items of an id and damage, split, copied,
// saved and loaded.
package net.minecraft.server;

/**
 * Holds an item id, count, damage and an optional tag. Splitting takes the count from this stack
 * and gives the new one a copy of the tag. save writes id, Count, Damage and tag, and the static a
 * reads them back.
 */
public class ItemStack {
	public int id;
	public int count;
	private int damage;
	private NBTTagCompound tag;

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

	/** Splits count items off into a new stack. */
	public ItemStack a(int n) {
		count -= n;
		ItemStack split = new ItemStack(id, n, damage);
		split.tag = tag == null ? null : (NBTTagCompound) tag.clone();
		return split;
	}

	public ItemStack cloneItemStack() {
		ItemStack copy = new ItemStack(id, count, damage);
		copy.tag = tag == null ? null : (NBTTagCompound) tag.clone();
		return copy;
	}

	/** Same item and damage. */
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

	public NBTTagCompound save(NBTTagCompound nbt) {
		nbt.setShort("id", (short) id);
		nbt.setByte("Count", (byte) count);
		nbt.setShort("Damage", (short) damage);
		if (tag != null) {
			nbt.set("tag", tag);
		}
		return nbt;
	}

	/** The stack saved in nbt. */
	public static ItemStack a(NBTTagCompound nbt) {
		ItemStack stack = new ItemStack(nbt.getShort("id"), nbt.getByte("Count"), nbt.getShort("Damage"));
		if (nbt.hasKey("tag")) {
			stack.tag = nbt.getCompound("tag");
		}
		return stack;
	}

	public String toString() {
		return count + "x" + Item.byId[id] + "@" + damage;
	}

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
}
