package unnamed;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import dorvivo.battlegear.PlayerInventoryExtra;
import dorvivo.battlegear.defence.ItemShield;

/**
 * The player's side of the weapon sets: puts the extra inventory on the player, draws and sheathes the
 * weapons, and blocks with a drawn shield while the player sneaks. Each blocked hit tires the shield and
 * wears it; an arrow stays stuck in it for ARROW_TIME ticks, MAX_ARROWS at most; a shield too tired to
 * block flashes on the HUD. Tiredness comes back while not blocking.
 */
public class MaBPlayerHooks extends PlayerBase
{
	/** Ticks left for each arrow stuck in the shield. */
	public List<Integer> arrows = new LinkedList<Integer>();
	/** 1 rested, 0 too tired to block. */
	public float shieldTiredness = 1.0F;
	public boolean isSwingingOff;
	public boolean isBlocking;
	private int swingOffTicks;
	private int prevSwingOffTicks;

	public MaBPlayerHooks(EntityPlayer player)
	{
		super(player);
		PlayerInventoryExtra inventory = new PlayerInventoryExtra(player);
		// All three references get the same new inventory, and mainInventory gets its a array, so
		// none of them is left pointing at the old inventory.
		player.ap = inventory;
		player.inventory = inventory;
		player.mainInventory = inventory.a;
	}

	public boolean isWeaponsDrawn()
	{
		return player.ap instanceof PlayerInventoryExtra && ((PlayerInventoryExtra) player.ap).weaponsDrawn;
	}

	public void toggleWeapon()
	{
		toggleWeapon(!isWeaponsDrawn());
	}

	/**
	 * Unlike isWeaponsDrawn, this assumes ap is still a PlayerInventoryExtra and throws
	 * ClassCastException otherwise.
	 */
	public void toggleWeapon(boolean drawn)
	{
		((PlayerInventoryExtra) player.ap).weaponsDrawn = drawn;
	}

	/** How far the off-hand swing is, 0 to 1, between the last two ticks. */
	public float getSwingOffProgress(float partialTick)
	{
		// A swing lasts 6 ticks. For example, prev 2, now 3 and partialTick 0.5 give 2.5 / 6,
		// about 0.42.
		return (prevSwingOffTicks + (swingOffTicks - prevSwingOffTicks) * partialTick) / 6.0F;
	}

	private aan shield()
	{
		// A sheathed weapon never counts as a shield.
		aan off = isWeaponsDrawn() ? ((PlayerInventoryExtra) player.ap).getCurrentHandWeapon() : null;
		return off != null && off.a() instanceof ItemShield ? off : null;
	}

	public void onUpdate()
	{
		// Blocking needs a drawn shield, V() and tiredness above 0. It is decided once per tick,
		// here.
		isBlocking = shield() != null && player.V() && shieldTiredness > 0.0F;
		if (!isBlocking)
		{
			// Tiredness recovers at 0.005 a tick, so a fully tired shield is back to 1 in 200
			// ticks.
			shieldTiredness = Math.min(1.0F, shieldTiredness + 0.005F);
		}
		for (ListIterator<Integer> it = arrows.listIterator(); it.hasNext();)
		{
			// An arrow added with ARROW_TIME lasts ARROW_TIME ticks; one that reaches 1 is removed
			// this tick.
			int left = it.next() - 1;
			if (left <= 0)
			{
				it.remove();
			}
			else
			{
				it.set(left);
			}
		}
		if (mod_MineAndBlade.altColourTimer > 0)
		{
			mod_MineAndBlade.altColourTimer--;
		}
		prevSwingOffTicks = swingOffTicks;
		// The swing ends on its sixth tick, and the counter goes back to 0.
		if (isSwingingOff && ++swingOffTicks >= 6)
		{
			isSwingingOff = false;
			swingOffTicks = 0;
		}
	}

	public boolean attackEntityFrom(md source, int damage)
	{
		aan shield = shield();
		// A hit taken while trying to block with a spent shield starts the HUD flash for 20 ticks,
		// counted down in onUpdate.
		if (shield != null && player.V() && shieldTiredness <= 0.0F)
		{
			mod_MineAndBlade.altColourTimer = 20;
		}
		// This returns true only when the shield took the hit.
		if (!isBlocking || shield == null || shieldTiredness <= 0.0F)
		{
			return false;
		}
		// Tiredness drops by 0.05 per point of damage. A 4-damage hit takes 0.2, and 20 damage
		// empties a rested shield.
		shieldTiredness = Math.max(0.0F, shieldTiredness - damage * 0.05F);
		shield.a(1, player);
		// Beyond MAX_ARROWS an arrow is still blocked, just not shown.
		if ("arrow".equals(source.l()) && arrows.size() < mod_MineAndBlade.MAX_ARROWS)
		{
			arrows.add(mod_MineAndBlade.ARROW_TIME);
		}
		return true;
	}
}
