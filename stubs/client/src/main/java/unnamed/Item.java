// Stand-in for Minecraft 1.2.5's Item under its readable name; all members are on yr, and the setters
// answer with this type so that chained setters can be stored as an Item.
package unnamed;

/**
 * Calls the host makes under short names are passed to the readable methods, with each stack
 * wrapped by ItemStack.of and the world and entities cast. Most readable hooks keep Minecraft's
 * plain default answers, so any real behaviour comes from a subclass.
 */
public class Item extends yr {
	public Item(int id) {
		super(id);
	}

	public Item g(int damage) {
		super.g(damage);
		return this;
	}

	public Item a(String name) {
		super.a(name);
		return this;
	}

	public Item setItemName(String name) {
		super.setItemName(name);
		return this;
	}

	public Item setIconCoord(int column, int row) {
		super.setIconCoord(column, row);
		return this;
	}

	public Item setContainerItem(yr item) {
		super.setContainerItem(item);
		return this;
	}

	public static final java.util.Random itemRand = yr.d;
	public final int id = shiftedIndex, itemId = shiftedIndex;
	protected String potionEffect;

	public Item setIconIndex(int index) {
		bS = iconIndex = index;
		return this;
	}

	public Item setMaxDamage(int damage) {
		super.setMaxDamage(damage);
		return this;
	}

	public Item setMaxStackSize(int size) {
		super.setMaxStackSize(size);
		maxStackSize = size;
		return this;
	}

	public Item setHasSubtypes(boolean flag) {
		super.setHasSubtypes(flag);
		return this;
	}

	public Item setPotionEffect(String effect) {
		potionEffect = effect;
		return this;
	}

	public int getIconFromDamage(int damage) {
		// Falls back to bS when iconIndex is 0, whereas Minecraft's Item returns iconIndex alone.
		return iconIndex != 0 ? iconIndex : bS;
	}

	/** onItemRightClick: the obfuscated hook the host calls, answered by the readable one. */
	public aan a(aan stack, xd world, yw player) {
		return onItemRightClick(ItemStack.of(stack), (World) world, (EntityPlayer) player);
	}

	public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side) {
		return onItemUse(ItemStack.of(stack), (EntityPlayer) player, (World) world, x, y, z, side);
	}

	public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side) {
		return false;
	}

	/** onPlayerStoppedUsing: the player let go of the use key after the ticks left. */
	public void a(aan stack, xd world, yw player, int ticksLeft) {
		onPlayerStoppedUsing(ItemStack.of(stack), (World) world, (EntityPlayer) player, ticksLeft);
	}

	public void onPlayerStoppedUsing(ItemStack stack, World world, EntityPlayer player, int ticksLeft) {
	}

	/** onUpdate: each tick the stack is in an inventory. */
	public void a(aan stack, xd world, nn holder, int slot, boolean held) {
		onUpdate(ItemStack.of(stack), (World) world, (Entity) holder, slot, held);
	}

	public void onUpdate(ItemStack stack, World world, Entity holder, int slot, boolean held) {
	}

	public ItemStack onFoodEaten(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}

	/** getMaxItemUseDuration, as the host calls it: answered by the readable one. */
	public int b(aan stack) {
		return getMaxItemUseDuration(ItemStack.of(stack));
	}

	public int getMaxItemUseDuration(ItemStack stack) {
		return 0;
	}

	public EnumAction getItemUseAction(ItemStack stack) {
		return EnumAction.none;
	}

	public EnumRarity getRarity(ItemStack stack) {
		return stack.isItemEnchanted() ? EnumRarity.rare : EnumRarity.common;
	}

	public boolean a(aan stack, acq target, acq attacker) {
		return hitEntity(ItemStack.of(stack), (EntityLiving) target, (EntityLiving) attacker);
	}

	public boolean hitEntity(ItemStack stack, EntityLiving target, EntityLiving attacker) {
		return false;
	}

	public int a(nn entity) {
		return getDamageVsEntity((Entity) entity);
	}

	public int getDamageVsEntity(Entity entity) {
		return 1;
	}

	public float getDestroySpeed(ItemStack stack, Block block) {
		return 1.0F;
	}

	public boolean isFull3D() {
		return a();
	}

	public int getItemEnchantability() {
		return b();
	}

	public boolean isItemTool(ItemStack stack) {
		return getItemStackLimit() == 1 && getMaxDamage() > 0;
	}

	public boolean hasEffect(ItemStack stack) {
		return stack.isItemEnchanted();
	}

	public int getColorFromDamage(int damage, int pass) {
		return 0xFFFFFF;
	}

	public int getRenderColor(int damage) {
		return 0xFFFFFF;
	}

	public int getRenderColor(int damage, int pass) {
		return getColorFromDamage(damage, pass);
	}

	public boolean isEnchantable(ItemStack stack) {
		return getItemStackLimit() == 1 && isItemTool(stack);
	}

	public boolean requiresMultipleRenderPasses() {
		return false;
	}

	public int getIconFromDamageForRenderPass(int damage, int pass) {
		return getIconFromDamage(damage);
	}

	public String getItemDisplayName(ItemStack stack) {
		// Names come from ModLoader.names, falling back to the raw name key; Minecraft's Item asks
		// its translation table instead.
		String name = ModLoader.names.get(a((aan) stack) + ".name");
		return name != null ? name : a((aan) stack);
	}

	public String getLocalizedName(ItemStack stack) {
		return getItemDisplayName(stack);
	}

	public String getItemStackDisplayName(ItemStack stack) {
		return getLocalizedName(stack);
	}

	/** getItemDisplayName, as the host calls it: answered by the readable names. */
	public String d(aan stack) {
		return getItemStackDisplayName(ItemStack.of(stack));
	}

	/** addInformation, as the host calls it. */
	public void a(aan stack, java.util.List lines) {
		addInformation(ItemStack.of(stack), lines);
	}

	public String getUnlocalizedName() {
		return getItemName();
	}

	public String getUnlocalizedName(ItemStack stack) {
		return a((aan) stack);
	}

	public void addInformation(ItemStack stack, java.util.List lines) {
	}
}
