// Stand-in for Minecraft 1.2.5's RenderBlocks (obfuscated vl). Nothing is drawn: the blocks asked for are
// only recorded, with the texture that overrides theirs.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class vl {
	/** The texture index drawn instead of the block's own, or -1. */
	public int overrideBlockTexture = -1;
	/** The blocks asked to be drawn, as "block@x,y,z texture". */
	public final List<String> drawn = new ArrayList<String>();

	public boolean renderStandardBlock(pb block, int x, int y, int z) {
		drawn.add(block + "@" + x + "," + y + "," + z + " " + overrideBlockTexture);
		return true;
	}

	/** renderBlockAsItem */
	public void a(pb block, int meta, float brightness) {
	}

	/** renderBottomFace, renderTopFace, renderEastFace, renderWestFace, renderNorthFace, renderSouthFace */
	public void a(pb block, double x, double y, double z, int texture) {
	}

	public void b(pb block, double x, double y, double z, int texture) {
	}

	public void c(pb block, double x, double y, double z, int texture) {
	}

	public void d(pb block, double x, double y, double z, int texture) {
	}

	public void e(pb block, double x, double y, double z, int texture) {
	}

	public void f(pb block, double x, double y, double z, int texture) {
	}

	/** renderItemIn3d: blocks of these render types are drawn as blocks in the hand. */
	public static boolean a(int renderType) {
		return renderType == 0 || renderType == 10 || renderType == 11 || renderType == 13;
	}
}
