// Stand-in for Minecraft 1.2.5's EntityAINearestAttackableTarget (obfuscated amf): the nearest living entity of
// the class within the distance (seen, if asked) becomes the attack target; the chance is 1 in the given number
// of ticks (every tick for 0).
package unnamed;

import java.util.List;

public class amf extends EntityAIBase {
	private final acq owner;
	private final Class targetClass;
	private final float distance;
	private final int chance;
	private final boolean mustSee;

	public amf(acq owner, Class targetClass, float distance, int chance, boolean mustSee) {
		this(owner, targetClass, distance, chance, mustSee, false);
	}

	public amf(acq owner, Class targetClass, float distance, int chance, boolean mustSee, boolean nearOnly) {
		this.owner = owner;
		this.targetClass = targetClass;
		this.distance = distance;
		this.chance = chance;
		this.mustSee = mustSee;
		a(1);
	}

	public boolean shouldExecute() {
		if (chance > 0 && owner.rand.nextInt(chance) != 0) {
			return false;
		}
		acq best = null;
		List list = owner.worldObj.getEntitiesWithinAABB(targetClass, owner.boundingBox.expand(distance, 4.0D, distance));
		for (Object o : list) {
			if (o != owner && o instanceof acq && !((acq) o).isDead && (!mustSee || owner.canEntityBeSeen((acq) o))
				&& (best == null || owner.getDistanceSqToEntity((acq) o) < owner.getDistanceSqToEntity(best))) {
				best = (acq) o;
			}
		}
		if (best != null && best != owner.aT()) {
			owner.c(best);
		}
		// This is always false, with the target already set above. The real task answers true and
		// sets the target when it starts.
		return false;
	}
}
