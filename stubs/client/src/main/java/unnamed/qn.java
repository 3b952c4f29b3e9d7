// Stand-in for Minecraft 1.2.5's EntitySilverfish (obfuscated qn): a small mob.
package unnamed;

public class qn extends EntityMob {
	public qn(xd world) {
		super(world);
		setSize(0.3F, 0.7F);
	}

	/** spiderScaleAmount */
	public float r() {
		return 1.0F;
	}
}
