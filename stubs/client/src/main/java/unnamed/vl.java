// Stand-in for Minecraft 1.2.5's RenderBlocks (obfuscated vl): the calls compile and draw nothing.
package unnamed;

public class vl {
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
}
