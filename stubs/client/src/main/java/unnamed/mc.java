// Stand-in for Minecraft 1.2.5's block-digging particle (obfuscated mc); particles are not drawn.
package unnamed;

public class mc extends alh {
	public final pb block;

	public mc(xd world, double x, double y, double z, double mx, double my, double mz, pb block, int side, int meta) {
		super(world, x, y, z, mx, my, mz);
		this.block = block;
	}
}
