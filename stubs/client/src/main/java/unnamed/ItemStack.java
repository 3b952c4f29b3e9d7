// Stand-in for Minecraft 1.2.5's ItemStack under its readable name; all members are on aan.
package unnamed;

public class ItemStack extends aan {
	public ItemStack(pb block, int count) {
		super(block, count);
	}

	public ItemStack(pb block, int count, int damage) {
		super(block, count, damage);
	}

	public ItemStack(yr item, int count, int damage) {
		super(item, count, damage);
	}

	public ItemStack(yr item) {
		super(item);
	}

	public ItemStack(yr item, int count) {
		super(item, count);
	}

	public ItemStack(int id, int count, int damage) {
		super(id, count, damage);
	}

	public ItemStack(int id, int count) {
		super(id, count, 0);
	}

	public ItemStack(pb block) {
		super(block);
	}

	/** The stack as this class, copied from a plain one if need be. */
	public static ItemStack of(aan stack) {
		if (stack == null || stack instanceof ItemStack) {
			return (ItemStack) stack;
		}
		ItemStack s = new ItemStack(stack.c, stack.a, stack.i());
		s.setTagCompound(stack.o());
		return s;
	}

	public ady o() {
		return stackTagCompound != null ? stackTagCompound : super.o();
	}

	public boolean n() {
		return o() != null;
	}

	public NBTTagCompound getTagCompound() {
		return (NBTTagCompound) o();
	}

	public void setTagCompound(ady tag) {
		super.setTagCompound(tag);
	}

	public boolean hasTagCompound() {
		return n();
	}

	public void setItemDamage(int damage) {
		b(damage);
	}

	public int getMaxDamage() {
		return a().getMaxDamage();
	}

	/**
	 * This counts any damage above 0, unlike Minecraft, which also needs the item to be damageable
	 * (a max damage above 0). So an item whose damage is a subtype, such as a dye with damage 4,
	 * counts as damaged only here.
	 */
	public boolean isItemDamaged() {
		return getItemDamage() > 0;
	}

	/** splitStack: n taken off into a stack of their own, the count's two names in step before and after. */
	public ItemStack splitStack(int n) {
		sync();
		ItemStack taken = of(a(n));
		sync();
		return taken;
	}

	public ItemStack copy() {
		ItemStack s = new ItemStack(itemID, sync(), getItemDamage());
		if (n()) {
			s.setTagCompound(o().copy());
		}
		return s;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound tag) {
		tag.setShort("id", (short) itemID);
		tag.setByte("Count", (byte) sync());
		tag.setShort("Damage", (short) getItemDamage());
		if (n()) {
			tag.setTag("tag", o());
		}
		return tag;
	}

	public static ItemStack loadItemStackFromNBT(NBTTagCompound tag) {
		ItemStack s = new ItemStack(tag.getShort("id"), tag.getByte("Count"), tag.getShort("Damage"));
		if (tag.hasKey("tag")) {
			s.setTagCompound(tag.getCompoundTag("tag"));
		}
		return s.itemID > 0 && yr.e[s.itemID] != null ? s : null;
	}

	public String getItemName() {
		return a().a(this);
	}

	public void addEnchantment(Enchantment e, int level) {
		a(e, level);
	}

	public void damageItem(int amount, EntityLiving entity) {
		a(amount, entity);
	}

}
