package dorvivo.common;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

import dorvivo.battlegear.PlayerInventoryExtra;
import dorvivo.battlegear.defence.ItemShield;
import dorvivo.battlegear.offence.ItemSpear;
import unnamed.CraftingManager;
import unnamed.IRecipe;
import unnamed.ItemStack;
import unnamed.MaBPlayerHooks;
import unnamed.Tessellator;
import unnamed.aan;
import unnamed.lx;
import unnamed.mm;
import unnamed.mod_MineAndBlade;
import unnamed.yr;

/**
 * Which items may be held as weapons, the recipes that keep a stack's wear, and the drawing of shields.
 * Swords, waraxes, maces, spears, bows and the ids the config lists are main weapons; all but spears and
 * bows are one-handed, and a one-handed main weapon leaves the off hand for a shield or another one-handed
 * weapon.
 */
public class MaBHelper
{
	/** By item id: whether the weapon leaves the off hand free for a shield. */
	public static boolean[] validShieldWeapons = new boolean[yr.e.length];
	/**
	 * This is empty until reSetValidWeapons runs, so until then only the instanceof checks admit
	 * weapons.
	 */
	private static List<Integer> configWeapons = new ArrayList<Integer>();
	private static MaBPlayerHooks hooks;

	/**
	 * Call this once every item is registered and the config is loaded, because it recomputes the
	 * whole table. The table's length is fixed when this class loads.
	 */
	public static void reSetValidWeapons(MaBPlayerHooks playerHooks)
	{
		hooks = playerHooks;
		configWeapons = mod_MineAndBlade.config.getValidWeaponIds();
		for (int id = 0; id < yr.e.length; id++)
		{
			yr item = yr.e[id];
			// An id listed in the config counts as one-handed even for a spear. Otherwise only lx
			// items that are not spears leave the off hand free.
			validShieldWeapons[id] = item != null && (configWeapons.contains(id) || (item instanceof lx && !(item instanceof ItemSpear)));
		}
	}

	public static boolean isValidMainWeapon(yr item)
	{
		// A shield is never a main weapon, even if the config lists its id.
		return item != null && !(item instanceof ItemShield) && (item instanceof lx || item instanceof mm || configWeapons.contains(item.bQ));
	}

	/** A shield or a one-handed weapon, beside a one-handed main weapon (or none) in the same set. */
	public static boolean isValidOffHandWeapon(yr item, int set)
	{
		if (item == null)
		{
			return false;
		}
		// Until reSetValidWeapons has set hooks, the main hand counts as empty and the off hand as
		// free.
		aan main = hooks == null ? null : ((PlayerInventoryExtra) hooks.player.ap).getMainWeapon(set);
		boolean freeHand = main == null || validShieldWeapons[main.c];
		return freeHand && (item instanceof ItemShield || validShieldWeapons[item.bQ]);
	}

	/**
	 * A shapeless recipe whose damageable ingredients match at any wear; the result (with its tag) is
	 * given whole, and takenFromCrafting carries the wear over.
	 */
	public static void addDamageRecipe(final ItemStack result, final Object[] inputs)
	{
		CraftingManager.getInstance().getRecipeList().add(new IRecipe()
		{
			public boolean matches(aan[] grid)
			{
				// A fresh copy is made on every call, so matching never uses up the recipe's own
				// inputs.
				List<aan> left = new ArrayList<aan>();
				for (Object o : inputs)
				{
					// Every input must be an aan stack; anything else throws ClassCastException
					// here.
					left.add((aan) o);
				}
				// Each filled slot must use up one distinct input. An extra stack fails at once,
				// and a missing one leaves left non-empty. Slot order does not matter.
				for (aan stack : grid)
				{
					if (stack == null)
					{
						continue;
					}
					boolean found = false;
					for (int n = 0; n < left.size() && !found; n++)
					{
						aan want = left.get(n);
						// An input whose j() is positive matches at any i(); otherwise i() must be
						// equal.
						if (want.c == stack.c && (want.j() > 0 || want.i() == stack.i()))
						{
							left.remove(n);
							found = true;
						}
					}
					if (!found)
					{
						return false;
					}
				}
				return left.isEmpty();
			}

			public aan getOutput()
			{
				return result;
			}
		});
	}

	/**
	 * Draws one layer of the shield (0 back, 1 face in the shield's colour, 2 rim) as a flat square, a
	 * depth apart from the others; with glint, the enchantment glint over it.
	 */
	public static void renderShield(aan shield, int layer, float depth, boolean glint)
	{
		int material = ((ItemShield) shield.a()).material.ordinal();
		mod_MineAndBlade.mc.p.b(mod_MineAndBlade.mc.p.b(glint ? "%blur%/misc/glint.png"
				: mod_MineAndBlade.imageFolder + "/battlegear/shields/Shield-" + material + "-" + layer + ".png"));
		// A stack with no tag, or no "colour" key, reads as -1, which is the plain shield.
		int colour = shield.n() && shield.o().c("colour") ? shield.o().f("colour") : -1;
		// Only the face layer is tinted, and never during the glint pass.
		if (layer == 1 && colour >= 0 && !glint)
		{
			// colour must be an EnumColour ordinal. For example, rgb 0xFF8000 gives 1.0, 0.502 and
			// 0.0.
			int rgb = EnumColour.values()[colour].getRGB();
			GL11.glColor3f((rgb >> 16 & 255) / 255F, (rgb >> 8 & 255) / 255F, (rgb & 255) / 255F);
		}
		Tessellator t = Tessellator.instance;
		t.startDrawingQuads();
		// depth is measured in sixteenths, so depth 2 sits at z 0.125.
		t.addVertexWithUV(0, 0, depth * 0.0625, 0, 1);
		t.addVertexWithUV(1, 0, depth * 0.0625, 1, 1);
		t.addVertexWithUV(1, 1, depth * 0.0625, 1, 0);
		t.addVertexWithUV(0, 1, depth * 0.0625, 0, 0);
		t.draw();
		// The tint is reset here so it does not carry into later drawing.
		GL11.glColor3f(1.0F, 1.0F, 1.0F);
	}

	/** Draws the arrows stuck in the shield, one shaft for each, spread over its face. */
	public static void renderShieldArrows()
	{
		mod_MineAndBlade.mc.p.b(mod_MineAndBlade.mc.p.b("/item/arrows.png"));
		Tessellator t = Tessellator.instance;
		for (int n = 0; n < mod_MineAndBlade.getPlayerHooks().arrows.size(); n++)
		{
			// For arrow n, x steps by 0.15 and y cycles through three rows. For n from 0 to 3 this
			// gives (0.2, 0.3), (0.35, 0.4), (0.5, 0.5) and (0.65, 0.3).
			double x = 0.2 + 0.15 * n, y = 0.3 + 0.1 * (n % 3);
			t.startDrawingQuads();
			// Each shaft runs from z -0.5 to 0 and is 0.05 wide.
			t.addVertexWithUV(x, y, -0.5, 0, 0.15625);
			t.addVertexWithUV(x + 0.05, y, -0.5, 0.5, 0.15625);
			t.addVertexWithUV(x + 0.05, y, 0, 0.5, 0.3125);
			t.addVertexWithUV(x, y, 0, 0, 0.3125);
			t.draw();
		}
	}
}
