// Stand-in for Minecraft 1.2.5's ModelBase (obfuscated ho): a model, not drawn.
package unnamed;

public class ho {
	/** textureWidth, textureHeight */
	public int l = 64, m = 32;

	/** render */
	public void a(nn entity, float walk, float walkAmount, float age, float yaw, float pitch, float scale) {
	}

	/** setRotationAngles */
	public void a(float walk, float walkAmount, float age, float yaw, float pitch, float scale) {
	}
	/** onGround: the swing progress. */
	public float h;
	/** isRiding */
	public boolean i;

	/** isChild */
	public boolean k;

	/** setLivingAnimations */
	public void a(acq entity, float limbSwing, float limbSwingAmount, float partialTick) {
	}
	public float onGround, swingProgress;
	public boolean isRiding, isChild;
	public int textureWidth = 64, textureHeight = 32;

	public void render(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
	}

	public void setRotationAngles(float f, float f1, float f2, float f3, float f4, float f5) {
	}

	public void setLivingAnimations(EntityLiving entity, float f, float f1, float f2) {
	}
}
