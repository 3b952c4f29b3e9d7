/*
 * Holds a list of Drop entries and turns them into aan stacks for Xie.spawnItems. Each Drop is
 * rolled once per unit of its quantity, and every hit is copied and may be scaled by the
 * multiplier. All instances share one static Random.
 */
package mod.xie;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import unnamed.aan;
import unnamed.xd;

public class Droppables {
	private static Random rand = new Random();

	protected List droppables;
	
	public Droppables() {
		droppables = new LinkedList();
	}
	
	public Droppables(Drop drop) {
		this();
		droppables.add(drop);
	}
	
	@SuppressWarnings("unchecked")
	public Droppables(Collection dropCollection) {
		droppables = new LinkedList(dropCollection);
	}
	
	@SuppressWarnings("unchecked")
	public void add(Drop drop) {
		droppables.add(drop);
	}
	
	public List getDrops() {
		return getDropsForMetaAndMultiplier(-1, 0);
	}

	/**
	 * Returns null only when the list field is null; an empty list gives an empty result. getDrops
	 * passes meta -1, which Drop treats as out of range.
	 */
	public List getDropsForMetaAndMultiplier(int meta, int multiplier) {
		if (droppables == null)
			return null;
		aan stack;
		@SuppressWarnings("unchecked")
		List drops = new LinkedList();
		for (Drop d : (List<Drop>) droppables) {
			for (int i = 0; i < d.getQuantity(); i++) {
				stack = d.getDropForMeta(rand, meta);
				if (stack != null) {
					// getDropForMeta may hand back the Drop's own stack, so each drop is a copy.
					stack = stack.k();
					if (multiplier > 0) {
						// n spans -1..multiplier, and only n above 0 scales the count by n+1. For
						// multiplier 2, nextInt(4) gives n of -1, 0, 1 or 2, so the count stays,
						// stays, doubles or triples with equal odds.
						int n = rand.nextInt(multiplier + 2) - 1;
						if (n > 0)
							stack.a *= (n + 1);
					}
					drops.add(stack);
				}
			}
		}
		return drops;
	}
	
	public void dropBlockAsItemWithChance(xd world, int x, int y, int z, int meta, float chance, int multiplier) {
		dropBlockAsItem(world, x, y, z, meta, multiplier);
	}
	
	public void dropBlockAsItem(xd world, int x, int y, int z, int meta, int multiplier) {
		if (world.F)
			return;
		Xie.spawnItems(getDropsForMetaAndMultiplier(meta, multiplier), world, x, y ,z);
	}

	public void dropBlockAsItem(xd world, int x, int y,int z, int meta, int multiplier, int saturation) {
		if (world.F)
			return;
		List drops = getDropsForMetaAndMultiplier(meta, multiplier);
		if (drops == null)
			return;
		// Nothing is spawned when Xie.entityCount for this spot and list exceeds saturation.
		if (Xie.entityCount(world, x, y, z, drops) > saturation)
			return;
		dropBlockAsItem(world, x, y, z, meta, multiplier);
	}
	
	public int size() {
		return droppables.size();
	}
	
	public Boolean isEmpty() {
		return droppables.isEmpty();
	}
	
	@Override
	public String toString() {
		String rtn = "[XieDroppable] (" + size() + ")\n";
		for (Drop d : (List<Drop>) droppables)
			rtn += "[Drop] " + d.toString() + "\n";
		return rtn;
	}
}
