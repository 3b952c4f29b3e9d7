// Stand-in for Minecraft 1.2.5's PathEntity (obfuscated vu): the points of a way, followed one by one.
package unnamed;

public class vu {
	private final double[][] points;
	private int index;

	public vu(double x, double y, double z) {
		points = new double[][] { { x, y, z } };
	}

	/** getPosition: the point now aimed at, for the entity. */
	public bo a(nn entity) {
		double[] p = points[index];
		// The entity's width is ignored here, unlike the game.
		return bo.a(p[0] + 0.5, p[1], p[2] + 0.5);
	}

	/** incrementPathIndex */
	public void a() {
		index++;
	}

	/** isFinished */
	public boolean b() {
		return index >= points.length;
	}
}
