// Stand-in for the Minecraft 1.2.5 server's EntityMinecart (with Forge's cart API): a cart that rolls, takes
// damage that wears off, and rocks when hit. This world lays no rails, so a cart rolls on any ground.
package net.minecraft.server;

import forge.MinecraftForge;

public class EntityMinecart extends Entity {
	private int damage;
	private int rollingAmplitude;
	private int rollingDirection = 1;

	public EntityMinecart(World world) {
		super(world);
		bf = true;
		b(0.98F, 0.7F);
		height = length / 2.0F;
	}

	public void setDamage(int damage) {
		this.damage = damage;
	}

	public int getDamage() {
		return damage;
	}

	/** setRollingAmplitude (the server's d(int)). */
	public void func_41028_c(int amplitude) {
		rollingAmplitude = amplitude;
	}

	/** setRollingDirection (the server's e(int)). */
	public void func_41029_h(int direction) {
		rollingDirection = direction;
	}

	/** getRollingDirection (the server's n()). */
	public int func_41030_m() {
		return rollingDirection;
	}

	public boolean e_() {
		return true;
	}

	/** The rocking and damage wear off; the cart falls, rolls and slows, less with a rider. */
	public void F_() {
		super.F_();
		if (rollingAmplitude > 0) {
			rollingAmplitude--;
		}
		if (damage > 0) {
			damage--;
		}
		lastX = locX;
		lastY = locY;
		lastZ = locZ;
		motY -= 0.04D;
		motX = Math.max(-0.4D, Math.min(0.4D, motX));
		motZ = Math.max(-0.4D, Math.min(0.4D, motZ));
		move(motX, motY, motZ);
		double drag = !onGround ? 0.95D : passenger != null ? 0.997D : 0.96D;
		motX *= drag;
		motZ *= drag;
	}

	/** isUseableByPlayer, for carts with slots. */
	public boolean a(EntityHuman player) {
		return !dead && player.j(this) <= 64.0D;
	}

	/** The cart's slots: a plain cart has none. */
	public int getSize() {
		return 0;
	}

	/** Forge: the item the cart is placed with. */
	public ItemStack getCartItem() {
		return MinecraftForge.getItemForCart(this);
	}

	/** Forge: whether a player may ride the cart. */
	public boolean canBeRidden() {
		return true;
	}
}
