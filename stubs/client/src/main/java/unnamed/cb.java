// Stand-in for Minecraft 1.2.5's EntitySpider (obfuscated cb): a mob.
package unnamed;

public class cb extends EntityMob {
	private boolean climbing;

	public cb(xd world) {
		super(world);
		setSize(1.4F, 0.9F);
	}

	/** Climbing: against a wall, the spider goes up it (isOnLadder). */
	public void a(boolean climbing) {
		this.climbing = climbing;
	}

	public boolean p() {
		return climbing;
	}

	/** spiderScaleAmount */
	public float r() {
		return 1.0F;
	}

	public EnumCreatureAttribute getCreatureAttribute() {
		return EnumCreatureAttribute.ARTHROPOD;
	}
}
