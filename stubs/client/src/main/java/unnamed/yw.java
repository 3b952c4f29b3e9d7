// Stand-in for Minecraft 1.2.5's EntityPlayer (obfuscated yw); EntityPlayer extends it. A player with an
// inventory (the stack in hand among it), hunger, creative mode, statistics and the item in use, who may
// edit the world, with the chat lines it was sent.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import forge.IGuiHandler;
import forge.MinecraftForge;

public class yw extends LivingEntity {
	/** inventory */
	public aak ap = new InventoryPlayer(this);
	/** The inventory under its readable name: the same one (a player base may put its own in both). */
	public InventoryPlayer inventory = (InventoryPlayer) ap;
	/** The inventory's 36 slots, as the readable name has them. */
	public aan[] mainInventory = ap.a;
	/** The player's bases from the player-extension API, by the name each was registered under. */
	protected final java.util.Map<String, PlayerBase> bases = new java.util.LinkedHashMap<String, PlayerBase>();
	/** Whether the player holds the sneak key. */
	public boolean sneaking, sprinting;
	/** cloak URL, and the cloak's position (x, y, z, last x, y, z) */
	public String aC;
	public double aE, aF, aG, aH, aI, aJ;
	/** cameraYaw, prevCameraYaw */
	public float aw, ax;
	/** renderYawOffset, rotationYawHead, prevRotationYawHead */
	public float bd, be, bf;
	/** capabilities */
	public PlayerCapabilities aT = new PlayerCapabilities();
	/** Statistics and achievements taken, with their counts. */
	public final Map<aeb, Integer> stats = new LinkedHashMap<aeb, Integer>();
	public aan itemInUse;
	public int itemInUseCount;
	public boolean allowEdit = true;
	public int foodLevel = 20;
	public float foodSaturationLevel = 5.0F;
	public final List<String> chat = new ArrayList<String>();

	public yw(xd world) {
		super(world);
	}

	/** canPlayerEdit at this position. */
	public boolean e(int x, int y, int z) {
		return allowEdit;
	}

	/** getCurrentEquippedItem */
	public aan av() {
		return ap.b();
	}

	/** Gives the player a stack: onto like stacks, then into a free slot, else dropped at the player's feet. */
	public void a(aan stack) {
		for (int n = 0; n < mainInventory.length && stack.a > 0; n++) {
			aan s = mainInventory[n];
			if (s != null && s.c == stack.c && s.i() == stack.i()) {
				int moved = Math.min(stack.a, s.a().getItemStackLimit() - s.a);
				s.a += Math.max(0, moved);
				stack.a -= Math.max(0, moved);
			}
		}
		for (int n = 0; n < mainInventory.length && stack.a > 0; n++) {
			if (mainInventory[n] == null) {
				mainInventory[n] = stack;
				return;
			}
		}
		if (stack.a > 0) {
			k.a(new fq(k, o, p, q, stack));
		}
	}

	/** addStat */
	public void a(aeb stat, int count) {
		Integer n = stats.get(stat);
		stats.put(stat, (n == null ? 0 : n) + count);
	}

	/** setItemInUse */
	public void c(aan stack, int duration) {
		itemInUse = stack;
		itemInUseCount = duration;
	}

	/** getEyeHeight: the eyes are 1.62 above the feet, and the position yOffset above them. */
	public float getEyeHeight() {
		return 1.62F - H;
	}

	/** The food stats' addStats: hunger filled up to 20, saturation by the food's modifier up to the hunger. */
	public void addStats(int heal, float saturation) {
		foodLevel = Math.min(heal + foodLevel, 20);
		foodSaturationLevel = Math.min(foodSaturationLevel + heal * saturation * 2.0F, foodLevel);
	}

	/** addChatMessage */
	public void b(String message) {
		chat.add(message);
	}

	/** isSneaking */
	public boolean V() {
		return sneaking;
	}

	/** getItemInUseCount */
	public int ai() {
		return itemInUseCount;
	}

	/** closeScreen: the client's player closes the screen shown. */
	public void af() {
		net.minecraft.client.Minecraft mc = ModLoader.getMinecraftInstance();
		if (mc.h == this) {
			mc.a(null);
		}
	}

	/** dropPlayerItemWithRandomChoice: the stack falls as an item entity at the player. */
	public void a(aan stack, boolean scatter) {
		if (stack != null) {
			// The scatter flag is ignored in this stub, unlike Minecraft, which then throws the
			// item off in a random direction.
			k.a(new fq(k, o, p + 1.3, q, stack));
		}
	}

	/** onUpdate: the player's bases hear it too. */
	public void J_() {
		if (inventory != null) {
			inventory.sync();
		}
		// the held item in use counts down, and is used up at the end (onItemUseFinish); another in hand stops it
		if (itemInUse != av()) {
			itemInUse = null;
		} else if (itemInUse != null && --itemInUseCount == 0) {
			aan left = itemInUse.a().b(itemInUse, k, this);
			ap.a[ap.c] = left == null || left.a == 0 ? null : left;
			itemInUse = null;
		}
		super.J_();
		// the inventory's items tick with the player (InventoryPlayer.decrementAnimations)
		for (int n = 0; n < ap.a.length; n++) {
			if (ap.a[n] != null && ap.a[n].a() != null) {
				ap.a[n].a().a(ap.a[n], k, this, n, n == ap.c);
			}
		}
		for (PlayerBase base : bases.values()) {
			base.onUpdate();
		}
	}

	/** attackEntityFrom: a player base may stop the hit. */
	public boolean a(md source, int damage) {
		for (PlayerBase base : bases.values()) {
			if (base.attackEntityFrom(source, damage)) {
				return false;
			}
		}
		return super.a(source, damage);
	}

	/** onDeath: the inventory is dropped. */
	public void a(md source) {
		super.a(source);
		ap.i();
	}

	/** attackTargetEntityWithCurrentItem: the hit does the inventory's damage, and wears the held item. */
	public boolean c(nn target) {
		int damage = ap.a(target);
		// Only the inventory's damage is dealt in this stub; Minecraft also adds enchantment
		// damage, critical hits and knockback.
		boolean hit = target.a(md.b(this), damage);
		if (hit && ap.b() != null && target instanceof acq) {
			ap.b().a().a(ap.b(), (acq) target, this);
		}
		return hit;
	}
	/** foodStats */
	public FoodStats foodStats = new FoodStats(this);
	public final List<alg> potionEffects = new ArrayList<alg>();
	/** The screens opened, as the objects their handlers made. */
	public final List<Object> screens = new ArrayList<Object>();

	/** getFoodStats */
	public FoodStats aF() {
		return foodStats;
	}

	/** addPotionEffect: kept in the list, and it acts as on any living thing. */
	public void b(alg effect) {
		potionEffects.add(effect);
		super.b(effect);
	}

	/** displayGUIChest */
	public void a(io inventory) {
		screens.add(inventory);
	}

	/** onItemPickup: the item entity is gone from the world. */
	public void b(nn entity, int count) {
		entity.A();
	}

	/** Forge: opens the screen the mod's gui handler makes for the id. */
	public void openGui(BaseMod mod, int id, xd world, int x, int y, int z) {
		IGuiHandler handler = MinecraftForge.guiHandlers.get(mod);
		if (handler != null) {
			screens.add(handler.getGuiElement(id, this, world, x, y, z));
		}
	}

	/** username */
	public String username = "Player";

	/** Set while the player is dead: the tick hooks wait. */
	public boolean bH;
	/** capabilities, under its readable name: the same object as aT. */
	public final PlayerCapabilities capabilities = aT;
	/** The creative flag as last kept in step under its two names. */
	private boolean seenCreative;
	public boolean sleeping;
	public int airSupply = 300;
	public int experienceTotal;

	public void sync() {
		super.sync();
		bH = isDead;
		moveAmount = moveForward;
		if (aT != null) {
			seenCreative = aT.d = aT.isCreativeMode = aT.d != seenCreative ? aT.d : aT.isCreativeMode;
		}
	}

	/** The motion as a vector (y falling when below 0). */
	public bo Q() {
		return bo.a(r, s, t);
	}

	/** addStat */
	public void a(aeb stat) {
		a(stat, 1);
	}

	public void addStat(aeb stat) {
		a(stat, 1);
	}

	public void addStat(aeb stat, int n) {
		a(stat, n);
	}

	/** The food stats are the player's own. */
	public yw getFoodStats() {
		return this;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setItemInUse(aan stack, int count) {
		itemInUse = stack;
		itemInUseCount = count;
	}

	public ItemStack getItemInUse() {
		return (ItemStack) itemInUse;
	}

	public int getItemInUseCount() {
		return itemInUseCount;
	}

	public ItemStack getHeldItem() {
		return (ItemStack) inventory.getCurrentItem();
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public void onItemPickup(Entity e, int count) {
	}

	public int getMaxHealth() {
		return 20;
	}

	/** A player does not walk by itself. */
	protected void moveByMotion() {
	}
}
