/*
 * An item whose use behaviour is picked by its name string: one name shows a message built from
 * Human.alignment, another passes a mod_HumansPlus value to the game instance, and food items
 * shrink the stack and pass fixed values to the player.
 */
package tornetec.humansplus;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.mod_HumansPlus;
import unnamed.xd;
import unnamed.yr;
import unnamed.yw;

public class ItemFoods extends yr {

	/**
	 * Static, so it is shared by every ItemFoods instance; it is only ever incremented.
	 */
	public static int sausageCount = 0;
	public boolean isFood;
	public int healFactor;


	public ItemFoods(int i, boolean food, String name, int stack) {
		super(i);
		f(stack); // max stack size
		isFood = food;
		itemType = name;
		if(itemType.equals("Alignment Checker")) {
			g(10); // max damage
		}
	}

	public String itemType = "";

	public String alignment()
	{
		return "\247"+"5"+"Alignment\247f"+": "+Human.alignment+".";
	}

	// right click with the item
	public aan a(aan itemstack, xd world, yw player)
	{

		if(itemType.equals("Alignment Checker")) {
			ModLoader.getMinecraftInstance().w.a(alignment());
			itemstack.a(1, player);
		}

		if(itemType.equals("Super Cookie")) {
			ModLoader.getMinecraftInstance().h.a(mod_HumansPlus.superCookieGet);
		}

		if(isFood) {
		itemstack.a--;
		player.aF().a(10, 0.5F);
		if(itemType.equals("Bratwurst") || itemType.equals("Weiner")) {
			sausageCount += 1;
		}

		}
		return itemstack;
	}

}
