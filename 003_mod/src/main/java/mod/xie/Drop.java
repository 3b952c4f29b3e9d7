/*
 * Describes one possible drop: an aan, a percent chance, a quantity, and optionally a separate
 * chance for each of the 16 meta values 0..15. Each roll compares rand.nextInt(100) against a
 * chance, so 100 always hits and 0 never does. While simple is true, only index 0 is consulted.
 */
package mod.xie;

import java.util.Random;

import unnamed.aan;
import unnamed.pb;
import unnamed.yr;

public class Drop {
	public aan		drop;
	/**
	 * Index 0 doubles as the single chance, so setChance also changes meta 0's entry. The other
	 * entries start at 0, so after per-meta chances are turned on, any meta never set never drops;
	 * e.g. after setMetaChance(3, 50), meta 3 drops half the time and meta 5 never does.
	 */
	protected int[]	metaChance;
	protected int	quantity;
	protected boolean simple;
	public boolean	inheritMeta;
	
	public Drop(int id) {
		this(id, 100);
	}
	
	public Drop(pb block) {
		this(block.bO);
	}
	
	public Drop(yr item) {
		this(item.bQ);
	}
	
	public Drop(int id, int chance) {
		this(new aan(id, 1, 0), chance, 1);
	}
	
	public Drop(int id, int chance, int quant) {
		this(new aan(id, 1, 0), chance, quant);
	}
	
	public Drop(aan stack, int chance, int quant) {
		drop = stack;
		metaChance = new int[16];
		setChance(chance);
		simple = true;
		setQuantity(quant);
		inheritMeta = false;
	}
	
	public Drop(aan stack) {
		this(stack, 100, 1);
	}
	
	public Drop(aan stack, int chance) {
		this(stack, chance, 1);
	}
	
	public void setChance(int chance) {
		metaChance[0] = validateChance(chance);
	}
	
	public int getChance() {
		return metaChance[0];
	}
	
	public void setQuantity(int q) {
		quantity = q;
	}
	
	public int getQuantity() {
		return quantity;
	}
	
	public boolean setMetaChance(int meta, int chance) {
		simple = false;
		if (meta <= 15 && meta >= 0) {
			metaChance[meta] = validateChance(chance);
			return true;
		}
		return false;
	}
	
	public boolean setMetaChanceRange(int min, int max, int chance) {
		simple = false;
		if (min <= 15 && min >= 0 && max <= 15 && max >= 0 && min <= max) {
			for (int i = min; i <= max; i++)
				metaChance[i] = chance;
			return true;
		}
		return false;
	}
	
	public void setChance(String range, int chance) {
		int[] metaRange = Xie.parseMetaRange(range);
		if (metaRange != null)
			setMetaChanceRange(metaRange[0], metaRange[1], chance);
	}
	
	public aan getDrop(Random rand) {
		if (rand.nextInt(100) < metaChance[0])
			return drop;
		else
			return null;
	}
	
	/**
	 * With inheritMeta the result is a new aan carrying the clamped meta, so meta 20 becomes 15.
	 * Otherwise the shared drop object itself is returned, and a meta outside 0..15 falls back to
	 * the single chance.
	 */
	public aan getDropForMeta(Random rand, int meta) {
		if (inheritMeta) {
			// check to make sure meta is in range
			if (meta < 0)
				meta = 0;
			if (meta > 15)
				meta = 15;
			if (rand.nextInt(100) < (simple ? metaChance[0] : metaChance[meta]))
				return new aan(drop.c, drop.a, meta);
			else
				return null;
		}
		else {
			if (simple || meta < 0 || meta > 15)
				return getDrop(rand);
			else {
				if (rand.nextInt(100) < metaChance[meta])
					return drop;
				else
					return null;
			}
		}
	}
	
	@Override
	public String toString() {
		if (drop == null)
			return "[XieDrop] null";
		String r = "[XieDrop] " + drop.a().e() + " chance=";
		if (simple)
			r += metaChance[0] + " ";
		else {
			for (int c : metaChance)
				r += c + " ";
		}
		r += "#=" + quantity;
		return r;
	}
	
	/**
	 * Clamps to 0..100, the span the nextInt(100) rolls can tell apart.
	 */
	protected int validateChance(int chance) {
		if (chance < 0)
			chance = 0;
		if (chance > 100)
			chance = 100;
		return chance;
	}
}
