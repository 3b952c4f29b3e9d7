// Stand-in for the Minecraft 1.2.5 server's BlockCloth, wool: sixteen colours by metadata.
package net.minecraft.server;

public class BlockCloth extends Block {
	public BlockCloth() {
		super(35, Material.CLOTH);
	}

	/** The dye damage of a wool colour, and the colour of a dye damage. */
	public static int d(int meta) {
		return ~meta & 15;
	}

	protected int getDropData(int meta) {
		return meta;
	}
}
