// Stand-in for Minecraft 1.2.5's TileEntitySpecialRenderer (obfuscated aar): draws a tile entity kind;
// nothing is drawn here.
package unnamed;

public class aar {
	/** renderTileEntityAt */
	public void a(kw tile, double x, double y, double z, float partialTicks) {
	}

	/** bindTextureByName */
	protected void a(String texture) {
		ModLoader.getMinecraftInstance().renderEngine.b(texture);
	}
}
