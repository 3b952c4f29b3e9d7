// Stand-in for Minecraft 1.2.5's EntityAINearestAttackableTarget under its readable name; the task is amf.
package unnamed;

public class EntityAINearestAttackableTarget extends amf {
	public EntityAINearestAttackableTarget(EntityLiving owner, Class targetClass, float distance, int chance, boolean mustSee, boolean nearOnly) {
		super(owner, targetClass, distance, chance, mustSee, nearOnly);
	}
}
