// Stand-in for Minecraft 1.2.5's ItemStack (obfuscated aan); ItemStack extends it.
package unnamed;

public class aan {
	/** stackSize */
	public int a;
	/** itemID */
	public int c;
	/** The same count and id under their readable names, set with a and c; Java cannot make one field of two names, so the
	 * host brings the two counts in step (sync) where it takes a stack back from part code. */
	public int stackSize;
	public int itemID;
	/** The count when the two names were last brought in step. */
	private int seen;
	private int damage;
	private ady tag;
	/** The tag under its readable name, set with it. */
	public ady stackTagCompound;
	/** Enchantment levels by enchantment id. */
	public final java.util.Map<Integer, Integer> enchantments = new java.util.LinkedHashMap<Integer, Integer>();

	public aan(pb block) {
		this(block, 1);
	}

	public aan(pb block, int count) {
		this(block.bO, count, 0);
	}

	public aan(pb block, int count, int damage) {
		this(block.bO, count, damage);
	}

	public aan(yr item) {
		this(item, 1);
	}

	public aan(yr item, int count) {
		this(item.bQ, count, 0);
	}

	public aan(yr item, int count, int damage) {
		this(item.bQ, count, damage);
	}

	public aan(int id, int count, int damage) {
		this.c = id;
		this.a = count;
		this.damage = damage;
		this.itemID = id;
		this.stackSize = seen = count;
		this.item = yr.e[id];
		this.id = id;
	}

	/** hasTagCompound */
	public boolean n() {
		return tag != null;
	}

	/** getTagCompound */
	public ady o() {
		return tag;
	}

	public NBTTagCompound getTagCompound() {
		return (NBTTagCompound) tag;
	}

	public void setTagCompound(ady tag) {
		this.tag = tag;
		this.stackTagCompound = tag;
	}

	public boolean hasTagCompound() {
		return n();
	}

	/** isItemEnchanted */
	public boolean u() {
		return tag != null && tag.getTagList("ench").d() > 0;
	}

	/** hasEffect: enchanted stacks glint. */
	public boolean r() {
		return u();
	}

	public boolean isItemEnchanted() {
		return u();
	}

	public no getEnchantmentTagList() {
		return tag == null ? null : tag.getTagList("ench");
	}

	/** isItemEqual: the same item with the same damage. */
	public boolean c(aan other) {
		return a(other);
	}

	/** Brings the count's two names in step (the one written since the last call is copied to the other) and answers it. */
	public int sync() {
		a = stackSize = stackSize != seen ? stackSize : a;
		return seen = a;
	}

	/** splitStack */
	public aan a(int n) {
		a -= n;
		// The split-off stack shares this stack's tag object; the game's splitStack gives it its
		// own copy.
		aan taken = new ItemStack(c, n, damage);
		if (tag != null) {
			taken.setTagCompound(tag);
		}
		return taken;
	}

	/** getStrVsBlock */
	public float a(pb block) {
		return a().a(this, block);
	}

	/** getDamageVsEntity */
	public int a(nn entity) {
		return a().a(entity);
	}

	/** writeToNBT */
	public ady b(ady nbt) {
		nbt.a("id", (short) c);
		nbt.a("Count", (byte) a);
		nbt.a("Damage", (short) damage);
		if (tag != null) {
			nbt.setTag("tag", tag);
		}
		return nbt;
	}

	/** loadItemStackFromNBT: null when the id has no item. */
	public static aan a(ady nbt) {
		int id = nbt.e("id");
		if (yr.e[id] == null) {
			return null;
		}
		aan stack = new ItemStack(id, nbt.d("Count"), nbt.e("Damage"));
		if (nbt.c("tag")) {
			stack.setTagCompound(nbt.getCompoundTag("tag"));
		}
		return stack;
	}

	/** copyItemStack: a copy with its own tag, or null. */
	public static aan b(aan stack) {
		if (stack == null) {
			return null;
		}
		aan copy = new ItemStack(stack.c, stack.a, stack.damage);
		if (stack.tag != null) {
			ady t = new NBTTagCompound();
			t.copyFrom(stack.tag);
			copy.setTagCompound(t);
		}
		return copy;
	}

	/** getItem */
	public yr a() {
		return yr.e[c];
	}

	/** isItemEqual: the same item with the same damage. */
	public boolean a(aan other) {
		return other != null && c == other.c && damage == other.damage;
	}

	public yr getItem() {
		return a();
	}

	/** getItemDamage */
	public int i() {
		return damage;
	}

	public int getItemDamage() {
		return damage;
	}

	public void setItemDamage(int damage) {
		b(damage);
	}

	public boolean isItemDamaged() {
		return j() > 0 && damage > 0;
	}

	public int getMaxDamage() {
		return j();
	}

	/** setItemDamage */
	public void b(int damage) {
		this.damage = damage;
	}

	/** getMaxDamage */
	public int j() {
		return a().getMaxDamage();
	}

	/** damageItem: wears the stack; past its most damage one item of it breaks. */
	public void a(int amount, acq entity) {
		if (j() <= 0) {
			return;
		}
		damage += amount;
		if (damage > j()) {
			a--;
			if (a < 0) {
				a = 0;
			}
			damage = 0;
		}
	}

	public String toString() {
		return a + "x" + yr.e[c] + "@" + damage;
	}
	/** The item and id, under the names the mods read, as made. */
	public final yr item;
	public final int id;

	public int getMeta() {
		return i();
	}

	/** getMaxStackSize */
	public int c() {
		// An id with no item counts as 64 here; the game's reads the item's limit with no such
		// check.
		return a() == null ? 64 : a().getItemStackLimit();
	}


	/** copy */
	public aan k() {
		// The copy has no tag at all, unlike the game's copy, which copies the tag too.
		return new ItemStack(c, a, damage);
	}

	/** getItemDamage */
	public int h() {
		return damage;
	}

	/** addEnchantment: kept in the tag's "ench" list as id and level. */
	public void a(jt e, int level) {
		if (tag == null) {
			tag = new NBTTagCompound();
		}
		ady t = tag;
		NBTTagList list = t.getTagList("ench");
		NBTTagCompound one = new NBTTagCompound();
		one.setShort("id", (short) e.w);
		one.setShort("lvl", (short) level);
		list.appendTag(one);
		t.setTag("ench", list);
		setTagCompound(t);
	}

	/** The level of the enchantment on the stack, 0 if none (the count of enchantments for id -1). */
	public int getEnchantmentLevel(int id) {
		ady t = o();
		if (t == null || !t.hasKey("ench")) {
			return 0;
		}
		NBTTagList list = t.getTagList("ench");
		if (id == -1) {
			return list.tagCount();
		}
		for (int n = 0; n < list.tagCount(); n++) {
			ady one = (ady) list.tagAt(n);
			if (one.getShort("id") == id) {
				return one.getShort("lvl");
			}
		}
		return 0;
	}

	/** animationsToGo */
	public int b;

	/** isStackable */
	public boolean d() {
		return c() > 1 && (a().getMaxDamage() <= 0 || damage == 0);
	}

	/** getHasSubtypes */
	public boolean e() {
		return a().hasSubtypes;
	}

	/** isItemDamaged */
	public boolean g() {
		return a().getMaxDamage() > 0 && damage > 0;
	}


}
