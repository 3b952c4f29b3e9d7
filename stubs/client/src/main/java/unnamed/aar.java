// Stand-in for Minecraft 1.2.5's TileEntitySpecialRenderer (obfuscated aar): draws a tile entity. Nothing
// is drawn here.
package unnamed;

public abstract class aar {
	/** renderTileEntityAt */
	public abstract void a(kw tileEntity, double x, double y, double z, float partialTick);

	/** bindTextureByName */
	protected void a(String texture) {
		// This only allots a number; the game binds the texture.
		ModLoader.getMinecraftInstance().renderEngine.b(texture);
	}
}
