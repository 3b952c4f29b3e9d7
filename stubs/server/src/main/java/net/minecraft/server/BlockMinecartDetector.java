// Stand-in for the Minecraft 1.2.5 server's detector rail: a thin rail block, passed through.
package net.minecraft.server;

/**
 * Unlike the game's detector rail, this one never senses carts and never gives power.
 */
public class BlockMinecartDetector extends Block {
	public BlockMinecartDetector(int id) {
		super(id, Material.ORIENTABLE);
		a(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
	}

	/** Rails stop nothing. */
	public AxisAlignedBB e(World world, int x, int y, int z) {
		return null;
	}

	public boolean a() {
		return false;
	}
}
