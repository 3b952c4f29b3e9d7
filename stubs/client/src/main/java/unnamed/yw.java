// Stand-in for Minecraft 1.2.5's EntityPlayer (obfuscated yw): the player, with an inventory, the item in
// hand, food, potion effects and the screens opened.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import forge.IGuiHandler;
import forge.MinecraftForge;

public class yw extends acq {
	/** inventory */
	public aak ap = new aak();
	/** capabilities */
	public PlayerCapabilities aT = new PlayerCapabilities();
	/** foodStats */
	public FoodStats foodStats = new FoodStats();
	public final List<alg> potionEffects = new ArrayList<alg>();
	/** The item being used and for how many ticks. */
	public aan itemInUse;
	public int itemInUseCount;
	/** The screens opened, as the objects their handlers made. */
	public final List<Object> screens = new ArrayList<Object>();

	public yw(xd world) {
		super(world);
	}

	/** getCurrentEquippedItem */
	public aan av() {
		return ap.a[ap.c];
	}

	/** getFoodStats */
	public FoodStats aF() {
		return foodStats;
	}

	/** addPotionEffect */
	public void b(alg effect) {
		potionEffects.add(effect);
	}

	/** setItemInUse */
	public void c(aan stack, int ticks) {
		itemInUse = stack;
		itemInUseCount = ticks;
	}

	/** canPlayerEdit */
	public boolean e(int x, int y, int z) {
		return true;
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
}
