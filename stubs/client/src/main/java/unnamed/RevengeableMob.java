// Stand-in for RevengeableMob, one part's name for Minecraft 1.2.5's EntityLiving as the mob that hits back
// (setRevengeTarget is on acq).
package unnamed;

public class RevengeableMob extends LivingEntity {
	public RevengeableMob(xd world) {
		super(world);
	}
}
