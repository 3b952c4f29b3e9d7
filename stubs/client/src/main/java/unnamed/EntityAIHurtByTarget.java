// Stand-in for Minecraft 1.2.5's EntityAIHurtByTarget under its readable name; the task is zy.
package unnamed;

public class EntityAIHurtByTarget extends zy {
	public EntityAIHurtByTarget(EntityLiving owner, boolean callHelp) {
		super(owner, callHelp);
	}
}
