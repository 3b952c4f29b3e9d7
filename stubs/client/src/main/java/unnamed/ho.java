// Stand-in for Minecraft 1.2.5's ModelBase (obfuscated ho): a model's pose; nothing is drawn.
package unnamed;

public abstract class ho {
	/** onGround: the swing progress. */
	public float h;
	/** isRiding */
	public boolean i;

	/** render */
	public void a(nn entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
	}

	/** setRotationAngles */
	public void a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
	}
}
