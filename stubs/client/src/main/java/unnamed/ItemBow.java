// Stand-in for Minecraft 1.2.5's ItemBow under its readable name; the bow is part 020's mm. The host's
// obfuscated calls reach the readable hooks (which a part's bow overrides); their defaults are mm's.
package unnamed;

public class ItemBow extends mm {
	public ItemBow(int id) {
		super(id);
	}

	/** onPlayerStoppedUsing, as the host calls it. */
	public void a(aan stack, xd world, yw player, int ticksLeft) {
		if (stack instanceof ItemStack && world instanceof World && player instanceof EntityPlayer) {
			onPlayerStoppedUsing((ItemStack) stack, (World) world, (EntityPlayer) player, ticksLeft);
		} else {
			super.a(stack, world, player, ticksLeft);
		}
	}

	public void onPlayerStoppedUsing(ItemStack stack, World world, EntityPlayer player, int ticksLeft) {
		super.a(stack, world, player, ticksLeft);
	}

	/** getMaxItemUseDuration, as the host calls it. */
	public int b(aan stack) {
		return stack instanceof ItemStack ? getMaxItemUseDuration((ItemStack) stack) : super.b(stack);
	}

	public int getMaxItemUseDuration(ItemStack stack) {
		return super.b(stack);
	}

	/** onItemRightClick, as the host calls it. */
	public aan a(aan stack, xd world, yw player) {
		if (stack instanceof ItemStack && world instanceof World && player instanceof EntityPlayer) {
			return onItemRightClick((ItemStack) stack, (World) world, (EntityPlayer) player);
		}
		return super.a(stack, world, player);
	}

	public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
		return ItemStack.of(super.a(stack, world, player));
	}
}
