// Stand-in for Minecraft 1.2.5's BlockFire (obfuscated ame): per block id, how readily a block beside fire
// catches, and how readily it burns away.
package unnamed;

public class ame extends pb {
	/** chanceToEncourageFire */
	private int[] a = new int[256];
	/** abilityToCatchFire */
	private int[] b = new int[256];

	protected ame(int id, int texture) {
		super(id, texture, acn.n);
	}

	/** Forge's setBurnProperties on the fire block. */
	void setBurnRate(int id, int encouragement, int flammability) {
		a[id] = encouragement;
		b[id] = flammability;
	}

	public boolean isOpaqueCube() {
		return false;
	}
}
