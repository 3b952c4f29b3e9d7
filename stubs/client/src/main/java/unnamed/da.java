// Stand-in for Minecraft 1.2.5's ItemTool (obfuscated da): a tool that digs the blocks it is made for
// faster. Mods add blocks through its first declared field.
package unnamed;

public class da extends Item {
	/** blocksEffectiveAgainst: declared first, as mods find it. */
	private pb[] bT;
	static final pb[] shovel = { pb.u, pb.v };
	static final pb[] pickaxe = { pb.t };
	static final pb[] axe = { pb.J, pb.au };
	/** efficiencyOnProperMaterial */
	protected float a;
	protected uk material;

	protected da(int id, int damage, uk material, pb[] effective) {
		super(id);
		this.material = material;
		this.bT = effective == null ? new pb[0] : effective;
		this.a = material.efficiency;
		bR = 1;
		g(material.maxUses);
	}

	/** getStrVsBlock */
	public float a(aan stack, pb block) {
		for (pb b : bT) {
			if (b == block) {
				return a;
			}
		}
		return 1.0F;
	}

	/** canHarvestBlock */
	public boolean a(pb block) {
		return false;
	}

	public da a(String name) {
		super.a(name);
		return this;
	}
}
