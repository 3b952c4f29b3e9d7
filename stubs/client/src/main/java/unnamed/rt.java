// Stand-in for Minecraft 1.2.5's EntityFX (obfuscated rt): a particle; particles are not drawn.
package unnamed;

public class rt extends nn {
	/** interpPosX, interpPosY, interpPosZ */
	public static double ar, as, at;
	/** particleScale */
	public float am = 1.0F;
	/** particleTextureIndex */
	public int an;
	/** particleRed, particleGreen, particleBlue */
	public float ao = 1.0F, ap = 1.0F, aq = 1.0F;
	/** particleTextureJitterX, particleTextureJitterY */
	public float b, c;

	public rt(xd world, double x, double y, double z, double mx, double my, double mz) {
		super(world);
		c(x, y, z, 0.0F, 0.0F);
		// The motion is kept exactly; the game adds a random spread.
		r = mx;
		s = my;
		t = mz;
	}

	/** getFXLayer */
	public int n() {
		return 0;
	}

	/** getParticleTextureIndex */
	public int s() {
		return an;
	}

	/** getEntityBrightness */
	public float a(float partialTicks) {
		return 1.0F;
	}

	/** renderParticle */
	public void a(adz tessellator, float partialTicks, float x, float xz, float z, float yz, float xy) {
	}
}
