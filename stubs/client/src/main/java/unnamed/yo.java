// Stand-in for Minecraft 1.2.5's EntityWolf (obfuscated yo): a tameable animal run by its AI tasks, named in
// spawn lists, and its pose (angry, sitting, shaking, head turned) as a model reads it.
package unnamed;

public class yo extends wd {
	public yo(xd world) {
		super(world);
		// it walks to its attack target and bites it
		bT.a(4, new ax(this, moveSpeed, true));
	}

	public boolean angry, sitting, shaking;
	/** How far through its shake the wolf is, 0 to 2, and how far its head is turned in interest, 0 to 1. */
	public float shakeTime, interest;

	/** isAngry */
	public boolean am() {
		return angry;
	}

	/** isSitting */
	public boolean af() {
		return sitting;
	}

	/** getWolfShaking */
	public boolean aj() {
		return shaking;
	}

	/** getBrightness: full light where the sky is seen. */
	public float a(float partialTick) {
		return k.o((int) Math.floor(o), (int) Math.floor(p), (int) Math.floor(q)) / 15.0F;
	}

	/** getShadingWhileShaking: darker the wetter. */
	public float c(float partialTick) {
		// partialTick is ignored here and below, unlike EntityWolf, which interpolates by it.
		return 0.75F + shakeTime / 2.0F * 0.25F;
	}

	/** getInterestedAngle */
	public float d(float partialTick) {
		return interest * 0.15F * (float) Math.PI;
	}

	/** getShakeAngle */
	public float d(float partialTick, float offset) {
		float f = Math.min(Math.max((shakeTime + offset) / 1.8F, 0.0F), 1.0F);
		return (float) Math.sin(f * Math.PI) * (float) Math.sin(f * Math.PI * 11.0F) * 0.15F * (float) Math.PI;
	}
	/** isAIEnabled */
	protected boolean isAIEnabled() {
		return true;
	}

	/** setAngry */
	public void g(boolean angry) {
		this.angry = angry;
	}

	public boolean isAngry() {
		return angry;
	}

	/** The tail's angle: high when tamed, by health. */
	public float getTailRotation() {
		return G_() ? (0.55F - (20 - getHealth()) * 0.02F) * (float) Math.PI : (float) Math.PI / 5.0F;
	}
}
