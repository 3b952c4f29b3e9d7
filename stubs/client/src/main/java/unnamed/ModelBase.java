// Stand-in for Minecraft 1.2.5's ModelBase under its readable name (ho carries the obfuscated members);
// nothing is drawn.
package unnamed;

public class ModelBase extends ho {

	public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
	}

	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
	}

	public void setLivingAnimations(EntityLiving entity, float limbSwing, float limbSwingAmount, float partialTick) {
	}
}
